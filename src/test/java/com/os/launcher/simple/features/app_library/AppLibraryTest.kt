/*
 * Robolectric tests that start the launcher home screen with the sample apps and drive the app
 * library through its views: search, launching from results, the Suggestions group, category tiles
 * and their folder, and the long-press shortcut popup. reset() empties recentApps and the
 * LauncherAppsRecorder log because both live for the whole process and would otherwise carry over
 * between tests.
 */
package com.os.launcher.simple.features.app_library

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.R
import com.os.launcher.simple.SampleApps
import com.os.launcher.simple.features.activities.LauncherActivity
import com.os.launcher.simple.features.activities.idle
import com.os.launcher.simple.features.activities.startHome
import com.os.launcher.simple.features.activities.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [LauncherAppsRecorder::class])
class AppLibraryTest {
    @Before
    fun reset() {
        recentApps.clear()
        LauncherAppsRecorder.started.clear()
    }

    private fun LauncherActivity.rv(id: Int) = findViewById<RecyclerView>(id)

    /** Opens the search and types [query]; the list's titles. */
    private fun LauncherActivity.search(query: String): List<String> {
        findViewById<View>(R.id.layoutSearch).performClick()
        findViewById<EditText>(R.id.searchView).setText(query)
        // Lets the main looper run the filtering, so the list read next is the filtered one.
        idle()
        return (rv(R.id.rvApps).adapter as AdapterAppList).currentList.map { it.title }
    }

    @Test
    fun searchFiltersByTitleOrWordStart() {
        val home = startHome().get()
        // "ca" matches both titles at their start, "NO" matches the second word of Keep Notes
        // regardless of case, and an empty query keeps every sample app.
        assertEquals(listOf("Calculator", "Calendar"), home.search("ca"))
        assertEquals(listOf("Keep Notes"), home.search("NO"))
        assertEquals(SampleApps.apps.size, home.search("").size)
    }

    @Test
    fun tapLaunchesTheAppAndRecordsItAsSuggested() {
        val controller = startHome()
        val home = controller.get()
        home.search("calc")
        home.rv(R.id.rvApps).getChildAt(0).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("${SampleApps.CALCULATOR}/.Calculator", started.component!!.flattenToShortString())
        // Suggestions are read only after a pause and resume; waitUntil polls because the groups
        // arrive later, until seven are listed.
        controller.pause().resume()
        val groups = home.rv(R.id.rvGroup).adapter as AdapterAppGroup
        waitUntil { groups.currentList.size == 7 }
        val suggestions = groups.currentList.first()
        // Calculator is the only suggestion because reset() cleared recentApps and it is the one
        // app launched.
        assertEquals("Suggestions" to listOf("Calculator"), suggestions.title to suggestions.apps.map { it.title })
    }

    @Test
    fun smallClusterOpensAFolderOfAllTheCategorysApps() {
        val home = startHome().get()
        val groups = home.rv(R.id.rvGroup)
        val system = (groups.adapter as AdapterAppGroup).currentList.indexOfFirst { it.title == "System" }
        // The !! needs the System tile to be laid out on the fixed screen; clSmall is the tile's
        // small cluster.
        groups.findViewHolderForAdapterPosition(system)!!.itemView.findViewById<View>(R.id.clSmall).performClick()
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layoutSmallApp).visibility)
        assertEquals("System", home.findViewById<TextView>(R.id.tvGroup).text)
        // The folder overlay becomes visible, is titled after the group and lists seven apps.
        assertEquals(7, home.rv(R.id.rvSmallApps).adapter!!.itemCount)
    }

    @Test
    fun tileReboundToASmallerCategoryShowsOnlyItsApps() {
        val home = startHome().get()
        val groups = home.rv(R.id.rvGroup)
        val adapter = groups.adapter as AdapterAppGroup
        val tile = groups.findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.title == "System" })
            as AdapterAppGroup.ViewHolder
        // A holder that showed System is rebound to Games; since only iv1 stays visible, bind
        // hides the icons and cluster it does not fill instead of leaving the old ones.
        tile.bind(adapter.currentList.first { it.title == "Games" })
        val shown = listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.clSmall)
            .map { tile.itemView.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false, false, false), shown)
    }

    @Test
    fun longPressListsTheAppsShortcutsAndATapStartsOne() {
        val home = startHome().get()
        home.search("mes")
        // The first result for "mes" is the Messages app.
        home.rv(R.id.rvApps).getChildAt(0).performLongClick()
        val overlay = home.findViewById<View>(R.id.frLongPressOverlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        val rows = overlay.findViewById<android.view.ViewGroup>(R.id.lnContainer)
        // mapNotNull leaves out children of lnContainer that have no tvTitle.
        val titles = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        assertEquals(listOf("Mom", "New message"), titles)
        (rows.getChildAt(0)).performClick()
        // A tap on the first row reaches LauncherApps.startShortcut, logged as package/shortcutId,
        // and the overlay closes.
        assertEquals(listOf("${SampleApps.MESSAGES}/mom"), LauncherAppsRecorder.started)
        assertEquals(View.GONE, overlay.visibility)
    }
}
