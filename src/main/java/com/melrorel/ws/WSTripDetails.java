/*
 * Loads one trip's details from "trip_details/<id>" and assembles a TripDetailsEntity from the
 * "trip_details", "trip_itinerary" and "dreams" parts of the reply before passing it to a
 * callback. parseTripDetails starts from an empty entity and replaces it with one built from
 * "trip_details" when that object exists. It then fills in privacy, ownership, destination,
 * friends and scrapbooks, and finally attaches itinerary items and activities. Any exception in
 * parsing is caught in deserializeResponse, which still calls the callback, with null. The second
 * constructor appends "&public" to the parameters.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripDetailsEntity;
import com.melrorel.entities.TripItineraryItemEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.trip.ScrapbookEntity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSTripDetails extends WSBaseNew {

    public interface WSTripDetailsResponse {
        void responseWSTripDetails(TripDetailsEntity trip);

        void responseWSTripDetailsError();
    }

    WSTripDetailsResponse listener;

    @Override
    protected void deserializeResponse() {
        // Starts as null so that a parse failure still reaches the listener, as a null trip.
        TripDetailsEntity trip = null;

        try {
            trip = parseTripDetails(jsonResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (listener != null)
            listener.responseWSTripDetails(trip);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSTripDetailsError();
    }

    private TripDetailsEntity parseTripDetails(JSONObject json) {

        // The default entity is returned when the reply has no "trip_details", so it then holds
        // only the itinerary and dreams, if present.
        TripDetailsEntity trip = new TripDetailsEntity();
        if (json.has("trip_details")) {
            JSONObject details = json.optJSONObject("trip_details");
            if (details != null) {
                trip = new TripDetailsEntity(details);
                // optInt and optBoolean give 0 and false when these keys are absent.
                trip.setPrivacySettings(details.optInt("privacy_settings"));
                trip.setUserIsTripOwner(details.optBoolean("user_is_trip_owner"));
                trip.setUserIsTripTraveler(details.optBoolean("user_is_trip_traveler"));

                if (details.has("destination")) {
                    // A "destination" that is not an object throws here and is ignored, leaving
                    // the coordinates unset; optDouble gives NaN for a missing "lat" or "lon".
                    try {
                        JSONObject mapObj = details.getJSONObject("destination");
                        trip.setDestinationLat(mapObj.optDouble("lat"));
                        trip.setDestinationLon(mapObj.optDouble("lon"));
                    } catch (JSONException e) {
                    }
                }
            }
            if (details.has("friends")) {
                ArrayList<UserEntity> friends = new ArrayList<>();
                JSONArray friendsArray = details.optJSONArray("friends");
                if (friendsArray != null) {
                    // Entries that are not objects are skipped, and a missing or non-array value
                    // still sets an empty friends list.
                    for (int i = 0; i < friendsArray.length(); i++)
                        if (friendsArray.optJSONObject(i) != null)
                            friends.add(new UserEntity(friendsArray.optJSONObject(i), getContext()));
                }
                trip.setFriends(friends);
            }
            if (details.has("scrapbooks")) {
                JSONArray scrapbookArray = details.optJSONArray("scrapbooks");
                ArrayList<ScrapbookEntity> scrapbooks = new ArrayList<>();
                // Scrapbooks follow the same skip rule and are built with mContext, while friends
                // use getContext().
                if (scrapbookArray != null) {
                    for (int i = 0; i < scrapbookArray.length(); i++)
                        if (scrapbookArray.optJSONObject(i) != null)
                            scrapbooks.add(new ScrapbookEntity(scrapbookArray.optJSONObject(i),mContext));
                }
                trip.setScrapbook(scrapbooks);
            }
        }

        // The itinerary is read from the top level of the reply, next to "trip_details", not from
        // inside it.
        if (json.has("trip_itinerary")) {
            ArrayList<TripItineraryItemEntity> iteams = new ArrayList<>();
            JSONArray iteamesArray = json.optJSONArray("trip_itinerary");
            if (iteamesArray != null) {
                for (int i = 0; i < iteamesArray.length(); i++)
                    if (iteamesArray.optJSONObject(i) != null)
                        iteams.add(new TripItineraryItemEntity(iteamesArray.optJSONObject(i)));
            }
            trip.setTripItinerary(iteams);
        }

        // A "dreams" key whose value is not an array still sets an empty activity list.
        if (json.has("dreams")) {
            ArrayList<TripActivityEntity> iteams = new ArrayList<>();
            JSONArray dreamsArray = json.optJSONArray("dreams");
            if (dreamsArray != null) {
                for (int i = 0; i < dreamsArray.length(); i++)
                    if (dreamsArray.optJSONObject(i) != null)
                        iteams.add(new TripActivityEntity(dreamsArray.optJSONObject(i)));
            }
            trip.setDreams(iteams);
        }

        return trip;
    }

    /**
     * получение информации о туре
     *
     * @param context
     * @param trip_id
     */
    public WSTripDetails(Context context, int trip_id, WSTripDetailsResponse listener) {
        // Locale.ENGLISH keeps the id in ASCII digits; for example, 15 gives "trip_details/15".
        super(context, String.format(Locale.ENGLISH,"%s/%d", "trip_details", trip_id), getCompainAndGroup());
        this.listener = listener;
    }

    /**
     * получение информации о туре
     *
     * @param context
     * @param trip_id
     */
    public WSTripDetails(Context context, int trip_id, WSTripDetailsResponse listener, boolean isPublic) {
        // Choosing this overload appends "&public" to the companion-and-group parameters; the path
        // is the same as in the other constructor.
        super(context,  String.format(Locale.ENGLISH,"%s/%d", "trip_details", trip_id), getCompainAndGroup() + "&public");
        this.listener = listener;
    }
}
