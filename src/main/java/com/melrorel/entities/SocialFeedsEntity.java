package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A social network link of a companion, shown as an icon on the about screen.
 */
public class SocialFeedsEntity extends RealmObject {
    private String icon;
    private String url;

    public SocialFeedsEntity() {
    }

    /**
     * A missing icon or url stays null, so check both before showing the icon or opening the link.
     */
    public SocialFeedsEntity(JSONObject json) {
        icon = json.optString("icon", null);
        url = json.optString("url", null);
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
