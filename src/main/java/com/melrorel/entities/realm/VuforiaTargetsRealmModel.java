/*
 * Realm record of one AR target, built from a JSON object. Plain fields are copied, each media360
 * entry becomes a PhotoOrVideoRealmModel with its id added to a parallel list, and a nested
 * "dream" object becomes a DreamEntity built with the given Context. Readers get the media as a
 * fresh ArrayList.
 */
package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.entities.DreamEntity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An augmented-reality target: its image, where it stands, the dream it belongs to and the 360°
 * media it opens.
 */
public class VuforiaTargetsRealmModel extends RealmObject {
    @PrimaryKey
    @Index
    private int id;
    private String target_image_url;
    private double pointLat;
    private double pointLon;
    private String target_name;
    /**
     * Holds the same ids as media360, in the same order, one for each entry the constructor adds.
     */
    private RealmList<RealmIntObject> media360IDarr = new RealmList<>();
    private RealmList<PhotoOrVideoRealmModel> media360 = new RealmList<>();
    private int locationId;
    private String dreamName;
    private int dreamId;
    private DreamEntity dreamEntity;
    private int icon;

    public VuforiaTargetsRealmModel() {
    }

    public VuforiaTargetsRealmModel(JSONObject json, Context context) {
        id = json.optInt("id");
        target_image_url = json.optString("target_image_url", null);
        pointLat = json.optDouble("pointLat", 0);
        pointLon = json.optDouble("pointLon", 0);
        target_name = json.optString("target_name", null);
        locationId = json.optInt("locationId");
        dreamName = json.optString("dreamName", null);
        dreamId = json.optInt("dreamId");
        icon = json.optInt("icon");
        JSONArray media = json.optJSONArray("media360");
        // A missing or non-array "media360" skips the loop. Entries that are not objects are
        // skipped in both lists, which keeps the two lists aligned.
        for (int i = 0; media != null && i < media.length(); i++) {
            JSONObject item = media.optJSONObject(i);
            if (item == null) continue;
            media360.add(new PhotoOrVideoRealmModel(item));
            media360IDarr.add(new RealmIntObject(item.optInt("id")));
        }
        // Parsed only when "dream" is an object; otherwise dreamEntity stays null, so callers of
        // getDreamEntity must handle null.
        if (json.optJSONObject("dream") != null)
            dreamEntity = new DreamEntity(json.optJSONObject("dream"), context);
    }

    public int getId() {
        return id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public String getTarget_image_url() {
        return target_image_url;
    }

    public double getPointLat() {
        return pointLat;
    }

    public double getPointLon() {
        return pointLon;
    }

    public String getDreamName() {
        return dreamName;
    }

    public DreamEntity getDreamEntity() {
        return dreamEntity;
    }

    public int getDreamId() {
        return dreamId;
    }

    /**
     * Copies the Realm list into a new ArrayList, so adding to or removing from the result leaves
     * the stored list unchanged.
     */
    public ArrayList<PhotoOrVideoRealmModel> getMedia360() {
        return new ArrayList<>(media360);
    }
}
