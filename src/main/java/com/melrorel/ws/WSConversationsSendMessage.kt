/*
 * Posts a text message to a conversation and reports back with the caller's local msgId, so the
 * caller can match the result to the message it sent.
 */
package com.melrorel.ws

import android.content.Context
import android.util.Log

import org.json.JSONObject

class WSConversationsSendMessage(context: Context?, id:Int, var msgId: Int, text:String, l: SendMessageInterface) : WSBaseNew(context,
        "conversations/" + id + "/send_message/", getCompainAndGroup(), "api", "v2")
{
    val listener: SendMessageInterface? = l

    init {
        postJson = JSONObject()
        try {
            postJson.put("text", text)
        }catch (ignored: Exception){}
    }

    override fun deserializeResponse() {
        Log.e("SendMessage", responseString)
        if (listener != null)
            // Any code from 200 to 210 counts as success, which is a wider range than the other
            // requests here use.
            listener.sendMessageResponse(msgId, responseCode in 200..210)
    }

    override fun deserializeError() {
        if (listener != null)
            listener.sendMessageResponse(msgId, false)
    }

    interface SendMessageInterface{
        fun sendMessageResponse(msgId:Int, success:Boolean)
    }
}
