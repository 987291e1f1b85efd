/*
 * Posts to "add_review" to add a rating with an optional comment and photos, or to remove a
 * review. A delete flag set by the constructor chooses the body in setData. A removal sends the
 * same endpoint only a dream id and rating 0. The outcome goes to the add or delete listener,
 * whichever was set.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.SparseIntArray;

import okhttp3.FormBody;

public class WSAddReview extends WSBaseNew {
    WSAddReviewResponse listener = null;
    public interface WSAddReviewResponse {
        void addReviewResponse(boolean success, String message);
    }

    WSDeleteReviewResponse deleteListener = null;
    public interface WSDeleteReviewResponse {
        void deleteReviewResponse(boolean success, String message);
    }

    String review = null;
    int dreamId;
    int rating = 0;
    private String photos;
    boolean delete;
    String sessionid = null;

    /**
     * photos must not be null, because its size is read directly; e.g. values 3 and 7 become
     * ["3","7"].
     */
    public WSAddReview(Context context, String review, int dreamId, int rating, String access_token, SparseIntArray photos, WSAddReviewResponse listener) {
        super(context, "add_review", WSBaseNew.getCompanion());
        this.listener = listener;

        this.review = review;
        this.dreamId = dreamId;
        sessionid = access_token;
        this.rating = rating;
        delete = false;

        this.photos = "[";
        for(int i = 0; i < photos.size(); i++) {
            this.photos += "\"" + photos.valueAt(i) + "\",";
        }
        this.photos = this.photos.substring(0, this.photos.length() - 1);
        this.photos += "]";

        setData();
    }

    public WSAddReview(Context context, String review, int dreamId, int rating, String access_token, WSAddReviewResponse listener) {
        super(context, "add_review", WSBaseNew.getCompanion());

        this.listener = listener;

        this.review = review;
        this.dreamId = dreamId;
        sessionid = access_token;
        this.rating = rating;
        delete = false;

        setData();
    }

    /**
     * Delete mode stores no session or review text; only the dream id reaches the form.
     */
    public WSAddReview(Context context, int dreamId, WSDeleteReviewResponse listener) {
        super(context, "add_review", WSBaseNew.getCompanion());

        this.deleteListener = listener;

        this.dreamId = dreamId;
        delete = true;

        setData();
    }

    private void setData() {
        FormBody.Builder bodyBuilder;
        if (!delete) {
            bodyBuilder = new FormBody.Builder()
                    .add("dream_id", "" + dreamId)
                    .add("rating", ""+rating);

            // Null review and photo fields are skipped, so the shorter add constructor sends only
            // dream_id and rating.
            if(review != null)
                bodyBuilder.add("comment", review);
            if (photos != null) {
                bodyBuilder.add("photos", photos);
            }
        }
        else {
            // Deletion is expressed as a zero rating with no comment or photos.
            bodyBuilder = new FormBody.Builder()
                    .add("dream_id", "" + dreamId)
                    .add("rating", "0");
        }

        formBody = bodyBuilder.build();
    }

    @Override
    protected void deserializeResponse() {
        if(jsonResponse != null) {
            String message = (jsonResponse.has("message")) ? jsonResponse.optString("message") : null;
            // A missing "success" key counts as success; only an explicit 0 means failure.
            boolean success = (!jsonResponse.has("success") || jsonResponse.optInt("success") != 0);
            if (listener != null)
                listener.addReviewResponse(success, message);
            if (deleteListener != null)
                deleteListener.deleteReviewResponse(success, message);
        }
        else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.addReviewResponse(false, null);
        if (deleteListener != null) {
            deleteListener.deleteReviewResponse(false, null);
        }
    }
}
