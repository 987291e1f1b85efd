package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.AdsEntity;

import java.util.ArrayList;

/**
 * Loads the companion's ads for the given screen size ("WIDTHxHEIGHT", e.g. "1080x1920"). Each
 * ad keeps its position in the list as its index.
 */
public class WSAds extends WSBaseNew {

    public interface wsAds {
        void wsAdsResponse(ArrayList<AdsEntity> ads);
    }

    private wsAds listener;

    public WSAds(Context context, String screenSize, wsAds listener) {
        // screenSize is put into the query unencoded.
        super(context, "ads", getCompainAndGroup("size=" + screenSize));
        this.listener = listener;
        // The response is read as a JSON array.
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<AdsEntity> ads = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            if (jsonArrayResponse.optJSONObject(i) != null) {
                // The index is the count added so far, so skipped entries leave no gaps: [ad, 5,
                // ad] gives indexes 0 and 1.
                ads.add(new AdsEntity(jsonArrayResponse.optJSONObject(i), ads.size()));
            }
        }
        // An empty array still reaches the listener, as an empty list.
        if (listener != null)
            listener.wsAdsResponse(ads);
    }

    /**
     * Without ads nothing is shown, so errors are not reported.
     */
    @Override
    protected void deserializeError() {

    }
}
