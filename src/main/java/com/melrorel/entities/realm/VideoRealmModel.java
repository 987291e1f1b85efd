/*
 * Realm record of one video's sources, still image, caption and source label, keyed by id and read
 * from a JSON object.
 */
package com.melrorel.entities.realm;

import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A video (the Android file, or a YouTube URL, and its still image); stored at once so the video
 * screen can open it by id.
 */
public class VideoRealmModel extends RealmObject implements Serializable {
    private static final long serialVersionUID = 7415924680036118153L;
    private String android_video;
    private String imageUrl;
    private String youtube_url;
    private String source;
    @PrimaryKey
    private int id;
    private String caption;
    private RealmList<RealmIntObject> arrTrail = new RealmList<>();

    public VideoRealmModel() {
    }

    /**
     * Each string field falls back to null and id falls back to 0 when absent; arrTrail is not
     * read from the JSON and stays empty.
     */
    public VideoRealmModel(JSONObject json) {
        id = json.optInt("id");
        android_video = json.optString("android_video", null);
        imageUrl = json.optString("imageUrl", null);
        youtube_url = json.optString("youtube_url", null);
        source = json.optString("source", null);
        caption = json.optString("caption", null);
        // Runs after all fields are read, so RealmManager receives a complete record; because id
        // is the primary key, objects built from JSON without an "id" all share key 0.
        RealmManager.insertRecordinRealm(this);
    }

    public int getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSource() {
        return source;
    }

    public String getAndroid_video() {
        return android_video;
    }
}
