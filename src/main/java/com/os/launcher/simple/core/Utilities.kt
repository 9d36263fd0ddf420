/*
 * Holds one platform check, computed once when the object is first used.
 */
package com.os.launcher.simple.core

import android.os.Build

object Utilities {
    val ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
