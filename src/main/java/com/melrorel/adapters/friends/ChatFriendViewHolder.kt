/*
 * Fills one selectable user row with an avatar, a check mark, a name and an email. It stores the
 * user in the row's tag, so the shared click listener can tell which user was tapped.
 */
package com.melrorel.adapters.friends

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.entities.UserEntity

class ChatFriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val checkIcon: AppCompatImageView = itemView.findViewById(R.id.check_icon)
	private val imageView: AppCompatImageView = itemView.findViewById(R.id.user_image)
	private val name: AppCompatTextView = itemView.findViewById(R.id.user_name)
	private val email: AppCompatTextView = itemView.findViewById(R.id.user_email)

	fun bind(user: UserEntity, checked: Boolean, onClickListener: View.OnClickListener) {
		val fullName = user.firstName + user.lastName

		// Loads the photo only when its URL is present and non-empty, and otherwise shows the
		// default avatar.
		if (user.photo?.url != null && user.photo.url.isNotEmpty()) {
			Picasso.get().load(user.photo.url).into(imageView)
		} else {
			imageView.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar)
		}
		// Resource id 0 clears the icon, so a recycled row never keeps an old check mark.
		checkIcon.setImageResource(if (checked) R.drawable.ic_checked_stop_icon else 0)
		name.text = fullName
		email.text = user.email
		itemView.tag = user
		itemView.setOnClickListener(onClickListener)
	}
}
