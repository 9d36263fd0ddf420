/*
 * Shows each AppWidgetProviderInfo as a preview image in a RecyclerView list and hands the tapped
 * info to onClick, with list diffing left to WidgetProviderDiffCallback. If a provider declares a
 * preview image resource, it is loaded from that provider's package; otherwise the framework's
 * loadPreviewImage is asked for one at the system display density.
 */
package com.os.launcher.simple.features.newWidget

import android.appwidget.AppWidgetProviderInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.databinding.ItemWidgetPreviewBinding
import com.os.launcher.simple.features.utils.runTryCatch

class AdapterPreViewWidget(val onClick: (AppWidgetProviderInfo) -> Unit) :
    ListAdapter<AppWidgetProviderInfo, AdapterPreViewWidget.ViewHolder>(WidgetProviderDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWidgetPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemWidgetPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppWidgetProviderInfo) {

            // The preview is loaded inside runTryCatch, since reading another package's resources
            // goes through PackageManager and may fail; the click listener below is set either
            // way.
            runTryCatch {
                binding.ivPreview.setImageDrawable(previewImage(item))
            }

            binding.root.setOnClickListener { onClick.invoke(item) }
        }

        private fun previewImage(item: AppWidgetProviderInfo): Drawable? {
            // A previewImage of 0 means no resource id was declared.
            return if (item.previewImage != 0) {
                itemView.context.packageManager.getDrawable(
                    item.provider.packageName,
                    item.previewImage, null
                )
            } else {
                item.loadPreviewImage(
                    itemView.context,
                    Resources.getSystem().displayMetrics.densityDpi
                )
            }
        }
    }
}
