package com.melrorel.entities.realm;

import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A continent with dreams, and the ids of its countries, used to filter categories.
 */
public class ContinentRealmModel extends RealmObject {
    /**
     * The continent id is the primary key.
     */
    @PrimaryKey
    private int id;
    private int order;
    private String name;
    private RealmList<RealmIntObject> countries = new RealmList<>();

    public ContinentRealmModel() {
    }

    /**
     * With store the continent is saved in the online Realm at once, where the filters look it up.
     */
    public ContinentRealmModel(int order, JSONObject json, JSONArray countries, boolean store) {
        this.order = order;
        id = json.optInt("id");
        name = json.optString("name", null);
        for (int i = 0; countries != null && i < countries.length(); i++) {
            JSONObject country = countries.optJSONObject(i);
            // An entry may be an object carrying "id" or a bare id. An entry with neither reads as
            // 0. A null array adds no countries.
            this.countries.add(new RealmIntObject(country != null ? country.optInt("id") : countries.optInt(i)));
        }
        // This runs after every field and country id is set, so the stored record is complete.
        if (store) RealmManager.insertRecordinRealm(this);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
