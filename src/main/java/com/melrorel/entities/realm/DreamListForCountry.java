package com.melrorel.entities.realm;

import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The dreams of a country (by its id), in order; stored when made.
 */
public class DreamListForCountry extends RealmObject {
    @PrimaryKey
    private int id;
    private RealmList<RealmIntObject> idList = new RealmList<>();

    public DreamListForCountry() {
    }

    /**
     * Keeps the given list itself and stores the record at once, keyed by the country id.
     */
    public DreamListForCountry(int id, RealmList<RealmIntObject> idList) {
        this.id = id;
        this.idList = idList;
        RealmManager.insertRecordinRealm(this);
    }
}
