package com.melrorel.config;

/**
 * Per-build feature flags, worked out from the build chosen in Config.
 */
public class Target {

    public static boolean isNewZealand() {
        return Config.isNewZeland;
    }

    /**
     * The age gate is for the brewery builds only.
     */
    public static boolean showAgeActivity() {
        return Config.isBrew || Config.isBrewOregon;
    }

    /**
     * Beacon scanning (ProximityHelper) is part of every build; whether nearby content comes from
     * beacons is then decided by the companion's use_beacons_for_nearby.
     */
    public static boolean useBeacon() {
        return true;
    }

    /**
     * The Bluetooth option follows useBeacon, so while useBeacon returns true every build offers
     * it.
     */
    public static boolean showBluetoothOption() {
        return useBeacon();
    }

    /**
     * Every build uses the light menu background.
     */
    public static boolean isDarkMenuBg() {
        return false;
    }

    /**
     * Builds whose content spans the world, so the nearby list is not limited to the companion's
     * area.
     */
    public static boolean coveringWorldRegion() {
        return Config.isMelroRel || Config.isUnesco || Config.isCities;
    }
}
