/*
 * Robolectric tests that call app-library functions directly, without views: grouping apps into
 * categories, query matching on titles, the manufacturer-dependent iOS-style icon, and
 * startActivitySafely for disabled apps and other user profiles. item() builds an ApplicationItem
 * that launches <package>/.Main for the current user, and reset() clears the process-wide
 * recentApps and launch log.
 */
package com.os.launcher.simple.features.app_library

import android.content.ComponentName
import android.content.Intent
import android.os.UserHandle
import com.os.launcher.simple.R
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.LauncherItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.os.launcher.simple.core.utils.UserHandle as ItemUser

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LauncherAppsRecorder::class])
class AppLibraryUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        recentApps.clear()
        LauncherAppsRecorder.started.clear()
    }

    /**
     * The package defaults to "p.<title>", so item("Work") targets p.Work/p.Work.Main, which
     * flattens short to "p.Work/.Main" as asserted below.
     */
    private fun item(title: String, packageName: String = "p.$title") = ApplicationItem().also {
        it.title = title
        it.packageName = packageName
        it.intent = Intent.makeMainActivity(ComponentName(packageName, "$packageName.Main"))
        it.user = ItemUser(android.os.Process.myUserHandle())
    }

    @Test
    fun organizeAppIntoGroupPutsAnAppInEveryMatchingCategoryElseInProductivity() {
        val library = app.appGroups()
        // organizeAppIntoGroup reports completion through its callback, so the latch waits up to
        // five seconds and assertTrue fails if the callback never ran.
        val done = CountDownLatch(1)
        val streaming = item("Tv", "com.example.tvguide.streaming")
        organizeAppIntoGroup(listOf(streaming, item("Chat", "com.whatsapp"), item("Plain", "org.plain")), library) { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        val filled = library.filter { it.apps.isNotEmpty() }.map { group -> group.title to group.apps.map { it.title } }
        // An app joins every category it matches, so the streaming package lands in two; org.plain
        // matches none and falls to Productivity. Groups keep the library's order, not the input
        // order.
        assertEquals(listOf("Social" to listOf("Chat"), "Music & Audio" to listOf("Tv"), "Movies & Videos" to listOf("Tv"),
            "Productivity" to listOf("Plain")), filled)
    }

    @Test
    fun searchByQueryMatchesWordStartsOfAccentFreeTitles() {
        val apps: List<LauncherItem> = listOf(item("Google Maps"), item("YouTubeMusic"), item("Café Bazaar"), item("Gmail"))
        fun titles(query: String) = apps.searchByQuery(query).map { it.title }
        // "ma" finds Maps at a word start but not the inner "ma" of Gmail; "mu" finds the
        // camel-case word Music; "cafe" matches Café with its accent dropped.
        assertEquals(listOf("Google Maps"), titles("ma"))
        assertEquals(listOf("YouTubeMusic"), titles("mu"))
        assertEquals(listOf("Café Bazaar"), titles("cafe"))
        assertEquals(listOf("Google Maps", "Gmail"), titles("g"))
        // Camel-case splitting also breaks an acronym run, so Server starts a word of HTTPServer.
        assertTrue("HTTPServer".startsWithAny("server"))
    }

    @Test
    fun iosAlternativeIconFollowsTheManufacturer() {
        val calculators = listOf("com.sec.android.app.popupcalculator", "com.coloros.calculator", "com.miui.calculator", "com.google.android.calculator")
        for ((maker, own) in listOf("Samsung", "OPPO", "Xiaomi", "Google").zip(calculators)) {
            ShadowBuild.setManufacturer(maker)
            // Only the calculator zipped with the current maker maps to the iOS calculator icon,
            // while settings maps the same way for every maker.
            assertEquals(maker, calculators.map { it == own }, calculators.map { iosAlternativeIcon(it) == R.drawable.ic_ios_calculator })
            assertEquals(R.drawable.ic_ios_setting, iosAlternativeIcon("com.android.settings"))
        }
        assertEquals(-1, iosAlternativeIcon("com.example.unknown"))
    }

    @Test
    fun startActivitySafelyToastsForADisabledAppAndStartsOtherProfilesThroughLauncherApps() {
        val disabled = item("Off").also { it.isDisabled = true }
        startActivitySafely(app, disabled, null)
        assertEquals(app.getString(R.string.toast_package_unavailable), ShadowToast.getTextOfLatestToast())
        // A disabled app gets only a toast: nothing starts and recentApps stays empty.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(emptyList<String>(), recentApps)

        val work = item("Work").also { it.user = ItemUser(UserHandle.of(10)) }
        startActivitySafely(app, work, null)
        // User 10 is another profile, so the start goes through LauncherApps.startMainActivity,
        // logged as component and user, instead of Context.startActivity; the package is still
        // recorded as recent.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("p.Work/.Main as ${UserHandle.of(10)}"), LauncherAppsRecorder.started)
        assertEquals(listOf("p.Work"), recentApps)
    }
}
