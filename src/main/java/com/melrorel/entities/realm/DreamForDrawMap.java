/*
 * Builds a map-pin record from JSON and, when a Context is given, works out where the two pin
 * icons are cached on disk.
 */
package com.melrorel.entities.realm;

import android.content.Context;

import com.melrorel.utils.IO;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * The dream a drawn-map pin stands for, with its pin icons: the URLs and where the downloaded
 * files are kept (the "cache" folder that the pin downloader fills).
 */
public class DreamForDrawMap extends RealmObject {
    private int dream_id;
    private String name;
    private String digital_map_pin;
    private String digiIconPath;
    private String pinIcon;
    private String iconPath;

    public DreamForDrawMap() {
    }

    public DreamForDrawMap(JSONObject json, Context context) {
        dream_id = json.optInt("id");
        name = json.optString("name", null);
        // isNull covers both an absent key and a JSON null, so either case leaves the URL null.
        digital_map_pin = json.isNull("digital_map_pin") ? null : json.optString("digital_map_pin", null);
        pinIcon = json.isNull("pin_icon") ? null : json.optString("pin_icon", null);
        // Without a context, both path fields stay null.
        if (context != null) {
            digiIconPath = cached(context, digital_map_pin);
            iconPath = cached(context, pinIcon);
        }
    }

    static String cached(Context context, String url) {
        // Joins IO.getPath, a "/cache/" folder and IO.getFileName of the URL; a null or empty URL
        // gives null.
        return url != null && url.length() > 0 ? IO.getPath(context) + "/cache/" + IO.getFileName(url) : null;
    }

    public int getDream_id() {
        return dream_id;
    }

    public String getDigital_map_pin() {
        return digital_map_pin;
    }

    public String getDigiIconPath() {
        return digiIconPath;
    }

    public String getPinIcon() {
        return pinIcon;
    }

    public String getIconPath() {
        return iconPath;
    }
}
