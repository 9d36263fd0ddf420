/*
 * A TextView that draws its compound drawables at a fixed size, taken from the drawableWidth and
 * drawableHeight attributes with a default of 20 px, instead of their intrinsic size. init reads
 * the sizes and then calls refresh. refresh re-applies the drawables that the XML already set, so
 * they pass through the overridden setter and are resized.
 */
package com.os.launcher.simple.features.app_library

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.os.launcher.simple.R

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Stays 0 when the view is built without attrs, so drawables set later get zero-size bounds.
     */
    private var drawableWidth = 0
    private var drawableHeight = 0

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
            drawableWidth =
                typedArray.getDimensionPixelSize(R.styleable.CustomTextView_drawableWidth, 20)
            drawableHeight =
                typedArray.getDimensionPixelSize(R.styleable.CustomTextView_drawableHeight, 20)
            typedArray.recycle()
            refresh()
        }
    }

    private fun refresh() {
        val compoundDrawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawables.getOrNull(0),
            compoundDrawables.getOrNull(1),
            compoundDrawables.getOrNull(2),
            compoundDrawables.getOrNull(3)
        )
    }

    /**
     * Bounds come from the configured size rather than the intrinsic size. The left and right
     * arguments are applied as start and end.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelative(
            resizeDrawable(left),
            resizeDrawable(top),
            resizeDrawable(right),
            resizeDrawable(bottom)
        )
    }

    private fun resizeDrawable(drawable: Drawable?): Drawable? {
        // Sets the bounds on the given drawable instance itself.
        drawable?.setBounds(0, 0, drawableWidth, drawableHeight)
        return drawable
    }

}
