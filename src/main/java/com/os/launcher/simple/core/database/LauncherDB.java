/*
 * Room database over the launcher_items table. getDatabase builds it on the first call and returns
 * that same object after.
 */
package com.os.launcher.simple.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.os.launcher.simple.core.database.model.LauncherItem;

/** The launcher's stored items. One instance per process; queries run off the main thread. */
@Database(entities = {LauncherItem.class}, version = 1, exportSchema = false)
public abstract class LauncherDB extends RoomDatabase {
    public static final String NAME = "launcher_db";

    private static volatile LauncherDB instance;

    public abstract LauncherDao launcherDao();

    public static LauncherDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (LauncherDB.class) {
                // This second check, inside the lock, stops two threads that both saw null from
                // each building a database. volatile makes the finished instance visible to
                // callers that skip the lock.
                if (instance == null) {
                    // The application context is used so the database never holds an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), LauncherDB.class, NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
