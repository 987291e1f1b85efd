package com.melrorel.entities.realm_online;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;

/**
 * One extra map point of a dream (its "coordinates_extra"), kept apart from the dream and found
 * again by dream_id.
 */
public class CoordinateExtraRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private int dream_id;
    private String name;
    private double lat;
    private double lon;

    public CoordinateExtraRealmModel() {
    }

    /**
     * From an entry ["<lon>,<lat>", "<name>", <id>].
     */
    public CoordinateExtraRealmModel(JSONArray entry, int dreamId) {
        dream_id = dreamId;
        // Longitude comes first: "-155.5,19.6" gives lon -155.5 and lat 19.6. Any other number of
        // parts leaves both at 0.
        String[] lonLat = entry.optString(0, "").split(",");
        if (lonLat.length == 2) {
            try {
                lon = Double.parseDouble(lonLat[0].trim());
                lat = Double.parseDouble(lonLat[1].trim());
            } catch (NumberFormatException ignored) {
                // A malformed point stays at 0,0.
            }
        }
        name = entry.optString(1, null);
        // The third element is the primary key; if it is missing, the id is 0.
        id = entry.optInt(2);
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
}
