/*
 * Realm record of a companion's dream colour set, read from a JSON object and keyed by the
 * companion string, so each companion has one record.
 */
package com.melrorel.entities.realm.colors;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Dream colours of a companion's branding, as hex strings without '#'; one record per companion.
 */
public class DreamColors extends RealmObject {
    @PrimaryKey
    private String companion;
    private String beans_text_color_hex;
    private String section_bar_text_color_hex;
    private String beans_color_hex;
    private String attribute_items_color_hex;
    private String section_bar_bg_color_hex;

    public DreamColors() {
    }

    /**
     * The companion comes from the caller, not from the JSON. Any colour key missing from the
     * object is left null rather than given a default.
     */
    public DreamColors(JSONObject json, String companion) {
        this.companion = companion;
        beans_text_color_hex = json.optString("beans_text_color_hex", null);
        section_bar_text_color_hex = json.optString("section_bar_text_color_hex", null);
        beans_color_hex = json.optString("beans_color_hex", null);
        attribute_items_color_hex = json.optString("attribute_items_color_hex", null);
        section_bar_bg_color_hex = json.optString("section_bar_bg_color_hex", null);
    }
}
