package com.melrorel.entities.realm;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A region of a category (category_details "app_regions"), used to filter its dreams.
 */
public class AppRegionRealmModel extends RealmObject {
    /**
     * There is no primary key, so Realm cannot match stored rows by id.
     */
    private int id;
    private String name;

    public AppRegionRealmModel() {
    }

    public AppRegionRealmModel(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
