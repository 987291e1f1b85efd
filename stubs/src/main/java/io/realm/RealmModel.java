package io.realm;

/**
 * Stand-in for Realm Java's RealmModel (the served Realm needs Android native libraries): the
 * marker of classes that the in-memory store keeps.
 */
public interface RealmModel {
}
