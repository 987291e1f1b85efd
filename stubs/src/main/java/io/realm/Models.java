/*
 * Reads model classes by reflection for the in-memory store, caching the persisted fields per
 * class and name lookups per class and name, and builds instances through the no-argument
 * constructor made accessible.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the in-memory stand-in for Realm Java: reads the model classes by reflection (the
 * persisted fields, the @PrimaryKey field, a field by name) and builds new instances.
 */
final class Models {
    private static final Map<Class<?>, List<Field>> PERSISTED = new ConcurrentHashMap<>();
    private static final Map<String, Optional<Field>> BY_NAME = new ConcurrentHashMap<>();

    private Models() {
    }

    /** Fields that Realm keeps: not static, transient, synthetic or @Ignore, up to RealmObject. */
    static List<Field> persisted(Class<?> clazz) {
        return PERSISTED.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            return fields;
        });
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : persisted(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    /** The value of a field named as in a query; an unknown name fails as Realm's query does. */
    static Object get(Object object, String name) {
        Class<?> clazz = object.getClass();
        // The search covers every declared field up to Object, so a static, transient or @Ignore
        // field is found and read here, while Realm rejects a query on a field outside its schema.
        Optional<Field> field = BY_NAME.computeIfAbsent(clazz.getName() + "#" + name, k -> {
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return Optional.of(f);
                } catch (NoSuchFieldException ignored) {
                }
            }
            return Optional.empty();
        });
        if (!field.isPresent()) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return read(field.get(), object);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a constructor without arguments: " + clazz.getName(), e);
        }
    }
}
