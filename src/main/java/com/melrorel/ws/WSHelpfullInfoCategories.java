/*
 * Fetches "helpful_info_categories" as a JSON array, turns each object entry into a
 * HelpFullInfoCategoryEntity and hands the list to the listener in reply order, without storing
 * it.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.HelpFullInfoCategoryEntity;

import java.util.ArrayList;

/**
 * Lists the companion's helpful-info categories.
 */
public class WSHelpfullInfoCategories extends WSBaseNew {

    public interface WSHelpInfoCatInterface {
        void helpfullInfoResponse(ArrayList<HelpFullInfoCategoryEntity> list);
    }

    private WSHelpInfoCatInterface listener;

    public WSHelpfullInfoCategories(Context context, WSHelpInfoCatInterface listener) {
        super(context, "helpful_info_categories", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<HelpFullInfoCategoryEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not JSON objects are skipped; an array of three with one null gives
            // two categories.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new HelpFullInfoCategoryEntity(jsonArrayResponse.optJSONObject(i)));
        }
        // An empty reply array still calls the listener, with an empty list.
        if (listener != null)
            listener.helpfullInfoResponse(res);
    }

    /**
     * Errors produce no callback; the list stays empty.
     */
    @Override
    protected void deserializeError() {

    }
}
