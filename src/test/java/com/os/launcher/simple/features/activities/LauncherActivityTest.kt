package com.os.launcher.simple.features.activities

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.R
import com.os.launcher.simple.SampleApps
import com.os.launcher.simple.WallpaperShadow
import com.os.launcher.simple.features.utils.prefs
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.features.app_library.AdapterAppGroup
import com.os.launcher.simple.features.app_library.changeBitmapRadius
import com.os.launcher.simple.features.newWidget.AddWidgetBottomSheet
import com.os.launcher.simple.features.newWidget.SearchWidgetBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the home screen on the sample apps and checks the app list, the App Library groups, the iOS
 * wallpaper switch, the drag that opens the library, and the two widget-adding paths. Each test
 * starts from startHome, which installs the apps and waits until the library groups show. The
 * widget tests go through addClockWidget, which drives the widget picker sheets, and
 * shownWidgetIds, which reads back the ids of the hosted widgets. Configure and bind screens are
 * answered by handing results back through the activity shadow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LauncherActivityTest {

    @Test
    fun installedAppsLoadSortedWithIosIconsAndGroupIntoCategories() {
        val home = startHome().get()
        val apps = home.viewModel.allApps.value!!.map { it as ApplicationItem }
        // Apps are expected in label order, ignoring case.
        assertEquals(SampleApps.apps.map { it.label }.sortedBy { it.lowercase() }, apps.map { it.title })
        val netflix = apps.single { it.packageName == SampleApps.DISABLED }
        // Exactly one sample app is disabled, and it still appears in the list.
        assertTrue(netflix.isDisabled && apps.count { it.isDisabled } == 1)
        assertEquals("${SampleApps.DISABLED}/.ui.launch.UIWebViewActivity", netflix.intent.component!!.flattenToShortString())
        assertEquals(Process.myUserHandle(), netflix.user.realHandle)
        val settings = apps.single { it.title == "Settings" }.icon as BitmapDrawable
        // The Settings entry uses the iOS settings drawable with rounded corners instead of its
        // own icon, compared pixel by pixel.
        val ios = ContextCompat.getDrawable(home, R.drawable.ic_ios_setting)!!.changeBitmapRadius() as BitmapDrawable
        assertTrue(settings.bitmap.sameAs(ios.bitmap))

        val groups = (home.findViewById<RecyclerView>(R.id.rvGroup).adapter as AdapterAppGroup).currentList
        // Groups come in this order, and Messages and Settings appear both in their own category
        // and in System.
        assertEquals(listOf(
            "Utilities" to listOf("Settings"), "Social" to listOf("Messages"), "Games" to listOf("Sudoku"),
            "Music & Audio" to listOf("Spotify"), "Movies & Videos" to listOf("Netflix"),
            "System" to listOf("Calculator", "Calendar", "Clock", "Files", "Keep Notes", "Messages", "Settings")
        ), groups.map { group -> group.title to group.apps.map { it.title } })
    }

    @Test
    fun iosWallpaperIsSetOnlyWithItsSetupSwitchOn() {
        // The shadow keeps its value across tests, so it is cleared before each check.
        WallpaperShadow.wallpaperResource = 0
        startHome()
        // The wallpaper is set off the main thread, so the check polls instead of asserting once.
        waitUntil { WallpaperShadow.wallpaperResource == R.drawable.ios18_wallpaper }
        WallpaperShadow.wallpaperResource = 0
        RuntimeEnvironment.getApplication().prefs().edit().putBoolean("USE_IOS_WALLPAPER", false).commit()
        startHome()
        // With the switch off, the sleep gives the background work time to run before checking
        // that nothing was set.
        Thread.sleep(200)
        assertEquals(0, WallpaperShadow.wallpaperResource)
    }

    @Test
    fun leftwardDragBringsTheLibraryInAndBackHidesIt() {
        val home = startHome().get()
        // The library page is the first child and waits one screen width to the right until it is
        // dragged in.
        val page = home.findViewById<ViewGroup>(R.id.rootLayout).getChildAt(0)
        val workspace = home.findViewById<View>(R.id.workspace)
        val width = MyApplication.getApplication(home).deviceProfile.widthPx.toFloat()
        assertEquals(width, page.translationX)
        val time = SystemClock.uptimeMillis()
        // DOWN at 90% of the width, MOVEs to 70%, 50% and 30%, then UP at 30%, 50 ms apart: a
        // leftward drag of 60% of the width.
        for ((i, x) in listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.3f).withIndex()) {
            val action = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)[i]
            home.dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * i, action, x * width, 500f, 0))
        }
        // The idle lets the settle animation finish before the positions are read.
        idle()
        assertEquals(0f, page.translationX)
        assertEquals(0f, workspace.alpha)
        home.onBackPressed()
        idle()
        assertEquals(width, page.translationX)
        assertEquals(1f, workspace.alpha)
    }

    @Test
    fun addedWidgetIsBoundAndShownAfterItsConfigureScreen() {
        val home = startHome().get()
        // The widget host will hand out id 7 for the next widget.
        val info = SampleApps.installWidgets(home, widgetId = 7)
        val shown = home.findViewById<ViewGroup>(R.id.widget_container)
        fun add() = addClockWidget(home)
        fun shownIds() = shownWidgetIds(shown)

        add()
        val configure = shadowOf(home).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.intent.action)
        assertEquals(info.configure, configure.intent.component)
        assertEquals(7, configure.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The widget is already shown while its configure screen is open.
        assertEquals(listOf(7), shownIds())
        // Configuration cancelled: the widget goes again.
        shadowOf(home).receiveResult(configure.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals(emptyList<Int>(), shownIds())

        // With no configure screen, the widget is shown at once under the next id, 8.
        info.configure = null
        shadowOf(MyApplication.getApplication(home).appWidgetHost).setAppWidgetIdToAllocate(8)
        add()
        assertNull(shadowOf(home).nextStartedActivityForResult)
        assertEquals(listOf(8), shownIds())
    }

    @Test
    fun bindTheSystemWasAskedForIsConfiguredAndShownOnceAllowed() {
        val home = startHome().get()
        val info = SampleApps.installWidgets(home, widgetId = 9)
        val manager = AppWidgetManager.getInstance(home)
        // With binding refused, the home screen has to ask the system through the bind screen
        // first.
        shadowOf(manager).setAllowedToBindAppWidgets(false)
        addClockWidget(home)
        val ask = shadowOf(home).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, ask.intent.action)
        assertEquals(emptyList<Int>(), shownWidgetIds(home.findViewById(R.id.widget_container)))
        // The user allows it: the system binds the widget and answers the home screen.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        // This stands for the system binding the widget once the user allows it; the result below
        // carries the id back.
        manager.bindAppWidgetIdIfAllowed(9, info.provider)
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9))
        // Once bound, the widget goes on to its configure screen and is shown.
        assertEquals(info.configure, shadowOf(home).nextStartedActivityForResult.intent.component)
        assertEquals(listOf(9), shownWidgetIds(home.findViewById(R.id.widget_container)))
    }

    /**
     * Opens the widget picker, chooses its first row (Clock), then presses the add button on the
     * Clock sheet.
     */
    private fun addClockWidget(home: LauncherActivity) {
        home.findViewById<View>(R.id.edit_widgets_button).performClick()
        idle()
        // last() takes the newest sheet, since a test may open the picker more than once.
        val picker = home.supportFragmentManager.fragments.filterIsInstance<SearchWidgetBottomSheet>().last()
        val row = picker.requireView().findViewById<RecyclerView>(R.id.rvList).getChildAt(0)
        assertShown("Clock", row.findViewById(R.id.tvName))
        row.performClick()
        idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<AddWidgetBottomSheet>().last().requireView()
        assertShown("Digital clock", sheet.findViewById(R.id.tvWidgetTitle))
        sheet.findViewById<View>(R.id.frAddWidget).performClick()
        idle()
    }

    /** The view holds [text] and is laid out wide enough to show it. */
    private fun assertShown(text: String, view: TextView) {
        assertEquals(text, view.text.toString())
        // The check fails when the label is laid out narrower than its text, that is, clipped.
        assertTrue("'$text' is ${view.width} px wide", view.width >= view.paint.measureText(text))
    }

    /**
     * Each widget sits in its own wrapper in the container, with the host view as the wrapper's
     * first child.
     */
    private fun shownWidgetIds(shown: ViewGroup) =
        (0 until shown.childCount).map { ((shown.getChildAt(it) as ViewGroup).getChildAt(0) as AppWidgetHostView).appWidgetId }
}
