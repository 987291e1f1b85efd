/*
 * A tappable row that shows an item's text and icon and reports the item's id when clicked.
 */
package com.melrorel.fragment.preferences.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melrorel.bigisland.R

class PrefsItemViewHolder(itemView: View, private val onClick: (Int) -> Unit) :
    PrefsBaseViewHolder(itemView) {
    var name: TextView = itemView.findViewById(R.id.name)
    var icon: ImageView = itemView.findViewById(R.id.icon)

    init {
        // Reads the tag that bind stored when the click happens, so a recycled holder reports its
        // latest item; a holder that was never bound ignores clicks.
        itemView.setOnClickListener {
            (it.tag as? PrefsItem)?.let { tag -> onClick(tag.id) }
        }
    }

    override fun bind(item: PrefsItem) {
        name.setText(item.text)
        icon.setImageResource(item.icon)
        itemView.tag = item
    }
}
