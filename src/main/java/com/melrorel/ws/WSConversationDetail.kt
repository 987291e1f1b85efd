/*
 * Fetches one conversation by id and hands the listener a ChatDetailEntity built from the JSON
 * response, or null when the request fails.
 */
package com.melrorel.ws

import android.content.Context

import com.melrorel.entities.chat.ChatDetailEntity

class WSConversationDetail(context: Context?, id: Int, l: ConversationDetailInterface):WSBaseNew(context,
        "conversations/" + id + "/", getCompainAndGroup(), "api", "v2")
{
    val listener: ConversationDetailInterface? = l

    override fun deserializeResponse() {
        // The entity is built whatever the response code, and even when the listener is null.
        val cde = ChatDetailEntity(jsonResponse, context)
        if (listener != null)
            listener.conversationDetailResponse(cde)
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationDetailResponse(null)
    }

    interface ConversationDetailInterface{
        fun conversationDetailResponse(result: ChatDetailEntity?)
    }
}
