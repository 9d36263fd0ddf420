package com.os.launcher.simple.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The clickable column of widgets_page.
 */
class InsettableLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
