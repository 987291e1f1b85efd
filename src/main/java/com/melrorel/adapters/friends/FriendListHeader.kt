/*
 * Shows a section title in a list header row and, only for one exact title, reveals a show-all
 * button that calls the supplied listener.
 */
package com.melrorel.adapters.friends

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R

class FriendListHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val headerName: AppCompatTextView
    private val show_all_btn: AppCompatTextView

    fun bind(str: String, onClick: View.OnClickListener) {
        headerName.text = str
        if (str == "Latest Friends Activity") {
            show_all_btn.visibility = View.VISIBLE
            show_all_btn.setOnClickListener(onClick)
            // The tag holds the header text, so a listener shared by several headers can tell
            // which one was clicked.
            show_all_btn.tag = str

        }
    }

    init {
        headerName = itemView.findViewById(R.id.header)
        show_all_btn = itemView.findViewById(R.id.show_all_btn)
    }
}
