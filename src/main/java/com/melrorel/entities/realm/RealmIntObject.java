package com.melrorel.entities.realm;

import io.realm.RealmObject;

/**
 * One int kept in a Realm list, since Realm lists hold objects (ids of dreams, categories, maps).
 */
public class RealmIntObject extends RealmObject {
    private int obInt;

    /**
     * Realm needs a public no-argument constructor.
     */
    public RealmIntObject() {
    }

    public RealmIntObject(int obInt) {
        this.obInt = obInt;
    }

    public int getObInt() {
        return obInt;
    }
}
