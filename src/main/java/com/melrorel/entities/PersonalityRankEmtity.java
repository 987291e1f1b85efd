/*
 * Pairs a personality with its rank, both parsed from one JSON object. The rank is 0 when the key
 * is absent.
 */
package com.melrorel.entities;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * How much an answer counts towards a personality.
 */
public class PersonalityRankEmtity implements Serializable {
    private static final long serialVersionUID = 5593350061279442127L;
    private final PersonalityEntity personality;
    private final int rank;

    public PersonalityRankEmtity(JSONObject json) {
        JSONObject p = json.optJSONObject("personality");
        // An absent personality is parsed from an empty object, so getPersonality never returns
        // null. It returns a personality whose fields all have their defaults instead.
        personality = new PersonalityEntity(p != null ? p : new JSONObject());
        rank = json.optInt("rank");
    }

    public PersonalityEntity getPersonality() {
        return personality;
    }

    public int getRank() {
        return rank;
    }
}
