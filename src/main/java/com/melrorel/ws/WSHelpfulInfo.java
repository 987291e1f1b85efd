package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.HelpfulInfoRealmModel;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Loads helpful-info entries, all of them or those of one category, and stores them in Realm,
 * where the detail page reads an entry by id.
 */
public class WSHelpfulInfo extends WSBaseNew {

    public interface WSHelpfulInfoRespones {
        void responseWSHelpfulInfo(ArrayList<HelpfulInfoRealmModel> list);

        void responseWSHelpfulInfoError();
    }

    private WSHelpfulInfoRespones listener;

    public WSHelpfulInfo(Context context, int categoryId, WSHelpfulInfoRespones listener) {
        // e.g. category 3 gives "helpful_info/3"; the other constructor loads every category.
        super(context, "helpful_info/" + categoryId, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    public WSHelpfulInfo(Context context, WSHelpfulInfoRespones listener) {
        super(context, "helpful_info", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<HelpfulInfoRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not objects are skipped and are not stored.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new HelpfulInfoRealmModel(jsonArrayResponse.optJSONObject(i)));
        }
        // Stored before the listener runs, so a row tapped right away is found by id.
        RealmManager.insertRecordinRealm(res);
        if (listener != null)
            listener.responseWSHelpfulInfo(res);
    }

    @Override
    protected void deserializeError() {
        // Nothing is stored or cleared on error.
        if (listener != null)
            listener.responseWSHelpfulInfoError();
    }
}
