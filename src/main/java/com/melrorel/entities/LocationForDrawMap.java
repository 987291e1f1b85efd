/*
 * Parses a facility location for the drawn map from JSON and stores it in Realm, with a list of
 * facility attributes and two pin image URLs. The two drawable getters turn those URLs into images
 * by decoding the matching files from the cache folder under IO.getPath, so the files must already
 * be there when the getters are called.
 */
package com.melrorel.entities;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.utils.IO;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The facility location a drawn-map pin stands for: the facility types it offers and its pin
 * icons, drawn from the files the pin downloader keeps in the "cache" folder.
 */
public class LocationForDrawMap extends RealmObject {
    private int location_facility_id;
    private String name;
    private String facilities_digital_pin;
    private String facilities_pin_icon;
    private RealmList<FacilityRealmModelNew> facilitityAttributeRealmList = new RealmList<>();

    public LocationForDrawMap() {
    }

    public LocationForDrawMap(JSONObject json, Context context) {
        // The location's id arrives under the plain key id.
        location_facility_id = json.optInt("id");
        name = json.optString("name", null);
        // The isNull test turns a JSON null into a Java null; without it, optString would return
        // the text "null" as a URL.
        facilities_digital_pin = json.isNull("facilities_digital_pin") ? null : json.optString("facilities_digital_pin", null);
        facilities_pin_icon = json.isNull("facilities_pin_icon") ? null : json.optString("facilities_pin_icon", null);
        JSONArray attributes = json.optJSONArray("attributes");
        // Non-object entries are skipped.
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

    public String getFacilities_digital_pin() {
        return facilities_digital_pin;
    }

    public String getFacilities_pin_icon() {
        return facilities_pin_icon;
    }

    public BitmapDrawable getBitmapDrawableDigitalFacilityMapPin(Context context) {
        return drawable(context, facilities_digital_pin);
    }

    public BitmapDrawable getBitmapFacilityDrawable(Context context) {
        return drawable(context, facilities_pin_icon);
    }

    private static BitmapDrawable drawable(Context context, String url) {
        // BitmapDrawable decodes the file at this path when it is constructed, so each call reads
        // the file again.
        return new BitmapDrawable(context.getResources(), IO.getPath(context) + "/cache/" + IO.getFileName(url));
    }
}
