/*
 * Keeps the launcher's UI state in LiveData: a flattened, title-sorted app list, the current
 * widget object and a bottom-sheet dismiss flag. updateAllAppList builds its list on the IO
 * dispatcher and posts it, so observers get it later on the main thread.
 */
package com.os.launcher.simple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.os.launcher.simple.core.database.model.FolderItem
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.features.newWidget.WidgetObject

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LauncherViewModel : ViewModel() {
    var allApps = MutableLiveData<List<LauncherItem>>(ArrayList())
    var currentWidgets = MutableLiveData<WidgetObject>()

    var dismissBottomSheet = MutableLiveData<Boolean>()

    fun updateAllAppList(list: List<LauncherItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            val actualList: MutableList<LauncherItem> = ArrayList()
            for (item in list) {
                // A folder's contents are listed instead of the folder itself
                if (item.itemType == LauncherItem.TYPE_FOLDER) {
                    // Any folder-type item must be a FolderItem or this cast throws; only one level
                    // of folders is flattened.
                    val folderItem = item as FolderItem
                    for (sub in folderItem.items) {
                        actualList.add(sub)
                    }
                } else {
                    actualList.add(item)
                }
            }

            // Titles are compared lowercased with Locale.ROOT, so "apple" sorts before "Banana"; a
            // plain comparison would put "Banana" first because 'B' < 'a'.
            actualList.sortWith(Comparator { o1, o2 ->
                o1.title.toString().lowercase(Locale.ROOT)
                    .compareTo(o2.title.toString().lowercase(Locale.ROOT))
            })

            // postValue is needed because this runs off the main thread, where assigning value
            // would throw.
            allApps.postValue(actualList)
        }
    }

    fun setCurrentWidgetObject(widgets: WidgetObject) {
        // Setting value directly means this must be called on the main thread.
        currentWidgets.value = widgets
    }

    fun dismissBottomSheet(dismiss : Boolean) {
        // postValue makes this callable from any thread; if it is called several times before
        // dispatch, observers see only the last value.
        dismissBottomSheet.postValue(dismiss)
    }

}
