/*
 * Parses one menu entry into a Realm record whose key joins the companion and the entry's key, so
 * the same entry of two companions stays apart. The icon's local cache path is worked out at parse
 * time, getIconFile checks it on demand, and compareTo orders entries by order.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.utils.IO;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;

import org.json.JSONObject;

/**
 * One entry of a companion's main menu or "more" screen: its title, deep link, icon and when it is
 * hidden. Menus sort by order.
 */
public class NavigationMenuItemEntity extends RealmObject implements Comparable<NavigationMenuItemEntity> {
    @PrimaryKey
    private String key;
    private String deepLink;
    private String name;
    private String title;
    private String icon;
    /**
     * Where the icon is cached once downloaded (the "cache" folder that DownloadImages fills).
     */
    private String iconPath;
    private int order;
    private boolean disabledWhileLoggedOff;
    private boolean disabledWhileLoggedIn;
    private boolean disabledWhileOffline;
    private boolean disabledOnTbFeaturesHidden;

    public NavigationMenuItemEntity() {
    }

    public NavigationMenuItemEntity(JSONObject json, String companion, Context context) {
        deepLink = json.optString("deepLink", null);
        // Without a "key" the deep link stands in, e.g. companion "abc" and deep link "x" give
        // "abc_x"; with neither, Java string joining yields "abc_null".
        key = companion + "_" + json.optString("key", deepLink);
        name = json.optString("name", null);
        title = json.optString("title", null);
        icon = json.optString("icon", null);
        // Empty or missing icons leave iconPath null, which getIconFile reports as null.
        if (icon != null && icon.length() > 0)
            iconPath = IO.getPath(context) + "/cache/" + IO.getFileName(icon);
        order = json.optInt("order");
        disabledWhileLoggedOff = json.optBoolean("disabledWhileLoggedOff");
        disabledWhileLoggedIn = json.optBoolean("disabledWhileLoggedIn");
        disabledWhileOffline = json.optBoolean("disabledWhileOffline");
        disabledOnTbFeaturesHidden = json.optBoolean("disabledOnTbFeaturesHidden");
    }

    public DeeplinkEntity getDeepLink() {
        return new DeeplinkEntity(deepLink);
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The downloaded icon, or null until it is in the cache.
     */
    public File getIconFile() {
        if (iconPath == null) return null;
        File file = new File(iconPath);
        // Checked on each call, so the same item gives null before the download and the file after
        // it.
        return file.exists() ? file : null;
    }

    public boolean isDisabledWhileLoggedOff() {
        return disabledWhileLoggedOff;
    }

    public boolean isDisabledWhileLoggedIn() {
        return disabledWhileLoggedIn;
    }

    public boolean isDisabledWhileOffline() {
        return disabledWhileOffline;
    }

    @Override
    public int compareTo(NavigationMenuItemEntity other) {
        // Ascending by order; a missing order is 0, and equal orders compare as 0, so their
        // relative place is left to the sort used.
        return Integer.compare(order, other.order);
    }
}
