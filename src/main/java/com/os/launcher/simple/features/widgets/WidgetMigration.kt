package com.os.launcher.simple.features.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import com.os.launcher.simple.MyApplication

object WidgetMigration {

    /**
     * Releases the host's widget ids that no provider holds any more (its app was removed, or the
     * bind was refused), so they are neither kept by the system nor shown as empty frames.
     */
    fun migrateAdvancedPrivacy(context: Context) {
        val host = MyApplication.getApplication(context).appWidgetHost
        val manager = AppWidgetManager.getInstance(context)
        host.widgetIds.filter { manager.getAppWidgetInfo(it) == null }
            .forEach { host.deleteAppWidgetId(it) }
    }
}
