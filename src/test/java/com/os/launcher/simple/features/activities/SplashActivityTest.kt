package com.os.launcher.simple.features.activities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.brivebex.ads.AdmobUtils
import com.google.android.gms.ads.StandInAdServer
import com.os.launcher.simple.R
import com.os.launcher.simple.features.ads.Common
import com.os.launcher.simple.features.ads.resetAdsState
import com.os.launcher.simple.features.ads.serveRemoteValues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Checks the splash screen's timing with the main looper clock. Offline, it opens the language
 * screen after three seconds and leaves ads off. Online, it waits for remote config (two seconds),
 * then consent, a banner and an app-open ad. The tests also cover the SPLASH_ADS, BANNER_SPLASH
 * and enable_ads settings, and make sure that with no ad fill the language screen opens exactly
 * once.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun reset() = resetAdsState()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    private fun banner(splash: SplashActivity) = splash.findViewById<View>(R.id.frBanner).visibility

    @Test
    fun offlineSplashOpensLanguageAfterThreeSecondsAndLogsTheOpen() {
        // Clearing the active network makes the app see itself as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        splash()
        // The first splash clears the first-open flag.
        assertFalse(Common.getFirstOpen(app))
        // The language screen must open between 2.9 s and 3.1 s.
        idle(2900)
        assertNull(started())
        idle(200)
        assertEquals(LanguageActivity::class.java.name, started())
        assertFalse(AdmobUtils.enableAds)
        splash()
        // Open events are logged under "===Event": the first splash logs first_open as well, the
        // second only open.
        assertEquals(listOf("first_open_app_103", "open_app_103"), ShadowLog.getLogsForTag("===Event").map { it.msg })
    }

    @Test
    fun onlineSplashRunsConfigConsentBannerAndAppOpenAdThenLanguage() {
        val splash = splash()
        idle(1900)
        assertFalse(AdmobUtils.enableAds) // remote config answers after 2 s
        idle(200)
        assertTrue(AdmobUtils.enableAds) // consent given, ads initialised
        assertEquals(View.VISIBLE, banner(splash))
        assertNull(started()) // the banner stays 1 s before the app-open ad
        idle(1100)
        assertEquals(LanguageActivity::class.java.name, started())
    }

    @Test
    fun splashAdsTwoShowsInterstitialWithoutBanner() {
        val splash = splash()
        // Values served before config completes at 2 s are the ones the splash reads: "2" picks
        // the interstitial and "0" hides the banner.
        serveRemoteValues("SPLASH_ADS" to "2", "BANNER_SPLASH" to "0")
        idle(2100)
        // With no banner to wait on, the language screen opens right after the interstitial at
        // about 2 s.
        assertEquals(View.GONE, banner(splash))
        assertEquals(LanguageActivity::class.java.name, started())
    }

    @Test
    fun enableAdsZeroSkipsAdsAndWaitsThreeSeconds() {
        splash()
        // With ads off, the language screen waits three seconds after config completes, so it
        // opens between 4.9 s and 5.1 s.
        serveRemoteValues("enable_ads" to "0")
        idle(4900)
        assertNull(started())
        assertFalse(AdmobUtils.enableAds)
        idle(200)
        assertEquals(LanguageActivity::class.java.name, started())
    }

    @Test
    fun noFillStillReachesLanguageOnce() {
        // Every ad request now fails to fill.
        StandInAdServer.noFill = true
        val splash = splash()
        idle(2100)
        assertEquals(View.GONE, banner(splash))
        assertEquals(LanguageActivity::class.java.name, started())
        idle(25000) // the app-open timeout must not open it again
        assertNull(started())
    }
}
