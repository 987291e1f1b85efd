package com.melrorel.entities;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An ad: its type (matched against the companion's ad_open_type), image and click target, its
 * position in the loaded list, and the pages it has already been shown on.
 */
public class AdsEntity {
    private final int index;
    private final int type;
    private final String url;
    private final ImageEntity image;
    /**
     * These are the names of pages the ad was shown on. Adding does not check for duplicates.
     */
    private final ArrayList<String> fragmentName = new ArrayList<>();

    public AdsEntity(JSONObject json, int index) {
        this.index = index;
        // A missing type reads as 0.
        type = json.optInt("type");
        url = json.optString("url", null);
        // An ImageEntity is built even when "image" is absent, so getImage never returns null.
        image = new ImageEntity(json.optJSONObject("image"));
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public ImageEntity getImage() {
        return image;
    }

    public ArrayList<String> getFragmentName() {
        return fragmentName;
    }

    public void addFragmentName(String name) {
        fragmentName.add(name);
    }

    /**
     * This removes by index, not by name, and the index must be below the list size.
     */
    public void delFragmentName(int position) {
        fragmentName.remove(position);
    }
}
