/*
 * Edits one chat conversation: its title, photo and mute flag, which participants it has, and
 * whether the user deletes or leaves it. onViewCreated reads the chat id, requests the
 * conversation detail and the WSFriends list, and wires the delete, photo and title handlers. The
 * detail response keeps the original snapshot in source, seeds the selected id list and finds the
 * current user's entry. Adding people opens NewChatFragment, and refresh merges what it hands
 * back. save sends the edit request, then compares selected with the snapshot's users to add or
 * remove members.
 */
package com.melrorel.fragment.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.melrorel.adapters.friends.ChatParticipantAdapter
import com.melrorel.bigisland.R
import com.melrorel.dialog.ChoosePhotoDialog
import com.melrorel.dialog.trip.AddPhoto
import com.melrorel.entities.UserEntity
import com.melrorel.entities.chat.ChatDetailEntity
import com.melrorel.entities.chat.ChatUser
import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.fragment.BaseFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSConversationAddUsers
import com.melrorel.ws.WSConversationDelUsers
import com.melrorel.ws.WSConversationDelete
import com.melrorel.ws.WSConversationDetail
import com.melrorel.ws.WSConversationsEdit
import com.melrorel.ws.WSFriends

class EditChatFragment : BaseFragment(),
        WSFriends.WSFriendsResponse,
        WSConversationDetail.ConversationDetailInterface,
        WSConversationsEdit.ConversationsEditInterface,
        WSConversationDelete.ConversationDeleteInterface,
        ChatParticipantAdapter.ParticipantListener,
        AddPhoto.AddPhotoListener {

    // views
    private var delete : TextView? = null
    /**
     * Conversation name field; its text is sent as the new title on save.
     */
    private var title : TextView? = null
    private var multiContent : View? = null
    private var photoContent : View? = null
    private var conversationPhoto : AppCompatImageView? = null
    private var muted : SwitchCompat? = null
    private var participantsList : RecyclerView? = null

    // adapters
    private var participantsAdapter : ChatParticipantAdapter? = null

    // data
    private val users = arrayListOf<UserEntity>()
    /**
     * Ids of the participants currently chosen, the current user included; contains checks keep
     * each id in it once, and save compares it with source.
     */
    private val selected = arrayListOf<Long>()
    /**
     * Stays 0 when no positive chat_id argument is given, and then no detail request is made.
     */
    private var chatId = 0
    /**
     * Snapshot of the conversation as loaded; null until the detail response arrives, and it is
     * never changed by edits made on this page.
     */
    private var source: ChatDetailEntity? = null
    /**
     * The current user's entry in the conversation; it decides owner rights for the delete button
     * and the participant list.
     */
    private var meUser : ChatUser? = null
    /**
     * Stays 0 until onAddPhoto reports a positive upload id; save sends it either way.
     */
    private var photoId = 0

    // add photo
    private var imageListener: AddPhoto? = null

    /**
     * A "title" argument overrides the default heading, and a null string stored under that key
     * becomes an empty title.
     */
    override fun getTitle(res: Resources): String {
        return if (arguments != null && requireArguments().containsKey("title"))
            requireArguments().getString("title") ?: ""
        else
            getString(R.string.edit_conversation)
    }

    /**
     * Header buttons whose clicks reach onClick as save_icon and x_icon.
     */
    override fun getExtraImgButtonIds(): IntArray? {
        return intArrayOf(R.id.save_icon, R.id.x_icon)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_edit_chat, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        multiContent = view.findViewById(R.id.multi_content)
        photoContent = view.findViewById(R.id.photo_content)
        conversationPhoto = view.findViewById(R.id.conversation_photo)

        title = view.findViewById(R.id.name)
        delete = view.findViewById(R.id.delete)
        muted = view.findViewById(R.id.muted)
        participantsList = view.findViewById(R.id.participants_list)

        participantsAdapter = ChatParticipantAdapter(view.context, true, true, this)
        participantsList?.adapter = participantsAdapter

        if (arguments != null && requireArguments().containsKey("chat_id")) {
            chatId = requireArguments().getInt("chat_id", 0)
            if (chatId > 0)
                // The detail loads only for a positive id, so a new or unknown chat keeps the
                // snapshot null.
                WSConversationDetail(context, chatId, this).async(FragmentHelper.getNewProgress(this))
        }

        WSFriends(context, this).async(FragmentHelper.getNewProgress(this))

        delete?.setOnClickListener {

            // owners and private (type 2) chats delete the conversation, others only leave it
            if (meUser != null && meUser!!.isOwner || (source != null && source!!.type == 2)) {
                WSConversationDelete(context, chatId, this).async(FragmentHelper.getNewProgress(this))
            } else {
                // Leaving removes only the current user's id; goBack(2) runs on the UI thread and
                // only when the server reports success.
                val id = TBSession.getInstance(context).userId
                WSConversationDelUsers(context, chatId, arrayListOf(id), object: WSConversationDelUsers.ConversationDelUsersInterface{
                    override fun conversationDelUsers(result: Boolean) {
                        if (result)
                            runOnUiThread { goBack(2) }
                    }
                }).async()
            }
        }

        photoContent?.setOnClickListener {
            // The returned AddPhoto is kept so that onActivityResult can hand it the picked or
            // taken image.
            imageListener = AddPhoto.addPhoto(this,this)
        }

        title?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                // Enter or D-pad center consumes the key-down and hides the keyboard; the key-up
                // is not consumed.
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> if (event.action == KeyEvent.ACTION_DOWN) {
                    hideKeyboard()
                    true
                } else false
                else -> false
            }
        }
    }
    override fun setExtraSpace(): Boolean {
        return false
    }

    override fun refresh() {
        super.refresh()

        // NewChatFragment leaves its chosen users under this key; only a list is handled, the cast
        // is unchecked, and any failure is printed and ignored.
        val r = BaseFragment.popResult("NewChatFragmentResult")

        try {
            if (r != null)
                when (r) {
                    is ArrayList<*> -> updateUsers(r as ArrayList<ChatUser>)
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Merges returned users into selected without removing existing ids. For example, selected
     * {1,2} and returned {2,5} give {1,2,5}. Blocked users stay selected but are left out of the
     * list shown.
     */
    private fun updateUsers(t: ArrayList<ChatUser>) {

        val me = TBSession.getInstance(context).userId
        val normal = arrayListOf<ChatUser>()

        for (u in t)
        {
            if (!selected.contains(u.userId))
                selected.add(u.userId)
            if (u.userId == me)
                meUser = u
            else if (!u.isBlocked)
                normal.add(u)

        }

        participantsAdapter?.refresh(normal)
    }

    override fun conversationDetailResponse(result: ChatDetailEntity?) {

        // Stored even when null, so a failed load leaves save with no snapshot to compare against.
        this.source = result
        if (result != null)
            runOnUiThread {

                val userId = TBSession.getInstance(context).userId
                // Skips ids already in selected, because the details load again after returning
                // from adding people.
                result.users?.forEach {
                    // The details load again when the page comes back from adding people.
                    if (!selected.contains(it.userId))
                        selected.add(it.userId)
                    if (it.userId == userId) {
                        meUser = it
                        muted?.isChecked = meUser?.isMuted ?: false
                    }
                }

                // Type 2 chats hide the title and participant section; only mute, photo and delete
                // remain.
                if (result.type == 2)
                    multiContent?.visibility = View.GONE
                else {

                    val normal = arrayListOf<ChatUser>()
                    result.users?.forEach {
                        if (it.userId != userId && !it.isBlocked)
                            normal.add(it)
                    }

                    title?.text = result.title
                    multiContent?.visibility = View.VISIBLE

                    // Owners get a list they can edit; everyone else gets a read-only one, and the
                    // delete button becomes leave.
                    if (meUser != null && meUser!!.isOwner)
                        participantsAdapter?.refresh(normal, true, true)
                    else {
                        delete?.setText(R.string.leave_conversation)
                        participantsAdapter?.refresh(normal, false, false)
                    }
                }

                // Nothing is loaded when the chat has no image; a failed load shows the no_photo
                // drawable.
                if (source?.image?.isNotEmpty() == true) {
                    val request = Picasso.get()
                            .load(source?.image)
                            .error(com.melrorel.nationalparks.R.drawable.no_photo)

                    request.into(conversationPhoto)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == ChoosePhotoDialog.GET_PHOTO_FROM_GALLERY && resultCode == Activity.RESULT_OK) {

            // A gallery result without data is dropped and is not passed to super.
            if (data == null) return
            val pickedImage = data.data
            imageListener?.onPhotoPicked(pickedImage)

        } else if (requestCode == ChoosePhotoDialog.TAKE_PHOTO && resultCode == Activity.RESULT_OK) {

            // A camera result carries no Uri here; the AddPhoto helper is told to read the image
            // it prepared.
            imageListener?.onPhotoTaken()

        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAddPhoto(photo_id: Int, photo: Bitmap?, caption: String?, dream_id: Int, privacyStatus: Int) {

        // Only a positive upload id counts; the preview bitmap is optional and is drawn on the UI
        // thread.
        if (photo_id > 0) {

            if (photo != null) {
                runOnUiThread {
                    conversationPhoto?.setImageBitmap(photo)
                }
            }

            photoId = photo_id

        }

    }

    override fun delParticipant(user: ChatUser) {

        // The id is removed only when present, which keeps selected and the adapter's selection in
        // step.
        if (selected.indexOf(user.userId) >= 0) {
            selected.remove(user.userId)
            participantsAdapter?.removeSelected(user.userId)
        }
    }

    override fun addParticipant() {

        val args = Bundle()
        args.putString("title", getString(R.string.edit_conversation))

        // Ids go out as Int because the Bundle holds them as an integer list; NewChatFragment gets
        // every selected id, the current user's included.
        val integers = arrayListOf<Int>()
        selected.forEach {
            integers.add(it.toInt())
        }
        args.putIntegerArrayList("users", integers)
        FragmentHelper.addPage(this, NewChatFragment(), args)
    }

    override fun wsFriendsResponse(arr: ArrayList<UserEntity>?) {

        runOnUiThread {

            // Each response replaces the whole list on the UI thread, and a null result leaves it
            // empty.
            users.clear()
            if (arr != null)
                users.addAll(arr)
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.chat_friend_view_holder -> {
                val t = v.tag
                // Rows carry their UserEntity as the view tag; any other tag is ignored.
                if (t is UserEntity) {
                    addOrRemove(t)
                }
            }
            R.id.save_icon -> save()
            R.id.x_icon -> goBack()

            else -> super.onClick(v)
        }

    }

    private fun addOrRemove(user: UserEntity) {

        // Toggles membership: a selected user is removed, and any other user is added as a new
        // ChatUser.
        val t = selected.indexOf(user.id)
        if (t >= 0) {
            selected.remove(user.id)
            participantsAdapter?.removeSelected(user.id)
        } else {
            selected.add(user.id)
            participantsAdapter?.addSelected(ChatUser(user))
        }
    }

    private fun save() {

        context?.apply {

            // The title, photo and mute change go out first; the member changes below are sent
            // without waiting for its response.
            WSConversationsEdit(this, chatId, title?.text.toString(), photoId, muted?.isChecked ?: false, this@EditChatFragment).async(FragmentHelper.getNewProgress(this@EditChatFragment))

            // compare

            val currentSelected = hashSetOf<Long>()
            val originalSelected = hashSetOf<Long>()

            selected.forEach {
                currentSelected.add(it)
            }


            // Worked example: source users {1,2,3}, selected {1,3,4}. The add set starts {1,3,4}
            // and loses 1 and 3, leaving {4}. The delete set starts {1,2,3} and loses 1 and 3,
            // leaving {2}. With a null source every selected id is added.
            if (source != null) {
                source!!.users?.forEach {
                    currentSelected.remove(it.userId)
                }
            }

            if (source != null) {
                source!!.users?.forEach {
                    originalSelected.add(it.userId)
                }
            }

            selected.forEach {
                originalSelected.remove(it)
            }

            // currentSelected now holds users to add (selected, not in the original chat),
            // originalSelected holds users to remove (in the original chat, no longer selected)

            if (currentSelected.size > 0) {
                val add = currentSelected.toList()
                // No callback is given, so the result of adding or removing members is not checked
                // before leaving the page.
                WSConversationAddUsers(this, chatId, add, null).async()
            }

            if (originalSelected.size > 0) {
                val del = originalSelected.toList()
                WSConversationDelUsers(this, chatId, del, null).async()
            }
        }
    }

    override fun conversationsEditResponse(item: ListChatEntity?) {
        // Leaves the page only when the edit returns a conversation; a null result keeps the user
        // here.
        if (item != null)
            goBack()
    }

    override fun conversationDeleted(result: Boolean) {
        // Success pops back the same way as leaving the chat.
        if (result)
            runOnUiThread { goBack(2) }
    }
}
