package com.melrorel.entities.realm;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The augmented-reality introduction a home offers; passed to ArFragment, which starts the AR view.
 */
public class ArRealmObject extends RealmObject implements Serializable {
    private static final long serialVersionUID = 2916364013573407562L;

    /**
     * Realm needs this no-argument constructor; the class has no fields of its own.
     */
    public ArRealmObject() {
    }
}
