/*
 * Parses a hunt result from JSON into total points, a verified flag and one StepResult per
 * stop-result object. The values do not change after construction, though the list returned by its
 * getter is the live field.
 */
package com.melrorel.entities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's results in a scavenger hunt: points and, per stop, whether the answer waits for
 * verification or was right.
 */
public class ScavengerHuntUserResult implements Serializable {
    private static final long serialVersionUID = -5950329040612478335L;
    private final int points;
    private final int allPoints;
    private final boolean verified;
    private final ArrayList<StepResult> stop_results = new ArrayList<>();

    public ScavengerHuntUserResult(JSONObject json) {
        points = json.optInt("points");
        // Falls back to points when allPoints is missing. For example, {"points":7} gives
        // allPoints 7, not 0.
        allPoints = json.optInt("allPoints", points);
        verified = json.optBoolean("verified");
        JSONArray results = json.optJSONArray("stop_results");
        // A missing array leaves stop_results empty, and entries that are not objects are dropped.
        for (int i = 0; results != null && i < results.length(); i++) {
            if (results.optJSONObject(i) != null) stop_results.add(new StepResult(results.optJSONObject(i)));
        }
    }

    public int getPoints() {
        return points;
    }

    public int getAllPoints() {
        return allPoints;
    }

    public boolean isVerified() {
        return verified;
    }

    public ArrayList<StepResult> getStop_results() {
        // Returns the field itself, so a caller's changes to the list show in this object.
        return stop_results;
    }

    /**
     * One stop's outcome. Missing keys give 0 for the stop id and the points, and false for both
     * flags.
     */
    public static class StepResult implements Serializable {
        private static final long serialVersionUID = 2376001418736905811L;
        private final int scavenger_hunt_stop_id;
        private final boolean waiting;
        private final boolean answer_correct;
        private final int points;

        public StepResult(JSONObject json) {
            scavenger_hunt_stop_id = json.optInt("scavenger_hunt_stop_id");
            waiting = json.optBoolean("waiting");
            answer_correct = json.optBoolean("answer_correct");
            points = json.optInt("points");
        }

        public int getScavenger_hunt_stop_id() {
            return scavenger_hunt_stop_id;
        }

        public boolean isWaiting() {
            return waiting;
        }

        public boolean isAnswerCorrect() {
            return answer_correct;
        }

        public int getPoints() {
            return points;
        }
    }
}
