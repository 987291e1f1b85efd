package io.realm;

/**
 * Stand-in for Realm Java's Sort, the order of RealmQuery.sort.
 */
public enum Sort {
    ASCENDING, DESCENDING
}
