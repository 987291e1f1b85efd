package com.melrorel.entities.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A photo of a dream: its sizes, caption, author and source; type is "photo" or "video".
 */
public class PhotoRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String type;
    private String caption;
    private String author_name;
    private String source;
    private String featureUrl;
    private String thumbUrl;
    private boolean is360;

    public PhotoRealmModel() {
    }

    /**
     * From a photo as the server sends it: {id, url, thumbUrl, caption, author_name, source, ...}.
     */
    public PhotoRealmModel(JSONObject json) {
        id = json.optInt("id");
        // type defaults to "photo" when absent.
        type = json.optString("type", "photo");
        caption = json.optString("caption", null);
        author_name = json.optString("author_name", null);
        source = json.optString("source", null);
        // The feature image comes from "url" only; PhotoOrVideoRealmModel prefers "featureUrl"
        // first.
        featureUrl = json.optString("url", null);
        // The thumbnail falls back to the feature URL.
        thumbUrl = json.optString("thumbUrl", featureUrl);
        // The key is "is_360"; when absent it reads as false.
        is360 = json.optBoolean("is_360");
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getSource() {
        return source;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean is360() {
        return is360;
    }
}
