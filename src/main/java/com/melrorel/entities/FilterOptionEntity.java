/*
 * Holds a filter option's integer type and whether it is selected, and can be passed through an
 * Android Parcel. Only the type is written and read back, so an instance rebuilt from a parcel
 * starts with selected false.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterOptionEntity implements Parcelable {

    private int type;
    private boolean selected = false;

    public FilterOptionEntity(int type) {
        this.type = type;
    }

    public FilterOptionEntity(int type, boolean selected){
        this.type = type;
        this.selected = selected;
    }

    /**
     * Reads the single int that writeToParcel wrote; selected keeps its default false.
     */
    protected FilterOptionEntity(Parcel in) {
        type = in.readInt();
    }

    /**
     * Used by the Android framework to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FilterOptionEntity> CREATOR = new Creator<FilterOptionEntity>() {
        @Override
        public FilterOptionEntity createFromParcel(Parcel in) {
            return new FilterOptionEntity(in);
        }

        @Override
        public FilterOptionEntity[] newArray(int size) {
            return new FilterOptionEntity[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

}
