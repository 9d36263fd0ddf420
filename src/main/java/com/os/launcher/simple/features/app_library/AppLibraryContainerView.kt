/*
 * The App Library's root layout. It takes the touch stream from its children once a drag moves
 * more than 20 px to the right of where it started, so AppLibrary's swipe-to-dismiss listener
 * receives it. AppLibrary sets shouldIntercept to false while a folder or search is open.
 * initialTouchX is recorded on DOWN and is also read by AppLibrary as the drag's start point.
 */
package com.os.launcher.simple.features.app_library

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class AppLibraryContainerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var initialTouchX: Float = 0f
    var shouldIntercept = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return shouldIntercept && isHorizontalSwipeForMove(ev)
    }

    private fun isHorizontalSwipeForMove(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN is only recorded and never intercepted, so taps still reach the children.
                initialTouchX = ev.x
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val newTouchX = ev.x
                val deltaX = newTouchX - initialTouchX
                // Only rightward movement counts. Example: 25 px right intercepts, 25 px left does
                // not. A mostly vertical drag that drifts more than 20 px right also intercepts.
                return (deltaX > 20)
            }
            else -> return false
        }
    }

    private fun isTouchInsideChild(ev: MotionEvent): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childRect = Rect()
            child.getHitRect(childRect)
            if (childRect.contains(ev.x.toInt(), ev.y.toInt())) {
                return true
            }
        }
        return false
    }
}
