/*
 * Loads one news item from "news_details/<id>", builds a NewsRealmModel from the whole response
 * object, stores it and passes that same instance to the listener; errors are not reported.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.utils.RealmManager;

public class WSNewsDetails extends WSBaseNew {

    private int id;

    public interface WSNewsDetailsResponse {
        void responseWSNewsDetails(NewsRealmModel res);

        void responseWSNewsDetailsError();
    }

    WSNewsDetailsResponse listener;

    public WSNewsDetails(Context c, WSNewsDetailsResponse listener, int id) {
        super(c, "news_details/" + id, getCompainAndGroup());
        this.id = id;
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        // Uses the two-argument constructor, while the list request in WSNews passes an extra true
        // flag.
        NewsRealmModel details = new NewsRealmModel(jsonResponse, mContext);
        RealmManager.insertRecordinRealm(details);
        if (listener != null) listener.responseWSNewsDetails(details);

    }

    @Override
    protected void deserializeError() {

    }
}
