/*
 * Sends a conversation's new title, optional image id and mute flag in putJson. The reply is
 * parsed into a ListChatEntity for the listener, or null is passed when the request fails.
 */
package com.melrorel.ws

import android.content.Context

import com.melrorel.entities.chat.ListChatEntity
import com.melrorel.utils.LLog

import org.json.JSONObject

class WSConversationsEdit(context: Context, id:Int, title:String, photoId:Int, isMuted:Boolean, l: ConversationsEditInterface):WSBaseNew(context,
        "conversations/" + id + "/", getCompainAndGroup(), "api", "v2")
{
    val listener: ConversationsEditInterface? = l

    init {
        putJson = JSONObject()
        try {
            putJson.put("title", title)
            // An image id of 0 or less leaves out the image field, so photoId 0 sends only title
            // and is_muted.
            if (photoId>0)
                putJson.put("image", photoId)
            putJson.put("is_muted", isMuted)
        }catch (ignored: Exception){}
    }

    override fun deserializeResponse() {
        LLog.e(this::class.simpleName, responseString)
        // Codes 200 through 204 are parsed, and any other code reaches the listener as null.
        if (responseCode in 200..204){
            val cle = ListChatEntity(jsonResponse, context)
            if (listener != null)
                listener.conversationsEditResponse(cle)
        }
        else {
            if (listener != null)
                listener.conversationsEditResponse(null)
        }
    }

    override fun deserializeError() {
        if (listener != null)
            listener.conversationsEditResponse(null)
    }

    interface ConversationsEditInterface{
        fun conversationsEditResponse(item:ListChatEntity?)
    }
}
