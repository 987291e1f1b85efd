package com.melrorel.entities;

/**
 * One level of a map group as the level picker lists it: the map of that level and its name.
 */
public class MapGroupE {
    private final String level;
    private final String name;
    private final int mapId;
    private final int groupId;
    private final int mapLevel;

    /**
     * A plain object, not a Realm model; all fields are final and are set only here.
     */
    public MapGroupE(String level, String name, int mapId, int groupId, int mapLevel) {
        this.level = level;
        this.name = name;
        this.mapId = mapId;
        this.groupId = groupId;
        this.mapLevel = mapLevel;
    }

    public String getName() {
        return name;
    }

    public int getMapId() {
        return mapId;
    }

    public int getMapLevel() {
        return mapLevel;
    }
}
