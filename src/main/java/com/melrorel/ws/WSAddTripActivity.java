/*
 * Sends the dreams chosen for a trip to the server and reports the outcome through a callback. The
 * constructor turns each TripDreamLocationEntity into a JSON object and stores the whole array, as
 * a string, in the inherited form body next to the trip id. deserializeResponse later reads the
 * parsed JSON reply and calls the listener once. When there is no reply, deserializeError handles
 * it and reports a failure.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamLocationEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSAddTripActivity extends WSBaseNew {

    public static interface WSAddTripActivityResponse {
        void addTripActivityResponse(boolean success, String message);
    }

    private String sessionid;
    private WSAddTripActivityResponse listener;
    private ArrayList<TripDreamLocationEntity> dreams;
    private int tripId;

    public WSAddTripActivity(Context context, int tripId, ArrayList<TripDreamLocationEntity> dreams, String sessionid, WSAddTripActivityResponse listener) {
        // The trip id goes both into the request key, for example add_dreams_to_trip/42, and into
        // the trip_id form field.
        super(context, "add_dreams_to_trip/" + tripId, getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
        this.dreams = dreams;
        this.tripId = tripId;

        try {

            FormBody.Builder builder=new FormBody.Builder();
            builder.add("trip_id", Integer.toString(tripId));
            JSONArray dreamsArray = new JSONArray();
            if (dreams !=null){
                for (TripDreamLocationEntity dream : dreams){
                    JSONObject singleDream = new JSONObject();
                    singleDream.put("dream_id", dream.getId());
                    singleDream.put("days", dream.daysToString());
                    JSONArray locationsArray = new JSONArray();
                    // A dream without locations still sends dream_locations, as an empty array.
                    if (dream.getDreamLocations() != null) {
                        for (DreamLocationEntity location : dream.getDreamLocations()) {
                            locationsArray.put(location.getId());
                        }
                    }
                    singleDream.put("dream_locations", locationsArray);
                    singleDream.put("start_time", dream.getHoursEntity().hoursToWSAsJson(0L));
                    dreamsArray.put(singleDream);
                }
            }
            // The dreams field is left out entirely when the list is null or empty, so the server
            // then receives only trip_id.
            if (dreamsArray.length() > 0) {
                builder.add("dreams", dreamsArray.toString());
            }
            formBody = builder
                    .build();
        } catch (Exception ex) {
            LLog.INSTANCE.e("addTripActiEX", ex.toString());
        }
    }

    @Override
    protected void deserializeResponse() {
        String message = null;
        boolean isAdded = true;
        if (jsonResponse != null) {
            if (jsonResponse.has("message")) {
                message = jsonResponse.optString("message");
            }

            // A reply without a success key counts as added; success 0 means failure and any other
            // number means success.
            isAdded = !jsonResponse.has("success") || jsonResponse.optInt("success") != 0;

            if (listener != null)
                listener.addTripActivityResponse(isAdded, message);
        } else {
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.addTripActivityResponse(false, null);
    }
}
