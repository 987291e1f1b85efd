/*
 * Turns one map object of the response into a Realm record keyed by id: its group, starting level,
 * display mode and the facility-type and category ids it shows, each list paired with a flag that
 * shows all of them instead. Absent keys fall back to the org.json defaults (0, false or null),
 * and absent arrays leave empty lists.
 */
package com.melrorel.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A map the companion offers: what it shows (facility types and categories, or all of them), how
 * it is displayed and its map group.
 */
public class MapEntity extends RealmObject {
    private int mapGroupId;
    private String mapGroupName;
    private int mapInitialLevel;
    /**
     * Created empty here so a map whose response lacks the array still returns a non-null list.
     */
    private RealmList<Integer> facilities = new RealmList<>();
    private boolean displayAllFacilities;
    private RealmList<Integer> categories = new RealmList<>();
    private boolean displayAllCategories;
    private int type;
    private int mapDisplay;
    @PrimaryKey
    private int id;
    private String name;
    private boolean isGeoMap;

    public MapEntity() {
    }

    public MapEntity(JSONObject json) {
        mapGroupId = json.optInt("mapGroupId");
        mapGroupName = json.optString("mapGroupName", null);
        mapInitialLevel = json.optInt("mapInitialLevel");
        JSONArray f = json.optJSONArray("facilities");
        // The null check sits in the loop condition, so a missing array adds nothing; optInt turns
        // a non-numeric entry into 0, e.g. [3, "x"] stores 3 and 0.
        for (int i = 0; f != null && i < f.length(); i++) facilities.add(f.optInt(i));
        displayAllFacilities = json.optBoolean("displayAllFacilities");
        JSONArray c = json.optJSONArray("categories");
        for (int i = 0; c != null && i < c.length(); i++) categories.add(c.optInt(i));
        displayAllCategories = json.optBoolean("displayAllCategories");
        type = json.optInt("type");
        mapDisplay = json.optInt("mapDisplay");
        id = json.optInt("id");
        name = json.optString("name", null);
        isGeoMap = json.optBoolean("isGeoMap");
    }

    public String getName() {
        return name;
    }

    public int getMapGroupId() {
        return mapGroupId;
    }

    public RealmList<Integer> getFacilities() {
        return facilities;
    }

    public boolean isDisplayAllFacilities() {
        return displayAllFacilities;
    }

    public RealmList<Integer> getCategories() {
        return categories;
    }

    public boolean isDisplayAllCategories() {
        return displayAllCategories;
    }

    public int getMapDisplay() {
        return mapDisplay;
    }
}
