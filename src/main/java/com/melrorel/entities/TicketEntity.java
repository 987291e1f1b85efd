/*
 * Reads a ticket offer's id, name and purchase URL from JSON into a Realm object that is also
 * Serializable; missing strings become null and a missing id becomes 0.
 */
package com.melrorel.entities;

import io.realm.RealmObject;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A ticket offer: its name and the page where it is bought.
 */
public class TicketEntity extends RealmObject implements Serializable {
    /**
     * Kept fixed so serialized tickets stay readable while the fields match.
     */
    private static final long serialVersionUID = 6128317749250306140L;
    private int id;
    private String name;
    private String url;

    public TicketEntity() {
    }

    public TicketEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        url = json.optString("url", null);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
