package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A block of a helpful-information page, shown in order: type 1 a header (with a description
 * that can fold under a down arrow, or with an icon), or an image that can open a link.
 */
public class HelpfullInfoItem extends RealmObject {
    private int order;
    private int type;
    private String title;
    private String description;
    private String iconUrl;
    private boolean use_down_arrow;
    private String link;
    private String imageUrl;
    private int height;

    /**
     * Required by Realm to create stored instances.
     */
    public HelpfullInfoItem() {
    }

    public HelpfullInfoItem(JSONObject json) {
        order = json.optInt("order");
        type = json.optInt("type");
        title = json.optString("title", null);
        // isNull catches both a missing key and a JSON null. Android's optString returns a JSON
        // null as the text "null", so this check keeps that text out of these fields.
        description = json.isNull("description") ? null : json.optString("description", null);
        iconUrl = json.isNull("iconUrl") ? null : json.optString("iconUrl", null);
        // An absent flag reads as false, so a description folds only when the flag is sent.
        use_down_arrow = json.optBoolean("use_down_arrow");
        link = json.isNull("link") ? null : json.optString("link", null);
        imageUrl = json.isNull("imageUrl") ? null : json.optString("imageUrl", null);
        height = json.optInt("height");
    }

    public int getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The height of the block's image in dp, 0 to let it wrap.
     */
    public int getHeight() {
        return height;
    }

    public boolean isUse_down_arrow() {
        return use_down_arrow;
    }
}
