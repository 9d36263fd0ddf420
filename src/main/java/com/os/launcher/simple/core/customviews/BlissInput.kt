package com.os.launcher.simple.core.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The search field of layout_search_suggestion.
 */
class BlissInput(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
