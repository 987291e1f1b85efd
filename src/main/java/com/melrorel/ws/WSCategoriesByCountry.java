/*
 * Follows the same flow as the continent variant but is keyed by country ids. The path carries the
 * joined ids, the array response is mapped to CategoryRealmModel objects, and success or failure
 * goes to a WSCategoriesFull listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CategoryRealmModel;

import java.util.ArrayList;

import org.json.JSONException;

public class WSCategoriesByCountry extends WSBaseNew {

    WSCategoriesFull.WSCategoriesListRespones listener;

    public WSCategoriesByCountry(Context context,ArrayList<Integer> country_ids, WSCategoriesFull.WSCategoriesListRespones listener) {
        super(context, "categories_by_country/"+parseIdList(country_ids), getCompainAndGroup());
        this.listener=listener;
        isResponseArray=true;
    }
    /**
     * For [12, 40, 5] the loop appends "12,40,5," and deleteCharAt drops the last comma. The size
     * check skips the delete when nothing was appended, so an empty list yields "" instead of
     * failing on index -1.
     */
    private static String parseIdList(ArrayList<Integer> country_ids){
        StringBuilder sb = new StringBuilder();
        if(country_ids != null && country_ids.size() > 0){
            for(Integer i : country_ids){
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
                CategoryRealmModel obj=new CategoryRealmModel(jsonArrayResponse.getJSONObject(i));
                res.add(obj);
            } catch (JSONException e) {

            }
        }
        // Results are not written to Realm here; only the listener receives them.
        if(listener!=null)
            listener.responseWSCategoriesList(res);
    }



    @Override
    protected void deserializeError() {
        if(listener!=null)
            listener.responseWSCategoriesListError();
    }
}
