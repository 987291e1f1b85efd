/*
 * Holds a trip destination's id and name, read once from JSON and then fixed; a missing id is 0
 * and a missing name is null.
 */
package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A destination a trip can be planned for.
 */
public class TripDestinationEntity {
    private final int id;
    private final String name;

    public TripDestinationEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
