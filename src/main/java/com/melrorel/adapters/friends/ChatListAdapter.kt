/*
 * Lists conversations with the newest first, and narrows the list by a search text. refresh copies
 * the input into source, sorts it, and then filters it into arrayList, which the rows read from.
 * filter can be called alone to change the search text without sorting again.
 */
package com.melrorel.adapters.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.utils.TBSession

class ChatListAdapter(private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private var userId: Long = 0
	/**
	 * Sorting happens on this copy, so the caller's list is left in its own order.
	 */
	private var source: ArrayList<ListChatEntity> = ArrayList()
	private var arrayList = ArrayList<ListChatEntity>()

	override fun onAttachedToRecyclerView(list: RecyclerView) {
		super.onAttachedToRecyclerView(list)
		list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
		userId = TBSession.getInstance(list.context).userId
	}

	fun refresh(arr: ArrayList<ListChatEntity>?, keyword: String? = null) {
		source.clear()
		if (arr != null) {
			source.addAll(arr)
		}

		// Newest conversation first, by last message time or conversation time
		source.sortWith { o1, o2 ->
			val a = o1.lastMessage?.timestamp ?: o1.timestamp
			val b = o2.lastMessage?.timestamp ?: o2.timestamp
			// Equal timestamps compare as equal, so ties keep their input order.
			b.compareTo(a)
		}

		// Filtering after the sort keeps the filtered rows in newest-first order, and a null
		// keyword shows every conversation.
		filter(keyword)
	}

	fun filter(text: String?) {
		arrayList.clear()
		if (text.isNullOrEmpty()) {
			arrayList.addAll(source)
		} else {
			source.forEach {
				// Whether a conversation matches is decided entirely by ListChatEntity.contain.
				if (it.contain(text)) arrayList.add(it)
			}
		}
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.search_user_view_holder, parent, false)
		return ChatListViewHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as ChatListViewHolder).bind(arrayList[position], onClickListener)
	}

	override fun getItemCount(): Int {
		return arrayList.size
	}
}
