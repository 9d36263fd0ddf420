/*
 * Binds each category row of the App Library grid from an AppCategory: the title, then up to three
 * large icons that launch their app directly. The fourth slot shows either a fourth large icon,
 * when the category has exactly four apps, or a cluster of up to four small icons. Tapping the
 * cluster hands the category and its full app list to animateFolderView. ListAdapter diffs
 * submitted lists through AppCategoryDiffCallback, and onBindViewHolder passes the item to bind
 * for each row.
 */
package com.os.launcher.simple.features.app_library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.os.launcher.simple.core.database.model.LauncherItem
import com.os.launcher.simple.databinding.ItemAppGroupBinding
import com.os.launcher.simple.features.utils.hide
import com.os.launcher.simple.features.utils.show

/**
 * animateFolderView runs when the small-icon cluster is tapped. It receives the whole category
 * list, not only the icons shown in the cluster.
 */
class AdapterAppGroup(val animateFolderView: (category: AppCategory, list: List<LauncherItem>) -> Unit) :
    ListAdapter<AppCategory, AdapterAppGroup.ViewHolder>(
        AppCategoryDiffCallback()
    ) {

    inner class ViewHolder(private val binding: ItemAppGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(current: AppCategory) {
            binding.tvName.text = current.title
            val context = binding.root.context
            val apps = current.apps
            //first three icons
            val listLarge = listOf(binding.iv1, binding.iv2, binding.iv3)
            // A recycled row starts from the layout's empty tile, so no icon of the category it
            // showed before stays visible.
            (listLarge + listOf(binding.iv4, binding.ivSmall1, binding.ivSmall2, binding.ivSmall3, binding.ivSmall4))
                .forEach { it.visibility = View.INVISIBLE }
            // The cluster starts hidden so that a row with four apps or fewer never keeps the
            // cluster from an earlier binding.
            binding.clSmall.hide()
            // The first three apps always take the large slots and launch directly. With fewer
            // than three, the remaining large slots stay empty.
            apps.take(3).forEachIndexed { index, app ->
                listLarge[index].let { imageView ->
                    imageView.setOnClickListener { startActivitySafely(context, app, it) }
                    imageView.setOnLongClickListener { it.showLongPressPopup(app) }
                    Glide.with(context).load(app.icon).into(imageView)
                    imageView.show()
                }
            }

            // Example: 4 apps fill iv1–iv3 and then iv4 as a fourth large icon. 7 apps fill
            // iv1–iv3 and put apps 3–6 in the small slots. 9 apps show the same seven icons, and
            // the last two can only be reached through the folder.
            if (apps.size == 4) {
                val app = current.apps[3]
                binding.iv4.show()
                binding.iv4.setOnClickListener { startActivitySafely(context, app, it) }
                binding.iv4.setOnLongClickListener { it.showLongPressPopup(app) }
                Glide.with(context).load(app.icon).into(binding.iv4)
            } else if (apps.size > 4) {
                //up to four apps in small
                val listIv =
                    listOf(
                        binding.ivSmall1,
                        binding.ivSmall2,
                        binding.ivSmall3,
                        binding.ivSmall4
                    )
                binding.clSmall.show()
                // The whole list goes to the callback, so the folder shows every app, including
                // those past the seventh.
                binding.clSmall.setOnClickListener { animateFolderView(current, apps) }
                // Small icons get no click listeners of their own, so a tap anywhere on the
                // cluster opens the folder.
                apps.drop(3).take(4).forEachIndexed { index, app ->
                    listIv[index].let {
                        it.show()
                        Glide.with(context).load(app.icon).into(it)
                    }

                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAppGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


}
