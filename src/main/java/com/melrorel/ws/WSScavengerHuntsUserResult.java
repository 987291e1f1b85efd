package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.ScavengerHuntUserResult;

/**
 * The results of this device's player in one scavenger hunt from the v2 API (the player is known
 * by the UUID header and the session cookie).
 */
public class WSScavengerHuntsUserResult extends WSBaseNew {

    public interface WSScavengerHuntsUserResultResponse {
        void scavengerHuntsUserResultResponse(ScavengerHuntUserResult result);
    }

    private WSScavengerHuntsUserResultResponse listener;

    public WSScavengerHuntsUserResult(Context context, int huntId, WSScavengerHuntsUserResultResponse listener) {
        // e.g. hunt 5 gives "scavenger_hunts/5/user_result/" on the v2 API.
        super(context, "scavenger_hunts/" + huntId + "/user_result/", getCompainAndGroup(), "api", "v2");
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        // The whole reply object is handed to the entity.
        if (listener != null)
            listener.scavengerHuntsUserResultResponse(new ScavengerHuntUserResult(jsonResponse));
    }

    /**
     * Null means no results, so every stop shows as not answered.
     */
    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.scavengerHuntsUserResultResponse(null);
    }
}
