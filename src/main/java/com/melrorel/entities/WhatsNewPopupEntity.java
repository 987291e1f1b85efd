package com.melrorel.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * The "what's new" notice: its title and HTML message, the app version it is for, whether the
 * app may go on past it, and the app it may send the user to. There is one, stored with id 1.
 */
public class WhatsNewPopupEntity extends RealmObject {
    @PrimaryKey
    private int id = 1;
    private String title;
    private String message;
    private Double android_app_version;
    private boolean display_continue_button;
    private boolean redirect_to_main_app;
    private TBAppEntity companion;

    /**
     * Realm needs this no-argument constructor.
     */
    public WhatsNewPopupEntity() {
    }

    public WhatsNewPopupEntity(JSONObject json) {
        title = json.optString("title", null);
        message = json.optString("message", null);
        // A missing version becomes 0.0 rather than null, even though the field is a Double.
        android_app_version = json.optDouble("android_app_version", 0);
        display_continue_button = json.optBoolean("display_continue_button");
        redirect_to_main_app = json.optBoolean("redirect_to_main_app");
        // companion stays null when the JSON has no companion object.
        if (json.optJSONObject("companion") != null) companion = new TBAppEntity(json.optJSONObject("companion"));
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Double getAndroid_app_version() {
        return android_app_version;
    }

    public boolean isDisplay_continue_button() {
        return display_continue_button;
    }

    public boolean isRedirect_to_main_app() {
        return redirect_to_main_app;
    }

    public TBAppEntity getCompanion() {
        return companion;
    }
}
