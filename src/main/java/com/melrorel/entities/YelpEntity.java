package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A business from Yelp: its name, rating, review count, address and page.
 */
public class YelpEntity {
    public final String name;
    public final double rating;
    public final int review_count;
    public final String address;
    public final String url;

    public YelpEntity(JSONObject json) {
        name = json.optString("name", null);
        // A missing rating or review_count reads as 0; missing strings stay null.
        rating = json.optDouble("rating", 0);
        review_count = json.optInt("review_count");
        address = json.optString("address", null);
        url = json.optString("url", null);
    }
}
