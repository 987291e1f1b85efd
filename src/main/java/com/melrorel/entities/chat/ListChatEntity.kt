/*
 * Builds one row of the conversation list from a JSON object and supports showing and searching
 * it. The constructor reads the title, one image URL, the last message, the participants, and a
 * timestamp string parsed to epoch milliseconds. conversationTitle falls back to joining the names
 * of every participant other than the TBSession user. contain matches a query against the stored
 * title and the participants' names.
 */
package com.melrorel.entities.chat

import android.content.Context
import com.melrorel.utils.TBSession
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import org.json.JSONObject

class ListChatEntity() {
    @PrimaryKey
    var id:Int = 0
    var title:String? = null
    var image:String? = null
    var lastMessage:SingleMessageEntity? = null
    var users:ArrayList<ChatUser>? = null
    var timestamp:Long = 0

    constructor(jsonObject: JSONObject?, context: Context?) : this() {
        if(jsonObject == null){
            return
        }
        id = jsonObject.optInt("id")
        // A missing or null title leaves title null, so conversationTitle then builds the title
        // from the users.
        title = if(jsonObject.isNull("title")) null else jsonObject.optString("title")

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

        // isNull is true both for a missing key and for a JSON null, so lastMessage stays null in
        // either case.
        if(!jsonObject.isNull("last_message")){
            lastMessage = SingleMessageEntity(jsonObject.optJSONObject("last_message"), context)
        }
        jsonObject.optJSONArray("users")?.let {
            if(it.length()>0){
                users = ArrayList()
                for (idx in 0..(it.length()-1)){
                    users?.add(ChatUser(it.optJSONObject(idx),context))
                }
            }
        }

        val rawTime = jsonObject.optString("timestamp","")
        // The pattern has no zone, so the text is read in the device's default time zone. A
        // missing key gives "", which parse rejects by throwing a ParseException out of the
        // constructor.
        timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(rawTime).time
    }

    fun conversationTitle(context: Context?):String{
        title?.let{
            if(it.isNullOrEmpty()==false){
                return it
            }
        }

        val tbSession = TBSession.getInstance(context)
        val tbUserId = tbSession.userId

        // comma-separated names of all participants other than the current user
        var userString = ""
        // users is null for a missing or empty users array, which leaves the string empty.
        users?.let {
            if(it.size>0){
                // Example: with session user 5 and users Ann Lee (7), user 5 and Bo Kim (9), the
                // result is "Ann Lee, Bo Kim". If only user 5 is present, the result is "".
                for (uItem in it){
                    if(uItem.userId!=tbUserId){
                        if(userString.isNotEmpty()){
                            userString = "$userString, "
                        }
                        userString = userString + uItem.firstName + " " + uItem.lastName
                    }
                }
            }
        }

        return userString
    }

    /**
     * The match ignores case, and an empty query matches any non-null title or name. Unlike
     * conversationTitle, it checks the stored title, includes the current user's names, and tests
     * first and last names separately. So the query "Ann Lee" matches no user whose first name is
     * Ann and last name is Lee.
     */
    fun contain(query: String):Boolean{
        title?.let{
            if(it.contains(query,true)){
                return true
            }
        }

        users?.let {
            if(it.size > 0){
                for (user in it){
                    user.firstName?.let { f ->
                        if(f.contains(query,true)){
                            return true
                        }
                    }
                    user.lastName?.let { l ->
                        if(l.contains(query,true)){
                            return true
                        }
                    }
                }
            }
        }

        return false
    }
}
