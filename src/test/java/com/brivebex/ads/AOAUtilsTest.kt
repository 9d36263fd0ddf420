/*
 * Checks that every AOAUtils load reports exactly one ending to its listener. load() builds a
 * fresh activity, starts loadAOA with the given timeout, idles the main looper for 30 virtual
 * seconds and returns the events in order. The test then turns on AdmobUtils.enableAds and
 * StandInAdServer.noFill in sequence, so resetAdsState runs before and after to undo those flags.
 */
package com.brivebex.ads

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.StandInAdServer
import com.os.launcher.simple.features.ads.resetAdsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AOAUtilsTest {
    @Before @After
    fun reset() = resetAdsState()

    /**
     * 30 virtual seconds outlast the 20000 ms timeout, so every case has ended before the events
     * are read.
     */
    private fun load(timeout: Long): List<String> {
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AOAUtils(activity, "unit", timeout, object : AOAUtils.AppOpenAdsListener {
            override fun onAdsClose() { events += "close" }
            override fun onAdsFailed(message: String) { events += message }
            override fun onAdPaid(adValue: AdValue, adUnitAds: String) { events += "paid" }
            override fun onAdsLoaded() { events += "loaded" }
        }).loadAOA()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        return events
    }

    @Test
    fun endsOnceWithinItsTimeout() {
        // With ads still off after reset, the only event is the failure message.
        assertEquals(listOf("No internet or ads disabled"), load(20000))
        AdmobUtils.enableAds = true
        assertEquals(listOf("loaded", "paid", "close"), load(20000))
        assertEquals(listOf("Time out"), load(0)) // the ad answers after the timeout and is dropped
        StandInAdServer.noFill = true
        // Once noFill is set, the load ends with the no-fill message alone, without loaded or
        // close.
        assertEquals(listOf("No fill."), load(20000))
    }
}
