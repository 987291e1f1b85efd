/*
 * Runs a dream search restricted to lodging and passes the parsed results to a listener. The
 * constructor builds the find_dreams/0 request with the encoded text and the lodging flag, logs
 * the search to analytics and marks the answer as an array. The base class then calls
 * deserializeResponse, which turns each array element into a DreamEntity.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.FragmentHelper;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * WS Find Lodging
 * Searches lodging dreams matching the given text.
 */
public class WSFindLodging extends WSBaseNew {

    public interface WSFindLodgingResponse {
        void findLodgingResponse(ArrayList<DreamEntity> results);
    }

    /**
     * May be null, in which case the results are parsed and then dropped.
     */
    private WSFindLodgingResponse listener;

    /**
     * Example: "inn" gives "<companion>&q=inn&lodging=1". The text is URL-encoded.
     */
    public WSFindLodging(Context context, String searchText, WSFindLodgingResponse listener, String eventName) {
        super(context, "find_dreams/0", getCompanion("q=" + Uri.encode(searchText) + "&lodging=1"));
        FragmentHelper.analytic(context, eventName, "search", searchText);
        this.listener = listener;
        // Makes the answer arrive in jsonArrayResponse, which deserializeResponse walks.
        this.isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<DreamEntity> resultsList = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // Malformed elements are skipped: an array of 3 with one bad element returns 2
                // results.
                resultsList.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext));
            } catch (JSONException e) {
            }
        }
        if (listener != null)
            listener.findLodgingResponse(resultsList);
    }

    /**
     * Errors produce no callback, so listeners never hear of a failed search.
     */
    @Override
    protected void deserializeError() {

    }
}
