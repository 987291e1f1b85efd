/*
 * Parses one blog post from JSON into immutable public fields. Absent strings become null and
 * absent id or date become 0, and the image wrapper is constructed even when the "image" key is
 * missing.
 */
package com.melrorel.entities;

import android.content.Context;

import org.json.JSONObject;

/**
 * A blog post (blog/<id>): title, HTML text, date (seconds) and image.
 */
public class BlogPostEntity {
    public final int id;
    public final String name;
    public final String description;
    public final long date;
    public final ImageEntity image;

    public BlogPostEntity(JSONObject json, Context context) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        date = json.optLong("date");
        image = new ImageEntity(json.optJSONObject("image"));
    }
}
