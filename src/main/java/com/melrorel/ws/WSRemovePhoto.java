package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

/**
 * Removes one of the user's photos by id. The position is handed back so the caller can tell
 * which of several parallel removals answered.
 */
public class WSRemovePhoto extends WSBaseNew {

    public interface WSRemovePhotoResponse {
        void responseRemove(boolean success, int position);
    }

    private WSRemovePhotoResponse listener;
    private int position;

    public WSRemovePhoto(Context context, int photoId, int position, WSRemovePhotoResponse listener) {
        super(context, "remove_photo", getCompainAndGroup());
        this.listener = listener;
        this.position = position;
        // The id goes out as its decimal string.
        formBody = new FormBody.Builder()
                .add("photo_id", "" + photoId)
                .build();
    }

    @Override
    protected void deserializeResponse() {
        // A missing "success" counts as success; only an explicit 0 is failure.
        boolean success = !jsonResponse.has("success") || jsonResponse.optInt("success") != 0;
        if (listener != null)
            listener.responseRemove(success, position);
    }

    @Override
    protected void deserializeError() {
        // The position is handed back on errors too, so every removal gets an answer.
        if (listener != null)
            listener.responseRemove(false, position);
    }
}
