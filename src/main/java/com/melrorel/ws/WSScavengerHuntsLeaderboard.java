/*
 * Requests the v2 leaderboard of one hunt and reads the "objects" array of the JSON object reply,
 * building one ScavengerHuntsLeaderboardEntity per object entry in reply order. A reply without
 * "objects" gives an empty list, while an error gives null, so the listener can tell an empty
 * board from a failed load.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.ScavengerHuntsLeaderboardEntity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Leaderboard of one scavenger hunt from the v2 API, in rank order.
 */
public class WSScavengerHuntsLeaderboard extends WSBaseNew {

    public interface ScavengerHuntsLeaderboardResponse {
        void scavengerHuntsLeaderboardResponse(ArrayList<ScavengerHuntsLeaderboardEntity> tab);
    }

    private ScavengerHuntsLeaderboardResponse listener;

    public WSScavengerHuntsLeaderboard(Context context, int huntId, ScavengerHuntsLeaderboardResponse listener) {
        // The path keeps its trailing "/" and passes "api" and "v2" to the base constructor.
        // isResponseArray is not set here, because the reply is an object wrapping "objects".
        super(context, "scavenger_hunts/" + huntId + "/leaderboard/", getCompainAndGroup(), "api", "v2");
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<ScavengerHuntsLeaderboardEntity> tab = new ArrayList<>();
        JSONArray objects = jsonResponse.optJSONArray("objects");
        if (objects != null) {
            for (int i = 0; i < objects.length(); i++) {
                // Non-object entries are skipped, so ranks are not renumbered here.
                if (objects.optJSONObject(i) != null)
                    tab.add(new ScavengerHuntsLeaderboardEntity(objects.optJSONObject(i)));
            }
        }
        if (listener != null)
            listener.scavengerHuntsLeaderboardResponse(tab);
    }

    /**
     * Null tells the screen to keep the rows it shows.
     */
    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.scavengerHuntsLeaderboardResponse(null);
    }
}
