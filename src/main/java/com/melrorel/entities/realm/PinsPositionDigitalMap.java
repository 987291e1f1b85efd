package com.melrorel.entities.realm;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * Where a pin sits on a drawn map: the map's id and the point on its image.
 */
public class PinsPositionDigitalMap extends RealmObject {
    private int map_id;
    private double map_x;
    private double map_y;

    public PinsPositionDigitalMap() {
    }

    public PinsPositionDigitalMap(JSONObject json) {
        // A missing map_id reads as 0.
        map_id = json.optInt("map_id");
        // Missing coordinates become 0 on the map image.
        map_x = json.optDouble("map_x", 0);
        map_y = json.optDouble("map_y", 0);
    }

    public int getMap_id() {
        return map_id;
    }

    public double getMap_x() {
        return map_x;
    }

    public double getMap_y() {
        return map_y;
    }
}
