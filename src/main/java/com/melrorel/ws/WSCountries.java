/*
 * Fetches the country list as a JSON array and turns each element into a CountryRealmModel
 * numbered by its array position. The list is passed to the listener, and an error reply calls the
 * error callback instead.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CountryRealmModel;

import java.util.ArrayList;

/**
 * Service for getting all countries
 *
 */
public class WSCountries extends WSBaseNew {
    /**
     * Listener interface
     */
    public interface WSCountriesResponse {
        /**
         * Success
         *
         * @param countries
         */
        void responseWSCountries(ArrayList<CountryRealmModel> countries);

        /**
         * Error
         */
        void responseWSCountriesError();
    }

    /**
     * Listener
     **/
    WSCountriesResponse listener = null;

    /**
     * Constructor without aditional parameters
     *  @param context
     * @param l
     */
    public WSCountries(Context context, WSCountriesResponse l) {
        super(context, "countries",getCompainAndGroup());
        listener = l;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {

        ArrayList<CountryRealmModel> countriesArray = new ArrayList<>();

        for (int i = 0; i< jsonArrayResponse.length(); i++)
        {
            try {
                // The index i numbers each country in response order. Elements that make
                // getJSONObject or the model throw are skipped without renumbering, so a failure
                // at position 3 leaves the numbers 0, 1, 2, 4 and so on.
                countriesArray.add(new CountryRealmModel(i, jsonArrayResponse.getJSONObject(i), null));
            } catch (Exception ex) {}
        }

        if (listener!=null)
            listener.responseWSCountries(countriesArray);
    }

    @Override
    protected void deserializeError() {
        if (listener!=null)
            listener.responseWSCountriesError();
    }

}
