package com.melrorel.entities;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import org.json.JSONObject;

/**
 * A tag of a dream or trail; selected while it filters a list.
 */
public class TagEntity extends RealmObject {
    private int id;
    private String name;
    /**
     * Not stored in Realm and false on every new tag. This class has no setter for it.
     */
    @Ignore
    private boolean selected;

    public TagEntity() {
    }

    /**
     * Missing keys give id 0 and a null name.
     */
    public TagEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
