/*
 * Loads scrapbooks from the v2 API, either all of them or one by id, and passes ScrapbookEntity
 * objects to the listener that matches the constructor used. An id above 0 selects the detail
 * branch, which parses the whole response as one scrapbook. Otherwise the "objects" array is
 * parsed into a list. On error, each listener that is set gets null.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.Log;

import com.melrorel.fragment.trip.ScrapbookEntity;

import java.util.ArrayList;

public class WSScrapbook extends WSBaseNew {
    WSScrapbookResponse listener = null;
    WSScrapbookDetailResponse d_listener = null;
    /**
     * Stays 0 for the list constructor, which routes deserializeResponse to the list branch.
     */
    int id = 0;

    public WSScrapbook(Context context, WSScrapbookResponse l) {
        super(context, "scrapbooks/", "api", "v2");
        this.listener = l;
    }

    public WSScrapbook(Context context, int id, WSScrapbookDetailResponse l) {
        super(context, "scrapbooks/" + id + "/", "api", "v2");
        this.d_listener = l;
        this.id = id;
    }

    @Override
    protected void deserializeResponse() {
        Log.e("WSScrapbook", String.valueOf(responseString));
        if (id > 0) {
            ScrapbookEntity scrapbookEntity = new ScrapbookEntity(jsonResponse, mContext);
            if (d_listener != null) {
                d_listener.scrapbookDetailResponse(scrapbookEntity);
            }
        } else {
            // optJSONArray returns null when "objects" is missing or is not an array, and the loop
            // condition then yields an empty list.
            jsonArrayResponse = jsonResponse.optJSONArray("objects");
            ArrayList<ScrapbookEntity> itinerary = new ArrayList<ScrapbookEntity>();

            for (int i = 0; jsonArrayResponse != null && i < jsonArrayResponse.length(); i++) {
                try {
                    // Non-object entries and entries whose parsing throws are skipped, so one bad
                    // entry does not lose the others.
                    if (jsonArrayResponse.optJSONObject(i) != null) {
                        itinerary.add(new ScrapbookEntity(jsonArrayResponse.optJSONObject(i), mContext));
                    }
                } catch (Exception e) {
                }
            }

            if (listener != null) {
                listener.scrapbookResponse(itinerary);
            }
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.scrapbookResponse(null);
        }

        if (d_listener != null) {
            d_listener.scrapbookDetailResponse(null);
        }
    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface WSScrapbookResponse {
        public void scrapbookResponse(ArrayList<ScrapbookEntity> array);
    }

    public interface WSScrapbookDetailResponse {
        public void scrapbookDetailResponse(ScrapbookEntity e);
    }
}
