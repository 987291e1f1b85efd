/*
 * Creates a conversation by posting its title, type and member ids, and logs the raw response. It
 * returns the created conversation to the listener as a ListChatEntity, or null on an error or a
 * code outside 200 to 204.
 */
package com.melrorel.ws

import android.content.Context

import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.utils.LLog

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class WSConversationsAdd(context: Context?, title:String?, type:Int, users: ArrayList<Long>, l: ConversationsAddInterface):WSBaseNew(context,
        "conversations/", getCompainAndGroup(), "api", "v2")
{
    val listener: ConversationsAddInterface? = l

    init {
        postJson = JSONObject()
        try {
            // A null title is left out of the body, so the server sees only type and users.
            if (title != null)
                postJson.put("title", title)
            postJson.put("type", type)
            val ja = JSONArray()
            for (uid in users)
                ja.put(uid)
            postJson.put("users",ja)
        }catch (ignored: Exception){}
    }

    override fun deserializeResponse() {
        LLog.e(this::class.simpleName, responseString)
        // Only codes 200 to 204 are parsed. A 205, for example, reports null just as an error
        // does.
        if (responseCode in 200..204){
            val cle = ListChatEntity(jsonResponse, context)
            if (listener != null)
                listener.conversationsAddResponse(cle)
        }
        else {
            if (listener != null)
                listener.conversationsAddResponse(null)
        }
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationsAddResponse(null)
    }

    interface ConversationsAddInterface{
        fun conversationsAddResponse(item:ListChatEntity?)
    }
}
