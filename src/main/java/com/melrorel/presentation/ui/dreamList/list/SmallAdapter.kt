/*
 * Adapts dream list items into small cells for a RecyclerView. Items count as the same row when
 * their ids match, and a row is redrawn when the two items are not equal. Each view holder
 * receives the adapter's event callback when it is created, and binding simply hands the item at
 * that position to the holder.
 */
package com.melrorel.presentation.ui.dreamList.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melrorel.nationalparks.databinding.NewListSmallCellBinding
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.ui.dreamList.DreamListEvent

class SmallAdapter(
    private val onEvent: (DreamListEvent) -> Unit
) : ListAdapter<DreamListModel, SimpleDreamViewHolder>(
    object : DiffUtil.ItemCallback<DreamListModel>() {
        override fun areItemsTheSame(
            oldItem: DreamListModel,
            newItem: DreamListModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: DreamListModel,
            newItem: DreamListModel
        ): Boolean {
            return newItem == oldItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleDreamViewHolder {
        val binding = NewListSmallCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleDreamViewHolder(binding, onEvent)
    }

    override fun onBindViewHolder(holder: SimpleDreamViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: SimpleDreamViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Any non-empty payload causes a full rebind of the item. With no payload, super calls the
        // two-argument bind, so both paths end in holder.bind.
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            holder.bind(item)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
