/*
 * Lists the apps of an opened category folder. Each row sizes its icon to the device profile's
 * icon size, passes the tapped view and item to onClick, and opens the shortcut popup on long
 * press.
 */
package com.os.launcher.simple.features.app_library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.os.launcher.simple.MyApplication
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.databinding.ItemAppSmallBinding

class AdapterSmallApps(val onClick: (view: View, launcherItem: LauncherItem) -> Unit) :
    ListAdapter<LauncherItem, AdapterSmallApps.ViewHolder>(
        DiffCallback()
    ) {

    inner class ViewHolder(private val binding: ItemAppSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LauncherItem) {

            // Only the width is set, on every bind, so the icon's height comes from the layout.
            binding.ivIcon.layoutParams.width =
                MyApplication.getApplication(binding.root.context).deviceProfile.iconSizePx
            Glide.with(binding.ivIcon.context).load(item.icon).into(binding.ivIcon)
            binding.ivIcon.setImageDrawable(item.icon)
            binding.root.setOnClickListener {
                onClick(it, item)
            }
            // The popup is anchored on the icon view rather than the whole row, so it is placed
            // relative to the icon.
            binding.root.setOnLongClickListener { binding.ivIcon.showLongPressPopup(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAppSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
