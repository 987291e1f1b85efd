package io.realm;

/**
 * Stand-in for Realm Java's RealmChangeListener: told when a stored object is written in a commit.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
