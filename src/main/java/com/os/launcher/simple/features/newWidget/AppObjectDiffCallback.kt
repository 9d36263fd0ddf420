package com.os.launcher.simple.features.newWidget

import androidx.recyclerview.widget.DiffUtil

/**
 * Widget-picker app rows: the same row per package; redrawn when any field changed.
 */
class AppObjectDiffCallback : DiffUtil.ItemCallback<AppObject>() {
    override fun areItemsTheSame(oldItem: AppObject, newItem: AppObject): Boolean =
        oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: AppObject, newItem: AppObject): Boolean =
        oldItem == newItem
}
