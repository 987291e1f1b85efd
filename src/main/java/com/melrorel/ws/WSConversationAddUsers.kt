/*
 * Posts a list of user ids to a conversation's add_users endpoint and tells the optional listener
 * whether it worked.
 */
package com.melrorel.ws

import android.content.Context

import org.json.JSONArray
import org.json.JSONObject

class WSConversationAddUsers(context: Context?, id: Int, users:List<Long>, l: ConversationAddUsersInterface?):WSBaseNew(context,
        "conversations/" + id + "/add_users/", getCompainAndGroup(), "api", "v2")
{

    val listener: ConversationAddUsersInterface? = l

    init {
        postJson = JSONObject()
        try {
            val ja = JSONArray()
            for (uid in users)
                ja.put(uid)
            postJson.put("users",ja)
        }catch (ignored: Exception){}
    }

    override fun deserializeResponse() {
        if (listener != null)
            // Any 2xx code counts as success, so 201 gives true and 304 gives false. Errors go
            // through deserializeError and report false.
            listener.conversationAddUsers(responseCode >= 200 && responseCode < 300)
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationAddUsers(false)
    }

    interface ConversationAddUsersInterface{
        fun conversationAddUsers(result: Boolean)
    }
}
