/*
 * Shows one friend activity as an avatar and a sentence of the form "<name> <action> <verb> <short
 * name> to bucket list.". The name and the dream part of the sentence are set in bold.
 */
package com.melrorel.adapters.friends

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.melrorel.bigisland.R
import com.melrorel.entities.ResourceEntity
import com.melrorel.entities.UserActivityEntity

class FriendActivitiesViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val image: AppCompatImageView = itemView.findViewById(R.id.user_image)
	private val statusText: AppCompatTextView = itemView.findViewById(R.id.friend_activity_txt)
	fun bind(userActivityEntity: UserActivityEntity) {
		// The user's photo is loaded only when a user is present and ResourceEntity.isEmpty
		// reports that the photo is not empty.
		if (userActivityEntity.user != null && !ResourceEntity.isEmpty(userActivityEntity.user.photo)) {
			Picasso.get().load(userActivityEntity.user.photo.url).into(image)
		} else {
			image.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar)
		}
		val boldSpan = StyleSpan(Typeface.BOLD)
		// Missing parts become empty strings, so the spaces around them stay in the sentence.
		val firstName = userActivityEntity.user?.fullName ?: ""
		val actionName = if (userActivityEntity.actionEnum?.isNotEmpty() == true) userActivityEntity.actionEnum else  ""
		val partialActionVerb = if (userActivityEntity.dream != null && userActivityEntity.dream.partial_action_verb?.isNotEmpty() == true) userActivityEntity.dream.partial_action_verb else ""
		val partialShortName = if (userActivityEntity.dream != null && userActivityEntity.dream.partial_short_name?.isNotEmpty() == true) userActivityEntity.dream.partial_short_name else ""
		// Exactly one space separates each part, and the span offsets below depend on this layout.
		val sentence : Spannable = SpannableStringBuilder("$firstName $actionName $partialActionVerb $partialShortName to bucket list.")
		// Bold the user's name and the dream part (verb and short name)
		sentence.setSpan(boldSpan, 0, firstName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		// The span starts after the name, the action and their two spaces, and it ends after the
		// verb, the short name and three spaces in total. For example, "Ann"(3) "added"(5)
		// "visit"(5) "Paris"(5) gives a start of 10 and an end of 21, which covers "visit Paris".
		sentence.setSpan(StyleSpan(Typeface.BOLD), firstName.length + actionName.length + 2, firstName.length + actionName.length + partialActionVerb.length + partialShortName.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		statusText.text = sentence
	}
}
