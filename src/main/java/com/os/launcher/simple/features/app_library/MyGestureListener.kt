/*
 * Calls onFling when a fling moves right faster than 1000 pixels per second, which AppLibrary uses
 * to hide the page.
 */
package com.os.launcher.simple.features.app_library

import android.view.GestureDetector
import android.view.MotionEvent
import com.os.launcher.simple.databinding.LayoutCategoryPageBinding
import com.os.launcher.simple.features.activities.LauncherActivity

class MyGestureListener(
    val activity: LauncherActivity,
    val binding: LayoutCategoryPageBinding,
    val onFling: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {


    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (velocityX > 1000) {
            // it's a fast swipe

            onFling.invoke()
        }
        // Returns the base class result; AppLibrary's touch listener returns true whatever this
        // returns.
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
