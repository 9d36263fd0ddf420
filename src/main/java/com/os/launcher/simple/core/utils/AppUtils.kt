/*
 * Builds the list of launchable apps. For each user profile, LauncherApps supplies the launcher
 * activities, and each one becomes an ApplicationItem with its id, label, launch intent, profile,
 * disabled state and icon.
 */
package com.os.launcher.simple.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.os.UserManager
import androidx.core.content.ContextCompat
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.features.app_library.changeBitmapRadius
import com.os.launcher.simple.features.app_library.iosAlternativeIcon
import com.os.launcher.simple.features.utils.getBoolean

object AppUtils {

    /**
     * The launchable activities of the apps installed in every profile of this user. With
     * USE_IOS_ICON on, an app that has an iOS look-alike icon gets it, rounded.
     */
    fun loadAll(context: Context): List<ApplicationItem> {
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        val useIosIcon = context.getBoolean("USE_IOS_ICON", true)
        val density = context.resources.displayMetrics.densityDpi
        val apps = ArrayList<ApplicationItem>()
        // Work profiles are included, and each item keeps its own profile's handle.
        for (profile in context.getSystemService(UserManager::class.java).userProfiles) {
            // A null package name asks for the launcher activities of all packages.
            for (info in launcherApps.getActivityList(null, profile)) {
                val app = ApplicationItem()
                // An activity installed in two profiles gets the same id in both.
                app.id = info.componentName.flattenToString()
                app.title = info.label.toString()
                app.packageName = info.componentName.packageName
                // NEW_TASK allows starting from a non-activity context. RESET_TASK_IF_NEEDED lets
                // the system reset the app's existing task, as a home-screen launch does.
                app.intent = Intent.makeMainActivity(info.componentName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                app.user = UserHandle(info.user)
                // An app that is switched off or suspended counts as disabled.
                app.isDisabled = !info.applicationInfo.enabled ||
                    (info.applicationInfo.flags and ApplicationInfo.FLAG_SUSPENDED) != 0
                // With the setting off, -1 skips the look-alike and the badged icon is used.
                val iosIcon = if (useIosIcon) iosAlternativeIcon(app.packageName) else -1
                app.icon = if (iosIcon != -1) {
                    ContextCompat.getDrawable(context, iosIcon)!!.changeBitmapRadius()
                } else {
                    // The badged icon adds the work-profile badge where the system applies one, at
                    // the screen's density.
                    info.getBadgedIcon(density)
                }
                apps.add(app)
            }
        }
        return apps
    }
}
