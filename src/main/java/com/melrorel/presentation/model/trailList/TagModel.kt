/*
 * Represents a selectable tag that serves both as a filter dialog option and as a Parcelable. The
 * FilterOption methods read and write the same mutable isSelected flag, so toggling a check
 * changes this instance in place. Parceling writes id, name and the flag as an int.
 */
package com.melrorel.presentation.model.trailList

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.dialog.filter_option.FilterOption

data class TagModel(
    val id: Int,
    val name: String,
    var isSelected: Boolean
)  : FilterOption, Parcelable {
    override fun displayName(): String {
        return name
    }

    override fun isChecked(): Boolean {
        return isSelected
    }

    /**
     * Because isSelected is a constructor property of a data class, this also changes what equals
     * and hashCode return.
     */
    override fun setChecked(value: Boolean) {
        isSelected = value
    }

    /**
     * Exposes the numeric id as text, so id 12 becomes "12".
     */
    override fun itemId(): String {
       return id.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    // filter option type used for tags
    override fun itemType(): Int {
        return 4
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TagModel> {
        override fun createFromParcel(parcel: Parcel): TagModel {
            // Any nonzero int reads back as selected, matching the 1 or 0 written in
            // writeToParcel.
            return TagModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TagModel?> {
            return arrayOfNulls(size)
        }
    }
}
