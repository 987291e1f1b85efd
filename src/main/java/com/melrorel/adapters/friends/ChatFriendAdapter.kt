/*
 * Shows a vertical list of users with a check mark on the selected ones, and narrows the list by
 * name. refresh stores the full list in allUsers and copies it into users, which is the list the
 * rows read from. filter rebuilds users from allUsers. The selected id set lives apart from both
 * lists, so selections survive filtering and refreshes. Rows report clicks to the supplied
 * listener, and the caller toggles selection through addSelected and removeSelected.
 */
package com.melrorel.adapters.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.entities.UserEntity
import java.util.Locale

/**
 * The ids in initSel are copied into selected once, at construction, so later changes to initSel
 * are not seen.
 */
class ChatFriendAdapter(private val onClickListener: View.OnClickListener, val initSel: ArrayList<Long>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Stays null until refresh is called, and while it is null, filter and getSelected both
	 * produce empty results.
	 */
	var allUsers: ArrayList<UserEntity>? = null
	var users: ArrayList<UserEntity> = ArrayList()
	var selected: HashSet<Long> = HashSet()

	init {
		initSel?.forEach {
			selected.add(it)
		}
	}

	override fun onAttachedToRecyclerView(list: RecyclerView) {
		super.onAttachedToRecyclerView(list)
		list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
	}

	fun addSelected(id: Long) {
		selected.add(id)
		// Rebinds every row, so each row's check icon is redrawn from the new selection.
		notifyDataSetChanged()
	}

	fun removeSelected(id: Long) {
		selected.remove(id)
		notifyDataSetChanged()
	}

	// Users from allUsers whose ids are currently selected
	fun getSelected(): ArrayList<UserEntity> {
		val res = ArrayList<UserEntity>()
		// The result follows HashSet order, not list order, and ids with no matching user are
		// skipped.
		selected.forEach {
			allUsers?.forEach { user ->
				if (user.id == it)
					res.add(user)
			}
		}
		return res
	}

	fun refresh(arr: ArrayList<UserEntity>?) {
		// Keeps the caller's list itself, so later filter calls see any changes the caller makes
		// to it.
		allUsers = arr
		users.clear()
		allUsers?.let { users.addAll(it) }
		notifyDataSetChanged()
	}

	/**
	 * The match is a case-insensitive substring test on the first name or the last name, each on
	 * its own; for example, "ann" matches "Joanna". An empty query keeps every user, because
	 * contains("") is true.
	 */
	fun filter(query: String){
		val keyword = query
			.lowercase(Locale.getDefault())
		users.clear()

		allUsers?.forEach {
			if (it.firstName.lowercase(Locale.getDefault()).contains(keyword)
				|| it.lastName.lowercase(Locale.getDefault()).contains(keyword)
			) {
				users.add(it)
			}
		}
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_friend_view_holder, parent, false)
		return ChatFriendViewHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val user = users[position]
		(holder as ChatFriendViewHolder).bind(user, selected.contains(user.id), onClickListener)
	}

	override fun getItemCount(): Int {
		return users.size
	}
}
