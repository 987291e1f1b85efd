/*
 * A section heading row that shows only the item's text, with no icon and no click handling.
 */
package com.melrorel.fragment.preferences.list

import android.view.View
import android.widget.TextView

import com.melrorel.bigisland.R

class PrefsLabelViewHolder(itemView: View) : PrefsBaseViewHolder(itemView) {
    var name: TextView = itemView.findViewById(R.id.name)

    override fun bind(item: PrefsItem) {
        name.setText(item.text)
    }
}
