/*
 * Binds one NativeAd, built with its last three constructor arguments null, to inflated ad layouts
 * through the three NativeHelper populate functions. On the medium template each binder must set
 * the 3.0 star rating and the headline. On the full-screen template, which has no star view, each
 * binder only has to finish without throwing. The close variant gets a proxy callback whose every
 * method returns null.
 */
package com.brivebex.ads

import android.view.LayoutInflater
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NativeHelperTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
    /**
     * Each layout's root must be a NativeAdView, or the cast throws ClassCastException.
     */
    private fun view(layout: Int) = inflater.inflate(layout, null) as NativeAdView

    @Test
    fun adWithoutMediaBindsItsOwnRatingInEveryVariant() {
        val ad = NativeAd("Headline", "Body", "Install", 3.0, null, null, null)
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdmobUtils.NativeCallback::class.java)) { _, _, _ -> null }
            as AdmobUtils.NativeCallback
        val binds = listOf<(NativeAdView) -> Unit>(
            { NativeHelper.populateNativeAdView(ad, it, AdNativeSize.MEDIUM) },
            { NativeHelper.populateNativeAdViewNoBtn(ad, it, AdNativeSize.MEDIUM) },
            { NativeHelper.populateNativeAdViewClose(ad, it, AdNativeSize.MEDIUM, callback) })
        for (bind in binds) {
            val medium = view(com.os.launcher.simple.R.layout.ad_template_medium).also(bind)
            // The ad's rating of 3.0 shows as 3f on the RatingBar.
            assertEquals(3f, medium.findViewById<RatingBar>(R.id.ad_stars).rating)
            assertEquals("Headline", medium.findViewById<TextView>(R.id.ad_headline).text)
            // a layout without a star view takes the rated ad too
            bind(view(com.os.launcher.simple.R.layout.ads_template_full_screen))
        }
        // The overload without a size argument must also handle the full-screen layout.
        NativeHelper.populateNativeAdView(ad, view(com.os.launcher.simple.R.layout.ads_template_full_screen))
    }
}
