/*
 * Requests either a page of news ("news/offset/count") or a search ("news" with q=), parses the
 * "news" array into NewsRealmModel objects, stores them and reports them to the listener. When
 * built with a positive viewID, it also keeps a NewsListIDSEntity keyed by that id, created on
 * first use, that collects the id of every parsed item for that view. The listener always gets
 * hasMore as false, and errors are not reported to it.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.config.Config;
import com.melrorel.entities.OfflineSettingsFile.NewsListIDSEntity;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WSNews extends WSBaseNew {
    private int count;
    private int offset;
    /**
     * Stays 0 unless the five-argument constructor is used; 0 or a negative value skips the
     * id-list bookkeeping.
     */
    private int viewID;
    public interface WSNewsRespones {
        void responseWSNews(List<NewsRealmModel> response, boolean hasMore);

        void responseWSNewsError();
    }
    private NewsListIDSEntity newsListIDSEntity;


    private ArrayList<NewsRealmModel> res;

    private WSNewsRespones listener;

    public WSNews(Context c, int count, int offset, WSNewsRespones listener) {
        // Offset comes before count in the path, e.g. count 20 and offset 40 give "news/40/20".
        super(c, "news/" + offset + "/" + count, getCompainAndGroup());
        this.listener = listener;
        this.count = count;
        this.offset = offset;

    }
    public WSNews(Context c, int count, int offset, WSNewsRespones listener,int viewID) {
        super(c, "news/" + offset + "/" + count, getCompainAndGroup());
        this.listener = listener;
        this.count = count;
        this.offset = offset;
        this.viewID=viewID;

    }

    public WSNews(Context c, String query, WSNewsRespones listener) {
        // An '&' separates the query from the companion parameters, as in WSNewestDreams.
        super(c, "news", "q=" + Uri.encode(query) + "&" + getCompainAndGroup());
        this.listener = listener;
    }


    @Override
    protected void deserializeResponse() {
        res = new ArrayList<>();
        if(viewID>0)
        {
            newsListIDSEntity=RealmManager.getSingleObject(viewID,NewsListIDSEntity.class);
            if(newsListIDSEntity==null )
            {
                // Creates the record on first use for this viewID, tagged with Config.wsCompanion,
                // then reads it back so the code below works with the instance getSingleObject
                // returns.
                newsListIDSEntity=new NewsListIDSEntity();
                newsListIDSEntity.setId(viewID);
                newsListIDSEntity.setCode(Config.wsCompanion);
                RealmManager.insertRecordinRealm(newsListIDSEntity);
                newsListIDSEntity=RealmManager.getSingleObject(viewID,NewsListIDSEntity.class);
            }
        }

        if(jsonResponse.optJSONArray("news")!=null)
        {
            JSONArray newsJsonArray=jsonResponse.optJSONArray("news");
            if(newsJsonArray!=null)
                for(int i=0;i<newsJsonArray.length();i++)
                {
                    // Entries that are not JSON objects are skipped.
                    if(newsJsonArray.optJSONObject(i)!=null)
                    {
                        res.add(new NewsRealmModel(newsJsonArray.optJSONObject(i),mContext,true));
                        if(newsListIDSEntity!=null) {
                            // Takes the id from the model just added, so the id list follows the
                            // response order.
                            newsListIDSEntity.addObjectID(res.get(res.size()-1).getId());
                        }
                    }
                }
            // Both writes happen only when a "news" array is present; without it res stays empty
            // and the listener gets an empty list.
            RealmManager.insertRecordinRealm(res);
            RealmManager.insertRecordinRealm(newsListIDSEntity);
        }


        if (listener != null) listener.responseWSNews(res, false);
    }

    @Override
    protected void deserializeError() {

    }
}
