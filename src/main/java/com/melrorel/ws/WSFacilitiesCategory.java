/*
 * Fetches "facility_categories" as a JSON array and builds a FacilityRealmModelNew from each
 * entry, passing -1 as the second argument. The list goes to the listener without being stored.
 * Failures reach the listener's error callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.FacilityRealmModelNew;

import java.util.ArrayList;

/**
 * Lists the facility types of the companion, offered as filter options on the facilities map.
 */
public class WSFacilitiesCategory extends WSBaseNew {

    public interface WSFacilitiesCategoryResponse {
        void responseWSFacilitiesCategory(ArrayList<FacilityRealmModelNew> facilities);

        void responseWSFacilitiesCategoryError();
    }

    private WSFacilitiesCategoryResponse listener;

    public WSFacilitiesCategory(Context context, WSFacilitiesCategoryResponse listener) {
        super(context, "facility_categories", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<FacilityRealmModelNew> list = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // Any entry whose getJSONObject or constructor throws is dropped silently; the
                // rest keep their order.
                list.add(new FacilityRealmModelNew(jsonArrayResponse.getJSONObject(i), -1, getContext()));
            } catch (Exception e) {
            }
        }
        if (listener != null)
            listener.responseWSFacilitiesCategory(list);
    }

    @Override
    protected void deserializeError() {
        // An empty array is not an error: it gives an empty list through the success callback
        // instead of reaching here.
        if (listener != null)
            listener.responseWSFacilitiesCategoryError();
    }
}
