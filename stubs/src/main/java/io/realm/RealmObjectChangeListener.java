package io.realm;

/**
 * Stand-in for Realm Java's RealmObjectChangeListener: told when a stored object is written in a
 * commit, with the change set.
 */
public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
