/*
 * Shows two counts in a list row. Both TextViews are looked up once at construction, and bind
 * writes the integers as text.
 */
package com.melrorel.viewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R

class DreamCheckOffOnListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val checkOfValueTv: TextView = view.findViewById(R.id.checkOffValue)
    private val onMyListValueTv: TextView = view.findViewById(R.id.wantToDoValue)

    /**
     * checkOff goes to the checkOffValue view, and wantToDo goes to the wantToDoValue view.
     */
    fun bind(checkOff: Int, wantToDo: Int) {
        checkOfValueTv.text = checkOff.toString()
        onMyListValueTv.text = wantToDo.toString()
    }

}
