package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java's Realm (the served io.realm:realm-android-library needs Android native
 * libraries and cannot run on the JVM): an in-memory object store per configuration name, kept
 * for the life of the process. Queries return the stored instances, as Realm's managed objects;
 * copyFromRealm gives copies apart from the store.
 */
public class Realm implements java.io.Closeable {
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private final MemoryStore store;
    private boolean closed;

    private Realm(MemoryStore store) {
        this.store = store;
    }

    /** Nothing to load: the stores live in memory. */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            // A new Realm comes back on every call; Realm Java caches one instance per thread and
            // counts references.
            return new Realm(STORES.computeIfAbsent(configuration.name, name -> new MemoryStore()));
        }
    }

    /** An in-memory store has no file to compact. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        // Always true here; Realm Java compacts the file and returns false when that fails.
        return true;
    }

    MemoryStore store() {
        return store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        store.write(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) store.write(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.write(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return MemoryStore.copy(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(MemoryStore.copy(object, done));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /** Writes what the store holds, one object a line, as text (there is no Realm file format here). */
    public void writeCopyTo(File destination) {
        try (Writer out = new FileWriter(destination)) {
            for (Class<?> clazz : store.classes()) {
                for (Object row : store.rows(clazz)) out.write(clazz.getSimpleName() + ": " + row + "\n");
            }
        } catch (java.io.IOException e) {
            throw new io.realm.internal.IOException("Could not write " + destination, e);
        }
    }

    @Override
    public void close() {
        // Only sets the flag; Realm Java also releases native resources when the last reference
        // closes.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
