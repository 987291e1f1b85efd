package io.realm.internal;

/**
 * Stand-in for Realm Java's RealmObjectProxy, the interface of Realm's generated proxies. The
 * in-memory store keeps the model classes themselves, so no class implements it here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
