package com.estimote.coresdk.observation.region.beacon;

import java.util.UUID;

/**
 * Stand-in for the Estimote SDK's BeaconRegion (not served here): the beacons to range, by UUID
 * and optional major and minor.
 */
public class BeaconRegion {
    private final String identifier;
    private final UUID proximityUUID;
    private final Integer major;
    private final Integer minor;

    public BeaconRegion(String identifier, UUID proximityUUID, Integer major, Integer minor) {
        this.identifier = identifier;
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return "BeaconRegion{" + identifier + ", " + proximityUUID + ", " + major + ", " + minor + "}";
    }
}
