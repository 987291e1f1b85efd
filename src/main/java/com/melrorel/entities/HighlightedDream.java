package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * The dream a home features in its top banner: a header, the dream's name and image, and its id
 * to open it.
 */
public class HighlightedDream extends RealmObject {
    private int id;
    private String header;
    private String name;
    private String imageUrl;

    /**
     * Realm builds stored objects through this constructor.
     */
    public HighlightedDream() {
    }

    public HighlightedDream(JSONObject json) {
        // A missing id reads as 0.
        id = json.optInt("id");
        header = json.optString("header", null);
        name = json.optString("name", null);
        // Resolved at parse time, so the stored object holds a URL rather than the image JSON.
        imageUrl = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
    }

    public int getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
