package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A file the augmented-reality view needs, downloaded from its URL.
 */
public class UnityAssetEntity {
    private final String url;

    public UnityAssetEntity(JSONObject json) {
        // A missing url stays null.
        url = json.optString("url", null);
    }

    public String getUrl() {
        return url;
    }
}
