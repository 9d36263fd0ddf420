/*
 * Drives the intro pager through Robolectric: it steps page by page with each page's Next button
 * and checks the page count, the last page's label and the hand-off to MainActivity. A second case
 * loads the full-screen native ad on the language screen first and expects the intro to insert it
 * as an extra page. The ads state is reset before and after each test because it outlives a single
 * test.
 */
package com.os.launcher.simple.features.activities

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.brivebex.ads.AdmobUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.os.launcher.simple.R
import com.os.launcher.simple.features.ads.resetAdsState
import com.os.launcher.simple.features.fragments.NativeFullScreenFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun reset() = resetAdsState()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * ViewPager2's fragment adapter tags each page fragment "f" followed by its item id, which
     * here matches the current position.
     */
    private fun page(intro: IntroActivity) =
        intro.supportFragmentManager.findFragmentByTag("f${pager(intro).currentItem}")!!
    private fun pager(intro: IntroActivity) = intro.findViewById<ViewPager2>(R.id.view_pager)
    private fun next(intro: IntroActivity): Button = page(intro).requireView().findViewById(R.id.btn_next)

    @Test
    fun threePagesThenStartOpensMain() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // A one-second idle lets the pager settle after each click, so the current item and the
        // page fragment are up to date.
        idle()
        assertEquals(3, pager(intro).adapter!!.itemCount)
        next(intro).performClick(); idle()
        next(intro).performClick(); idle()
        assertEquals(2, pager(intro).currentItem)
        assertEquals("Start", next(intro).text)
        // Nothing starts before the third click, so only the Start button leaves the intro.
        assertNull(shadowOf(app).nextStartedActivity)
        next(intro).performClick(); idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun fullScreenNativeLoadedOnLanguageIsInsertedAfterPageOne() {
        AdmobUtils.enableAds = true
        // The language screen starts the full-screen native load, and the intro reads its result
        // when it is built.
        Robolectric.buildActivity(LanguageActivity::class.java).setup()
        idle()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idle()
        // This is three pages plus the ad page.
        assertEquals(4, pager(intro).adapter!!.itemCount)
        // The ad sits at index 1, so one Next click from the first page reaches it.
        next(intro).performClick(); idle()
        val adPage = page(intro)
        assertTrue(adPage is NativeFullScreenFragment)
        assertTrue((adPage.requireView() as ViewGroup).getChildAt(0) is NativeAdView)
    }
}
