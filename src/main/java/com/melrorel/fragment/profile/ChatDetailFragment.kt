/*
 * Shows one chat conversation and lets the user send messages into it. When a positive chat_id
 * argument is present, a WSConversationDetail request loads the conversation. Its callback finds
 * the signed-in user among the participants, then fills the adapter and sets the title on the UI
 * thread. Sending adds the message to the adapter at once under a negative local id and posts it
 * with WSConversationsSendMessage; sendMessageResponse later hands that id and the outcome to the
 * adapter.
 */
package com.melrorel.fragment.profile

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.melrorel.adapters.friends.ChatDetailAdapter
import com.melrorel.bigisland.R
import com.melrorel.dialog.MelrorelAlertDialog
import com.melrorel.entities.chat.ChatDetailEntity
import com.melrorel.entities.chat.ChatUser
import com.melrorel.fragment.BaseFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSConversationDetail
import com.melrorel.ws.WSConversationsSendMessage

class ChatDetailFragment() : BaseFragment(), WSConversationsSendMessage.SendMessageInterface,
    WSConversationDetail.ConversationDetailInterface {
    private lateinit var list: RecyclerView
    private lateinit var message: EditText
    /**
     * Stays zero until a chat_id argument is read; loading and refresh run only when it is
     * positive.
     */
    private var chatId: Int = 0
    private val adapter: ChatDetailAdapter = ChatDetailAdapter(this)
    /**
     * Decremented before each send, so the first message gets -1 and the second gets -2.
     */
    private var msgId = 0

    /**
     * Prefers the title loaded from the conversation, then a title argument (an empty string if
     * that argument holds null), then the generic conversations string.
     */
    override fun getTitle(res: Resources): String {
        val title = this.title
        return if (title != null) {
            title
        } else if (arguments?.containsKey("title") == true) {
            arguments?.getString("title") ?: ""
        } else {
            getString(R.string.conversations)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.chat_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.send_message).setOnClickListener(this)
        list = view.findViewById(R.id.chat_list_fragment)
        message = view.findViewById(com.facebook.R.id.message)
        list.adapter = adapter
        if (arguments?.containsKey("chat_id") == true) {
            chatId = requireArguments().getInt("chat_id", 0)
            if (chatId > 0) {
                WSConversationDetail(context, chatId, this).async(FragmentHelper.getNewProgress(this))
            }
        }
    }

    private var title: String? = null
    /**
     * Stays null when no participant matches the session user id; sent messages then carry user id
     * 0 and an empty photo.
     */
    private var meUser: ChatUser? = null

    override fun conversationDetailResponse(result: ChatDetailEntity?) {
        if (result != null) {
            val meId = TBSession.getInstance(context).userId
            // A null user list counts as empty, and if several users match, the last one wins.
            for (user in result.users.orEmpty()) {
                if (user.userId == meId)
                    meUser = user
            }
            // The adapter, the list and the title are changed here, so the work is posted to the
            // UI thread. Scrolling to itemCount - 1 shows the newest message.
            runOnUiThread {
                adapter.refresh(result.messages)
                list.scrollToPosition(adapter.itemCount - 1)
                title = result.conversationTitle(context)
                changeTitle()
            }
        }
    }

    override fun refresh() {
        super.refresh()
        if (chatId > 0) {
            WSConversationDetail(context, chatId, this).async(FragmentHelper.getNewProgress(this))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send_message -> sendMessage()
            R.id.conversation_edit -> FragmentHelper.addPage(this, EditChatFragment(), "chat_id", chatId)
            // The error view's tag carries the failed adapter item; if the tag is not an Item, the
            // cast gives null and resendMessage does nothing.
            R.id.error_sending_message -> resendMessage(v?.tag as? ChatDetailAdapter.Item)
            else -> super.onClick(v)
        }
    }

    private fun sendMessage() {
        if (message.text.length > 0) {
            // Locally added messages get ids counting down from zero
            val msgId = --msgId
            val context = context
            val text = message.text.toString()
            WSConversationsSendMessage(context, chatId, msgId, text, this).async()
            TBSession.getInstance(context).userId
            var messageStr = message.text.toString()
            // The message is added under the same id sent with the request, so sendMessageResponse
            // can match the result to this item.
            adapter.addMessage(
                msgId,
                messageStr,
                meUser?.userId ?: 0L,
                meUser?.photo ?: ""
            )
            list.scrollToPosition(adapter.itemCount - 1)
            hideKeyboard()
            message.setText("")
        }
    }

    /**
     * Asks before retrying. Retry sends the item's text again under its existing msgId, so the
     * response is matched to that same item.
     */
    private fun resendMessage(msg: ChatDetailAdapter.Item?) {
        if (msg != null && context != null) {
            MelrorelAlertDialog(requireContext(), MelrorelAlertDialog.ERROR_TYPE)
                .setTitleText("Something Went Wrong")
                .setContentText("We couldn't send your message. Check your Internet connection and try again.")
                .setCancelText("  Cancel  ")
                .setConfirmText("  Retry  ")
                .setCancelClick { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
                .setConfirmClick { sweetAlertDialog ->
                    sweetAlertDialog.dismissWithAnimation(); WSConversationsSendMessage(
                    context,
                    chatId,
                    msg.msgId,
                    msg.message,
                    this@ChatDetailFragment
                ).async()
                }
                .show()
        }
    }

    /**
     * The send request calls this with the id it was given, and the adapter update is posted to
     * the UI thread.
     */
    override fun sendMessageResponse(msgId: Int, success: Boolean) {
        runOnUiThread { adapter.removeProgress(msgId, success) }
    }


    /**
     * onClick handles this id by opening EditChatFragment with the current chat_id.
     */
    override fun getExtraImgButtonIds(): IntArray {
        return intArrayOf(R.id.conversation_edit)
    }

    override fun setExtraSpace(): Boolean {
        return false
    }
}
