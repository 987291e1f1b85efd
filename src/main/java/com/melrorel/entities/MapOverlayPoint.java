/*
 * Reads the south-west and north-east latitude and longitude of an overlay from JSON into a Realm
 * record, with a getter for each.
 */
package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * Where a drawn map lies on the geographic map: its south-west and north-east corners.
 */
public class MapOverlayPoint extends RealmObject {
    private double sw_lat;
    private double sw_lon;
    private double ne_lat;
    private double ne_lon;

    public MapOverlayPoint() {
    }

    public MapOverlayPoint(JSONObject json) {
        // Each corner falls back to 0 when its key is missing or not a number, so a partial object
        // still builds.
        sw_lat = json.optDouble("sw_lat", 0);
        sw_lon = json.optDouble("sw_lon", 0);
        ne_lat = json.optDouble("ne_lat", 0);
        ne_lon = json.optDouble("ne_lon", 0);
    }

    public double getSw_lat() {
        return sw_lat;
    }

    public double getSw_lon() {
        return sw_lon;
    }

    public double getNe_lat() {
        return ne_lat;
    }

    public double getNe_lon() {
        return ne_lon;
    }
}
