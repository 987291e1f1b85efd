/*
 * Collects one predicate per condition; findAll tests each against a copy of the stored rows and
 * sorts the ones that pass.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's RealmQuery over the in-memory store: each condition reads the named
 * field (or dotted link path, any element of a linked list matching) by reflection; conditions
 * are joined with and; the results are the stored instances, sorted as asked.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return where(fieldName, v -> list.stream().anyMatch(i -> same(v, i)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = Comparator.comparing(o -> (Comparable) Models.get(o, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    /**
     * No check here that the Realm is open or used on its own thread, unlike Realm, which throws
     * IllegalStateException.
     */
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (E row : realm.store().rows(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(row))) rows.add(row);
        }
        if (order != null) rows.sort(order);
        // The results are a snapshot taken when findAll runs, not Realm's live results that follow
        // later commits.
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        conditions.add(row -> matches(row, path, 0, test));
        return this;
    }

    private static boolean matches(Object object, String[] path, int i, Predicate<Object> test) {
        if (i == path.length) return test.test(object);
        if (object instanceof Collection) {
            for (Object element : (Collection<?>) object) {
                if (matches(element, path, i, test)) return true;
            }
            return false;
        }
        return object != null && matches(Models.get(object, path[i]), path, i + 1, test);
    }

    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            Number a = (Number) actual, b = (Number) expected;
            boolean decimal = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return decimal ? a.doubleValue() == b.doubleValue() : a.longValue() == b.longValue();
        }
        return Objects.equals(actual, expected);
    }
}
