/*
 * Checks that an activity takes its locale from the saved language preference and falls back to
 * English when none is saved.
 */
package com.os.launcher.simple.features.activities

import com.os.launcher.simple.features.utils.prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * A new MainActivity is built on each call, so the preference is read again at creation.
     */
    private fun language() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .resources.configuration.locales[0].language

    @Test
    fun screensUseTheSavedLanguageElseEnglish() {
        assertEquals("en", language())
        // commit() writes at once, so the activity built next already sees "de".
        RuntimeEnvironment.getApplication().prefs().edit().putString("Language_selected", "de").commit()
        assertEquals("de", language())
    }
}
