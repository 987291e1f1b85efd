/*
 * Binds a section header row by writing the group's name into the header text and hiding the
 * show-all button on every bind, so a reused holder never shows that button.
 */
package com.melrorel.presentation.ui.masterApp.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.TbAppsHeaderBinding
import com.melrorel.presentation.model.masterApp.AppHeaderGroupModel

class HeaderAppsViewHolder(val binding: TbAppsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
        }
    }

    fun bind(item: AppHeaderGroupModel) {
        binding.showAllBtn.visibility = View.GONE
        binding.header.text = item.name
    }
}
