/*
 * Launches an app's shortcut by its id through the system LauncherApps service, using one shared
 * instance that getInstance builds on the application context.
 */
package com.os.launcher.simple.features.shortcuts

import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.os.UserHandle

/** Starts apps' shortcuts (deep shortcuts) through LauncherApps. */
class DeepShortcutManager private constructor(context: Context) {
    private val launcherApps = context.getSystemService(LauncherApps::class.java)

    fun startShortcut(packageName: String?, id: String, sourceBounds: Rect?, startActivityOptions: Bundle?, user: UserHandle) {
        // A null package name throws NullPointerException here, before LauncherApps is called.
        launcherApps.startShortcut(packageName!!, id, sourceBounds, startActivityOptions, user)
    }

    companion object {
        private var instance: DeepShortcutManager? = null

        fun getInstance(context: Context): DeepShortcutManager =
            instance ?: DeepShortcutManager(context.applicationContext).also { instance = it }
    }
}
