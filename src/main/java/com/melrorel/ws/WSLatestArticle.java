/*
 * Two paths feed the same callback. Online, the array reply is parsed into ArticleRealmModel
 * objects, stored, and passed on with the flag false. Offline, getDataFromRealmForOffline copies
 * every stored ArticleRealmModel into a new list and passes it with the flag true. Server errors
 * go to responseWSLatestArticleError.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Loads the companion's latest articles and stores them; offline, the stored articles are
 * delivered instead, flagged as coming from Realm.
 */
public class WSLatestArticle extends WSBaseNew {

    public interface WSLatestArticleResponse {
        void responseWSLatestArticle(ArrayList<ArticleRealmModel> articles, boolean isResponseFromRealm);

        void responseWSLatestArticleError();
    }

    private WSLatestArticleResponse listener;

    public WSLatestArticle(Context context, WSLatestArticleResponse listener) {
        super(context, "latest_articles", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        if (listener != null)
            listener.responseWSLatestArticle(new ArrayList<>(RealmManager.getRealmListAllObject(ArticleRealmModel.class)), true);
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<ArticleRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new ArticleRealmModel(jsonArrayResponse.optJSONObject(i)));
        }
        // Stored before the callback, so the offline path can later deliver these articles.
        RealmManager.insertRecordinRealm(res);
        if (listener != null)
            listener.responseWSLatestArticle(res, false);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSLatestArticleError();
    }
}
