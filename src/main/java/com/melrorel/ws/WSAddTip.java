/*
 * Posts a dream id and tip text to "add_tip" and passes the success flag and server message to the
 * listener, reporting failure when no JSON response is available.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

public class WSAddTip extends WSBaseNew {

    public interface WSAddTipResponse {
        void addTipResponse(boolean success, String message);
    }

    WSAddTipResponse listener;

    String tip;
    int dreamId;
    String sessionid;

    public WSAddTip(Context context, String tip, int dreamId, String access_token, WSAddTipResponse listener) {
        super(context, "add_tip", WSBaseNew.getCompanion());

        this.listener = listener;
        this.tip = tip;
        this.dreamId = dreamId;
        sessionid = access_token;

        FormBody.Builder builder = new FormBody.Builder()
                .add("dream_id", "" + dreamId)
                .add("tip_text", tip);

        formBody = builder.build();
    }

    @Override
    protected void deserializeResponse() {
        if(jsonResponse != null) {
            String message = (jsonResponse.has("message")) ? jsonResponse.optString("message") : null;
            // A missing "success" key counts as success; only an explicit 0 means failure.
            boolean success = (!jsonResponse.has("success") || jsonResponse.optInt("success") != 0);
            if (listener != null)
                listener.addTipResponse(success, message);
        }
        else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        // Failure always reports a null message.
        if (listener != null) {
            listener.addTipResponse(false, null);
        }
    }
}
