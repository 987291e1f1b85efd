/*
 * Parses one place from JSON, together with its owning dream id and list position, and passes it
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: id, dream_id, order, name, lat, lon, address, phone,
 * web_url, imageUrl, then starting_location as a byte. Changing one side without the other shifts
 * every later field.
 */
package com.melrorel.entities.realm;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A place: a location of a dream (or of a user or companion), with its coordinates, address,
 * phone, web site and image.
 */
public class LocationRealmModel extends RealmObject implements Parcelable {
    /**
     * Android uses this to rebuild locations from a Parcel, both singly and as arrays.
     */
    public static final Creator<LocationRealmModel> CREATOR = new Creator<LocationRealmModel>() {
        @Override
        public LocationRealmModel createFromParcel(Parcel in) {
            return new LocationRealmModel(in);
        }

        @Override
        public LocationRealmModel[] newArray(int size) {
            return new LocationRealmModel[size];
        }
    };

    @PrimaryKey
    private int id;
    private int dream_id;
    private int order;
    private String name;
    private double lat;
    private double lon;
    private String address;
    private String phone;
    private String web_url;
    private String imageUrl;
    private boolean starting_location;

    public LocationRealmModel() {
    }

    /**
     * From a location {id, name, lat, lon, address, phone, web_url, image{...}, starting_location}
     * of the given dream (0 for none).
     */
    public LocationRealmModel(int dreamId, JSONObject json, int order, Context context) {
        this.dream_id = dreamId;
        this.order = order;
        id = json.optInt("id");
        name = json.optString("name", null);
        // Missing coordinates become 0, which places the pin at latitude 0, longitude 0 instead of
        // failing.
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
        address = json.optString("address", null);
        phone = json.optString("phone", null);
        web_url = json.optString("web_url", null);
        // Only the feature size of the nested image is kept, and it is stored as a plain URL
        // string.
        imageUrl = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
        // optBoolean gives false when the key is absent, so a location counts as a starting
        // location only when the JSON says so.
        starting_location = json.optBoolean("starting_location");
    }

    protected LocationRealmModel(Parcel in) {
        id = in.readInt();
        dream_id = in.readInt();
        order = in.readInt();
        name = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        address = in.readString();
        phone = in.readString();
        web_url = in.readString();
        imageUrl = in.readString();
        // The flag travels as one byte. writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        starting_location = in.readByte() != 0;
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(dream_id);
        dest.writeInt(order);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(web_url);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (starting_location ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeb_url() {
        return web_url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isStarting_location() {
        return starting_location;
    }
}
