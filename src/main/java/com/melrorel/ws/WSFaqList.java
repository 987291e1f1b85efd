/*
 * Loads the FAQ items of one category as a JSON array, using companion and group parameters. Each
 * element becomes a FaqItemRealmModel tagged with its index and the category id, and the list goes
 * to the listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.FaqItemRealmModel;
import com.melrorel.entities.realm.FaqRealmModel;

import java.util.ArrayList;
import java.util.Locale;

public class WSFaqList extends WSBaseNew {


    WSFaqList.WSFaqListResponse listener;
    private FaqRealmModel category;

    public WSFaqList(Context context, FaqRealmModel category, WSFaqList.WSFaqListResponse listener) {
        // Formatting with Locale.US keeps the digits ASCII. Category id 12 gives "faq_list/12",
        // and a null category gives "faq_list/0".
        super(context, String.format(Locale.US, "%s/%d", "faq_list", category != null ? category.getId() : 0), WSBaseNew.getCompainAndGroup());
        this.category = category;
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<FaqItemRealmModel> list = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // Every item gets the same category id, 0 when there is no category, and its
                // position in the array. Elements that fail to convert are skipped.
                FaqItemRealmModel rm = new FaqItemRealmModel(i,jsonArrayResponse.getJSONObject(i),category != null ? category.getId() : 0);
                list.add(rm);
            } catch (Exception e) {
            }
        }

        if (listener != null) {
            listener.responseWSFaqList(list);
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            // The error callback carries no details.
            listener.responseWSFaqListError();
        }
    }

    public interface WSFaqListResponse {
        void responseWSFaqList(ArrayList<FaqItemRealmModel> dreamList);
        void responseWSFaqListError();
    }



}
