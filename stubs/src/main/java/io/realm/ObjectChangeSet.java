package io.realm;

/**
 * Stand-in for Realm Java's ObjectChangeSet, handed to RealmObjectChangeListener; the in-memory
 * store does not track single fields.
 */
public interface ObjectChangeSet {
}
