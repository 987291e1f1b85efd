/*
 * Parses the detail JSON of a thing to do into fields that do not change after construction. It
 * keeps the whole ImageEntity rather than a single URL.
 */
package com.melrorel.entities;

import android.content.Context;

import org.json.JSONObject;

/**
 * The page of a thing to do: its name, text, image and outside link.
 */
public class T2DDetailsEntity {
    private final int id;
    private final String name;
    private final String description;
    private final ImageEntity image;
    private final String external_url;

    public T2DDetailsEntity(JSONObject json, Context context) {
        id = json.optInt("id");
        name = json.optString("name", null);
        // Description and external_url default to empty strings while name defaults to null, so
        // only the name needs a null check.
        description = json.optString("description", "");
        // An ImageEntity is built even when the JSON has no image object, so the image field
        // itself is never null.
        image = new ImageEntity(json.optJSONObject("image"));
        external_url = json.optString("external_url", "");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ImageEntity getImage() {
        return image;
    }

    public String getExternal_url() {
        return external_url;
    }
}
