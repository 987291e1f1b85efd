/*
 * Builds a vertical chat list from messages, with date header rows placed between days, and
 * updates it as messages are sent. refresh rebuilds every row, and addMessage and removeProgress
 * then append a pending own message and later update it, matched by msgId. Own messages are
 * recognised through userId, which is read only when the adapter is attached to a RecyclerView.
 */
package com.melrorel.adapters.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melrorel.bigisland.R
import com.melrorel.entities.chat.SingleMessageEntity
import com.melrorel.utils.TBSession

import java.text.SimpleDateFormat
import java.util.Date

class ChatDetailAdapter(private val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current user id. It stays 0 until attachment, so a refresh before that treats no message
     * with a non-zero sender id as the user's own.
     */
    private var userId = 0L

    private var items = arrayListOf<Item>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        userId = TBSession.getInstance(recyclerView.context).userId
    }

    /**
     * Null input leaves the list empty. Days are formatted with the default locale and time zone,
     * so messages on the same calendar day share one header.
     */
    fun refresh(arr: ArrayList<SingleMessageEntity>?) {

        val sdf = SimpleDateFormat("MMM d, yyyy")
        var currentHeader = ""

        items.clear()

        if (arr != null) {
            var lastItem: Item? = null
            var lastMsg: SingleMessageEntity? = null
            for (m in arr) {
                val msgDate = sdf.format(Date(m.timestamp))
                if (!msgDate.contentEquals(currentHeader)) {
                    val item = Item(0, msgDate)
                    items.add(item)
                    currentHeader = msgDate
                    // Clearing lastItem stops the last message of the previous day from hiding its
                    // avatar across a header.
                    lastItem = null
                }

                // Type 1 is drawn as the user's own message and 2 as someone else's. A null sender
                // always gives 2 and a userId of 0.
                val type = when {
                    m.sender != null && m.sender?.userId == userId -> 1
                    else -> 2
                }

                val item = Item(
                    type,
                    message = m.text ?: "",
                    avatar = m.sender?.photo ?: "",
                    userId = m.sender?.userId ?: 0
                )

                items.add(item)

                // The previous message hides its avatar when the same sender continues
                if (lastItem != null) {
                    // Example: if user 42 sends two messages in a row, only the second one shows
                    // the avatar.
                    lastItem.blockUserIcon = lastMsg != null && lastMsg.sender?.userId == m.sender?.userId
                }

                lastItem = item

                lastMsg = m
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Always adds an own-style row. A positive id marks the row as pending, so its progress
     * indicator shows until removeProgress runs.
     */
    fun addMessage(id: Int, message: String, userId: Long, avatar: String) {
        val item = Item(1, message = message, msgId = id, avatar = avatar, userId = userId)
        // If the last row has the same userId, that row hides its avatar and is redrawn.
        if (this.items.size > 0 && this.items[this.items.size - 1].userId == userId) {
            this.items[this.items.size - 1].blockUserIcon = true
            notifyItemChanged(this.items.size - 1)
        }
        this.items.add(item)
        notifyItemInserted(this.items.size - 1)
    }

    /**
     * Only the first row with this msgId is updated. Success resets msgId to 0, which ends the
     * pending state; failure keeps msgId and sets the error icon.
     */
    fun removeProgress(id: Int, success: Boolean) {
        for ((index, item) in this.items.withIndex()) {
            if (item.msgId == id) {
                if (success) {
                    item.msgId = 0
                }

                item.errorIcon = !success

                notifyItemChanged(index)

                break
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 1 and 2 share one holder class and differ only in layout. Type 0, or any other
        // value, gets a header row.
        return when (viewType) {
            1 -> {
                val v = inflater.inflate(R.layout.chat_detail_my_message_row, parent, false)
                ChatDetailMessageViewHolder(v)
            }
            2 -> {
                val v = inflater.inflate(R.layout.chat_detail_other_message_row, parent, false)
                ChatDetailMessageViewHolder(v)
            }
            else -> {
                val v = inflater.inflate(R.layout.chat_detail_header_row, parent, false)
                ChatDetailHeaderViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is ChatDetailHeaderViewHolder) {
            holder.bind(item.message)
        }

        if (holder is ChatDetailMessageViewHolder) {
            holder.bind(item, onClickListener)
        }
    }

    /**
     * One list row. For a header row, message holds the formatted day text.
     */
    data class Item(
        val type: Int,
        val message: String = "",
        val avatar: String = "",
        var blockUserIcon: Boolean = false,
        var errorIcon: Boolean = false,
        var userId: Long = 0L,
        var msgId: Int = 0
    )
}
