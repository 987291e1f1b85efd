/*
 * Lists NavigationMenuItemEntity rows from the more_item_cell layout, each with a tinted icon and
 * name, and passes taps to an optional MoreAdapterListener. Each holder sets its tint and click
 * handler once, when it is created. bind runs on every reuse: it loads the icon, sets the name and
 * stores the entity in the item view's tag, and the click handler reads the tapped item back from
 * that tag.
 */
package com.melrorel.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.component.TintableImageView
import com.melrorel.entities.NavigationMenuItemEntity
import com.melrorel.utils.svg.SvgUtils

class NewMoreAdapter(private val inflater: LayoutInflater,
                     private val items: List<NavigationMenuItemEntity>,
                     private val tintColor: Int,
                     private val moreAdapterListener: MoreAdapterListener?) :
        RecyclerView.Adapter<NewMoreAdapter.MoreViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMoreAdapter.MoreViewHolder {
        val view = inflater.inflate(R.layout.more_item_cell, parent, false)
        return MoreViewHolder(view, tintColor, moreAdapterListener)
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class MoreViewHolder(view: View, tintColor: Int, private val moreAdapterListener: MoreAdapterListener?) : RecyclerView.ViewHolder(view) {
        private val icon: TintableImageView = view.findViewById<TintableImageView>(R.id.cell_image)
        private val name: TextView = view.findViewById<TextView>(R.id.cell_name)

        init {
            name.setTextColor(tintColor)
            icon.setColorFilter(ColorStateList.valueOf(tintColor))
            // A single handler per holder keeps working across recycling because it reads the
            // current entity from the tag instead of capturing one. If the view has no entity tag,
            // or the listener is null, the tap does nothing.
            itemView.setOnClickListener { view1 ->
                val entity = view1?.tag as? NavigationMenuItemEntity
                        ?: return@setOnClickListener
                moreAdapterListener?.onItemClicked(entity)
            }
        }

        fun bind(model: NavigationMenuItemEntity) {
            val iconFile = model.iconFile
            // The suffix check is case-sensitive, so "menu.svg" goes to SvgUtils while "menu.SVG"
            // falls through to Picasso.
            if (iconFile != null && iconFile.absolutePath.endsWith("svg"))
                SvgUtils.getRequestBuilder(itemView).load(iconFile).into(icon)
            else
                if (iconFile != null)
                    Picasso.get().load(iconFile).into(icon)
                else icon.setImageResource(0)
            name.text = model.name
            // Must be set on every bind, because the click handler set in init finds the entity
            // only through this tag.
            itemView.tag = model
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda for onItemClicked.
     */
    fun interface MoreAdapterListener {
        fun onItemClicked(item: NavigationMenuItemEntity)
    }
}
