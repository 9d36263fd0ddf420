/*
 * Room query that returns every stored launcher row at once. Without ORDER BY, the row order is
 * unspecified.
 */
package com.os.launcher.simple.core.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.os.launcher.simple.core.database.model.LauncherItem;

import java.util.List;

@Dao
public interface LauncherDao {
    @Query("SELECT * FROM launcher_items")
    List<LauncherItem> getAllItems();
}
