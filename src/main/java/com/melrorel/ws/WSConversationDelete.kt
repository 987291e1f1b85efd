/*
 * Sends a delete request for one conversation and tells the listener whether the server answered
 * with a 2xx code.
 */
package com.melrorel.ws

import android.content.Context

class WSConversationDelete(context: Context?, id: Int, l: ConversationDeleteInterface):WSBaseNew(context,
        "conversations/" + id + "/", getCompainAndGroup(), "api", "v2")
{
    val listener: ConversationDeleteInterface? = l

    init {
        // Flags the request as a delete for the base class, and no body is built.
        isDeleteRequest = true
    }

    override fun deserializeResponse() {
        if (listener != null)
            listener.conversationDeleted(responseCode >= 200 && responseCode < 300)
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationDeleted(false)
    }

    interface ConversationDeleteInterface{
        fun conversationDeleted(result: Boolean)
    }
}
