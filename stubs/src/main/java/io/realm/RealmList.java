package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Realm Java's RealmList: a plain list; the in-memory store copies it field by field
 * and keeps the RealmModel elements in their own tables.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
