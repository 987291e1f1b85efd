package com.melrorel.entities.realm;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * The dream a drawn-map pin stands for.
 */
public class DreamForDrawMap extends RealmObject {
    private int dream_id;
    private String name;

    public DreamForDrawMap() {
    }

    public DreamForDrawMap(JSONObject json) {
        dream_id = json.optInt("id");
        name = json.optString("name", null);
    }

    public int getDream_id() {
        return dream_id;
    }
}
