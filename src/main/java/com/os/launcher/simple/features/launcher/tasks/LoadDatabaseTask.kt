/*
 * Runs the data migrations and then reads all launcher items from LauncherDB on the IO dispatcher,
 * passing them to appProvider.
 */
package com.os.launcher.simple.features.launcher.tasks

import com.os.launcher.simple.core.database.LauncherDB
import com.os.launcher.simple.core.migrate.Migration
import com.os.launcher.simple.features.launcher.AppProvider
import com.os.launcher.simple.features.widgets.WidgetMigration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadDatabaseTask {
    var appProvider: AppProvider? = null

    fun loadAlls() {
        GlobalScope.launch(Dispatchers.IO) {
            // Without a provider there is no context, so the task skips both the migrations and
            // the query.
            if (appProvider == null) return@launch
            val context = appProvider!!.context

            // Run migration safely
            Migration.migrateSafely(context)
            // This runs after the general migration and before the items are read, so the query
            // sees the migrated rows.
            WidgetMigration.migrateAdvancedPrivacy(context)

            val items = LauncherDB.getDatabase(context).launcherDao().getAllItems()
            // The items are delivered on the IO thread, not the main thread.
            appProvider!!.loadDatabaseOver(items)
        }
    }
}
