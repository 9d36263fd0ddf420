/*
 * Checks that initRemoteConfig calls its listener once, between 1.9 s and 2.1 s of looper time,
 * and that afterwards each RemoteConfig field holds the value getValue returns for its key.
 */
package com.os.launcher.simple.features.ads

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Before @After
    fun reset() = resetAdsState()

    @Test
    fun initCompletesAfterTwoSecondsAndServesTheXmlDefaults() {
        // Counting the calls catches a listener that fires twice.
        var completed = 0
        RemoteConfig.initRemoteConfig(object : RemoteConfig.CompleteListener {
            override fun onComplete() { completed++ }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals(0, completed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, completed)
        // The keys are matched to fields by name; a mismatch reports the key as the assertion
        // message.
        RemoteConfig.apply {
            mapOf(
                "SPLASH_ADS" to ads_splash, "BANNER_SPLASH" to banner_splash, "NATIVE_LANGUAGE" to native_language,
                "INTER_LANGUAGE" to inter_language, "NATIVE_INTRO" to native_intro, "NATIVE_INTRO_TYPE" to native_intro_type,
                "NATIVE_FULL_SCREEN_INTRO" to native_intro_fullscreen, "INTER_INTRO" to inter_intro,
                "NATIVE_PERMISSION" to native_permission, "NATIVE_SUCCESS" to native_success, "BANNER_HOME" to banner_home,
                "INTER_BACK" to inter_back, "enable_ads" to enable_ads, "check_test_ad" to check_test_ad,
            ).forEach { (key, initial) -> assertEquals(key, initial, getValue(key)) }
        }
        // A key with no value reads back as an empty string.
        assertEquals("", RemoteConfig.getValue("no_such_key"))
    }
}
