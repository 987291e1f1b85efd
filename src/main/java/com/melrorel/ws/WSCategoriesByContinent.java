/*
 * Loads the categories for a set of continents. The ids are joined into the request path, the base
 * class fetches a JSON array, and each element becomes a CategoryRealmModel passed to a
 * WSCategoriesFull listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CategoryRealmModel;

import java.util.ArrayList;

import org.json.JSONException;

public class WSCategoriesByContinent extends WSBaseNew {

    WSCategoriesFull.WSCategoriesListRespones listener;

    public WSCategoriesByContinent(Context context,ArrayList<Integer> continent_ids, WSCategoriesFull.WSCategoriesListRespones listener) {
        super(context, "categories_by_continent/"+parseIdList(continent_ids), getCompainAndGroup());
        this.listener=listener;
        isResponseArray=true;
    }
    /**
     * Joins ids with commas: [3, 7] builds "3,7," and the trailing comma is then removed, giving
     * "3,7". A null or empty list gives "", which leaves the path as categories_by_continent/.
     */
    private static String parseIdList(ArrayList<Integer> continent_ids){
        StringBuilder sb = new StringBuilder();
        if(continent_ids != null && continent_ids.size() > 0){
            for(Integer i : continent_ids){
                sb.append(i.intValue());
                sb.append(",");
            }
            sb = sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<CategoryRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // getJSONObject throws for elements that are not objects; such elements are
                // silently dropped.
                CategoryRealmModel obj=new CategoryRealmModel(jsonArrayResponse.getJSONObject(i));
                res.add(obj);
            } catch (JSONException e) {

            }
        }
        if(listener!=null)
            listener.responseWSCategoriesList(res);
    }



    @Override
    protected void deserializeError() {
        if(listener!=null)
            listener.responseWSCategoriesListError();
    }
}
