/*
 * Loads the conversation list and turns each element of the response's objects array into a
 * ListChatEntity. The whole list goes to the listener.
 */
package com.melrorel.ws

import android.content.Context

import com.melrorel.entities.chat.ListChatEntity

import java.util.ArrayList

class WSConversationsList(context: Context?, l: ConversationListInterface):WSBaseNew(context,
        "conversations", getCompainAndGroup(), "api", "v2")
{
    val listener: ConversationListInterface? = l

    override fun deserializeResponse() {
        // If the response has no objects array, the listener is not called at all. An empty array
        // yields an empty list.
        if (jsonResponse!=null && jsonResponse.optJSONArray("objects") != null) {
            val list = ArrayList<ListChatEntity>()

            val objects = jsonResponse.optJSONArray("objects")
            objects?.let { objects->
                for (i in 0 until objects.length()) {
                    // Elements keep the server's order.
                    list.add(ListChatEntity(objects.optJSONObject(i), context))
                }
            }
            if (listener != null)
                listener.conversationListResponse(list)
        }
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationListResponse(null)
    }

    interface ConversationListInterface{
        fun conversationListResponse(array: ArrayList<ListChatEntity>?)
    }
}
