/*
 * Links a photo to a scrapbook, updates that link, or removes it, on the v2 scrapbook_photos
 * endpoint with the scrapbook id as a query parameter. The first constructor fills postJson, the
 * second fills putJson for the record's path, and the third marks the request as a delete. The
 * listener is told only whether the reply status was in the 200–299 range.
 */
package com.melrorel.ws;

import android.content.Context;

import org.json.JSONObject;

public class WSScrapbookPhoto extends WSBaseNew {
    WSScrapbookPhotoResponse listener;

    /**
     * Builds the body for a new link from the scrapbook id, the photo id and the default flag.
     */
    public WSScrapbookPhoto(Context context, int scrapbook_id, int photo_id, boolean _default, WSScrapbookPhotoResponse l) {
        super(context, "scrapbook_photos/", "scrapbook=" + scrapbook_id, "api", "v2");
        this.listener = l;

        try {
            this.postJson = new JSONObject();
            this.postJson.put("scrapbook", scrapbook_id);
            this.postJson.put("photo", photo_id);
            this.postJson.put("default", _default);
        } catch (Exception er) {
        }
    }

    /**
     * record_id picks the existing link in the path, and the body repeats all three fields.
     */
    public WSScrapbookPhoto(Context context, int scrapbook_id, int record_id, int photo_id, boolean _default, WSScrapbookPhotoResponse l) {
        super(context, "scrapbook_photos/" + record_id + "/", "scrapbook=" + scrapbook_id, "api", "v2");
        this.listener = l;

        try {
            this.putJson = new JSONObject();
            this.putJson.put("scrapbook", scrapbook_id);
            this.putJson.put("photo", photo_id);
            this.putJson.put("default", _default);
        } catch (Exception er) {
        }
    }

    public WSScrapbookPhoto(Context context, int scrapbook_id, int record_id, WSScrapbookPhotoResponse l) {
        super(context, "scrapbook_photos/" + record_id + "/", "scrapbook=" + scrapbook_id, "api", "v2");
        this.listener = l;

        this.isDeleteRequest = true;
    }

    @Override
    protected void deserializeResponse() {
        if (listener != null) {
            // Success is judged by the status code alone and the body is not read: 201 gives true,
            // 404 gives false.
            listener.scrapbookPhotoResponse(responseCode >= 200 && responseCode < 300);
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.scrapbookPhotoResponse(false);
        }
    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface WSScrapbookPhotoResponse {
        public void scrapbookPhotoResponse(boolean created);
    }
}
