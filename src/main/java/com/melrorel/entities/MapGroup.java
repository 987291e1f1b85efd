/*
 * Parses a group's id, name and the ids of its drawings into a Realm record; the drawings are kept
 * only as ids, each wrapped in a RealmIntObject, in response order.
 */
package com.melrorel.entities;

import com.melrorel.entities.realm.RealmIntObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A group of drawn maps shown together, one per level (the floors of a building).
 */
public class MapGroup extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private RealmList<RealmIntObject> map_drawings = new RealmList<>();

    public MapGroup() {
    }

    public MapGroup(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        JSONArray drawings = json.optJSONArray("map_drawings");
        // A missing array leaves the list empty; a non-numeric entry is stored as 0.
        for (int i = 0; drawings != null && i < drawings.length(); i++) map_drawings.add(new RealmIntObject(drawings.optInt(i)));
    }

    public int getId() {
        return id;
    }

    public RealmList<RealmIntObject> getMap_drawings() {
        return map_drawings;
    }
}
