package com.melrorel.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * How far a tour went on a route of a trail: the stop reached. objectId is the trail id plus the
 * route's index.
 */
public class TrailsPathStart extends RealmObject {
    /**
     * objectId is the primary key, so each objectId value has at most one stored stop. The caller
     * supplies the value.
     */
    @PrimaryKey
    private int objectId;
    private int trailId;
    private int path;
    private int stop;

    public TrailsPathStart() {
    }

    /**
     * Unlike SettingsForRealm, this constructor stores nothing. The caller must write it to Realm.
     */
    public TrailsPathStart(int objectId, int trailId, int path, int stop) {
        this.objectId = objectId;
        this.trailId = trailId;
        this.path = path;
        this.stop = stop;
    }
}
