/*
 * Tells the preview pager's list diff that two pages are the same when they have the same provider
 * component, and that a page is redrawn when its preview image resource changes while the provider
 * stays the same.
 */
package com.os.launcher.simple.features.newWidget

import android.appwidget.AppWidgetProviderInfo
import androidx.recyclerview.widget.DiffUtil

/**
 * Widget preview pages: one page per provider component.
 */
class WidgetProviderDiffCallback : DiffUtil.ItemCallback<AppWidgetProviderInfo>() {
    override fun areItemsTheSame(oldItem: AppWidgetProviderInfo, newItem: AppWidgetProviderInfo): Boolean =
        oldItem.provider == newItem.provider

    override fun areContentsTheSame(oldItem: AppWidgetProviderInfo, newItem: AppWidgetProviderInfo): Boolean =
        oldItem.provider == newItem.provider && oldItem.previewImage == newItem.previewImage
}
