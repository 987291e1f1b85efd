/*
 * Fetches trip lists from the "trips" endpoint and converts each array element into a TripEntity
 * for a callback. The three constructors differ in path and parameters: the user's own trips, a
 * search with the text as a path segment, or a fixed "0/10" path with "&public" appended. All of
 * them set isResponseArray. deserializeResponse skips entries that are not objects or that throw
 * while parsing, so the list can be shorter than the reply.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.TripEntity;

import java.util.ArrayList;

public class WSTrips extends WSBaseNew {

    WSTripsResponse listener;

    @Override
    protected void deserializeResponse() {
        ArrayList<TripEntity> trips = new ArrayList<TripEntity>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // optJSONObject returns null for an entry that is not an object, and such an entry
                // is skipped instead of being built.
                if (jsonArrayResponse.optJSONObject(i) != null) {
                    TripEntity trip = new TripEntity(jsonArrayResponse.optJSONObject(i));
                    trips.add(trip);
                }
            } catch (Exception e) {
            }
        }
        if (listener != null)
            listener.responseWSTrips(trips);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSTripsError();
    }

    /**
     * получение информации о моих турах
     *
     * @param context
     * @param listener
     */
    public WSTrips(Context context, WSTripsResponse listener) {
        super(context, "trips", getCompainAndGroup());

        this.listener = listener;
        isResponseArray = true;
    }

    /**
     * получение понфы о моих тура
     *
     * @param context
     * @param searchText
     * @param listener
     */
    public WSTrips(Context context, String searchText, WSTripsResponse listener) {
        // The search text is placed in the path as given, with a trailing slash; for example,
        // "beach" gives "trips/beach/".
        super(context, "trips/" + searchText + "/", getCompainAndGroup());

        this.listener = listener;
        isResponseArray = true;
    }

    public WSTrips(Context context, boolean isPublic, WSTripsResponse listener) {
        // The path numbers 0 and 10 are fixed here and "&public" is appended; isPublic only
        // selects this overload.
        super(context, "trips/0/10", getCompainAndGroup() + "&public");

        this.listener = listener;
        isResponseArray = true;
    }

    public interface WSTripsResponse {
        void responseWSTrips(ArrayList<TripEntity> trips);

        void responseWSTripsError();
    }
}
