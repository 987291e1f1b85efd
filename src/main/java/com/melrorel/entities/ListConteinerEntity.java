/*
 * Wraps one list row: a type, a name, a Parcelable payload and display flags for description,
 * header, see-all and swipe blocking. Equality and hash code depend only on the payload, so two
 * rows with the same object are equal whatever their type or name. Parcel I/O covers type, name,
 * payload, showDesc and isHeader, in that order. showSeeAll and blockSwipe are not written, so
 * they come back false.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.utils.LLog;

import java.util.Objects;

public class ListConteinerEntity implements Parcelable {

    private int type;
    private String name;
    private boolean showDesc = true;
    private boolean isHeader = false;
    private boolean showSeeAll = false;
    private boolean blockSwipe = false;
    private Parcelable object;

    public ListConteinerEntity() {
    }

    /**
     * Reads in the same order that writeToParcel writes; any change there must be mirrored here.
     */
    protected ListConteinerEntity(Parcel in) {
        type = in.readInt();
        name = in.readString();
        // The payload is loaded with this class's class loader so that app classes resolve.
        object = in.readParcelable(ListConteinerEntity.class.getClassLoader());
        showDesc = in.readByte() != 0;
        isHeader = in.readByte() != 0;
    }

    public boolean isShowSeeAll() {
        return showSeeAll;
    }

    public void setShowSeeAll(boolean showSeeAll) {
        this.showSeeAll = showSeeAll;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public int getType() {
        // Every call logs the type through LLog at error level before returning it.
        LLog.INSTANCE.e("type", type);
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned as Object even though the setter only accepts a Parcelable.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Parcelable object) {
        this.object = object;
    }

    public boolean isShowDesc() {
        return showDesc;
    }

    public void setShowDesc(boolean showDesc) {
        this.showDesc = showDesc;
    }


    @Override
    public boolean equals(Object o) {
        // Rows are equal when their payloads are equal; Objects.equals also counts two null
        // payloads as equal.
        if (this == o) return true;
        if (!(o instanceof ListConteinerEntity)) return false;
        ListConteinerEntity that = (ListConteinerEntity) o;
        return Objects.equals(object, that.object);
    }

    @Override
    public String toString() {
        // blockSwipe is left out of the text.
        return "ListConteinerEntity{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", object=" + object +
                ", showDesc=" + showDesc +
                ", isHeader=" + isHeader +
                ", showSeeAll=" + showSeeAll +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes the payload alone, matching equals; a null payload gives 31, since Objects.hash
        // computes 31 * 1 + 0.
        return Objects.hash(object);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeParcelable(object, flags);
        dest.writeByte((byte) (showDesc ? 1 : 0));
        dest.writeByte((byte) (isHeader ? 1 : 0));
    }

    /**
     * Used by the Android framework to rebuild rows and arrays from a Parcel.
     */
    public static final Creator<ListConteinerEntity> CREATOR = new Creator<ListConteinerEntity>() {
        @Override
        public ListConteinerEntity createFromParcel(Parcel in) {
            return new ListConteinerEntity(in);
        }

        @Override
        public ListConteinerEntity[] newArray(int size) {
            return new ListConteinerEntity[size];
        }
    };

    public boolean isBlockSwipe() {
        return blockSwipe;
    }

    public void setBlockSwipe(boolean blockSwipe) {
        this.blockSwipe = blockSwipe;
    }
}
