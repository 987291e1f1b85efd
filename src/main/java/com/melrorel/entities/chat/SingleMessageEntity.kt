/*
 * Holds one chat message with its text, its sender and its send time in epoch milliseconds. It is
 * built either from JSON or from an id and text alone.
 */
package com.melrorel.entities.chat

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import org.json.JSONObject

open class SingleMessageEntity() {
    @PrimaryKey
    var id:Int = 0
    var text:String? = null
    var sender:ChatUser? = null
    var timestamp:Long = 0

    /**
     * Another name for sender: reads and writes go straight to that field.
     */
    var userEntity:ChatUser?
        get(){
            return sender
        }
        set(value) {
            sender = value
        }

    constructor(id:Int,text:String) : this() {
        this.id = id
        this.text = text
    }

    constructor(jsonObject: JSONObject?, context: Context?) : this() {
        if(jsonObject==null){
            return
        }
        id = jsonObject.optInt("id")
        text = jsonObject.optString("text","")
        // A sender is always created. A missing "sender" object gives a ChatUser with userId 0 and
        // null names.
        sender = ChatUser(jsonObject.optJSONObject("sender"), context)

        val rawTime = jsonObject.optString("timestamp","")
        timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(rawTime).time
    }
}
