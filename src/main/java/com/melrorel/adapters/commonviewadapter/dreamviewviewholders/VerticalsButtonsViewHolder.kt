/*
 * Holds a list row with two buttons whose click listeners are fixed at construction; bind only
 * shows or hides the personalize button.
 */
package com.melrorel.adapters.commonviewadapter.dreamviewviewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melrorel.nationalparks.databinding.ListDreamButtonsBinding

class VerticalsButtonsViewHolder(
    private val binding: ListDreamButtonsBinding,
    onPersonalizeClick: View.OnClickListener,
    onImproveClick: View.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.personalizeOptionsButtons.setOnClickListener(onPersonalizeClick)
        binding.improveButtons.setOnClickListener(onImproveClick)
    }

    /**
     * False uses GONE, so the button also gives up its layout space.
     */
    fun bind(dreamCheckOffed: Boolean) {
        val visibility = if (dreamCheckOffed) View.VISIBLE else View.GONE
        binding.personalizeOptionsButtons.visibility = visibility
    }
}
