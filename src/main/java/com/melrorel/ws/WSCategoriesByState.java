/*
 * Requests the categories of the given states on a path such as "categories_by_state/3,8". The
 * parsed CategoryRealmModel list goes to the listener, and a failed request calls the listener's
 * error method.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CategoryRealmModel;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Loads categories for one or more states, passed as a comma-separated id list in the path.
 */
public class WSCategoriesByState extends WSBaseNew {

    WSCategoriesFull.WSCategoriesListRespones listener;

    public WSCategoriesByState(Context context, ArrayList<Integer> stateIds, WSCategoriesFull.WSCategoriesListRespones listener) {
        // A null or empty id list leaves the path ending in a slash.
        super(context, "categories_by_state/" + joinIds(stateIds), getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    /**
     * [3, 8] gives "3,8"; null or empty gives "".
     */
    private static String joinIds(ArrayList<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (Integer i : ids) {
                if (sb.length() > 0) sb.append(",");
                sb.append(i.intValue());
            }
        }
        return sb.toString();
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<CategoryRealmModel> res = new ArrayList<>();
        // The server's order is kept; an element that is not a JSON object is left out and the
        // rest still parse.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                res.add(new CategoryRealmModel(jsonArrayResponse.getJSONObject(i)));
            } catch (JSONException e) {

            }
        }
        if (listener != null)
            listener.responseWSCategoriesList(res);
    }

    @Override
    protected void deserializeError() {
        // Unlike several other requests, this one reports failures, so the listener must handle
        // both outcomes.
        if (listener != null)
            listener.responseWSCategoriesListError();
    }
}
