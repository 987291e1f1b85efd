/*
 * Looks up dreams on the add_trip endpoint, either by search text or near a latitude/longitude
 * point, and passes the parsed results to a listener. Both constructors pick a query, mark the
 * response as a JSON array and store the listener. deserializeResponse parses every array element
 * with jsonParse, and deserializeError calls the listener's error method.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.DreamLocationEntity;
import com.melrorel.entities.TripDreamLocationEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WS Find Dream Location
 * Searches dreams by text or near a point.
 */

public class WSFindDreamLocation extends WSBaseNew {


    WSFindDreamLocationRespones listener;


    public WSFindDreamLocation(Context context, String searchText, WSFindDreamLocationRespones listener) {
        super(context, "add_trip", searchQuery(searchText));

        this.listener = listener;
        this.isResponseArray = true;

    }

    public WSFindDreamLocation(Context context, double lat, double lng, WSFindDreamLocationRespones listener) {
        super(context, "add_trip", searchNearby(lat, lng));

        this.listener = listener;
        this.isResponseArray = true;

    }

    private static String searchQuery(String searchText) {
        // The text is URL-encoded, so "new york" is sent as q=new%20york inside the string given
        // to getCompainAndGroup.
        return getCompainAndGroup("search_dream&q=" + Uri.encode(searchText));
    }

    private static String searchNearby(double lat, double lng) {
        // Coordinates are joined with Java's default double formatting. For example, lat 48.5 and
        // lng 2.25 give "nearby_dreams&point=48.5,2.25", and 0 shows as 0.0.
        return getCompainAndGroup("nearby_dreams&point=" + lat + "," + lng);
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<TripDreamLocationEntity> resultsList = new ArrayList<>();

        // getJSONObject throws for an element that is not an object; the catch skips that element
        // and keeps the rest.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                TripDreamLocationEntity dream = jsonParse(jsonArrayResponse.getJSONObject(i));

                resultsList.add(dream);
            } catch (Exception e) {
            }
        }

        if (listener != null)
            listener.responseWSFindDreamLocation(resultsList);

    }

    @Override
    protected void deserializeError() {

        if (listener != null)
            listener.responseWSFindDreamLocationError();

    }

    public interface WSFindDreamLocationRespones {
        void responseWSFindDreamLocation(ArrayList<TripDreamLocationEntity> results);

        void responseWSFindDreamLocationError();
    }

    /**
     * Copies id and name (0 and "" when absent), then the optional partial_name and
     * dream_locations blocks. Each block has its own catch, so a malformed block leaves only its
     * own fields unset and the rest is kept.
     */
    private TripDreamLocationEntity jsonParse(org.json.JSONObject o) {
        TripDreamLocationEntity dreamLocation = new TripDreamLocationEntity();

        dreamLocation.setId(o.optInt("id"));
        dreamLocation.setName(o.optString("name"));


        if (o.has("partial_name")) {
            try {
                JSONObject partialNameObj = o.getJSONObject("partial_name");
                dreamLocation.setShortName(partialNameObj.optString("short_name"));
                dreamLocation.setMainLocName(partialNameObj.optString("main_loc_name"));
                dreamLocation.setActionVerb(partialNameObj.optString("action_verb"));
            } catch (JSONException e) {
            }
        }

        if (o.has("dream_locations")) {
            try {
                JSONArray dLocArr = o.getJSONArray("dream_locations");
                ArrayList<DreamLocationEntity> res = new ArrayList<>();
                for (int i = 0; i < dLocArr.length(); i++) {
                    // Non-object entries are skipped. The list is set even when empty, but not
                    // when dream_locations is missing or is not an array.
                    if (dLocArr.optJSONObject(i) != null) {
                        DreamLocationEntity dm = new DreamLocationEntity(dLocArr.optJSONObject(i));
                        res.add(dm);
                    }
                }
                dreamLocation.setDreamLocations(res);
            } catch (JSONException e) {
            }
        }


        return dreamLocation;
    }
}
