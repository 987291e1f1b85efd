/*
 * Adapts dream list items into large image cells for a RecyclerView. The diff callback treats
 * items with the same id as the same row and redraws a row when the two items are not equal. Three
 * display flags are read from the companion configuration once, when the adapter is built, and are
 * passed into every bind. If no companion is available, all three flags are off. Every view holder
 * receives the adapter's event callback when it is created.
 */
package com.melrorel.presentation.ui.dreamList.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melrorel.config.Companions
import com.melrorel.nationalparks.databinding.CellDreamListItemBinding
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.ui.dreamList.DreamListEvent

class BigCellAdapter(
    private val onEvent: (DreamListEvent) -> Unit
) : ListAdapter<DreamListModel, BigImageCellViewHolder>(
    object : DiffUtil.ItemCallback<DreamListModel>() {
        override fun areItemsTheSame(oldItem: DreamListModel, newItem: DreamListModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DreamListModel, newItem: DreamListModel) =
            oldItem == newItem
    }
) {
    private val showT2d = Companions.getCompanion()?.isShow_t2ds_count_on_list_page ?: false
    private val hideTrip: Boolean = Companions.getCompanion()?.isHide_my_trips_on_main_menu ?: false
    // Reviews are hidden when either the review flag or the login flag is set, so one set flag is
    // enough to hide the stars.
    private val hideReview: Boolean =
        Companions.getCompanion()?.let { it.isHide_tb_reviews || it.isHide_tb_login } ?: false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigImageCellViewHolder {
        val binding = CellDreamListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BigImageCellViewHolder(binding, onEvent)
    }

    override fun onBindViewHolder(holder: BigImageCellViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, showT2d, hideTrip, hideReview)
    }

    override fun onBindViewHolder(
        holder: BigImageCellViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A non-empty payload rebinds the whole item instead of doing a partial update. An empty
        // payload list goes through super, which calls the two-argument bind, so both paths end in
        // holder.bind.
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            holder.bind(item, showT2d, hideTrip, hideReview)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
