package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A place: a location of a dream (or of a user or companion), with its coordinates, address,
 * phone, web site and image.
 */
public class LocationRealmModel extends RealmObject {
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
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
        address = json.optString("address", null);
        phone = json.optString("phone", null);
        web_url = json.optString("web_url", null);
        imageUrl = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
        starting_location = json.optBoolean("starting_location");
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
