package com.os.launcher.simple.features.weather

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of layout_weather_info.
 */
class WeatherInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
