package com.os.launcher.simple.features.newWidget

import android.appwidget.AppWidgetProviderInfo
import android.graphics.drawable.Drawable

/**
 * One app's widget providers, with the app's name and icon, as the widget picker hands them to
 * AddWidgetBottomSheet.
 */
class WidgetObject(
    val packageName: String,
    providers: List<AppWidgetProviderInfo>,
    appName: String,
    val icon: Drawable
) {
    val name = appName
    val list = providers
}
