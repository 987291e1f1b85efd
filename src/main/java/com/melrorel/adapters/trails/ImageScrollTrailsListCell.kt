package com.melrorel.adapters.trails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.entities.NewTrailRealmModel
import com.melrorel.nationalparks.databinding.TrailsListImageScrollCellBinding

/**
 * The swipeable photos at the top of a trail card. A tap on a photo counts as a tap on the card:
 * the click listener gets the nearest enclosing view that carries a tag (the card's trail), or
 * the photo itself tagged with the trail when there is none.
 */
class ImageScrollTrailsListCell(private val clickListener: View.OnClickListener) :
    RecyclerView.Adapter<ImageScrollTrailsListCell.ImageHolder>() {

    /**
     * Null or empty entries show the placeholder.
     */
    private var urls: List<String?> = emptyList()
    private var trail: NewTrailRealmModel? = null

    /**
     * One trail goes with all the urls; every photo is tagged with it.
     */
    fun refresh(urls: List<String?>, trail: NewTrailRealmModel) {
        this.urls = urls
        this.trail = trail
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = TrailsListImageScrollCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val url = urls[position]
        Picasso.get().load(if (url.isNullOrEmpty()) null else url).placeholder(R.drawable.noimage160).into(holder.binding.image)
        // This tag is what the listener receives when no enclosing view has a tag.
        holder.itemView.tag = trail
    }

    override fun getItemCount(): Int = urls.size

    inner class ImageHolder(val binding: TrailsListImageScrollCellBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { photo ->
                var card = photo.parent as? View
                while (card != null && card.tag == null) {
                    card = card.parent as? View
                }
                // If no ancestor has a tag, the photo itself is passed, tagged with the trail.
                clickListener.onClick(card ?: photo)
            }
        }
    }
}
