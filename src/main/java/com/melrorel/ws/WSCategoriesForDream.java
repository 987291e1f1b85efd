/*
 * Fetches the categories attached to one dream from dream_categories/<id> as a JSON array and
 * returns them as CategoryRealmModel objects through its own listener interface; it builds on
 * WSBase, not WSBaseNew.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.CategoryRealmModel;

import java.util.ArrayList;

import org.json.JSONException;

public class WSCategoriesForDream extends WSBase {
    WSCategoriesForDreamRespones listener;

    public WSCategoriesForDream(Context context, int idDream, WSCategoriesForDreamRespones listener) {
        super(context, "dream_categories/" + idDream, getCompainAndGroup());
        this.listener=listener;
        // Marks the response as an array; deserializeResponse reads jsonArrayResponse, not
        // jsonResponse.
        isResponseArray=true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<CategoryRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // Malformed elements are skipped, so the list can be shorter than the array, or
                // empty.
                CategoryRealmModel obj=new CategoryRealmModel(jsonArrayResponse.getJSONObject(i));
                res.add(obj);
            } catch (JSONException e) {

            }
        }
        if(listener!=null)
            listener.responseWSCategoriesForDream(res);
    }

    @Override
    protected void deserializeError() {
        if(listener!=null)
            listener.responseWSCategoriesForDreamError();
    }

    public interface WSCategoriesForDreamRespones {
        public void responseWSCategoriesForDream(ArrayList<CategoryRealmModel> response);

        public void responseWSCategoriesForDreamError();
    }
}
