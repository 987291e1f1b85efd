/*
 * Reads one trivia answer from JSON: its id, its text, whether it is correct, and the personality
 * ranks it counts towards, kept in a list that is serialized with the answer.
 */
package com.melrorel.entities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An answer of a trivia question; in a personality test it counts towards personalities.
 */
public class TriviaAnswerEntity implements Serializable {
    private static final long serialVersionUID = 1262019406383446618L;
    private final int id;
    private final String text;
    private final boolean correct;
    private final ArrayList<PersonalityRankEmtity> personalities = new ArrayList<>();

    public TriviaAnswerEntity(JSONObject json) {
        id = json.optInt("id");
        text = json.optString("text", null);
        // A missing correct key reads as false.
        correct = json.optBoolean("correct");
        JSONArray ranks = json.optJSONArray("personalities");
        // A missing personalities array leaves the list empty; entries that are not objects are
        // skipped, so the list can be shorter than the JSON array.
        for (int i = 0; ranks != null && i < ranks.length(); i++) {
            if (ranks.optJSONObject(i) != null) personalities.add(new PersonalityRankEmtity(ranks.optJSONObject(i)));
        }
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCorrect() {
        return correct;
    }

    public ArrayList<PersonalityRankEmtity> getPersonalities() {
        return personalities;
    }
}
