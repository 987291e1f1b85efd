package com.melrorel.utils;

import io.realm.Realm;

/**
 * A change to one stored object, run by RealmUpdateManager inside a write transaction. toString
 * names the change in the log when it fails.
 */
public interface RealmUpdateTransaction<T> {
    /**
     * object is the managed stored copy, so any field changes are stored.
     */
    void execute(Realm realm, T object);
}
