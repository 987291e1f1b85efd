package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A row of a trivia leaderboard: the player and their points.
 */
public class TriviaLeaderboardEntity {
    private final UserEntity user;
    private final int points;

    public TriviaLeaderboardEntity(JSONObject json) {
        // Rows are built without a Context; user is null when the row has no user object.
        user = json.optJSONObject("user") != null ? new UserEntity(json.optJSONObject("user"), null) : null;
        points = json.optInt("points");
    }

    public UserEntity getUser() {
        return user;
    }

    public int getPoints() {
        return points;
    }
}
