/*
 * Builds a whole trivia set from one JSON object, creating its question entities (which in turn
 * create their answers) and the user who played it, so the set can be passed around as one
 * Serializable object. All fields are final and set once here, so a changed set needs a new
 * instance. Missing strings become null except type and intro_text, which fall back to empty
 * strings, so getType and getIntro_text do not return null for a missing key.
 */
package com.melrorel.entities;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A trivia set (or, of type "personality-test", a personality test): its intro, password, points,
 * questions and whether the user finished it.
 */
public class TriviaDetailEntity implements Serializable {
    private static final long serialVersionUID = 8741210374928835034L;
    private final int id;
    private final String name;
    private final String type;
    private final String password;
    private final String introImage;
    private final String intro_text;
    private final int points;
    private final int total_points;
    private final boolean answered_before;
    private final boolean completed;
    private final boolean has_leaderboard;
    private final UserEntity user;
    private final ArrayList<TriviaQuestionEntity> trivias = new ArrayList<>();

    public TriviaDetailEntity(JSONObject json, Context context) {
        id = json.optInt("id");
        name = json.optString("name", null);
        type = json.optString("type", "");
        password = json.optString("password", null);
        // The URL goes through ImageEntity and ResourceEntity.urlOf even when intro_image is
        // missing, in which case ImageEntity receives null.
        introImage = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("intro_image")).getFeature());
        intro_text = json.optString("intro_text", "");
        points = json.optInt("points");
        total_points = json.optInt("total_points");
        answered_before = json.optBoolean("answered_before");
        completed = json.optBoolean("completed");
        has_leaderboard = json.optBoolean("has_leaderboard");
        // user is null when the JSON has no user object; otherwise the context is handed on to
        // UserEntity.
        user = json.optJSONObject("user") != null ? new UserEntity(json.optJSONObject("user"), context) : null;
        JSONArray questions = json.optJSONArray("trivias");
        // Non-object entries are skipped, so trivias can hold fewer questions than the JSON array;
        // a missing array leaves the list empty.
        for (int i = 0; questions != null && i < questions.length(); i++) {
            if (questions.optJSONObject(i) != null) trivias.add(new TriviaQuestionEntity(questions.optJSONObject(i)));
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPassword() {
        return password;
    }

    public String getIntroImage() {
        return introImage;
    }

    public String getIntro_text() {
        return intro_text;
    }

    public int getPoints() {
        return points;
    }

    public int getTotal_points() {
        return total_points;
    }

    public boolean isAnswered_before() {
        return answered_before;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean hasLeaderboard() {
        return has_leaderboard;
    }

    public UserEntity getUser() {
        return user;
    }

    public ArrayList<TriviaQuestionEntity> getTrivias() {
        return trivias;
    }
}
