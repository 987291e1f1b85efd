/*
 * Holds a dream the user is adding so it can travel between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order: name,
 * desc, the photo-id pairs, then a flag and the position. The photo map is handed out live by its
 * getter, so callers add ids to it directly instead of replacing it.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

/**
 * A dream the user adds: its name, description, position and the ids of the photos uploaded for
 * it.
 */
public class DreamLocation implements Parcelable {
    public static final Creator<DreamLocation> CREATOR = new Creator<DreamLocation>() {
        @Override
        public DreamLocation createFromParcel(Parcel in) {
            return new DreamLocation(in);
        }

        @Override
        public DreamLocation[] newArray(int size) {
            return new DreamLocation[size];
        }
    };

    private String name;
    private String desc;
    private final SparseIntArray photosIDs = new SparseIntArray();
    private UniLatLng latLng;

    public DreamLocation() {
    }

    protected DreamLocation(Parcel in) {
        name = in.readString();
        desc = in.readString();
        // Reads the count, then that many key and value pairs; Java evaluates the put arguments
        // left to right, so the key is read first, as it was written. For {3→7, 5→9} the parcel
        // holds 2, 3, 7, 5, 9.
        for (int i = in.readInt(); i > 0; i--) photosIDs.put(in.readInt(), in.readInt());
        latLng = in.readByte() != 0 ? new UniLatLng(in.readDouble(), in.readDouble()) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeInt(photosIDs.size());
        for (int i = 0; i < photosIDs.size(); i++) {
            dest.writeInt(photosIDs.keyAt(i));
            dest.writeInt(photosIDs.valueAt(i));
        }
        // A flag byte marks whether the two coordinates follow, so a null position reads back as
        // null.
        dest.writeByte((byte) (latLng != null ? 1 : 0));
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public SparseIntArray getPhotosIDs() {
        return photosIDs;
    }

    public UniLatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(UniLatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * The street address sent with the dream; none is asked for, so the dream is placed by its
     * position alone.
     */
    public String prepareAddress() {
        return null;
    }

    @Override
    public String toString() {
        return "DreamLocation{name=" + name + ", latLng=" + latLng + '}';
    }
}
