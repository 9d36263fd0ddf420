/*
 * Checks the language picker: Next is refused until a row is chosen, then the choice is saved
 * under "Language_selected" and the next screen opens. Opened normally, the picker leads to the
 * intro; opened with "fromHome", it keeps a back arrow and leads to MainActivity instead.
 */
package com.os.launcher.simple.features.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import com.os.launcher.simple.R
import com.os.launcher.simple.features.ads.Common
import com.os.launcher.simple.features.ads.resetAdsState
import com.os.launcher.simple.features.utils.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before @After
    fun reset() = resetAdsState()

    /**
     * Selects the row at position and presses Next.
     */
    private fun pick(activity: LanguageActivity, position: Int) {
        // The first idle lays out the list, so the view holder for position exists before the row
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.rvLanguage.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.tvNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nextRefusedWithoutChoiceThenSavesItAndOpensIntro() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // This is the number of languages offered.
        assertEquals(12, activity.binding.rvLanguage.adapter!!.itemCount)
        // With no row chosen, Next only shows a toast and starts nothing.
        activity.binding.tvNext.performClick()
        assertEquals("Please select a language before continue!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        pick(activity, 2)
        val row = activity.binding.rvLanguage.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivCheck).visibility)
        assertEquals(IntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Row 2 saves "es", and its position is stored separately as well.
        assertEquals("es", app.prefs().getString("Language_selected", null))
        assertEquals(2, Common.getLocationPosition(app))
    }

    @Test
    fun fromHomeKeepsBackArrowAndOpensMain() {
        val intent = Intent(app, LanguageActivity::class.java).putExtra("fromHome", true)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        assertNotNull(activity.binding.toolbar.navigationIcon)
        // Row 4 saves "fr".
        pick(activity, 4)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("fr", app.prefs().getString("Language_selected", null))
    }
}
