/*
 * Fetches the "countries_dreams_count" list and turns each JSON object in the array reply into a
 * WorldCountryEntity, which is handed to the listener in reply order. Errors produce no callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.WorldCountryEntity;

import java.util.ArrayList;

/**
 * Lists the countries with their dream counts for the world map.
 */
public class WSDreamsCountFromCountry extends WSBaseNew {

    public interface DreamCountFromCountry {
        void dreamCountFromCountryResponse(ArrayList<WorldCountryEntity> countries);
    }

    private DreamCountFromCountry listener;

    public WSDreamsCountFromCountry(Context context, DreamCountFromCountry listener) {
        super(context, "countries_dreams_count", getCompainAndGroup());
        this.listener = listener;
        // Marks the reply as a JSON array, which deserializeResponse reads from jsonArrayResponse.
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<WorldCountryEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not JSON objects, such as null, numbers or strings, are skipped, so
            // the list may be shorter than the array.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new WorldCountryEntity(jsonArrayResponse.optJSONObject(i)));
        }
        if (listener != null)
            listener.dreamCountFromCountryResponse(res);
    }

    @Override
    protected void deserializeError() {

    }
}
