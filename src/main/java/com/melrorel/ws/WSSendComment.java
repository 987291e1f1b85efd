/*
 * Posts a comment on a news item to news_comments/<newsId> as a form with a single "comment"
 * field, through WSBase instead of WSBaseNew. Any reply that reaches deserializeResponse is
 * reported as sent, whatever it contains. deserializeError makes no call to the listener.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

public class WSSendComment extends WSBase {
    WSSendCommentResponse l;
    String comment;
    /**
     * Stored from the caller, but the request built here does not put it in the body.
     */
    String sessionid;

    public WSSendComment(Context context, WSSendCommentResponse l, String comment, int newsId, String sessionId) {
        super(context, "news_comments/" + newsId, getCompainAndGroup());
        this.l = l;
        this.comment = comment;
        this.sessionid = sessionId;

        this.postBody = new FormBody.Builder()
                .add("comment", this.comment)
                .build();
    }

    @Override
    protected void deserializeResponse() {
        if (l != null) {
            l.responseWSSendComment(true);
        }
    }

    @Override
    protected void deserializeError() {
    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface WSSendCommentResponse {
        public void responseWSSendComment(Boolean sent);

        public void responseWSSendCommentError();
    }
}
