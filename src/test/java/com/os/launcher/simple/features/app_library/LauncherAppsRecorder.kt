/*
 * Replaces LauncherApps' shortcut and main-activity starts so that each call only appends one line
 * to started: "package/shortcutId", or the component's short name followed by " as " and the user.
 */
package com.os.launcher.simple.features.app_library

import android.content.ComponentName
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.os.UserHandle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps

/** Test-only: Robolectric's LauncherApps can't start shortcuts or other profiles' activities; this records what reaches it. */
@Implements(LauncherApps::class)
class LauncherAppsRecorder : ShadowLauncherApps() {
    @Implementation
    override fun startShortcut(packageName: String, shortcutId: String, sourceBounds: Rect?, startActivityOptions: Bundle?, user: UserHandle) {
        started += "$packageName/$shortcutId"
    }

    @Implementation
    protected fun startMainActivity(component: ComponentName, user: UserHandle, sourceBounds: Rect?, opts: Bundle?) {
        started += "${component.flattenToShortString()} as $user"
    }

    companion object {
        val started = mutableListOf<String>()
    }
}
