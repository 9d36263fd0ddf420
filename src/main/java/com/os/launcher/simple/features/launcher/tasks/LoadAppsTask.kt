/*
 * Loads the installed app list on the IO dispatcher and passes it to appProvider on the main
 * thread.
 */
package com.os.launcher.simple.features.launcher.tasks

import android.content.Context

import com.os.launcher.simple.core.utils.AppUtils
import com.os.launcher.simple.features.launcher.AppProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadAppsTask {

    var appProvider: AppProvider? = null

    fun loadAlls(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            val apps = AppUtils.loadAll(context)
            // appProvider is read only at delivery time, so if it is null then the loaded list is
            // dropped.
            withContext(Dispatchers.Main) {
                appProvider?.loadAppsOver(apps)
            }
        }
    }
}
