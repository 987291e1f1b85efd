package com.melrorel.entities.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One route of a trail: the dreams it visits in order and, with withPoints, the line it follows;
 * active marks the route the user follows.
 */
public class PathRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private boolean active;
    private RealmList<RealmIntObject> dreams = new RealmList<>();
    private RealmList<PointRealmModel> points = new RealmList<>();

    public PathRealmModel() {
    }

    /**
     * From a path {id, name, points:[{lat, lon}]}; dreams lists its dreams (objects with an id, or
     * ids) in visiting order.
     */
    public PathRealmModel(JSONObject json, JSONArray dreams, boolean active, boolean withPoints) {
        // active is given by the caller, not read from the JSON.
        this.active = active;
        id = json.optInt("id");
        name = json.optString("name", null);
        // dreams may be null. Each entry is an object with an id or a bare id, and the list keeps
        // their order as the visiting order.
        for (int i = 0; dreams != null && i < dreams.length(); i++) {
            JSONObject dream = dreams.optJSONObject(i);
            this.dreams.add(new RealmIntObject(dream != null ? dream.optInt("id") : dreams.optInt(i)));
        }
        JSONArray line = json.optJSONArray("points");
        // Without withPoints, points stays empty even when the JSON has them; non-object entries
        // are skipped.
        for (int i = 0; withPoints && line != null && i < line.length(); i++) {
            if (line.optJSONObject(i) != null) points.add(new PointRealmModel(line.optJSONObject(i)));
        }
    }

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public RealmList<RealmIntObject> getDreams() {
        return dreams;
    }

    public RealmList<PointRealmModel> getPoints() {
        return points;
    }
}
