package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A shortcut of a home's bottom bar: its label, icon and the deep link it opens.
 */
public class HomeBottomItem extends RealmObject {
    private String name;
    private String largeIcon;
    private String deep_link;

    public HomeBottomItem() {
    }

    public HomeBottomItem(JSONObject json) {
        name = json.optString("name", null);
        largeIcon = json.optString("largeIcon", null);
        // Unlike name and icon, a missing deep link becomes "" rather than null.
        deep_link = json.optString("deep_link", "");
    }

    public String getName() {
        return name;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public String getDeep_link() {
        return deep_link;
    }
}
