/*
 * Realm record of one tip, keyed by its id, read from JSON where a missing "id" gives 0 and a
 * missing "note" leaves null.
 */
package com.melrorel.entities.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A tip a user left on a dream.
 */
public class TipRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String note;

    public TipRealmModel() {
    }

    public TipRealmModel(JSONObject json) {
        id = json.optInt("id");
        note = json.optString("note", null);
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }
}
