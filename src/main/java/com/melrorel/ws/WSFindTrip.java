/*
 * Sends a trip search to the trips endpoint and turns the JSON array reply into TripEntity objects
 * for the listener, while a failed request ends without any callback.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.TripEntity;

import java.util.ArrayList;

/**
 * Searches the user's trips by name.
 */
public class WSFindTrip extends WSBaseNew {

    public interface WSFindTripResponse {
        void findTripResponse(ArrayList<TripEntity> trips);
    }

    private WSFindTripResponse listener;

    /**
     * The search text goes into the query URL-encoded, e.g. "q=hawaii&companion=BIGISLAND".
     */
    public WSFindTrip(Context context, String searchText, WSFindTripResponse listener) {
        // The search text is encoded before it joins the query, so a space, an ampersand or an
        // equals sign in it cannot split the query string into extra parameters.
        super(context, "trips", getCompainAndGroup("q=" + Uri.encode(searchText)));
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<TripEntity> trips = new ArrayList<>();
        // An entry that is not a JSON object, or whose TripEntity constructor throws, is left out
        // and the loop goes on; an empty array still calls the listener with an empty list.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                if (jsonArrayResponse.optJSONObject(i) != null)
                    trips.add(new TripEntity(jsonArrayResponse.optJSONObject(i)));
            } catch (Exception e) {
            }
        }
        if (listener != null)
            listener.findTripResponse(trips);
    }

    /**
     * Errors produce no callback; the previous results stay on screen.
     */
    @Override
    protected void deserializeError() {

    }
}
