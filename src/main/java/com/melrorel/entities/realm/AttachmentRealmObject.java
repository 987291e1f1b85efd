package com.melrorel.entities.realm;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A document attached to a helpful-info entry: its name, and the URL it opens from.
 */
public class AttachmentRealmObject extends RealmObject {
    private String name;
    private String url;

    public AttachmentRealmObject() {
    }

    /**
     * A missing name or url stays null. There is no primary key, so Realm cannot match stored
     * attachments.
     */
    public AttachmentRealmObject(JSONObject json) {
        name = json.optString("name", null);
        url = json.optString("url", null);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
