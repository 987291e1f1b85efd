/*
 * Shows the user's conversations in a searchable list and opens a chat or the new-chat screen from
 * it. WSConversationsList loads the list when the view is created and again on refresh(), and its
 * answer comes back through conversationListResponse into the adapter. The search box filters that
 * adapter as the user types. Taps reach onClick, which tells chat rows from the add button by the
 * view's tag.
 */
package com.melrorel.fragment.profile

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.adapters.friends.ChatListAdapter
import com.melrorel.bigisland.R
import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.fragment.BaseFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.ws.WSConversationsList

class ListOfChatFragment : BaseFragment(), View.OnClickListener, WSConversationsList.ConversationListInterface, SearchView.OnQueryTextListener {
    private lateinit var search: SearchView
    override fun getTitle(res: Resources): String {
        return getString(R.string.conversations)
    }

    override fun getExtraImgButtonIds(): IntArray {
        return intArrayOf(R.id.conversation_add)
    }

    override fun setExtraSpace(): Boolean {
        return false
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.list_of_chat_fragment, container, false)
    }

    private lateinit var list: RecyclerView
    private lateinit var adapter: ChatListAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        search = view.findViewById(R.id.search_view)
        list = view.findViewById(R.id.chat_list_fragment)
        adapter = ChatListAdapter(this)
        list!!.adapter = adapter
        // The request starts only after the adapter is created and attached, because the response
        // callback writes straight into it.
        WSConversationsList(context, this).async(FragmentHelper.getNewProgress(this))
        search!!.setOnQueryTextListener(this)
    }

    override fun refresh() {
        super.refresh()
        WSConversationsList(context, this).async(FragmentHelper.getNewProgress(this))
    }

    override fun onClick(v: View) {
        val item = v.tag
        // The tag is checked before the id, so any view tagged with a ListChatEntity opens that
        // chat, and the add button is matched only when no such tag is set.
        if (item != null && item is ListChatEntity) {
            val entity = item
            val b = Bundle()
            b.putInt("chat_id", entity.id)
            b.putString("title", entity.conversationTitle(context))
            FragmentHelper.addPage(this, ChatDetailFragment(), b)
        } else if (v.id == R.id.conversation_add) {
            FragmentHelper.addPage(this, NewChatFragment())
        } else {
            super.onClick(v)
        }
    }

    override fun conversationListResponse(arr: ArrayList<ListChatEntity>?) {
        // The response may arrive off the UI thread; if the fragment has no activity by then, the
        // result is dropped.
        if (activity != null) activity!!.runOnUiThread {
            // The current query goes along with the new data so that a reload keeps the filter the
            // user has typed.
            adapter!!.refresh(arr, search!!.query.toString())
        }
    }

    /**
     * Returning false lets SearchView handle submit its own way; filtering already happens on each
     * change.
     */
    override fun onQueryTextSubmit(s: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(s: String?): Boolean {
        adapter!!.filter(s)
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): ListOfChatFragment {
            return ListOfChatFragment()
        }
    }
}
