package com.melrorel.entities;

import com.melrorel.entities.realm.RealmIntObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A country or a state (type "country" or "state") on the world map, with its centre and, for a
 * country, the ids of its states.
 */
public class WorldCountryEntity extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private double lat;
    private double lon;
    private String type;
    private RealmList<RealmIntObject> state = new RealmList<>();

    public WorldCountryEntity() {
    }

    public WorldCountryEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
        type = json.optString("type", "country");
        JSONArray states = json.optJSONArray("state");
        for (int i = 0; states != null && i < states.length(); i++) {
            JSONObject s = states.optJSONObject(i);
            state.add(new RealmIntObject(s != null ? s.optInt("id") : states.optInt(i)));
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getType() {
        return type;
    }

    public RealmList<RealmIntObject> getState() {
        return state;
    }
}
