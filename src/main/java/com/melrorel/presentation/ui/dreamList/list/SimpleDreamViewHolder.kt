/*
 * Binds a dream to a small cell showing its name, image and star rating, and reports a tap on the
 * cell as a DreamCellClick. The bound item is kept in the root view's tag. This lets the single
 * listener, set at construction, read the id of whatever item is currently bound.
 */
package com.melrorel.presentation.ui.dreamList.list

import androidx.recyclerview.widget.RecyclerView
import com.melrorel.helpers.loadImage
import com.melrorel.nationalparks.databinding.NewListSmallCellBinding
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.ui.dreamList.DreamListEvent
import com.melrorel.utils.DreamHelper

class SimpleDreamViewHolder(
    val binding: NewListSmallCellBinding,
    onEvent: (DreamListEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // If the cell is tapped before any bind, the tag holds no model, so no event is sent.
            val model = (it.tag as? DreamListModel) ?: return@setOnClickListener
            onEvent(DreamListEvent.DreamCellClick(model.id))
        }
    }

    fun bind(item: DreamListModel) {
        binding.nameFirstLine.setText(item.actionVerb)
        binding.nameSecondLine.setText(item.name)
        binding.image.loadImage(item.image)
        // The tag must be updated on each bind so that a tap on a reused view reports the current
        // item, not an earlier one.
        binding.root.tag = item
        DreamHelper.setRatingStar(
            item.rating.toFloat(),
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )
    }
}
