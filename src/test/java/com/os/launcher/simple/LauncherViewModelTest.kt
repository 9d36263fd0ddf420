/*
 * Checks that updateAllAppList replaces each folder with its apps and sorts the whole list by
 * title, ignoring case.
 */
package com.os.launcher.simple

import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.FolderItem
import com.os.launcher.simple.features.activities.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherViewModelTest {
    private fun app(title: String) = ApplicationItem().also { it.title = title }

    @Test
    fun updateAllAppListListsFolderContentsInsteadOfFoldersSortedByTitleIgnoringCase() {
        val viewModel = LauncherViewModel()
        val folder = FolderItem().also { it.title = "Folder"; it.items.addAll(listOf(app("zoom"), app("Banana"))) }
        viewModel.updateAllAppList(listOf(app("Camera"), folder, app("apple")))
        // The list is published asynchronously; waitUntil polls until allApps has items.
        waitUntil { viewModel.allApps.value!!.isNotEmpty() }
        // "apple" before "Banana" shows that case is ignored; "Folder" itself does not appear.
        assertEquals(listOf("apple", "Banana", "Camera", "zoom"), viewModel.allApps.value!!.map { it.title })
    }
}
