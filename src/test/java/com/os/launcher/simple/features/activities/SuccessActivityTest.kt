/*
 * Checks that leaving the success screen, by Done or by Back, always opens the HOME screen exactly
 * once and finishes the activity. The back interstitial is shown only every Nth time, where N
 * comes from inter_back, and never when it is "0". The leave helper tells the two cases apart by
 * whether the HOME start happened before or after the looper ran.
 */
package com.os.launcher.simple.features.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivebex.ads.AdmobUtils
import com.os.launcher.simple.R
import com.os.launcher.simple.features.ads.RemoteConfig
import com.os.launcher.simple.features.ads.resetAdsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuccessActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun reset() = resetAdsState()

    /** Done (or Back) on a new Success screen; true when HOME opened at once, false when after an interstitial. */
    private fun leave(back: Boolean): Boolean {
        val success = Robolectric.buildActivity(SuccessActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        if (back) success.onBackPressed() else success.findViewById<View>(R.id.btnDone).performClick()
        // A start already queued before idling means HOME opened at once, with no ad in between.
        val atOnce = shadowOf(app).peekNextStartedActivity() != null
        shadowOf(Looper.getMainLooper()).idle()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(success.isFinishing)
        // Exactly one HOME start is allowed, so the ad path must not open it again.
        assertNull(shadowOf(app).nextStartedActivity)
        return atOnce
    }

    @Test
    fun doneAndBackShowTheBackInterstitialEveryNthTimeThenOpenHome() {
        AdmobUtils.enableAds = true
        // With "2", the ad shows on every second leave; Done and Back share one counter.
        RemoteConfig.inter_back = "2"
        assertEquals(listOf(true, false, true, false), listOf(leave(false), leave(true), leave(false), leave(true)))
        // With "0", the interstitial is never shown.
        RemoteConfig.inter_back = "0"
        assertTrue(leave(false))
    }
}
