/*
 * Holds one FAQ category parsed from a JSON object, together with the position the caller gives it
 * in the server's list, so categories can be shown in that order. Unlike the question model, its
 * constructor does not write itself to Realm.
 */
package com.melrorel.entities.realm;

import com.melrorel.entities.FaqInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * A category of the FAQ, in the server's order.
 */
public class FaqRealmModel extends RealmObject implements FaqInterface {
    @PrimaryKey
    private int id;
    private int order;
    private String name;

    public FaqRealmModel() {
    }

    public FaqRealmModel(int order, JSONObject json) {
        this.order = order;
        // optInt gives 0 when the id is missing, so such categories all share the key 0.
        id = json.optInt("id");
        name = json.optString("name", null);
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
