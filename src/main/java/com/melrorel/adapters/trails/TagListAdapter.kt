/*
 * Shows tag entries in a RecyclerView. Assigning tags replaces the data and redraws every row
 * through the property setter. Each row is a TagViewHolder, and all of them share one click
 * listener.
 */
package com.melrorel.adapters.trails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.TrailTagViewHolderBinding
import com.melrorel.presentation.model.trailList.TagModel

class TagListAdapter(private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tags = listOf<TagModel>()
        set(value) {
            // The backing field must be set before the notification, so rebinding reads the new
            // list.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TrailTagViewHolderBinding.inflate(inflater, parent, false)
        return TagViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TagViewHolder rows are bound, which matches what onCreateViewHolder creates.
        if (holder is TagViewHolder) {
            holder.bind(tags[position])
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

}
