/*
 * Shows each SocialFeedsEntity as a padded ResourceImageView. Picasso loads the entity's icon, and
 * its url is stored as the view's tag so that the one shared click listener can tell which feed
 * was tapped.
 */
package com.melrorel.adapters

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.component.ResourceImageView
import com.melrorel.entities.SocialFeedsEntity

class IconsAboutRecyclerAdapter(
    val list: ArrayList<SocialFeedsEntity>, val context: Context?,
    val l: View.OnClickListener
) : RecyclerView.Adapter<IconsAboutRecyclerAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val icon = list[position].icon
        if (!icon.isNullOrBlank()) {
            Picasso.get().load(icon).into((holder.image))
        }
        val url = list[position].url
        // Listener l receives the tapped image view, so it has to read the url back from the
        // view's tag.
        if (!url.isNullOrBlank()) {
            holder.image.tag = url
            holder.image.setOnClickListener(l)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(ResourceImageView(context))
    }

    class ViewHolder(v: ResourceImageView) : RecyclerView.ViewHolder(v) {
        val image: ResourceImageView = v

        init {
            // setPadding takes pixels: at density 2.0, 25 / 2.0 = 12.5 truncates to 12 pixels at
            // top and bottom.
            v.setPadding(0, 25f.toDp(), 0, 25f.toDp())
        }
    }
}

/**
 * Divides by the system display density and truncates toward zero, e.g. 30f at density 3.0 gives
 * 10.
 */
fun Float.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
