/*
 * Describes one scrapbook photo that is either already stored on the server with ids and URLs, or
 * waiting to be saved, marked by toSave being true and holding a bitmap or a url. The parcel
 * carries id, url, thumbUrl, toSave and default in that order. photo_id and data are not written,
 * so an unparcelled copy has 0 and null for them.
 */
package com.melrorel.fragment.trip

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

class ScrapbookImageEntity : Parcelable {
    var url: String = ""

    var thumbUrl: String = ""

    var id = 0

    var photo_id = 0

    var toSave = false

    var data: Bitmap? = null

    var default = false

    constructor(json: JSONObject, context: Context) {
        // Expects a nested photo object: id comes from the outer object, while photo_id and both
        // URLs come from the inner one.
        val photo = json.optJSONObject("photo")
        id = json.optInt("id")
        photo_id = photo.optInt("id")
        url = photo.optString("url")
        thumbUrl = photo.optString("thumbUrl")
    }

    constructor(id: Int, photo_id: Int, url: String, thumbUrl: String) {
        this.url = url
        this.thumbUrl = thumbUrl
        this.id = id
        this.photo_id = photo_id
        toSave = false
    }

    constructor(photo_id: Int, data: Bitmap) {
        this.data = data
        this.photo_id = photo_id
        toSave = true
    }

    constructor(url: String) {
        this.url = url
        toSave = true
    }

    //Parcel part
    constructor(parcel: Parcel) {
        id = parcel.readInt()
        // A null string reads back as empty, which matches the non-null empty defaults.
        url = parcel.readString() ?: ""
        thumbUrl = parcel.readString() ?: ""
        toSave = parcel.readInt() == 1
        default = parcel.readInt() == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeString(thumbUrl)
        // Booleans are written as 1 or 0, and the Parcel constructor compares each one with 1.
        if (toSave) {
            parcel.writeInt(1)
        } else if (!toSave) {
            parcel.writeInt(0)
        }
        if (default) {
            parcel.writeInt(1)
        } else if (!default) {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScrapbookImageEntity> {


        override fun createFromParcel(parcel: Parcel): ScrapbookImageEntity {
            return ScrapbookImageEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScrapbookImageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
