/*
 * Supplies a single progress row whose visibility follows hasLoadMore. The row is never added or
 * removed.
 */
package com.melrorel.presentation.ui.share.progress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.CellProgressBinding

class ProgressAdapter : RecyclerView.Adapter<ProgressViewHolder>() {
    /**
     * Setting this rebinds position 0, which shows the row when true and hides it when false.
     */
    var hasLoadMore: Boolean = true
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        return ProgressViewHolder(
            binding = CellProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        with(holder.itemView) {
            // GONE rather than INVISIBLE, so the hidden row takes up no space.
            visibility = if (hasLoadMore) View.VISIBLE else View.GONE
        }
    }

    /**
     * The count stays at 1 even when the row is hidden.
     */
    override fun getItemCount(): Int = 1
}
