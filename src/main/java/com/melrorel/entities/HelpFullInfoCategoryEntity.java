/*
 * Builds a helpful-information category from JSON: its id, its name, and an image URL taken from
 * the nested image object.
 */
package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A category of the helpful information: its name and image.
 */
public class HelpFullInfoCategoryEntity {
    private final int id;
    private final String name;
    private final String image;

    public HelpFullInfoCategoryEntity(JSONObject json) {
        id = json.optInt("id");
        // A missing name stays null rather than becoming an empty string.
        name = json.optString("name", null);
        image = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
