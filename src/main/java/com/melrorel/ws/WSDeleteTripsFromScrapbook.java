/*
 * Clears the trips of one scrapbook by setting putJson to an object whose trips field is an empty
 * array for scrapbooks/<id>/. It then reports whether the HTTP status was 2xx.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSDeleteTripsFromScrapbook extends WSBaseNew {

    WSDeleteTripsFromScrapbookResult listener;
    int id = 0;

    public WSDeleteTripsFromScrapbook(Context context, int id, WSDeleteTripsFromScrapbookResult l) {
        super(context, "scrapbooks/"+id+"/", "api", "v2");

        listener = l;

        putJson = new JSONObject();

        try {
            // An empty trips array means the scrapbook is sent with no trips at all.
            putJson.put("trips", new JSONArray());
        } catch (Exception e){}
    }

    @Override
    protected void deserializeResponse() {

        Log.e("WSScrapbook", ""+responseString);

        if (listener != null)
        {
            // Any status from 200 to 299 counts as success; 300 and above, or below 200, gives
            // false.
            listener.deleteTripsFromScrapbookResult(responseCode>=200&&responseCode<300);
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
        {
            listener.deleteTripsFromScrapbookResult(false);
        }
    }


    public interface WSDeleteTripsFromScrapbookResult {
        void deleteTripsFromScrapbookResult(boolean success);
    }
}
