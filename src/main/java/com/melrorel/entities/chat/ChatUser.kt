/*
 * Holds one chat participant, built either from a UserEntity or from a chat member JSON object.
 * The chat entities read its ids to find the current user and read its names for titles and
 * search.
 */
package com.melrorel.entities.chat

import android.content.Context
import com.melrorel.entities.UserEntity
import org.json.JSONObject

class ChatUser {
    var id:Long = 0
    var userId:Long = 0
    var firstName:String? = null
    var lastName:String? = null
    var photo:String? = null
    var isBlocked:Boolean = false
    var isOwner:Boolean = false
    var isMuted:Boolean = false

    constructor(source:UserEntity) {
        // Only userId, the names and the photo come from the UserEntity. The id stays 0 and every
        // flag is false.
        id = 0
        userId = source.id
        firstName = source.firstName
        lastName = source.lastName
        photo = source.photo.url
        isBlocked = false
        isOwner = false
        isMuted = false
    }

    constructor(jsonObject: JSONObject?, context: Context?) {
        // A null object keeps the defaults: ids of 0 and null names and photo. A missing key below
        // gives "" or 0 instead.
        if(jsonObject==null){
            return
        }
        id = jsonObject.optLong("id")
        userId = jsonObject.optLong("user_id")
        firstName = jsonObject.optString("first_name","")
        lastName = jsonObject.optString("last_name","")
        photo = jsonObject.optString("photo","")
        isBlocked = jsonObject.optBoolean("is_blocked",false)
        isOwner = jsonObject.optBoolean("is_owner",false)
        isMuted = jsonObject.optBoolean("is_muted",false)
    }
}
