/*
 * Fetches the continent list as a JSON array and turns each element into a ContinentRealmModel
 * numbered by its array position. The list is then handed to the listener, while an error reply
 * calls the error callback instead.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.ContinentRealmModel;

import java.util.ArrayList;

/**
 * Service for getting all continents
 *
 */
public class WSContinents extends WSBaseNew {
    /**
     * Listener interface
     */
    public interface WSContinentsResponse {
        /**
         * Success
         *
         * @param continents
         */
        void responseWSContinents(ArrayList<ContinentRealmModel> continents);

        /**
         * Error
         */
        void responseWSContinentsError();
    }

    /**
     * Listener
     **/
    WSContinentsResponse listener = null;

    /**
     * Constructor without aditional parameters
     *  @param context
     * @param l
     */
    public WSContinents(Context context, WSContinentsResponse l) {
        super(context, "continents", getCompainAndGroup());
        listener = l;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<ContinentRealmModel> continentsArray = new ArrayList<>();

        for (int i = 0; i< jsonArrayResponse.length(); i++)
        {
            try {
                // The loop index is the first argument, so continents are numbered 0, 1, 2 in
                // response order. An element that is not an object makes getJSONObject throw and
                // is skipped, while the index still advances. For example, if element 1 fails, the
                // list holds numbers 0 and 2.
                continentsArray.add(new ContinentRealmModel(i, jsonArrayResponse.getJSONObject(i), null,true));
            } catch (Exception ex) {}
        }

        if (listener!=null)
            listener.responseWSContinents(continentsArray);
    }

    @Override
    protected void deserializeError() {
        if (listener!=null)
            listener.responseWSContinentsError();
    }

}
