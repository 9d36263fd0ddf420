package com.os.launcher.simple.core.migrate

import android.content.Context
import android.util.Log
import com.os.launcher.simple.core.database.LauncherDB

object Migration {

    /**
     * Opening the database brings its stored schema up to the current version. If that fails, the
     * old file is dropped so the items load from a fresh database instead of failing every start.
     */
    fun migrateSafely(context: Context) {
        try {
            LauncherDB.getDatabase(context).openHelper.writableDatabase
        } catch (e: Exception) {
            Log.e("Migration", "database migration failed, starting with an empty one", e)
            context.deleteDatabase(LauncherDB.NAME)
        }
    }
}
