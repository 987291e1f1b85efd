package com.melrorel.utils;

/**
 * A Realm model that RealmUpdateManager can find again in the store: the name of its primary key
 * field and this object's value of it.
 */
public interface UpdatableRealmObject {
    /**
     * This must be the field name Realm queries on. An unknown name makes the query throw.
     */
    String getPrimaryKeyName();

    Object getPrimaryKeyValue();
}
