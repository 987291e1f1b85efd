/*
 * Builds one stored countdown from a server JSON object, then exposes it read-only through
 * getters. Each text field defaults to null when its key is missing, and each flag defaults to
 * false. The event the countdown points at is parsed only when it is sent as a JSON object.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.EventRealmModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A countdown a home shows until an activity or event starts (countdown_datetime in ms); stored
 * under its companion's code for the countdown page.
 */
public class CountDownEntity extends RealmObject {
    private int id;
    private long countdown_datetime;
    private String countdown_to_activity;
    private String countdown_short_desc;
    private boolean countdown_on_home;
    private String countdown_desc;
    private EventRealmModel countdownToEvent;
    private boolean ui_type_on_home;
    private String countdown_image_on_page;
    private String countdown_image_on_home;
    /**
     * The code is the primary key, so Realm holds at most one countdown per code.
     */
    @PrimaryKey
    private String code;

    /**
     * Realm builds its stored copies through this no-argument constructor.
     */
    public CountDownEntity() {
    }

    public CountDownEntity(JSONObject json, String code, Context context) {
        this.code = code;
        id = json.optInt("id");
        // The server sends seconds and the field holds milliseconds. For example, 90 becomes
        // 90000, and a missing key gives 0.
        countdown_datetime = json.optLong("countdown_datetime") * 1000L;
        countdown_to_activity = json.optString("countdown_to_activity", null);
        countdown_short_desc = json.optString("countdown_short_desc", null);
        countdown_on_home = json.optBoolean("countdown_on_home");
        countdown_desc = json.optString("countdown_desc", null);
        // If the key is missing or is not an object, countdownToEvent stays null, so callers of
        // getCountdownToEvent must check for null.
        if (json.optJSONObject("countdownToEvent") != null)
            countdownToEvent = new EventRealmModel(json.optJSONObject("countdownToEvent"), context);
        ui_type_on_home = json.optBoolean("ui_type_on_home");
        countdown_image_on_page = json.optString("countdown_image_on_page", null);
        countdown_image_on_home = json.optString("countdown_image_on_home", null);
    }

    public String getCode() {
        return code;
    }

    public long getCountdown_datetime() {
        return countdown_datetime;
    }

    public String getCountdown_to_activity() {
        return countdown_to_activity;
    }

    public String getCountdown_short_desc() {
        return countdown_short_desc;
    }

    public boolean isCountdown_on_home() {
        return countdown_on_home;
    }

    public String getCountdown_desc() {
        return countdown_desc;
    }

    public EventRealmModel getCountdownToEvent() {
        return countdownToEvent;
    }

    public String getCountdown_image_on_page() {
        return countdown_image_on_page;
    }

    public String getCountdown_image_on_home() {
        return countdown_image_on_home;
    }
}
