/*
 * Holds one date header row of the chat list and writes the given text into a text view that is
 * looked up once at construction.
 */
package com.melrorel.adapters.friends

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import coil.base.R

class ChatDetailHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val text: AppCompatTextView = itemView.findViewById(R.id.text)

    fun bind(message: String) {
        text.text = message
    }
}
