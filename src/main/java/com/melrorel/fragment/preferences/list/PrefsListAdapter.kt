/*
 * Backs the settings list. refresh replaces the items, getItemViewType picks the heading or
 * tappable layout from subView, and onCreateViewHolder builds the matching holder, handing the
 * click callback only to tappable rows.
 */
package com.melrorel.fragment.preferences.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melrorel.bigisland.R

class PrefsListAdapter(private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<PrefsBaseViewHolder>() {
    val items = arrayListOf<PrefsItem>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Gives any RecyclerView this adapter attaches to a vertical LinearLayoutManager, so
        // callers need not set one.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    fun refresh(tab: List<PrefsItem>) {
        // Clears, then copies, so later changes to the list passed as tab do not change the
        // adapter's items.
        items.clear()
        items.addAll(tab)
    }

    override fun getItemCount(): Int = items.size

    // 1 = section label, 2 = clickable entry
    override fun getItemViewType(position: Int): Int {
        return if (items[position].subView) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrefsBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 1 builds a tappable item holder.
        return if (viewType == 1) {
            PrefsLabelViewHolder(
                inflater.inflate(
                    R.layout.row_preferences_label,
                    parent,
                    false
                )
            )
        } else {
            PrefsItemViewHolder(inflater.inflate(R.layout.row_preferences_item, parent, false), onClick)
        }
    }

    override fun onBindViewHolder(holder: PrefsBaseViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
