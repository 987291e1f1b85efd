/*
 * Builds a Realm-storable promotion record from JSON, made of banner texts and lists of featured
 * trails and dreams. Each featured item is parsed by its own model constructor with the given
 * Context. The code argument is used only when the JSON carries no code of its own, and the
 * resulting code is the primary key.
 */
package com.melrorel.entities;

import android.content.Context;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A home's promotion banner and the trails and dreams it features; stored under its code.
 */
public class PromoContentEntity extends RealmObject {
    @PrimaryKey
    private String code;
    private String banner_headline;
    private String banner_subtitle;
    private String banner_icon;
    private String baner_image;
    /**
     * Initialised empty so both lists are non-null for objects built from JSON, even when the JSON
     * has no such array.
     */
    private RealmList<NewTrailRealmModel> featured_trails = new RealmList<>();
    private RealmList<DreamEntity> featured_dreams = new RealmList<>();

    public PromoContentEntity() {
    }

    public PromoContentEntity(JSONObject json, String code, Context context) {
        // Example: with {"code":"A"} and the argument "B" the key is "A"; with no code key it is
        // "B".
        this.code = json.optString("code", code);
        banner_headline = json.optString("banner_headline", null);
        banner_subtitle = json.optString("banner_subtitle", null);
        banner_icon = json.optString("banner_icon", null);
        baner_image = json.optString("baner_image", null);
        JSONArray trails = json.optJSONArray("featured_trails");
        // The null check in the loop condition turns a missing array into an empty list. Entries
        // that are not objects are skipped, so the list can be shorter than the array.
        for (int i = 0; trails != null && i < trails.length(); i++) {
            if (trails.optJSONObject(i) != null)
                featured_trails.add(new NewTrailRealmModel(trails.optJSONObject(i), context, true));
        }
        JSONArray dreams = json.optJSONArray("featured_dreams");
        for (int i = 0; dreams != null && i < dreams.length(); i++) {
            if (dreams.optJSONObject(i) != null)
                featured_dreams.add(new DreamEntity(dreams.optJSONObject(i), context));
        }
    }

    public String getCode() {
        return code;
    }

    public String getBanner_headline() {
        return banner_headline;
    }

    public String getBanner_subtitle() {
        return banner_subtitle;
    }

    public String getBanner_icon() {
        return banner_icon;
    }

    public String getBaner_image() {
        return baner_image;
    }

    public RealmList<NewTrailRealmModel> getFeatured_trails() {
        return featured_trails;
    }

    public RealmList<DreamEntity> getFeatured_dreams() {
        return featured_dreams;
    }
}
