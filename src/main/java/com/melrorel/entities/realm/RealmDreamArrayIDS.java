/*
 * Realm record that pairs a companion key with an ordered list of wrapped dream ids; the companion
 * is the primary key, so there is one record per companion.
 */
package com.melrorel.entities.realm;

import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The dreams of a companion's map, in order; stored when made.
 */
public class RealmDreamArrayIDS extends RealmObject {
    @PrimaryKey
    private String companion;
    private RealmList<RealmIntObject> idList = new RealmList<>();

    public RealmDreamArrayIDS() {
    }

    public RealmDreamArrayIDS(String companion, RealmList<RealmIntObject> idList) {
        this.companion = companion;
        this.idList = idList;
        // Runs last, so RealmManager receives the record with both its key and its list already
        // set.
        RealmManager.insertRecordinRealm(this);
    }
}
