package com.melrorel.fragment.trip

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.adapters.ScrapbookGalleryImageAdapter
import com.melrorel.adapters.trip.ParticipantAdapter
import com.melrorel.bigisland.R
import com.melrorel.dialog.trip.SelectFriends
import com.melrorel.entities.UserEntity
import com.melrorel.nationalparks.databinding.ScrapbookDetailHeaderRowBinding
import com.melrorel.nationalparks.databinding.ScrapbookEditHeaderRowBinding

/**
 * A scrapbook page: its header row (name, description, linked trip, friends) and then its photos
 * in the gallery pattern. In AddType the header is editable, an add-photo cell comes first and
 * every photo has a delete button; in DetailType everything is read only. Taps on the linked
 * trip, the trip picker, the add-photo cell and the delete buttons go to the fragment's onClick.
 */
class ScrapbookItemAdapter(
    private val state: State,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val fragment: ScrapbookBase
) : ScrapbookGalleryImageAdapter(activity, fragment) {

    enum class State { AddType, DetailType }

    private var entity: ScrapbookEntity? = null

    init {
        // Delete buttons appear on photos only while editing.
        showDeleteIcon = state == State.AddType
    }

    fun refresh(entity: ScrapbookEntity) {
        this.entity = entity
        // A single header row, the edit or detail version by state.
        val header = if (state == State.AddType) R.layout.scrapbook_edit_header_row else R.layout.scrapbook_detail_header_row
        // Only AddType passes an add-photo cell layout.
        distributePhotoOrVideoRealmModel(arrayListOf(header), null,
            if (state == State.AddType) R.layout.add_photo_cell else 0, entity.photos)
        // The header and every photo may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base inflates a header or cell layout into the card on every bind, so the old copy
        // is taken out first. Its card is the holder's only child: the first bind gives it the
        // layout's id in place of square_content.
        val card = if (holder is ScrapbookGalleryImageAdapter.SquareViewHolder) (holder.itemView as ViewGroup).getChildAt(0) as ViewGroup
            else holder.itemView.findViewById<ViewGroup>(R.id.square_content)
        // Only square holders get their card emptied.
        if (holder is ScrapbookGalleryImageAdapter.SquareViewHolder) {
            card?.removeAllViews()
        }
        super.onBindViewHolder(holder, position)
        // The header takes the height it needs rather than the 3:1 strip of a wide gallery cell.
        (card?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            if (position == 0) {
                it.dimensionRatio = null
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Height 0 hands the size back to the constraints, also for a holder that last
                // showed the header.
                it.height = 0
            }
        }
        // Before refresh there is no header content to bind.
        val entity = entity ?: return
        // Bound only when the base has put the header layout into the card.
        if (position == 0 && card != null && card.childCount > 0) {
            if (state == State.AddType) bindEditHeader(ScrapbookEditHeaderRowBinding.bind(card.getChildAt(0)), entity)
            else bindDetailHeader(ScrapbookDetailHeaderRowBinding.bind(card.getChildAt(0)), entity)
        }
    }

    private fun bindDetailHeader(binding: ScrapbookDetailHeaderRowBinding, entity: ScrapbookEntity) {
        binding.scrapbookName.text = entity.name
        binding.scrapbookDescription.text = entity.description
        // A trip id above 0 means a linked trip.
        val hasTrip = entity.trip_id > 0
        binding.relatedTrip.visibility = if (hasTrip) View.VISIBLE else View.GONE
        binding.tripContent.visibility = if (hasTrip) View.VISIBLE else View.GONE
        if (hasTrip) {
            binding.tripName.text = entity.trip_name
            // Picasso rejects an empty path; null makes it show the placeholder.
            Picasso.get().load(if (entity.trip_image.isNullOrEmpty()) null else entity.trip_image)
                .placeholder(R.drawable.noimage160).into(binding.tripImage)
            // The tap is handled in the fragment's onClick.
            binding.relatedTrip.setOnClickListener(fragment)
        }
        // Read only: no listener, so friends cannot be added or removed here.
        val participants = ParticipantAdapter(activity, false, null)
        binding.participants.adapter = participants
        participants.refresh(entity.friends)
    }

    private fun bindEditHeader(binding: ScrapbookEditHeaderRowBinding, entity: ScrapbookEntity) {
        // The fields write back from the start, so a new scrapbook's name and description hold
        // what the fields show ("" when empty) rather than null.
        binding.scrapbookName.addTextChangedListener(afterChanged { entity.name = it })
        binding.scrapbookDescription.addTextChangedListener(afterChanged { entity.description = it })
        binding.scrapbookName.setText(entity.name)
        binding.scrapbookDescription.setText(entity.description)
        binding.selectTrip.setOnClickListener(fragment)
        val hasTrip = entity.trip_id > 0
        binding.relatedTrip.visibility = if (hasTrip) View.VISIBLE else View.GONE
        if (hasTrip) {
            binding.tripName.text = entity.trip_name
            Picasso.get().load(if (entity.trip_image.isNullOrEmpty()) null else entity.trip_image)
                .placeholder(R.drawable.noimage160).into(binding.tripImage)
        }
        // Clears the link, then rebinds the header row so the trip block hides.
        binding.deleteTrip.setOnClickListener {
            entity.trip_id = 0
            entity.trip_name = null
            entity.trip_image = null
            notifyItemChanged(0)
        }
        val participants = ParticipantAdapter(activity, object : ParticipantAdapter.ParticipantListener {
            override fun addParticipant() {
                SelectFriends(activity, SelectFriends.SelectFriendsResult { users ->
                    // A friend already in the scrapbook is not added twice.
                    users.filter { user -> entity.friends.none { it.id == user.id } }.forEach { entity.friends.add(it) }
                    binding.participants.adapter?.notifyDataSetChanged()
                }).show(fragmentManager, "Select_Friends_Dialog")
            }

            override fun delParticipant(user: UserEntity) {
                // Removes by id, so every entry with that id goes.
                entity.friends.removeAll { it.id == user.id }
                binding.participants.adapter?.notifyDataSetChanged()
            }
        })
        binding.participants.adapter = participants
        participants.refresh(entity.friends)
    }

    private fun afterChanged(set: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Null text is stored as "".
        override fun afterTextChanged(s: Editable?) = set(s?.toString() ?: "")
    }
}
