/*
 * Photo record that Gson maps from JSON and that can be written to a Parcel. The secondary
 * constructor rebuilds it by reading the four strings back in the order writeToParcel writes them,
 * and CREATOR gives the framework access to that constructor.
 */
package com.melrorel.network.model.comon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("caption")
    val caption: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        url = parcel.readString(),
        source = parcel.readString(),
        thumbUrl = parcel.readString(),
        caption = parcel.readString()
    )

    /**
     * Keep this order in step with the Parcel constructor, or values come back in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(source)
        parcel.writeString(thumbUrl)
        parcel.writeString(caption)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhotoDto> {
        override fun createFromParcel(parcel: Parcel) = PhotoDto(parcel)

        override fun newArray(size: Int): Array<PhotoDto?> = arrayOfNulls(size)
    }
}
