/*
 * Lets the user pick friends as chat participants, either to create a new conversation or, when
 * the arguments carry "users", to edit an existing selection. WSFriends loads the friends into one
 * adapter, and typing in the query box filters it. Tapping a friend row toggles that id in
 * `selected`, in the friends adapter and in the participants adapter, which must all change
 * together. Removing a participant undoes the same three. Saving in edit mode returns the chosen
 * users through BaseFragment.setResult. Otherwise it creates the conversation on the server and
 * replaces this screen with the new chat's detail page.
 */
package com.melrorel.fragment.profile

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.adapters.friends.ChatFriendAdapter
import com.melrorel.adapters.friends.ChatParticipantAdapter
import com.melrorel.bigisland.R
import com.melrorel.entities.UserEntity
import com.melrorel.entities.chat.ChatUser
import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.fragment.BaseFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSConversationsAdd
import com.melrorel.ws.WSFriends

class NewChatFragment : BaseFragment(), TextWatcher, WSFriends.WSFriendsResponse, WSConversationsAdd.ConversationsAddInterface, ChatParticipantAdapter.ParticipantListener {
    private lateinit var participantsList: RecyclerView
    private lateinit var friendsList: RecyclerView
    private lateinit var friendsAdapter: ChatFriendAdapter
    private lateinit var participantsAdapter: ChatParticipantAdapter
    private var users = ArrayList<UserEntity>()
    /**
     * These are the ids of the chosen users, and the friend adapter's selection and the
     * participants list are kept in step with them.
     */
    private var selected = ArrayList<Long>()
    /**
     * This is true when existing participants were passed in, and it makes save() hand the
     * selection back instead of creating a chat.
     */
    private var editOnly = false
    override fun getTitle(res: Resources): String {
        // A "title" argument replaces the default title, and a null string stored under that key
        // becomes "".
        return if (arguments != null && requireArguments().containsKey("title")) requireArguments().getString("title") ?: "" else getString(R.string.new_conversation)
    }

    override fun getExtraImgButtonIds(): IntArray {
        return intArrayOf(R.id.save_icon)
    }

    override fun setExtraSpace(): Boolean {
        return false
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_new_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && requireArguments().containsKey("users")) {
            // The ids arrive as Ints and are widened to Long to match the type of `selected`.
            val ids = arguments!!.getIntegerArrayList("users")
            if (ids != null) {
                for (id in ids) selected!!.add(id.toLong())
            }
            editOnly = true
        }
        participantsList = view.findViewById(R.id.participants_list)
        friendsList = view.findViewById(R.id.friends_list)
        participantsAdapter = ChatParticipantAdapter(view.context, false, true, this)
        participantsList!!.adapter = participantsAdapter
        friendsAdapter = ChatFriendAdapter(this)
        friendsList!!.adapter = friendsAdapter
        // The preselected ids are copied before friends load so that wsFriendsResponse can build
        // the participants list from them.
        friendsAdapter.selected!!.addAll(selected!!)
        val query: TextView = view.findViewById(R.id.query)
        query.addTextChangedListener(this)
        WSFriends(context, this).async(FragmentHelper.getNewProgress(this))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        friendsAdapter!!.filter(editable.toString())
    }

    override fun delParticipant(user: ChatUser) {
        // This only acts on a currently selected id, so removing someone not selected changes
        // nothing.
        if (selected!!.indexOf(user.userId) >= 0) {
            selected!!.remove(user.userId)
            friendsAdapter!!.removeSelected(user.userId)
            participantsAdapter!!.removeSelected(user.userId)
        }
    }

    override fun addParticipant() {}
    override fun wsFriendsResponse(arr: ArrayList<UserEntity>?) {
        runOnUiThread {
            users!!.clear()
            if (arr != null) users!!.addAll(arr)
            friendsAdapter!!.refresh(arr)
            val users: ArrayList<ChatUser> = ArrayList()
            // The participants are rebuilt from the friend adapter's selection, so users passed in
            // as arguments show up here once the friends list arrives.
            for (u in friendsAdapter!!.getSelected()) users.add(ChatUser(u))
            participantsAdapter!!.refresh(users)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save_icon -> save()
            R.id.chat_friend_view_holder -> {
                val t = v?.tag
                // Only rows tagged with a UserEntity toggle a selection.
                if (t is UserEntity) addOrRemove(t)
            }
            else -> super.onClick(v)
        }
    }

    private fun addOrRemove(user: UserEntity) {
        // A found id is removed from all three places, and a missing id is added to all three, so
        // each tap flips the state.
        val ind = selected!!.indexOf(user.id)
        if (ind >= 0) {
            selected!!.remove(user.id)
            friendsAdapter!!.removeSelected(user.id)
            participantsAdapter!!.removeSelected(user.id)
        } else {
            selected!!.add(user.id)
            friendsAdapter!!.addSelected(user.id)
            participantsAdapter!!.addSelected(ChatUser(user))
        }
    }

    private fun save() {
        if (editOnly) {
            val users = ArrayList<ChatUser>()
            // Edit mode returns the friend adapter's selection even when it is empty, with no
            // server call.
            for (usr in friendsAdapter!!.getSelected()) users.add(ChatUser(usr))
            BaseFragment.setResult("NewChatFragmentResult", users)
            goBack()
            return
        } else if (selected!!.size < 1) {
            return
        }
        // The ids are copied so that inserting the current user does not add them to `selected`.
        val newIds = ArrayList<Long>(selected!!)
        // Selecting [7, 9] gives [me, 7, 9], size 3, which is type 1. Selecting [7] gives [me, 7],
        // size 2, which is type 2.
        newIds.add(0, TBSession.getInstance(context).userId)
        // conversation type depends on the number of participants
        val add = WSConversationsAdd(context, null, if (newIds.size > 2) 1 else 2, newIds, this)
        add.async(FragmentHelper.getNewProgress(this))
    }

    override fun conversationsAddResponse(item: ListChatEntity?) {
        // A null item means creation failed, so the screen stays open; on success this screen
        // closes and the new chat's detail page is opened in its place, both on the UI thread so
        // that the page closes before the new one opens.
        if (item != null) runOnUiThread {
            goBack()
            val b = Bundle()
            // These are the same "chat_id" and "title" keys that the conversation list uses when
            // it opens ChatDetailFragment.
            b.putInt("chat_id", item.id)
            b.putString("title", item.conversationTitle(context))
            val details = ChatDetailFragment()
            details.arguments = b
            addPage(details)
        }
    }
}
