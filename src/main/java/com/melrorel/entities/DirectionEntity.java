/*
 * Parses a route JSON object once, in the constructor, into final fields. A missing "points" array
 * gives an empty list, and a missing distance or duration gives 0.
 */
package com.melrorel.entities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Directions to a place: the route's points, its distance (metres) and duration (seconds).
 */
public class DirectionEntity {
    public final ArrayList<UniLatLng> points = new ArrayList<>();
    public final double distance;
    public final long duration;

    public DirectionEntity(JSONObject json) {
        JSONArray route = json.optJSONArray("points");
        for (int i = 0; route != null && i < route.length(); i++) {
            JSONObject point = route.optJSONObject(i);
            // Entries that are not objects are skipped. A point without lat or lon gets 0 for that
            // coordinate.
            if (point != null) points.add(new UniLatLng(point.optDouble("lat", 0), point.optDouble("lon", 0)));
        }
        distance = json.optDouble("distance", 0);
        duration = json.optLong("duration");
    }
}
