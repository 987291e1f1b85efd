/*
 * Adds one trip to a scrapbook by filling putJson with {"trips": [trip_id]} for the
 * scrapbooks/<book_id>/ path on the v2 API. The reply body is only logged. The listener gets true
 * when the status is in 200–299, and false for any other status or on error.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSSetTripsToScrapbook extends WSBaseNew {
    WSDeleteTripsFromScrapbookResult listener;
    int id = 0;

    public WSSetTripsToScrapbook(Context context, int trip_id, int book_id, WSDeleteTripsFromScrapbookResult l) {
        super(context, "scrapbooks/" + book_id + "/", "api", "v2");
        this.listener = l;

        // putJson is created before the try, so it is non-null even if filling it throws.
        this.putJson = new JSONObject();
        try {
            JSONArray jsonArr = new JSONArray();
            jsonArr.put(trip_id);
            this.putJson.put("trips", jsonArr);
        } catch (Exception er) {
        }
    }

    @Override
    protected void deserializeResponse() {
        Log.e("WSScrapbook", String.valueOf(responseString));

        if (listener != null) {
            // Only the status code decides the result: 200 gives true, 400 gives false.
            listener.deleteTripsFromScrapbookResult((responseCode >= 200 && responseCode < 300));
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.deleteTripsFromScrapbookResult(false);
        }
    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface WSDeleteTripsFromScrapbookResult {
        public void deleteTripsFromScrapbookResult(boolean deleted);
    }
}
