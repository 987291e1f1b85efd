/*
 * Binds one trail to the minimal row layout: photo, name, optional distance and a panorama marker.
 * The photo comes from a local file or from a URL, depending on whether the device is offline. The
 * trail is stored in the root's tag for the click listener, which is attached once at creation.
 */
package com.melrorel.adapters.trails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.nationalparks.R
import com.melrorel.nationalparks.databinding.TrailRowBinding
import com.melrorel.presentation.model.shared.TrialType
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.utils.OfflineUtils
import java.io.File

class TrailListMinRowHolder(private val binding: TrailRowBinding, clickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(clickListener)
    }

    fun bind(trail: TrailModel) {
        // When offline the photo URL points to a locally stored file
        if (OfflineUtils.isOffline(binding.root.context)) {
            // Loading goes through File instead of the string so Picasso reads from disk, and the
            // placeholder shows while loading or when nothing loads.
            Picasso.get().load(File(trail.photoUrl)).placeholder(R.drawable.noimage160).into(binding.image)
        } else {
            Picasso.get().load(trail.photoUrl).placeholder(R.drawable.noimage160).into(binding.image)
        }
        binding.name.text = trail.name
        binding.distance.text = trail.distance
        // A blank distance, such as "" or "  ", hides the field so it takes no space.
        binding.distance.visibility = if (trail.distance.isNotBlank()) View.VISIBLE else View.GONE
        // The panorama icon shows only for TRAIL_360 trails, and any other type hides it.
        binding.panoramaIcon.visibility = if (trail.type == TrialType.TRAIL_360) View.VISIBLE else View.GONE
        // The listener attached in init reads this tag to find which trail was tapped.
        binding.root.tag = trail
    }
}
