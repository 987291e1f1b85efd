/*
 * Shows DreamListModel items as small cells through ListAdapter, which diffs each submitted list
 * against the last one and updates only the rows that changed. Each holder receives onItemClick
 * when it is created.
 */
package com.melrorel.presentation.ui.article.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melrorel.nationalparks.databinding.CellArticleSmallDreamBinding
import com.melrorel.presentation.model.dream.DreamListModel

/**
 * The dreams an article mentions, as small cells; a tap hands the dream to onItemClick.
 */
class RelatedDreamsAdapter(
    private val onItemClick: (DreamListModel) -> Unit
) : ListAdapter<DreamListModel, SmallDreamViewHolder>(
    object : DiffUtil.ItemCallback<DreamListModel>() {
        /**
         * Items with the same id are treated as one row, so an edited dream is rebound in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DreamListModel, newItem: DreamListModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: DreamListModel, newItem: DreamListModel): Boolean {
            // equals decides whether a row with an unchanged id needs rebinding.
            return newItem == oldItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallDreamViewHolder {
        val binding = CellArticleSmallDreamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmallDreamViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: SmallDreamViewHolder, position: Int) {
        // getItem reads from the list most recently applied by the differ.
        holder.bind(getItem(position))
    }
}
