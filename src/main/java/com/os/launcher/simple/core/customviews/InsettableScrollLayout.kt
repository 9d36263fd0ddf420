package com.os.launcher.simple.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scrolling container of widgets_page.
 */
class InsettableScrollLayout(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)
