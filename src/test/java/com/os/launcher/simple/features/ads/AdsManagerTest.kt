/*
 * Checks AdsManager's gating and failure paths against the ad server used in tests, from a plain
 * AppCompatActivity with ads on. interSkipped tells whether the interstitial callback came at
 * once, which means it was skipped, or only after the looper ran. nativeShown tells whether a
 * native ad view ended up in a visible box. The tests cover enable_ads, the test-ad check, the
 * inter_back counter, and that no fill or no network still ends every call. State is reset before
 * and after each test.
 */
package com.os.launcher.simple.features.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brivebex.ads.AdmobUtils
import com.brivebex.ads.utils.admod.InterHolderAdmob
import com.google.android.gms.ads.StandInAdServer
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        resetAdsState()
        AdmobUtils.enableAds = true
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = resetAdsState()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Builds a native ad that carries only a headline, for checkAdsTest.
     */
    private fun ad(headline: String) = NativeAd(headline, null, null, null, null, null, null)

    /** Runs loadAndShowInter; true when its callback came at once (ad skipped), false when after the ad server. */
    private fun interSkipped(holder: InterHolderAdmob = AdsManager.INTER_INTRO): Boolean {
        var calls = 0
        AdsManager.loadAndShowInter(activity, holder) { calls++ }
        // The callback counted before idling means it ran synchronously, that is, the ad was
        // skipped.
        val atOnce = calls == 1
        idle()
        // Whether skipped or not, the callback must run exactly once.
        assertEquals(1, calls)
        return atOnce
    }

    private fun nativeShown(): Boolean {
        val box = FrameLayout(activity)
        AdsManager.loadAndShowNative(activity, AdsManager.NATIVE_SUCCESS, box)
        idle()
        // A shown native leaves the box visible, with the ad view as its first child.
        return box.visibility == View.VISIBLE && box.getChildAt(0) is NativeAdView
    }

    @Test
    fun enableAdsZeroSkipsAds() {
        assertFalse(interSkipped())
        assertTrue(nativeShown())
        // With enable_ads at "0", interstitials call back at once and natives are not shown.
        RemoteConfig.enable_ads = "0"
        assertTrue(interSkipped())
        assertFalse(nativeShown())
    }

    @Test
    fun testAdHeadlineMarksTestDeviceOnlyWhenCheckIsOn() {
        // While check_test_ad is "0", even a test-ad headline does not mark the device.
        AdsManager.checkAdsTest(ad("Test Ad : Google"))
        assertFalse(AdsManager.isTestDevice)
        RemoteConfig.check_test_ad = "1"
        // An ordinary headline does not mark the device.
        AdsManager.checkAdsTest(ad("Sample ad"))
        assertFalse(AdsManager.isTestDevice)
        // A localized test-ad headline marks it, and from then on ads are skipped.
        AdsManager.checkAdsTest(ad("Anuncio de prueba: Google"))
        assertTrue(AdsManager.isTestDevice)
        assertTrue(interSkipped())
        assertFalse(nativeShown())
    }

    @Test
    fun interBackShowsEveryNthTimeAndZeroNever() {
        RemoteConfig.inter_back = "3"
        // With "3", every third INTER_BACK call shows the ad and the two before it are skipped.
        assertEquals(listOf(true, true, false, true, true, false), List(6) { interSkipped(AdsManager.INTER_BACK) })
        // Only INTER_BACK calls move countInterBack.
        assertFalse(interSkipped()) // other interstitials are not counted
        RemoteConfig.inter_back = "0"
        assertTrue(interSkipped(AdsManager.INTER_BACK))
        // The count stays at 6: the INTER_INTRO call and the call made with "0" did not add to it.
        assertEquals(6, AdsManager.countInterBack)
    }

    @Test
    fun noFillAndOfflineStillEndEveryCall() {
        StandInAdServer.noFill = true
        assertFalse(interSkipped())
        assertFalse(nativeShown())
        val boxes = List(3) { FrameLayout(activity) }
        var closed = 0
        val onClose = object : AdsManager.AdCloseListener {
            override fun onAdClose() { closed++ }
        }
        AdsManager.showAdBannerSplash(activity, AdsManager.BANNER_SPLASH, boxes[0], View(activity), onClose)
        AdsManager.loadNative(activity, AdsManager.NATIVE_LANGUAGE)
        AdsManager.showNativeMedium(activity, boxes[1], AdsManager.NATIVE_LANGUAGE) // waits for the running load
        AdsManager.showAdBannerCollapsible(activity, AdsManager.BANNER_HOME_COLLAP, boxes[2], View(activity))
        // With no fill, none of the callbacks have run before the looper does.
        assertEquals(0, closed)
        idle()
        // The splash banner's close listener fires exactly once on failure.
        assertEquals(1, closed)
        // Each failed box is hidden.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), boxes.map { it.visibility })

        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Offline, the interstitial is skipped at once and the splash banner closes right away,
        // without idling.
        assertTrue(interSkipped())
        AdsManager.showAdBannerSplash(activity, AdsManager.BANNER_SPLASH, boxes[0], View(activity), onClose)
        assertEquals(2, closed)
    }
}
