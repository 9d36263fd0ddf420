package com.os.launcher.simple.features.app_library

import androidx.recyclerview.widget.DiffUtil
import com.os.launcher.simple.core.database.model.LauncherItem

/**
 * App rows: the same item when id and package match; redrawn when the title or icon changed.
 */
class DiffCallback : DiffUtil.ItemCallback<LauncherItem>() {
    override fun areItemsTheSame(oldItem: LauncherItem, newItem: LauncherItem): Boolean =
        oldItem.id == newItem.id && oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: LauncherItem, newItem: LauncherItem): Boolean =
        oldItem.title == newItem.title && oldItem.icon == newItem.icon
}
