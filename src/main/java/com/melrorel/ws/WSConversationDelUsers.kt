/*
 * Posts user ids to a conversation's remove_users endpoint, in the same way as the add-users
 * request, and reports success or failure to the optional listener.
 */
package com.melrorel.ws

import android.content.Context

import org.json.JSONArray
import org.json.JSONObject

class WSConversationDelUsers(context: Context?, id: Int, users:List<Long>, l: ConversationDelUsersInterface?):WSBaseNew(context,
        "conversations/" + id + "/remove_users/", getCompainAndGroup(), "api", "v2")
{

    val listener: ConversationDelUsersInterface? = l

    init {
        postJson = JSONObject()//conversations/32/remove_users/
        try {
            val ja = JSONArray()
            for (uid in users)
                ja.put(uid)
            // The body has the form {"users": [ids]}, and an empty list still sends an empty
            // array.
            postJson.put("users",ja)
        }catch (ignored: Exception){}
    }

    override fun deserializeResponse() {
        if (listener != null)
            // Success means a response code from 200 to 299.
            listener.conversationDelUsers(responseCode >= 200 && responseCode < 300)
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationDelUsers(false)
    }

    interface ConversationDelUsersInterface{
        fun conversationDelUsers(result: Boolean)
    }
}
