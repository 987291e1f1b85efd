package com.melrorel.entities;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * A beacon placed at a treasure-hunt stop; the stop counts as found when its MAC is detected.
 */
public class BeaconTHEntity extends RealmObject {
    private String mac;

    /**
     * The empty constructor is needed by Realm to create managed objects.
     */
    public BeaconTHEntity() {
    }

    public BeaconTHEntity(JSONObject json) {
        // A missing "mac" gives null.
        mac = json.optString("mac", null);
    }

    public String getMac() {
        return mac;
    }
}
