/*
 * Sets up process-wide state when the app starts: the screen's size profile, the widget host and
 * the app-open ad helper, in that order.
 */
package com.os.launcher.simple

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import com.brivebex.ads.AppOpenUtils
import com.os.launcher.simple.core.customviews.WidgetHost
import com.os.launcher.simple.features.ads.AdsManager

class MyApplication : Application() {
    lateinit var deviceProfile: DeviceProfile
    lateinit var appWidgetHost: WidgetHost

    override fun onCreate() {
        super.onCreate()
        deviceProfile = DeviceProfile(resources.displayMetrics)
        appWidgetHost = WidgetHost(this, R.id.APPWIDGET_HOST_ID)
        AppOpenUtils.getInstance().init(this, AdsManager.AOA_SPLASH)
    }

    /** Screen size in pixels and the size of an app icon on it. */
    class DeviceProfile(metrics: DisplayMetrics) {
        val widthPx = metrics.widthPixels
        val heightPx = metrics.heightPixels
        /**
         * 60 dp in pixels, truncated. At density 2.625 that is 157.5, so 157.
         */
        val iconSizePx = (60 * metrics.density).toInt()
    }

    companion object {
        /**
         * The cast throws ClassCastException if the application context is not a MyApplication.
         */
        fun getApplication(context: Context): MyApplication = context.applicationContext as MyApplication
    }
}
