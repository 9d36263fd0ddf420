/*
 * Shows the language choices in a RecyclerView, one row per SelectLanguageModel with its flag and
 * name, and a check mark on the row whose position equals selected. A row click only reports its
 * position, name and flag to mListener. The adapter never changes the selection on its own, so the
 * caller must call updatePosition to move the check mark, which rebinds every row.
 */
package com.os.launcher.simple.features.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.os.launcher.simple.databinding.ItemLanguageBinding
import com.os.launcher.simple.features.model.SelectLanguageModel
import java.util.ArrayList

class SwitchLanguageAdapter(private val context: Context, private val languageModels: ArrayList<SelectLanguageModel>, private val mListener: OnItemClickListener) :
    RecyclerView.Adapter<SwitchLanguageAdapter.ViewHolder>() {

    /**
     * Starts at -1 so no row is checked until updatePosition is called.
     */
    private var selected = -1

    interface OnItemClickListener {
        fun onItemClick(position: Int, name: String, img: Int)
    }

    inner class ViewHolder(private val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectLanguageModel) {
            binding.apply {
                ivFlag.setImageResource(item.flag)
                tvName.setText(item.name)

                // Visibility is set in both branches because a recycled holder may still show the
                // previous row's check.
                ivCheck.visibility = if (selected == adapterPosition) View.VISIBLE else View.GONE

                root.setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // gives the row's current place in the list.
                    mListener.onItemClick(adapterPosition, item.name,item.flag)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchLanguageAdapter.ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SwitchLanguageAdapter.ViewHolder, position: Int) {
        holder.bind(languageModels[position])
    }

    override fun getItemCount(): Int {
        return languageModels.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

}
