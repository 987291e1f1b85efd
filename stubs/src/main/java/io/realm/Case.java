package io.realm;

/**
 * Stand-in for Realm Java's Case, the string matching of RealmQuery.contains.
 */
public enum Case {
    SENSITIVE, INSENSITIVE
}
