package com.melrorel.entities;

import org.json.JSONObject;

/**
 * A comment on a news item (news_comments/<id>): text, author and date (seconds).
 */
public class CommentsEntity {
    public final int id;
    public final String comment;
    public final String author;
    public final long date;

    public CommentsEntity(JSONObject json) {
        id = json.optInt("id");
        comment = json.optString("comment", null);
        author = json.optString("author", null);
        // Kept in seconds; multiply by 1000 for a millisecond time. Missing keys give 0 or null.
        date = json.optLong("date");
    }
}
