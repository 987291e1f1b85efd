/*
 * Binds one chat message row: its text, avatar visibility with bottom spacing, a pending indicator
 * and an error icon. Views are looked up once per holder. A layout may lack the progress and error
 * views, and their updates are then skipped.
 */
package com.melrorel.adapters.friends

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import coil.base.R

import com.squareup.picasso.Picasso

class ChatDetailMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val text: AppCompatTextView = itemView.findViewById(R.id.text)
    private val userImage: AppCompatImageView = itemView.findViewById(com.melrorel.bigisland.R.id.user_image)
    private val userImgCardView: CardView = itemView.findViewById(com.melrorel.bigisland.R.id.user_img_cardview)
    private val progress: ProgressBar? = itemView.findViewById(com.melrorel.bigisland.R.id.progress)
    private val error: ImageView? = itemView.findViewById(com.melrorel.bigisland.R.id.error_sending_message)
    /**
     * Padding in pixels converted from dp; at a density of 2.0 these are 4 and 20.
     */
    private val p2 = (2 * itemView.resources.displayMetrics.density).toInt()
    private val p10 = (10 * itemView.resources.displayMetrics.density).toInt()

    fun bind(item: ChatDetailAdapter.Item, onClickListener: View.OnClickListener) {
        text.text = item.message

        // A row that hides its avatar is followed by a message from the same sender, so it gets
        // the tight bottom padding, while the last row of a run gets p10.
        itemView.setPadding(p2, p2, p2, if (item.blockUserIcon) p2 else p10)

        if (item.blockUserIcon) {
            userImgCardView.visibility = View.GONE
        } else {
            userImgCardView.visibility = View.VISIBLE
            if (item.avatar.isNotEmpty()) {
                Picasso.get().load(item.avatar).into(userImage)
            } else {
                userImage.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar)
            }
        }

        // A msgId above 0 means the message is still being sent.
        progress?.visibility = if (item.msgId > 0) View.VISIBLE else View.GONE

        error?.visibility = if (item.errorIcon) View.VISIBLE else View.GONE
        if (item.errorIcon) {
            // The tag carries the Item, so the listener, which receives the error view, can read
            // from the view's tag which message it belongs to.
            error?.tag = item
            error?.setOnClickListener { onClickListener.onClick(error) }
        }
    }
}
