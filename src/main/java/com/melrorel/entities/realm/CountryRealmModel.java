package com.melrorel.entities.realm;

import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A country with dreams: its dream count, map centre and zoom, and the ids of its states.
 */
public class CountryRealmModel extends RealmObject {
    private int order;
    @PrimaryKey
    private int id;
    private int dreamsCount;
    private String name;
    private long updatedAt;
    private int customZoom;
    private double centerLat;
    private double centerLon;
    private RealmList<RealmIntObject> states = new RealmList<>();

    public CountryRealmModel() {
    }

    /**
     * A country from the countries list, saved in the online Realm where the filters look it up.
     */
    public CountryRealmModel(int order, JSONObject json, JSONArray states) {
        // This form always stores the country.
        this(order, json, states, true);
    }

    public CountryRealmModel(int order, JSONObject json, JSONArray states, boolean store) {
        this.order = order;
        id = json.optInt("id");
        dreamsCount = json.optInt("dreamsCount");
        name = json.optString("name", null);
        // Kept as sent, without conversion to milliseconds.
        updatedAt = json.optLong("updatedAt");
        customZoom = json.optInt("customZoom");
        // A missing centre reads as 0, 0.
        centerLat = json.optDouble("centerLat", 0);
        centerLon = json.optDouble("centerLon", 0);
        for (int i = 0; states != null && i < states.length(); i++) {
            JSONObject state = states.optJSONObject(i);
            // An entry may be an object carrying "id" or a bare id. An entry with neither reads as
            // 0. A null array adds no states.
            this.states.add(new RealmIntObject(state != null ? state.optInt("id") : states.optInt(i)));
        }
        // This runs last, so the stored record holds every field and state id.
        if (store) RealmManager.insertRecordinRealm(this);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
