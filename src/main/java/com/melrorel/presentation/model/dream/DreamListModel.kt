/*
 * Holds one list entry and makes it Parcelable by hand. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types. The pin list goes through as a
 * presence flag, then a count, then each PinModel. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.melrorel.presentation.model.dream

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.presentation.model.share.PinModel

data class DreamListModel(
    val id: Int,
    val actionVerb: String,
    val name: String,
    val title: String,
    val image: String?,
    var status: DreamStatus,
    var rating: Double,
    var pins: List<PinModel>?,
    var pinImage: String?,
    var distance: String
): Parcelable {

    /**
     * The !! reads throw if a non-null string field comes back null. Status is restored by name,
     * so valueOf throws on any name DreamStatus does not declare.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        DreamStatus.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val _cnt = parcel.readInt()
            val _list = mutableListOf<PinModel>()
            repeat(_cnt) {
                _list.add(PinModel.CREATOR.createFromParcel(parcel))
            }
            _list
        },
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(actionVerb)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(status.name)
        parcel.writeDouble(rating)

        // 1 marks a present pin list followed by its size and items, 0 a null list
        pins?.also { value ->
            parcel.writeInt(1)
            parcel.writeInt(value.size)
            value.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(pinImage)
        parcel.writeString(distance)

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DreamListModel> = object : Parcelable.Creator<DreamListModel> {
            override fun createFromParcel(parcel: Parcel): DreamListModel = DreamListModel(parcel)
            override fun newArray(size: Int): Array<DreamListModel?> = arrayOfNulls(size)
        }
    }
}
