package com.melrorel.entities;

/**
 * A beacon of a companion as the beacon list gives it: id, minor and major.
 */
public class BeaconSmallEntity {
    /**
     * There are only setters. Ints stay 0 and companion stays null until set.
     */
    private int id;
    private int minor;
    private int major;
    private String companion;

    public void setId(int id) {
        this.id = id;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setCompanion(String companion) {
        this.companion = companion;
    }
}
