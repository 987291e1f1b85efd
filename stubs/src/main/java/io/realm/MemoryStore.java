package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Part of the in-memory stand-in for Realm Java: one store per configuration name, kept for the
 * life of the process. A table per model class holds the stored instances; writing an object
 * copies its persisted fields into the stored instance with the same @PrimaryKey (or a new one),
 * and linked models go into their own tables, as Realm does. Transactions hold the write lock;
 * cancel puts back the tables as they were; commit calls the listeners of the written objects.
 */
final class MemoryStore {
    private static final Object NULL_KEY = new Object();

    private static final class Table {
        final List<RealmModel> rows;
        final Set<RealmModel> members = Collections.newSetFromMap(new IdentityHashMap<>());
        final Map<Object, RealmModel> byKey;

        Table(Table from) {
            rows = from == null ? new ArrayList<>() : new ArrayList<>(from.rows);
            byKey = from == null ? new HashMap<>() : new HashMap<>(from.byKey);
            if (from != null) members.addAll(from.members);
        }
    }

    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /** Tables as they were before the open transaction first changed them (null: did not exist). */
    private Map<Class<?>, Table> saved;
    private Set<RealmModel> written;

    boolean isInTransaction() {
        return lock.isWriteLockedByCurrentThread();
    }

    /**
     * Nested begins only count up; only the outermost commit or cancel ends the transaction,
     * whereas Realm throws on a nested beginTransaction.
     */
    void begin() {
        lock.writeLock().lock();
        if (lock.getWriteHoldCount() == 1) {
            saved = new HashMap<>();
            written = Collections.newSetFromMap(new IdentityHashMap<>());
        }
    }

    void commit() {
        checkInTransaction();
        List<RealmModel> changed = null;
        if (lock.getWriteHoldCount() == 1) {
            changed = new ArrayList<>(written);
            saved = null;
            written = null;
        }
        lock.writeLock().unlock();
        if (changed != null) {
            for (RealmModel object : changed) {
                if (object instanceof RealmObject) ((RealmObject) object).notifyChanged();
            }
        }
    }

    /**
     * Only the table contents are put back; fields written into instances that were already stored
     * keep their new values, whereas Realm rolls those back too.
     */
    void cancel() {
        checkInTransaction();
        if (lock.getWriteHoldCount() == 1) {
            for (Map.Entry<Class<?>, Table> e : saved.entrySet()) {
                if (e.getValue() == null) tables.remove(e.getKey()); else tables.put(e.getKey(), e.getValue());
            }
            saved = null;
            written = null;
        }
        lock.writeLock().unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The stored instances of a class, as a list of their own. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        lock.readLock().lock();
        try {
            Table table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table.rows);
        } finally {
            lock.readLock().unlock();
        }
    }

    List<Class<?>> classes() {
        lock.readLock().lock();
        try {
            return new ArrayList<>(tables.keySet());
        } finally {
            lock.readLock().unlock();
        }
    }

    private Table changeTable(Class<?> clazz) {
        checkInTransaction();
        Table table = tables.get(clazz);
        if (!saved.containsKey(clazz)) {
            saved.put(clazz, table == null ? null : new Table(table));
        }
        if (table == null) {
            table = new Table(null);
            tables.put(clazz, table);
        }
        return table;
    }

    /** Inserts or updates an object and the models it links; returns the stored instance. */
    <E extends RealmModel> E write(E object) {
        return write(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E write(E object, Map<Object, RealmModel> done) {
        if (object == null) return null;
        RealmModel known = done.get(object);
        if (known != null) return (E) known;
        Class<?> clazz = object.getClass();
        Table table = changeTable(clazz);
        Field pk = Models.primaryKey(clazz);
        Object key = pk == null ? null : keyOf(Models.read(pk, object));
        E target;
        boolean added = false;
        if (table.members.contains(object)) {
            target = object;
        } else {
            target = key == null ? null : (E) table.byKey.get(key);
            if (target == null) {
                target = Models.newInstance(clazz);
                added = true;
            }
        }
        done.put(object, target);
        for (Field f : Models.persisted(clazz)) {
            Models.write(f, target, stored(Models.read(f, object), done));
        }
        if (added) {
            table.rows.add(target);
            table.members.add(target);
            if (key != null) table.byKey.put(key, target);
        }
        written.add(target);
        return target;
    }

    private Object stored(Object value, Map<Object, RealmModel> done) {
        if (value instanceof RealmModel) return write((RealmModel) value, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (RealmList<?>) value) list.add(e instanceof RealmModel ? write((RealmModel) e, done) : e);
            return list;
        }
        return value;
    }

    private static Object keyOf(Object value) {
        return value == null ? NULL_KEY : value;
    }

    void delete(RealmModel object) {
        Table table = changeTable(object.getClass());
        if (!table.members.remove(object)) return;
        table.rows.removeIf(row -> row == object);
        table.byKey.values().removeIf(row -> row == object);
    }

    void deleteClass(Class<?> clazz) {
        changeTable(clazz);
        tables.remove(clazz);
    }

    void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) deleteClass(clazz);
    }

    /** A copy of an object and of the models it links, apart from the store. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object, Map<Object, Object> done) {
        if (object == null) return null;
        Object known = done.get(object);
        if (known != null) return (E) known;
        E copy = Models.newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : Models.persisted(object.getClass())) {
            Object value = Models.read(f, object);
            if (value instanceof RealmModel) {
                value = copy(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) value) list.add(e instanceof RealmModel ? copy(e, done) : e);
                value = list;
            }
            Models.write(f, copy, value);
        }
        return copy;
    }
}
