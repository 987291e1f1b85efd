package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.VideoRealmModel;

import java.util.ArrayList;

/**
 * Lists the destination's videos; each one is stored as it is read (VideoRealmModel), so that the
 * video screen opens it by id.
 */
public class WSVideos extends WSBaseNew {

    public interface WSVideosResponse {
        void wsVideosResponse(ArrayList<VideoRealmModel> videos);
    }

    private WSVideosResponse listener;

    public WSVideos(Context context, WSVideosResponse listener) {
        super(context, "videos", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<VideoRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not objects are skipped.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new VideoRealmModel(jsonArrayResponse.optJSONObject(i)));
        }
        if (listener != null)
            listener.wsVideosResponse(res);
    }

    /**
     * Errors produce no callback; the caller keeps what it shows.
     */
    @Override
    protected void deserializeError() {
    }
}
