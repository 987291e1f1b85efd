/*
 * Holds one related app as a Realm object, built from JSON where a missing code, name or icon
 * becomes null, with a download mark the user can flip through the setter.
 */
package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A related app offered with a companion app; the user marks which ones to download with it.
 */
public class TBSubAppEntity extends RealmObject {
    private String code;
    private String name;
    private String icon;
    /**
     * Starts true, so both the no-argument and JSON constructors leave a new app marked; only the
     * four-argument constructor or the setter can clear it.
     */
    private boolean markedToDownload = true;

    public TBSubAppEntity() {
    }

    public TBSubAppEntity(JSONObject json) {
        code = json.optString("code", null);
        name = json.optString("name", null);
        icon = json.optString("icon", null);
    }

    TBSubAppEntity(String code, String name, String icon, boolean markedToDownload) {
        this.code = code;
        this.name = name;
        this.icon = icon;
        this.markedToDownload = markedToDownload;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isMarkedToDownload() {
        return markedToDownload;
    }

    public void setMarkedToDownload(boolean markedToDownload) {
        this.markedToDownload = markedToDownload;
    }
}
