package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm Java's RealmResults: the stored objects that a query matched when it ran.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    /**
     * Fixed at query time; Realm Java's results update live.
     */
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Removes every matched object from the store (inside a transaction, as Realm asks). */
    public boolean deleteAllFromRealm() {
        for (E row : rows) {
            realm.store().delete((RealmModel) row);
        }
        boolean any = !rows.isEmpty();
        rows.clear();
        return any;
    }
}
