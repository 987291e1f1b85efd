/*
 * Parses one personality test result from JSON into fields that are fixed after construction. A
 * missing key leaves the id at 0 and the texts at null.
 */
package com.melrorel.entities;

import com.melrorel.entities.realm.VideoRealmModel;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A result of a personality test: its name, text, image and video.
 */
public class PersonalityEntity implements Serializable {
    private static final long serialVersionUID = -4512275306390470128L;
    private final int id;
    private final String name;
    private final String description;
    private final String congrats_text;
    private final String image;
    private final VideoRealmModel app_video;

    public PersonalityEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        congrats_text = json.optString("congrats_text", null);
        // Only the feature-size URL of the image is kept. It is null whenever the ImageEntity has
        // no feature resource, because urlOf returns null for a missing resource.
        image = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
        // Null when app_video is absent or is not a JSON object. Otherwise the object is wrapped
        // in a VideoRealmModel.
        app_video = json.optJSONObject("app_video") != null ? new VideoRealmModel(json.optJSONObject("app_video")) : null;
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

    public String getCongrats_text() {
        return congrats_text;
    }

    public String getImage() {
        return image;
    }

    public VideoRealmModel getApp_video() {
        return app_video;
    }
}
