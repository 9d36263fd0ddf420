package com.os.launcher.simple.features.launcher

import android.content.Context
import android.content.Intent
import com.os.launcher.simple.LauncherViewModel
import com.os.launcher.simple.core.database.model.ApplicationItem
import com.os.launcher.simple.core.database.model.FolderItem
import com.os.launcher.simple.core.database.model.LauncherItem

/**
 * Collects the installed apps (LoadAppsTask) and the stored items (LoadDatabaseTask), which arrive
 * in either order, and hands their join to the view model once both are in.
 */
class AppProvider(val context: Context, private val viewModel: LauncherViewModel) {
    private var apps: List<ApplicationItem>? = null
    private var storedItems: List<LauncherItem>? = null

    @Synchronized
    fun loadAppsOver(apps: List<ApplicationItem>) {
        this.apps = apps
        deliver()
    }

    @Synchronized
    fun loadDatabaseOver(items: List<LauncherItem>) {
        storedItems = items
        deliver()
    }

    /**
     * A stored app is its installed app; a stored shortcut takes its app's icon and user. Items
     * stored in a folder go into that folder. Stored apps or shortcuts whose app is gone are left
     * out, and installed apps that are not stored are added as they are.
     */
    private fun deliver() {
        val apps = apps ?: return
        val stored = storedItems ?: return
        val notStored = LinkedHashMap(apps.associateBy { it.id })
        val folders = stored.filter { it.itemType == LauncherItem.TYPE_FOLDER }.associate { row ->
            row.id to FolderItem().also { it.id = row.id; it.title = row.title }
        }
        val items = ArrayList<LauncherItem>(folders.values)
        for (row in stored) {
            val item = when (row.itemType) {
                LauncherItem.TYPE_APPLICATION -> notStored.remove(row.id) ?: continue
                LauncherItem.TYPE_SHORTCUT -> {
                    val app = apps.firstOrNull { it.packageName == row.packageName } ?: continue
                    row.icon = app.icon
                    row.user = app.user
                    row.intent = Intent(Intent.ACTION_MAIN).setPackage(row.packageName)
                    row
                }
                else -> continue
            }
            folders[row.container]?.items?.add(item) ?: items.add(item)
        }
        items.addAll(notStored.values)
        viewModel.updateAllAppList(items)
    }
}
