package com.os.launcher.simple.core.customviews

import android.appwidget.AppWidgetHost
import android.content.Context
import com.os.launcher.simple.features.utils.prefs

/**
 * The home screen's widget host. It keeps the ids it hands out, oldest first, so the home screen
 * can show every widget that was bound to one of them, also after a restart.
 */
class WidgetHost(private val context: Context, hostId: Int) : AppWidgetHost(context, hostId) {

    val widgetIds: List<Int>
        get() = context.prefs().getString(KEY_IDS, "")!!.split(",").filter { it.isNotEmpty() }.map { it.toInt() }

    override fun allocateAppWidgetId(): Int {
        val id = super.allocateAppWidgetId()
        if (id !in widgetIds) saveIds(widgetIds + id)
        return id
    }

    override fun deleteAppWidgetId(appWidgetId: Int) {
        super.deleteAppWidgetId(appWidgetId)
        saveIds(widgetIds - appWidgetId)
    }

    private fun saveIds(ids: List<Int>) {
        context.prefs().edit().putString(KEY_IDS, ids.joinToString(",")).apply()
    }

    companion object {
        private const val KEY_IDS = "widget_ids"
    }
}
