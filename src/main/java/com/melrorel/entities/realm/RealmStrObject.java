package com.melrorel.entities.realm;

import io.realm.RealmObject;

/**
 * One string kept in a Realm list; equal by value, so a list can be searched with indexOf.
 */
public class RealmStrObject extends RealmObject {
    private String obStr;

    public RealmStrObject() {
    }

    public RealmStrObject(String obStr) {
        this.obStr = obStr;
    }

    public String getObStr() {
        return obStr;
    }

    @Override
    public boolean equals(Object o) {
        // Two null strings count as equal, in line with hashCode returning 0 for null.
        return o instanceof RealmStrObject && (obStr == null ? ((RealmStrObject) o).obStr == null : obStr.equals(((RealmStrObject) o).obStr));
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so equal values hash alike.
        return obStr != null ? obStr.hashCode() : 0;
    }
}
