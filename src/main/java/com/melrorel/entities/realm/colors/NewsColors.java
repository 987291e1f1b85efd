package com.melrorel.entities.realm.colors;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * News colours of a companion's branding, as hex strings without '#'; one record per companion.
 */
public class NewsColors extends RealmObject {
    /**
     * The key is the companion passed in, so each companion has at most one record.
     */
    @PrimaryKey
    private String companion;
    private String section_bar_text_color_hex;
    private String section_bar_bg_color_hex;

    public NewsColors() {
    }

    public NewsColors(JSONObject json, String companion) {
        this.companion = companion;
        // A missing key stays null, not empty.
        section_bar_text_color_hex = json.optString("section_bar_text_color_hex", null);
        section_bar_bg_color_hex = json.optString("section_bar_bg_color_hex", null);
    }
}
