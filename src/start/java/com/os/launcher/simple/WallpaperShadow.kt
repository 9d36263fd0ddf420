package com.os.launcher.simple

import android.app.WallpaperManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host part: Robolectric 4.18.1's own WallpaperManager shadow needs a class that SDK 35 lacks, so every
 * WallpaperManager call would throw NoClassDefFoundError. This one keeps the wallpaper the app sets.
 */
@Implements(WallpaperManager::class)
class WallpaperShadow {
    @Implementation
    fun setResource(resid: Int, which: Int): Int {
        wallpaperResource = resid
        return 1
    }

    companion object {
        var wallpaperResource = 0
    }
}
