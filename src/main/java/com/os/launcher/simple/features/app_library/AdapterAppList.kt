package com.os.launcher.simple.features.app_library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.databinding.ItemAppListBinding

/**
 * The App Library's full list (search results and the alphabet-strip list): one row per app with
 * its icon and title. A tap launches the app, a long press shows its shortcut popup.
 */
class AdapterAppList : ListAdapter<LauncherItem, AdapterAppList.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: ItemAppListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LauncherItem) {
            binding.tvName.text = item.title
            binding.ivIcon.setImageDrawable(item.icon)
            binding.root.setOnClickListener { startActivitySafely(it.context, item, it) }
            binding.root.setOnLongClickListener { binding.ivIcon.showLongPressPopup(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAppListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
