package com.os.launcher.simple.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of widgets_page.
 */
class InsettableFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
