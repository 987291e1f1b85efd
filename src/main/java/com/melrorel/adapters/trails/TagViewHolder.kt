/*
 * Holds one tag row. The click listener is attached once, and bind stores the current TagModel in
 * the root's tag for that listener to read.
 */
package com.melrorel.adapters.trails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.TrailTagViewHolderBinding
import com.melrorel.presentation.model.trailList.TagModel

class TagViewHolder(private val binding: TrailTagViewHolderBinding, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(onClickListener)
    }

    fun bind(entity: TagModel) {
        binding.name.text = entity.name
        // Rebound holders overwrite the tag, so a click always reports the tag currently shown.
        binding.root.tag = entity
    }
}
