/*
 * Requests the states of one country with their dream counts on the path "states_dreams_count/"
 * followed by the country id. The listener gets one WorldCountryEntity per object in the response
 * array.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.WorldCountryEntity;

import java.util.ArrayList;

/**
 * Lists the states of a country with their dream counts, for the state filter and the world map.
 */
public class WSDreamFromState extends WSBaseNew {

    public interface DreamCountFromState {
        void dreamCountFromStateResponse(ArrayList<WorldCountryEntity> states);
    }

    private DreamCountFromState listener;

    public WSDreamFromState(Context context, String countryId, DreamCountFromState listener) {
        super(context, "states_dreams_count/" + countryId, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<WorldCountryEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not objects are left out, and an empty array gives an empty list.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new WorldCountryEntity(jsonArrayResponse.optJSONObject(i)));
        }
        if (listener != null)
            listener.dreamCountFromStateResponse(res);
    }

    /**
     * Failures are not reported, and the listener is not called.
     */
    @Override
    protected void deserializeError() {

    }
}
