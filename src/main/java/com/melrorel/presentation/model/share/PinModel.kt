/*
 * Holds a named map position with an id and implements Parcelable by hand. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.melrorel.presentation.model.share

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class PinModel(val position: LatLng, val name: String, val id: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(position, flags)
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<PinModel> {
        override fun createFromParcel(parcel: Parcel): PinModel {
            // Reads position, name, then id, in the order they were written; the !! throws if
            // position or name come back null.
            return PinModel(
                parcel.readParcelable(PinModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PinModel?> {
            return arrayOfNulls(size)
        }
    }

}
