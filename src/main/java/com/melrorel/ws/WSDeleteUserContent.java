package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

/**
 * Deletes the signed-in user's account and content, with the reason the user typed. The listener
 * is told only when the server confirms, and then ends the local session.
 */
public class WSDeleteUserContent extends WSBaseNew {

    public interface wsDeleteUserContent {
        void wsdeleted();
    }

    private wsDeleteUserContent listener;

    public WSDeleteUserContent(Context context, String reason, wsDeleteUserContent listener) {
        super(context, "delete_user_content", getCompainAndGroup());
        this.listener = listener;
        formBody = new FormBody.Builder()
                .add("reason", reason != null ? reason : "")
                .build();
    }

    @Override
    protected void deserializeResponse() {
        // Any other response, including a missing or zero success, produces no callback, so the
        // session stays.
        if (jsonResponse.optInt("success") == 1 && listener != null)
            listener.wsdeleted();
    }

    @Override
    protected void deserializeError() {

    }
}
