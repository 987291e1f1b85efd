/*
 * Stores an app category in Realm and passes it between Android components as a Parcelable. It is
 * built from a JSON group object or from defaults. Persisted fields are read and written only
 * through the realmGet$/realmSet$ methods of the Realm proxy interface, so a managed proxy can
 * replace the plain field access below. Parcel writing and the parcel constructor must use the
 * same field order: groupId, groupName, groupaImageUrl, count. The @Ignore app list is not stored
 * or parcelled, but equals and hashCode still compare it.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_melrorel_entities_TBAppsCategoryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.json.JSONObject;

public class TBAppsCategoryEntity extends RealmObject implements Parcelable,
        com_melrorel_entities_TBAppsCategoryEntityRealmProxyInterface {


    private int groupId;
    private String groupName;
    private String groupaImageUrl;
    private int count;
    /**
     * Realm does not store this list, and it is also left out of the parcel and toString. After a
     * Realm read or an unparcel it is null until setArrayToSHow is called.
     */
    @Ignore
    private List<TBAppEntity> arrayToSHow;


    /**
     * Realm needs this public no-arg constructor. It gives the fallback group "Other Apps" with id
     * -1.
     */
    public TBAppsCategoryEntity() {
        // A proxy instance needs its Realm object context injected before the realmSet$ calls
        // below can run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setGroupName("Other Apps");
        setGroupId(-1);
    }


    public TBAppsCategoryEntity(JSONObject jsonObject){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null group gives the name "Other Adventures" and sets no id, count or image URL.
        if (jsonObject == null){
            setGroupName("Other Adventures");
            return;
        }
        setGroupId(jsonObject.optInt("id"));
        setGroupName(jsonObject.optString("name"));
        // The URL comes from the "image" object's feature resource. If any step of that chain
        // throws, the exception is swallowed and the URL stays unset.
        try {setGroupaImageUrl(new ImageEntity(jsonObject.optJSONObject("image")).getFeature().getUrl());}catch (Exception e){}
    }

    public List<TBAppEntity> getArrayToSHow() {
        return arrayToSHow;
    }

    public void setArrayToSHow(List<TBAppEntity> arrayToSHow) {
        this.arrayToSHow = arrayToSHow;
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public String getGroupName() {
        // A null stored name reads as an empty string here, although equals, hashCode and the
        // parcel still see the raw null.
        return realmGet$groupName() != null ? realmGet$groupName() : "";
    }

    public void setGroupName(String name) {
        realmSet$groupName(name);
    }


    public String getGroupaImageUrl() {
        return realmGet$groupaImageUrl();
    }

    public void setGroupaImageUrl(String imageUrl) {
        realmSet$groupaImageUrl(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four writes must stay in the same order as the reads in the parcel constructor, or
     * values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$groupId());
        dest.writeString(this.realmGet$groupName());
        dest.writeString(this.realmGet$groupaImageUrl());
        dest.writeInt(this.realmGet$count());
    }

    protected TBAppsCategoryEntity(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$groupId(in.readInt());
        this.realmSet$groupName(in.readString());
        this.realmSet$groupaImageUrl(in.readString());
        this.realmSet$count(in.readInt());
    }

    /**
     * Android rebuilds instances from a parcel through this CREATOR field.
     */
    public static final Parcelable.Creator<TBAppsCategoryEntity> CREATOR = new Parcelable.Creator<TBAppsCategoryEntity>() {
        @Override
        public TBAppsCategoryEntity createFromParcel(Parcel source) {
            return new TBAppsCategoryEntity(source);
        }

        @Override
        public TBAppsCategoryEntity[] newArray(int size) {
            return new TBAppsCategoryEntity[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TBAppsCategoryEntity)) return false;

        TBAppsCategoryEntity that = (TBAppsCategoryEntity) o;

        // Uses the raw realmGet$ values, so a null name and an empty name are not equal.
        if (this.realmGet$groupId() != that.realmGet$groupId()) return false;
        if (this.realmGet$count() != that.realmGet$count()) return false;
        if (this.realmGet$groupName() != null ? !this.realmGet$groupName().equals(that.realmGet$groupName()) : that.realmGet$groupName() != null)
            return false;
        if (this.realmGet$groupaImageUrl() != null ? !this.realmGet$groupaImageUrl().equals(that.realmGet$groupaImageUrl()) : that.realmGet$groupaImageUrl() != null)
            return false;
        // Two categories with the same stored fields but different app lists are unequal.
        return arrayToSHow != null ? arrayToSHow.equals(that.arrayToSHow) : that.arrayToSHow == null;
    }

    @Override
    public int hashCode() {
        // Combines the same five values that equals compares, using the usual 31 multiplier, so
        // equal objects hash alike.
        int result = this.realmGet$groupId();
        result = 31 * result + (this.realmGet$groupName() != null ? this.realmGet$groupName().hashCode() : 0);
        result = 31 * result + (this.realmGet$groupaImageUrl() != null ? this.realmGet$groupaImageUrl().hashCode() : 0);
        result = 31 * result + this.realmGet$count();
        result = 31 * result + (arrayToSHow != null ? arrayToSHow.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TBAppsCategoryEntity{" +
                "groupId=" + this.realmGet$groupId() +
                ", groupName='" + this.realmGet$groupName() + '\'' +
                ", groupaImageUrl='" + this.realmGet$groupaImageUrl() + '\'' +
                ", count=" + this.realmGet$count() +
                '}';
    }

    /**
     * These accessors read and write the plain fields directly. A managed Realm proxy overrides
     * them to work against the database.
     */
    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public String realmGet$groupaImageUrl() {
        return groupaImageUrl;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void realmSet$groupaImageUrl(String groupaImageUrl) {
        this.groupaImageUrl = groupaImageUrl;
    }
}
