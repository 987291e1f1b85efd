/*
 * Deletes one activity from a trip by posting its id as the activity_id form field to
 * delete_trip_activity, then turns the JSON reply into a success flag and an optional message for
 * the listener.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

public class WSDeleteTripActivity extends WSBaseNew {
    private int activityId;
    private WSDeleteTripActivityResponse l;
    private String sessionid;

    public WSDeleteTripActivity(Context mContext, int activityId, String sessionid, WSDeleteTripActivityResponse callback) {
        super(mContext, "delete_trip_activity",getCompanion());
        this.l = callback;
        this.sessionid = sessionid;
        this.activityId = activityId;

        FormBody.Builder formbuilder = new FormBody.Builder();

        formbuilder.add("activity_id", ""+activityId);

        // For example, activity 7 is sent as activity_id=7.
        formBody = formbuilder.build();

    }

    @Override
    protected void deserializeResponse() {
        String message = null;
        // With no success key in the reply, the result stays true.
        boolean success = true;
        if (jsonResponse != null)
        {
            if (jsonResponse.has("message"))
                message = jsonResponse.optString("message");
            if (jsonResponse.has("success")){
                // optInt yields 0 for a missing or non-numeric value, so only a readable nonzero
                // number means success.
                success = jsonResponse.optInt("success") != 0;
            }


            if (l != null)
                l.deleteTripActivityResponse(success,message);
        }
        else
        {
            // Without a JSON body, the error callback reports false with a null message.
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {

        if (l!=null)
            l.deleteTripActivityResponse(false, null);
    }

    public interface WSDeleteTripActivityResponse {
        void deleteTripActivityResponse(boolean success, String message);
    }
}
