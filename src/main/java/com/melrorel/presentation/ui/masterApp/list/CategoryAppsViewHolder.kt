/*
 * Shows one app category row with its name, an app count and an image loaded by Picasso with a
 * placeholder. A tap on the row sends the CategoryClick event that bind stored in the row's tag,
 * so the single listener set in init always sends the event for the item currently bound.
 */
package com.melrorel.presentation.ui.masterApp.list

import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.nationalparks.R
import com.melrorel.nationalparks.databinding.TbAppCatItemBinding
import com.melrorel.presentation.model.masterApp.AppCategoryGroupModel
import com.melrorel.presentation.ui.masterApp.MasterAppEvent

class CategoryAppsViewHolder(
    val binding: TbAppCatItemBinding,
    onItemClick: (MasterAppEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { v ->
            (v?.tag as? MasterAppEvent)?.let { event -> onItemClick(event) }
        }
    }

    fun bind(item: AppCategoryGroupModel) {
        binding.root.tag = MasterAppEvent.CategoryClick(item)
        binding.catName.text = item.name
        // The count gets a plural s except at exactly one, for example size 1 gives "1 App" and
        // sizes 0 or 3 give "0 Apps" and "3 Apps".
        binding.catCount.text = item.size.toString() + " App" + if (item.size == 1) "" else "s"
        Picasso.get().load(item.image).placeholder(R.drawable.noimage160).into(binding.image)
    }
}
