/*
 * Builds a companion's two menus from one JSON response into a Realm record keyed by the companion
 * code, turning each object in "menuItems" and "moreItems" into a NavigationMenuItemEntity; the
 * icon URLs of both menus can then be gathered in one list.
 */
package com.melrorel.entities;

import android.content.Context;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A companion's navigation: the main menu items and the items of the "more" screen.
 */
public class NavigationItemsEntity extends RealmObject {
    @PrimaryKey
    private String companion;
    private RealmList<NavigationMenuItemEntity> moreItems = new RealmList<>();
    private RealmList<NavigationMenuItemEntity> menuItems = new RealmList<>();

    public NavigationItemsEntity() {
    }

    public NavigationItemsEntity(JSONObject json, String companion, Context context) {
        // Set before parse runs, since parse hands this field to every item to build its key.
        this.companion = companion;
        parse(json.optJSONArray("menuItems"), menuItems, context);
        parse(json.optJSONArray("moreItems"), moreItems, context);
    }

    private void parse(JSONArray array, RealmList<NavigationMenuItemEntity> into, Context context) {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not objects are skipped; items keep response order and are not
            // sorted by their order here.
            if (array.optJSONObject(i) != null)
                into.add(new NavigationMenuItemEntity(array.optJSONObject(i), companion, context));
        }
    }

    public RealmList<NavigationMenuItemEntity> getMenuItems() {
        return menuItems;
    }

    public RealmList<NavigationMenuItemEntity> getMoreItems() {
        return moreItems;
    }

    /**
     * The icon URLs of both menus, to be fetched into the cache before the menus show.
     */
    public List<String> getImagesToDownload() {
        List<String> urls = new ArrayList<>();
        // Menu items come first, then the more items; an icon used in both menus is listed twice
        // and null or empty icons are left out, e.g. menu [a, ""] and more [a] give [a, a].
        List<NavigationMenuItemEntity> items = new ArrayList<>(menuItems);
        items.addAll(moreItems);
        for (NavigationMenuItemEntity item : items) {
            if (item.getIcon() != null && item.getIcon().length() > 0) urls.add(item.getIcon());
        }
        return urls;
    }
}
