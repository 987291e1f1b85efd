/*
 * Shows one user in a friends list with an avatar, a full name and an email. Click listeners are
 * attached once, when the holder is created, and bind only swaps the user data and tags.
 */
package com.melrorel.adapters.friends

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.entities.ResourceEntity
import com.melrorel.entities.UserEntity

class FriendCellViewHolder(itemView: View, onClick: View.OnClickListener, myFriends: Boolean) :
    RecyclerView.ViewHolder(itemView) {
    private val image: AppCompatImageView = itemView.findViewById(R.id.user_image)
    private val name: AppCompatTextView = itemView.findViewById(R.id.user_name)
    private val email: AppCompatTextView = itemView.findViewById(R.id.user_mail)
    private val dots: AppCompatImageView = itemView.findViewById(R.id.dots)
	init {
		// Giving the row this id lets the shared listener tell a row click from a click on the
		// dots.
		itemView.id = R.id.list_user_section
		// When myFriends is true, the dots are GONE, so they cannot be clicked even though the
		// listener is set.
		dots.visibility = if(myFriends) View.GONE else View.VISIBLE
		dots.setOnClickListener(onClick)
		itemView.setOnClickListener(onClick)
	}
	fun bind(userEntity: UserEntity) {
		// Both tags are reset on every bind, because holders are recycled and the listener reads
		// the user from whichever view was clicked.
		itemView.tag = userEntity
		dots.tag = userEntity
		if (!ResourceEntity.isEmpty(userEntity.photo)) {
			Picasso.get().load(userEntity.photo.url).into(image)
		} else {
			image.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar)
		}
		// Unlike ChatFriendViewHolder, this puts a space between the first and last names.
		name.text = userEntity.firstName + " " + userEntity.lastName
		email.text = userEntity.email
	}
}
