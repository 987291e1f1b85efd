package com.melrorel.entities;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A location of a dream as a trip plans it; added marks it as one the trip visits.
 */
public class DreamLocationEntity implements Serializable {
    private static final long serialVersionUID = -7811526453905232117L;
    private final int id;
    private final String name;
    private final boolean added = true;

    public DreamLocationEntity(JSONObject json) {
        id = json.optInt("id");
        // A missing name stays null rather than "".
        name = json.optString("name", null);
    }

    /**
     * Always true: no constructor or setter changes it, so every instance counts as added.
     */
    public DreamLocationEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAdded() {
        return added;
    }
}
