/*
 * Searches trip destinations by text against the add_trip endpoint and hands the matches to a
 * listener. The constructor builds the query from the client info and the encoded text, and marks
 * the response as a JSON array. deserializeResponse turns each object element into a
 * TripDestinationEntity, and deserializeError calls the listener's error method.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.TripDestinationEntity;

import java.util.ArrayList;

/**
 * WS Find Destination
 * Searches trip destinations matching the given text.
 */

public class WSFindDestination extends WSBaseNew {


    WSFindDestinationRespones listener;


    public WSFindDestination(Context context, String searchText, WSFindDestinationRespones listener) {
        super(context, "add_trip", searchQuery(searchText));

        this.listener = listener;
        this.isResponseArray = true;

    }

    /**
     * Example: "abc" gives "<client info>&search_destination&q=abc". The text is appended
     * URL-encoded.
     */
    private static String searchQuery(String searchText) {
        String param;
        // With null client info, the string begins with "&search_destination".
        if (getCompainAndGroup() != null)
            param = getCompainAndGroup() + "&search_destination&q=" + Uri.encode(searchText);
        else
            param = "&search_destination&q=" + Uri.encode(searchText);

        return param;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<TripDestinationEntity> resultsList = new ArrayList<>();

        // Elements that are not objects, or whose entity constructor throws, are skipped, so the
        // list can be shorter than the array. An empty list is still delivered.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                if (jsonArrayResponse.optJSONObject(i) != null) {
                    TripDestinationEntity tripDestinationEntity = new TripDestinationEntity(jsonArrayResponse.optJSONObject(i));
                    resultsList.add(tripDestinationEntity);
                }

            } catch (Exception e) {
            }
        }

        if (listener != null)
            listener.responseWSFindDestination(resultsList);

    }

    @Override
    protected void deserializeError() {

        if (listener != null)
            listener.responseWSFindDestinationError();

    }

    public interface WSFindDestinationRespones {
        void responseWSFindDestination(ArrayList<TripDestinationEntity> results);

        void responseWSFindDestinationError();
    }

}
