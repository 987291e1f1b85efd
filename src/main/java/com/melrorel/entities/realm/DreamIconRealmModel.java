package com.melrorel.entities.realm;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * An icon (an amenity or feature) a dream shows; it lists the dreams that share it.
 */
public class DreamIconRealmModel extends RealmObject {
    /**
     * There is no primary key, so Realm does not keep ids unique.
     */
    private int id;
    private String name;
    private String imageUrl;

    public DreamIconRealmModel() {
    }

    public DreamIconRealmModel(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        // Only the feature-size image URL is kept.
        imageUrl = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
