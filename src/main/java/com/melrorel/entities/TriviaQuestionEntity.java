/*
 * Reads one trivia question from JSON: its text, image, type and answers, and for map questions a
 * target position with its distances, plus a timer and whether it was answered. Every field is
 * final; missing numbers default to 0, and the answers list stays empty when answers is absent. It
 * is Serializable, so a TriviaDetailEntity carrying its questions can be passed whole.
 */
package com.melrorel.entities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A trivia question: its text, type (1 to 5; a location question asks for a point within
 * selection_distance metres of lat/lon), answers, time limit and whether the user answered it.
 */
public class TriviaQuestionEntity implements Serializable {
    private static final long serialVersionUID = -2233818094632287066L;
    private final int id;
    private final String question;
    private final String image;
    /**
     * Holds the number from JSON unchecked; values outside 1 to 5 are stored as they come.
     */
    private final int type;
    private final ArrayList<TriviaAnswerEntity> answers = new ArrayList<>();
    private final double lat;
    private final double lon;
    private final double random_distance;
    private final double selection_distance;
    private final double zoom_distance;
    private final int timer_countdown;
    private final boolean answered;

    public TriviaQuestionEntity(JSONObject json) {
        id = json.optInt("id");
        question = json.optString("question", null);
        // Same path as the set's intro image: a missing image key still goes through ImageEntity
        // and urlOf.
        image = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
        type = json.optInt("type");
        JSONArray answerArray = json.optJSONArray("answers");
        // Answers that are not JSON objects are skipped.
        for (int i = 0; answerArray != null && i < answerArray.length(); i++) {
            if (answerArray.optJSONObject(i) != null) answers.add(new TriviaAnswerEntity(answerArray.optJSONObject(i)));
        }
        // A missing lat or lon becomes 0, which is itself a valid coordinate; this class keeps no
        // separate flag for an absent point.
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
        random_distance = json.optDouble("random_distance", 0);
        selection_distance = json.optDouble("selection_distance", 0);
        zoom_distance = json.optDouble("zoom_distance", 0);
        timer_countdown = json.optInt("timer_countdown");
        answered = json.optBoolean("answered");
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public ArrayList<TriviaAnswerEntity> getAnswers() {
        return answers;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getRandom_distance() {
        return random_distance;
    }

    public double getSelection_distance() {
        return selection_distance;
    }

    public double getZoom_distance() {
        return zoom_distance;
    }

    public int getTimer_countdown() {
        return timer_countdown;
    }

    public boolean isAnswered() {
        return answered;
    }
}
