package com.os.launcher.simple.features.app_library

import androidx.recyclerview.widget.DiffUtil

/**
 * Category tiles: the same tile when the category id matches. AppLibrary.updateSuggested refills a
 * category's apps in place, so the same object in both lists is always redrawn.
 */
class AppCategoryDiffCallback : DiffUtil.ItemCallback<AppCategory>() {
    override fun areItemsTheSame(oldItem: AppCategory, newItem: AppCategory): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AppCategory, newItem: AppCategory): Boolean =
        oldItem !== newItem && oldItem == newItem
}
