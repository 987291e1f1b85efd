/*
 * Requests the v2 leaderboard of one trivia set and reads the "objects" array of the JSON object
 * reply, building one TriviaLeaderboardEntity per object entry in reply order. A missing "objects"
 * gives an empty list.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.TriviaLeaderboardEntity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Leaderboard of one trivia set from the v2 API, in rank order.
 */
public class WSTriviaLeaderboard extends WSBaseNew {

    public interface TriviaLeaderboardResponse {
        void triviaLeaderboardResponse(ArrayList<TriviaLeaderboardEntity> tab);
    }

    private TriviaLeaderboardResponse listener;

    public WSTriviaLeaderboard(Context context, long triviaId, TriviaLeaderboardResponse listener) {
        // triviaId is a long, unlike the int hunt id of the scavenger board, and the path keeps
        // its trailing "/".
        super(context, "triviaset/" + triviaId + "/leaderboard/", getCompainAndGroup(), "api", "v2");
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<TriviaLeaderboardEntity> tab = new ArrayList<>();
        JSONArray objects = jsonResponse.optJSONArray("objects");
        if (objects != null) {
            for (int i = 0; i < objects.length(); i++) {
                // Non-object entries are skipped.
                if (objects.optJSONObject(i) != null)
                    tab.add(new TriviaLeaderboardEntity(objects.optJSONObject(i)));
            }
        }
        // Called with an empty list too, so "loaded, no entries" still reaches the screen, while
        // an error produces no callback at all.
        if (listener != null)
            listener.triviaLeaderboardResponse(tab);
    }

    /**
     * Errors produce no callback; the screen keeps an empty board.
     */
    @Override
    protected void deserializeError() {

    }
}
