/*
 * Realm record of one latitude/longitude pair, read from a JSON object where a missing or
 * non-numeric "lat" or "lon" falls back to 0.
 */
package com.melrorel.entities.realm;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A point of a trail's line.
 */
public class PointRealmModel extends RealmObject {
    private double lat;
    private double lon;

    public PointRealmModel() {
    }

    public PointRealmModel(JSONObject json) {
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
