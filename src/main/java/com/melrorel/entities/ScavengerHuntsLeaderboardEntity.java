package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A row of a scavenger hunt leaderboard: the player (by name and device), points, stops done and
 * whether their answers were verified.
 */
public class ScavengerHuntsLeaderboardEntity {
    private final String username;
    private final int points;
    private final String stops;
    private final boolean is_verified;
    private final String device_id;
    private final String uuid;

    /**
     * Missing keys leave the strings empty, points 0 and is_verified false, so no getter returns
     * null.
     */
    public ScavengerHuntsLeaderboardEntity(JSONObject json) {
        username = json.optString("username", "");
        points = json.optInt("points");
        // stops is kept as the raw string.
        stops = json.optString("stops", "");
        is_verified = json.optBoolean("is_verified");
        device_id = json.optString("device_id", "");
        uuid = json.optString("uuid", "");
    }

    public String getUsername() {
        return username;
    }

    public int getPoints() {
        return points;
    }

    public String getStops() {
        return stops;
    }

    public boolean isIs_verified() {
        return is_verified;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getUuid() {
        return uuid;
    }
}
