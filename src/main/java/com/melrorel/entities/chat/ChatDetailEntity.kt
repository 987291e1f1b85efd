/*
 * Builds one chat conversation from a JSON object: its title, one chosen image URL, its messages
 * and its participants. Non-empty "messages" and "users" arrays are turned entry by entry into
 * SingleMessageEntity and ChatUser objects, and the context is passed along to each. A missing or
 * empty array leaves that list null. conversationTitle returns the stored title, or else the name
 * of a participant other than the user id held by TBSession.
 */
package com.melrorel.entities.chat

import android.content.Context
import com.melrorel.utils.TBSession
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

class ChatDetailEntity() {
    @PrimaryKey
    var id:Int = 0
    var type:Int = 0
    var isOwner:Boolean = false
    var title:String = ""
    var image:String? = null
    /**
     * Null unless the JSON holds a non-empty "messages" array.
     */
    var messages:ArrayList<SingleMessageEntity>? = null
    var users:ArrayList<ChatUser>? = null

    constructor(jsonObject: JSONObject, context: Context?) : this() {

        id = jsonObject.optInt("id")
        type = jsonObject.optInt("type")
        // A JSON null and a missing key both become "", so conversationTitle treats them as an
        // empty title.
        title = if(jsonObject.isNull("title")) "" else jsonObject.optString("title","")
        isOwner = jsonObject.optBoolean("is_owner",false)

        // prefer the retina thumbnail, then the thumbnail, then the full image
        val oImage = jsonObject.optJSONObject("image")
        if(oImage!=null){
            if(oImage.has("retinaThumbUrl")){
                image = oImage.optString("retinaThumbUrl")
            }else if(oImage.has("thumbUrl")){
                image = oImage.optString("thumbUrl")
            }else if(oImage.has("url")){
                image = oImage.optString("url")
            }
        }

        jsonObject.optJSONArray("messages")?.let {
            if(it.length()>0){
                messages = ArrayList()
                for (idx in 0..(it.length()-1)){
                    messages?.add(SingleMessageEntity(it.optJSONObject(idx), context))
                }
                // Oldest first. sortBy is stable, so messages with equal timestamps keep their
                // array order.
                messages?.sortBy{ it.timestamp }
            }
        }
        jsonObject.optJSONArray("users")?.let {
            if(it.length()>0){
                users = ArrayList()
                for (idx in 0..(it.length()-1)){
                    users?.add(ChatUser(it.optJSONObject(idx),context))
                }
            }
        }

    }

    fun conversationTitle(context: Context?):String{
        title?.let{
            if(it.isNullOrEmpty()==false){
                return it
            }
        }

        val tbSession = TBSession.getInstance(context)
        val tbUserId = tbSession.userId
        var uItemSelectedIdx = 0
        // An empty or missing array leaves users null, which gives an empty title.
        users?.let{
            if(it.size>0){
                // name the conversation after the first participant other than the current user
                for (idx in 0..(it.size - 1)){
                    // Example: with session user id 5 and users [5, 7], index 1 is picked. If
                    // every entry is user 5, the index stays 0 and the current user's own name is
                    // returned.
                    if(it.get(idx).userId!=tbUserId){
                        uItemSelectedIdx = idx
                        break
                    }
                }

                val firstName = it.get(uItemSelectedIdx).firstName
                val lastName = it.get(uItemSelectedIdx).lastName
                return firstName + " " + lastName
            }
        }

        return ""
    }
}
