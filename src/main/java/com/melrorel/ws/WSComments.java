/*
 * Fetches the comments for one news item, whose id goes into the path, and expects a JSON array
 * back. Each element that parses into a CommentsEntity is collected, and the list is handed to the
 * listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.CommentsEntity;

import java.util.ArrayList;

public class WSComments extends WSBase {

    WSCommentsResponse listener = null;
    public WSComments(Context context, WSCommentsResponse listener, int dreamId)
    {
        super(context, "news_comments/"+dreamId,getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {

        ArrayList<CommentsEntity> commentsArray = new ArrayList<>();

        for (int i=0;i<jsonArrayResponse.length();i++)
        {
            try {
                // Any element whose construction throws is skipped, so the list can be shorter
                // than the array.
                commentsArray.add(new CommentsEntity(jsonArrayResponse.optJSONObject(i)));
            } catch (Exception ex) {}
        }

        if (listener!=null)
            listener.responseWSComments(commentsArray);
    }

    /**
     * Error replies leave the listener uncalled.
     */
    @Override
    protected void deserializeError() {

    }

    public interface WSCommentsResponse{

        void responseWSComments(ArrayList<CommentsEntity> commentsArray);
        void responseWSCommentsError();
    }
}
