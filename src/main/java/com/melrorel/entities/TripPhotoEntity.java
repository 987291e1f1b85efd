package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A photo of a trip: its id and URL.
 */
public class TripPhotoEntity {
    public final int id;
    public final String url;

    public TripPhotoEntity(JSONObject json) {
        id = json.optInt("id");
        // A missing url stays null rather than becoming an empty string.
        url = json.optString("url", null);
    }
}
