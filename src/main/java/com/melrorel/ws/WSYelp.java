/*
 * Fetches restaurant entries, either around a coordinate or for a venue tied to a dream. The JSON
 * array is parsed into YelpEntity objects and passed to the listener, while deserializeError calls
 * the error callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.YelpEntity;

import java.util.ArrayList;

public class WSYelp extends WSBase {

    WSYelpRespones listener;

    public WSYelp(Context mContext,double lat, double lng,WSYelpRespones listener) {
        // Longitude comes before latitude in this path, the reverse of the parameter order; for
        // example lat 45.8 and lng 15.97 give "yelp/restaurants/15.97,45.8".
        super(mContext,"yelp/restaurants/"+lng+","+lat,getCompainAndGroup());
        this.listener = listener;
        isResponseArray=true;
    }

    public WSYelp(Context mContext,int dream_id,int venue_id, WSYelpRespones listener) {
        // The venue id goes in the path, and the dream id is handed to getCompainAndGroup as an
        // extra parameter string such as "dream_id=7".
        super(mContext,"yelp/restaurants/"+venue_id,getCompainAndGroup("dream_id="+dream_id));
        this.listener = listener;
        isResponseArray=true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<YelpEntity> res = new ArrayList<>();

        for(int i=0;i<jsonArrayResponse.length();i++){
            // Elements that throw while parsing are skipped, so the listener may get a shorter or
            // even empty list.
            try{ res.add(new YelpEntity(jsonArrayResponse.getJSONObject(i))); }catch(Exception e){}
        }

        if(listener!=null)listener.responseWSYelp(res);
    }

    @Override
    protected void deserializeError() {
        if(listener!=null)listener.responseWSYelpError();
    }

    public interface WSYelpRespones {
        public void responseWSYelp(ArrayList<YelpEntity> res);
        public void responseWSYelpError();
    }
}
