/*
 * Loads the FAQ categories as a JSON array, using companion and group parameters. Each element
 * becomes a FaqRealmModel, and the list goes to the listener; failures go to its error callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.FaqRealmModel;

import java.util.ArrayList;

public class WSFaqCategories extends WSBaseNew {

    WSFaqCategories.WSFaqCategoriesResponse listener;

    public WSFaqCategories(Context context, WSFaqCategories.WSFaqCategoriesResponse listener) {
        super(context, "faq_categories", WSBaseNew.getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;

    }

    @Override
    protected void deserializeResponse() {
        ArrayList<FaqRealmModel> list = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // The array index is passed along with the element. If element 1 fails to convert,
                // the list holds the models for indexes 0 and 2, leaving a gap.
                FaqRealmModel rm = new FaqRealmModel(i,jsonArrayResponse.getJSONObject(i));
                list.add(rm);
            } catch (Exception e) {
            }
        }

        // The list can be empty when the array is empty or every element fails, and the success
        // callback is still used.
        if (listener != null) {
            listener.responseWSFaqCategories(list);
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.responseWSFaqCategoriesError();
        }
    }


    public interface WSFaqCategoriesResponse {
        void responseWSFaqCategories(ArrayList<FaqRealmModel> dreamList);

        void responseWSFaqCategoriesError();
    }

}
