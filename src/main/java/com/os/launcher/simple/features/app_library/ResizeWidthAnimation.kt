/*
 * Animates a view's layout width from its width at construction to mWidth, requesting a layout on
 * every frame. Example: from 900 to 700, the width is 800 at interpolated time 0.5.
 * willChangeBounds returning true tells the framework the view's bounds change.
 */
package com.os.launcher.simple.features.app_library

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(private val mView: View, private val mWidth: Int) :
    Animation() {
    /**
     * Read once at construction, so creating the animation before the view is laid out starts from
     * width 0.
     */
    private val mStartWidth: Int = mView.width
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        mView.layoutParams.width =
            mStartWidth + ((mWidth - mStartWidth) * interpolatedTime).toInt()
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
