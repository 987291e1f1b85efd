package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.FacilityRealmModelNew;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The facility location a drawn-map pin stands for, with the facility types it offers.
 */
public class LocationForDrawMap extends RealmObject {
    private int location_facility_id;
    private String name;
    private RealmList<FacilityRealmModelNew> facilitityAttributeRealmList = new RealmList<>();

    public LocationForDrawMap() {
    }

    public LocationForDrawMap(JSONObject json, Context context) {
        location_facility_id = json.optInt("id");
        name = json.optString("name", null);
        JSONArray attributes = json.optJSONArray("attributes");
        for (int i = 0; attributes != null && i < attributes.length(); i++) {
            if (attributes.optJSONObject(i) != null)
                facilitityAttributeRealmList.add(new FacilityRealmModelNew(attributes.optJSONObject(i), -1, context));
        }
    }

    public int getLocation_facility_id() {
        return location_facility_id;
    }

    public RealmList<FacilityRealmModelNew> getFacilitityAttributeRealmList() {
        return facilitityAttributeRealmList;
    }
}
