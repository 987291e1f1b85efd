package com.melrorel.adapters.friends

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.utils.TBSession

class ChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val imageView: AppCompatImageView = itemView.findViewById(R.id.user_image)
	private val name: AppCompatTextView = itemView.findViewById(R.id.user_name)
	private val email: AppCompatTextView = itemView.findViewById(R.id.user_email)
	/**
	 * Read once per holder when it is created.
	 */
	private val userId = TBSession.getInstance(itemView.context).userId
	fun bind(entity: ListChatEntity, onClickListener: View.OnClickListener) {
		// Show the default avatar in place of the recycled view's previous picture, and cancel any
		// pending load, before binding.
		Picasso.get().cancelRequest(imageView)
		imageView.setImageResource(R.drawable.np_noavatar)
		if (!entity.image.isNullOrEmpty()) {
			Picasso.get().load(entity.image).into(imageView)
		} else if (entity.users != null) {
			// Without a conversation image, show the first other participant's photo
			val u = entity.users?.firstOrNull { it.userId != userId }
			// Skips loading when no other participant or no photo exists.
			if (u != null && !u.photo.isNullOrEmpty())
				Picasso.get().load(u.photo).into(imageView)
		}
		name.text = entity.conversationTitle(name.context)
		// An empty string clears text left from a recycled row.
		email.text = entity.lastMessage?.text ?: ""
		itemView.tag = entity
		itemView.setOnClickListener(onClickListener)
	}

}
