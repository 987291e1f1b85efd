/*
 * Posts a form to "log_opening" and tells the listener only whether the call succeeded; the reply
 * body is not read.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

/**
 * Records that the app was opened, with the advertising id when one is known.
 */
public class WSLogOpeningApp extends WSBaseNew {

    public interface wsLogOpeningApp {
        void wsLogOpeningResponse();

        void wsLogOpeningError();
    }

    private wsLogOpeningApp listener;

    public WSLogOpeningApp(Context context, wsLogOpeningApp listener, String advertisingId) {
        super(context, "log_opening", getCompainAndGroup());
        this.listener = listener;
        FormBody.Builder builder = new FormBody.Builder();
        // With a null advertisingId the form is sent with no fields at all.
        if (advertisingId != null)
            builder.add("advertising_id", advertisingId);
        formBody = builder.build();
    }

    @Override
    protected void deserializeResponse() {
        // Success carries no data: the listener is told only that the call went through.
        if (listener != null)
            listener.wsLogOpeningResponse();
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.wsLogOpeningError();
    }
}
