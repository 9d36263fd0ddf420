/*
 * Lists AppObject entries in a RecyclerView and passes the tapped item to onClick.
 */
package com.os.launcher.simple.features.newWidget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.databinding.ItemWidgetAppBinding

/**
 * Shows one row per AppObject with its name and icon. Item identity and change checks come from
 * AppObjectDiffCallback.
 */
class AdapterWidget(val onClick: (AppObject) -> Unit) :
    ListAdapter<AppObject, AdapterWidget.ViewHolder>(AppObjectDiffCallback()) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWidgetAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemWidgetAppBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind sets the name, the icon and a fresh listener, so a recycled holder never
         * keeps the previous row's text, icon or click target.
         */
        fun bind(item: AppObject) {
            binding.tvName.text = item.name
            binding.ivIcon.setImageDrawable(item.icon)
            binding.root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
