/*
 * A common holder type, so the adapter can bind either kind of row through bind.
 */
package com.melrorel.fragment.preferences.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class PrefsBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PrefsItem)
}
