/*
 * Runs a food and drink search on find_dreams/0, first logging an analytic event with the search
 * text. Both constructors build the same query and mark the response as an array.
 * deserializeResponse parses each element into a DreamEntity, stores the list in
 * ItemsOrderRealmModel and then hands it to the listener.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.fragment.FragmentHelper;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * WS Find Food & Drinks
 * Searches food and drink dreams matching the given text.
 */

public class WSFindFoodDrinks extends WSBaseNew {


    private WSFindFoodDrinksResponse listener;


    public WSFindFoodDrinks(Context context, double lat, double lng, String searchText, WSFindFoodDrinksResponse listener, String eventName) {
        super(context, "find_dreams/0", foodQuery(searchText));
        FragmentHelper.analytic(context, eventName, "search", searchText);
        this.listener = listener;
        this.isResponseArray = true;


    }
    public WSFindFoodDrinks(Context context, String searchText, WSFindFoodDrinksResponse listener, String eventName) {
        super(context, "find_dreams/0", foodQuery(searchText));
        FragmentHelper.analytic(context, eventName, "search", searchText);
        this.listener = listener;
        this.isResponseArray = true;


    }


    /**
     * Example: "pizza" gives "<companion>&q=pizza&food=1", or "q=pizza&food=1" when there is no
     * companion. The text is URL-encoded.
     */
    private static String foodQuery(String searchText) {
        String param;
        if (getCompanion() != null)
            param = getCompanion() + "&q=" + Uri.encode(searchText) + "&food=1";
        else
            param = "q=" + Uri.encode(searchText)   + "&food=1";
        return param;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<DreamEntity> resultsList = new ArrayList<>();

        // Elements that fail with a JSONException are skipped; other exceptions from the
        // DreamEntity constructor are not caught here.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                DreamEntity dream = new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext);

                resultsList.add(dream);
            } catch (JSONException e) {
            }
        }
        // The list, possibly empty, goes to ItemsOrderRealmModel before the listener sees it.
        ItemsOrderRealmModel.getInstance().setFoodList(resultsList, mContext);
        if (listener != null)
            listener.findFoodDrinksResponse(resultsList);

    }

    @Override
    protected void deserializeError() {

    }


    public interface WSFindFoodDrinksResponse {
        void findFoodDrinksResponse(ArrayList<DreamEntity> results);
    }

}
