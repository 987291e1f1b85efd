/*
 * Deletes a trip by sending its id as the trip_id form field to delete_trip, then reads success
 * and message from the JSON reply.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

public class WSDeleteTrip extends WSBaseNew {
    WSDeleteTripResponse l;
    int tripId;
    String sessionid;

    public WSDeleteTrip(Context mContext ,String sessionid, int tripId, WSDeleteTripResponse callback) {
        super(mContext, "delete_trip",getCompanion());
        this.l = callback;
        this.sessionid = sessionid;
        this.tripId = tripId;

        FormBody.Builder formbuilder = new FormBody.Builder();

        formbuilder.add("trip_id", ""+tripId);

        // formBody carries the trip id; for example, trip 42 becomes trip_id=42.
        formBody = formbuilder.build();
    }

    @Override
    protected void deserializeResponse() {
        String message = null;
        // success starts as true, so a JSON reply without a success key counts as success.
        boolean success = true;
        if (jsonResponse != null)
        {
            if (jsonResponse.has("message"))
                message = jsonResponse.optString("message");
            if (jsonResponse.has("success")){
                // Any nonzero number counts as success, and a value that optInt cannot read as a
                // number gives 0, which means failure.
                success = jsonResponse.optInt("success") != 0;
            }


            if (l != null)
                l.deleteTripResponse(success,message);
        }
        else
        {
            // A reply without JSON goes to the error path, so the listener still hears once, with
            // false.
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {

        if (l!=null)
            l.deleteTripResponse(false, null);
    }

    public interface WSDeleteTripResponse {
        void deleteTripResponse(boolean success, String message);
    }
}
