package com.melrorel.entities.realm;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A document attached to a helpful-info entry, opened from its URL.
 */
public class AttachmentRealmObject extends RealmObject {
    private String url;

    public AttachmentRealmObject() {
    }

    public AttachmentRealmObject(JSONObject json) {
        url = json.optString("url", null);
    }

    public String getUrl() {
        return url;
    }
}
