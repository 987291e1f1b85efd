/*
 * Sends a logout request to the "logout" endpoint with an empty JSON body and reports the result
 * through WSLogoutResponse. The base class runs the call and then invokes deserializeResponse or
 * deserializeError. Each of those paths ends in one listener callback when a listener is set.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.fragment.FragmentHelper;

import okhttp3.RequestBody;

/**
 * User Logout
 */
public class WSLogout extends WSBaseNew {

    WSLogoutResponse listener;
    String sessionid;

    public WSLogout(Context context, String sessionid, WSLogoutResponse listener) {
        super(context, "logout", getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
        FragmentHelper.analytic(context, "logout", "authorization", " ");
        // The request body is an empty string sent with the JSON media type, so the server
        // receives no fields.
        formBody = RequestBody.create(JSON, "");

    }

    @Override
    protected void deserializeResponse() {
        if (jsonResponse != null) {
            String message = null;
            if (jsonResponse.has("message")) {
                message = jsonResponse.optString("message");
            }
            // Success defaults to true and only an explicit "success" of 0 turns it off, so a
            // response without a "success" key counts as a successful logout.
            boolean success = true;
            if (jsonResponse.has("success")) {
                if (jsonResponse.optInt("success") == 0) {
                    success = false;
                }
            }
            if (listener != null) {
                listener.logoutResponse(success, message);
            }
        } else {
            // A null parsed response goes to the error path, so the listener receives (false,
            // null).
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.logoutResponse(false, null);
        }
    }

    public interface WSLogoutResponse {
        void logoutResponse(boolean success, String message);
    }
}
