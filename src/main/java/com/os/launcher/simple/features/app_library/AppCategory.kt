/*
 * A titled group of apps; apps is mutable so its contents can be replaced in place.
 */
package com.os.launcher.simple.features.app_library

import com.os.launcher.simple.core.database.model.LauncherItem

data class AppCategory(val title: String, val id: Int, var apps: MutableList<LauncherItem>)
