/*
 * Fetches a category list from "categories_list_full", optionally under a parent id, and converts
 * each array element into a CategoryRealmModel for a callback. Both constructors append
 * "&home_parent_category=1" to the companion-and-group parameters. Both also set isResponseArray,
 * so the reply is read from jsonArrayResponse. Elements that fail to parse are dropped silently,
 * so the callback can get fewer items than the server sent, or an empty list.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CategoryRealmModel;

import java.util.ArrayList;

import org.json.JSONException;

public class WSSubCategoriesList extends WSBase {

    public interface WSSubCategoriesListRespones {
        void responseWSSubCategoriesList(ArrayList<CategoryRealmModel> results);

        void responseWSSubCategoriesListError();
    }

    WSSubCategoriesListRespones listener;

    @Override
    protected void deserializeResponse() {
        ArrayList<CategoryRealmModel> results = new ArrayList<CategoryRealmModel>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // A JSONException on one element skips only that element, and the loop goes on with
            // the next index.
            try {
                CategoryRealmModel result = new CategoryRealmModel(jsonArrayResponse.getJSONObject(i));
                results.add(result);
            } catch (JSONException e) {
            }
        }
        if (listener != null)
            listener.responseWSSubCategoriesList(results);
    }

    @Override
    protected void deserializeError() {

        if (listener != null)
            listener.responseWSSubCategoriesListError();
    }

    /**
     * поулчение списка подкатегорий
     *
     * @param context
     * @param listener
     */
    public WSSubCategoriesList(Context context, WSSubCategoriesListRespones listener) {
        super(context, "categories_list_full", getCompainAndGroup() + "&home_parent_category=1");
        this.listener = listener;
        isResponseArray = true;
    }

    /**
     * получение списка подкатегорий указанной категории
     *
     * @param context
     * @param pid
     * @param listener
     */
    public WSSubCategoriesList(Context context, int pid, WSSubCategoriesListRespones listener) {
        // The parent id becomes a path segment; for example, pid 12 gives
        // "categories_list_full/12".
        super(context, "categories_list_full/" + pid, getCompainAndGroup() + "&home_parent_category=1");
        this.listener = listener;
        isResponseArray = true;
    }
}
