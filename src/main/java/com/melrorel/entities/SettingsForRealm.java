package com.melrorel.entities;

import com.melrorel.utils.RealmManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Per-companion flag kept in the online Realm; building one with a companion code stores it,
 * e.g. that the city map's dreams of that companion have been loaded.
 */
public class SettingsForRealm extends RealmObject {

    /**
     * companion is the primary key, so Realm holds one flag per companion code.
     */
    @PrimaryKey
    private String companion;
    private boolean loaded;

    /**
     * Realm needs this no-argument constructor, and it stores nothing.
     */
    public SettingsForRealm() {
    }

    /**
     * This constructor writes the row to Realm as soon as it is called.
     */
    public SettingsForRealm(String companion, boolean loaded) {
        this.companion = companion;
        this.loaded = loaded;
        RealmManager.insertRecordinRealm(this);
    }
}
