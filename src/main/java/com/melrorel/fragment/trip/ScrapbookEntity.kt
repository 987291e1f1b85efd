/*
 * Builds a scrapbook record from a JSON object and passes it between Android components as a
 * Parcelable. The JSON constructor reads id, name, description and privacy_settings. It then fills
 * friends, photos, default_photo and the first linked trip only when their keys are present, and
 * leaves the defaults otherwise. The Parcel constructor must read the seven values that
 * writeToParcel writes, in the same order. Friends, photos, photosToDelete and privacy_settings
 * are not parcelled, so an unparcelled copy has them empty or zero.
 */
package com.melrorel.fragment.trip

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.melrorel.entities.UserEntity

import org.json.JSONObject

class ScrapbookEntity : Parcelable {
    var id = 0

    var name: String? = null

    var description: String? = null

    var trip_id = 0

    var trip_name: String? = null

    var trip_image: String? = null

    var friends: ArrayList<UserEntity> = ArrayList()

    var photos: ArrayList<ScrapbookImageEntity> = ArrayList()

    /**
     * Neither constructor fills this list, so it starts empty on every instance.
     */
    var photosToDelete: ArrayList<ScrapbookImageEntity> = ArrayList()

    var default_photo: String? = null

    var privacy_settings = 0

    constructor(json: JSONObject, context: Context) {
        // optInt gives 0 for a missing or non-numeric key, so an absent id or privacy setting
        // reads as 0.
        id = json.optInt("id")
        name = json.optString("name")
        description = json.optString("description")
        privacy_settings = json.optInt("privacy_settings")
        // A present key replaces the default list, and entries that are not objects are skipped,
        // so an array holding one object and one null yields one friend.
        if (json.has("friends")) {
            val friends = ArrayList<UserEntity>()
            val friendsArray = json.optJSONArray("friends")
            if (friendsArray != null) {
                for (i in 0 until friendsArray.length()) {
                    val friendJson = friendsArray.optJSONObject(i)
                    if (friendJson != null) {
                        friends.add(UserEntity(friendsArray.optJSONObject(i), context))
                    }
                }
            }
            this.friends = friends
        }
        if (json.has("photos")) {
            val photos = ArrayList<ScrapbookImageEntity>()
            val photosArray = json.optJSONArray("photos")
            for (i in 0 until photosArray.length()) {
                photos.add(ScrapbookImageEntity(photosArray.optJSONObject(i), context))
            }
            this.photos = photos
        }
        // Only the url of the default_photo object is kept; a value that is not an object leaves
        // default_photo null.
        if (json.has("default_photo")) {
            json.optJSONObject("default_photo")?.let { defaultPhotoJson ->
                if (defaultPhotoJson.has("url")) {
                    default_photo = defaultPhotoJson.optString("url")
                }
            }
        }
        // Only the first trip is read. Its image prefers retinaThumbUrl, then thumbUrl, then url,
        // so a photo with only thumbUrl and url gives thumbUrl. Any exception stops the reading
        // but keeps the fields already set.
        if (json.has("trips")) {
            try {
                json.optJSONArray("trips")?.let { tripsArray ->
                    if (tripsArray.length() > 0) {
                        val trip = tripsArray.getJSONObject(0)
                        trip_id = trip.optInt("id")
                        trip_name = trip.optString("name")
                        if (trip.has("default_photo")) {
                            trip.optJSONObject("default_photo")?.let { photoJson ->
                                if (photoJson.has("retinaThumbUrl")) {
                                    trip_image = photoJson.optString("retinaThumbUrl")
                                } else if (photoJson.has("thumbUrl")) {
                                    trip_image = photoJson.optString("thumbUrl")
                                } else if (photoJson.has("url")) {
                                    trip_image = photoJson.optString("url")
                                }
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Leaves every field at its default, such as id 0 and empty lists.
     */
    constructor() {}

    //Parcelling part
    constructor(parcel: Parcel) {
        // Reads in the order writeToParcel writes: id, name, description, trip_id, trip_name,
        // trip_image, default_photo.
        id = parcel.readInt()
        name = parcel.readString()
        this.description = parcel.readString()
        trip_id = parcel.readInt()
        trip_name = parcel.readString()
        trip_image = parcel.readString()
        default_photo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(trip_id)
        parcel.writeString(trip_name)
        parcel.writeString(trip_image)
        parcel.writeString(default_photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's parcel machinery can find it; newArray returns a null-filled
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<ScrapbookEntity> {

        override fun createFromParcel(parcel: Parcel): ScrapbookEntity {
            return ScrapbookEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScrapbookEntity?> {
            return arrayOfNulls(size)
        }
    }
}
