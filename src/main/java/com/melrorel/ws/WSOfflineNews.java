/*
 * Downloads the offline/news array and turns every element that has a properties object into a
 * NewsRealmModel. Each model also gets the element's dreams array and category from its objects
 * block, its index in the response and the companion. The whole list is then saved to the offline
 * Realm in one transaction.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSOfflineNews extends WSBase {

    /**
     * Set only by the companion constructor; it stays null when the no-argument constructor is
     * used.
     */
    private String mCompanion;

    public WSOfflineNews (Context context) {
        super (context, "offline/news", getCompainAndGroup());
        isResponseArray = true;
        checkVersion = false;
    }

    public WSOfflineNews (final Context context, String companion) {
        super(context, "offline/news", "companion="+companion);
        isResponseArray = true;
        checkVersion = false;
        mCompanion = companion;
    }

    @Override
    protected void deserializeResponse() {
        // jsonArrayResponse may still be null here; it is checked on the next line.
        LLog.INSTANCE.e("responew", String.valueOf(jsonArrayResponse));
        // An empty or missing array returns before any Realm access, so existing news records are
        // left untouched.
        if (jsonArrayResponse == null || jsonArrayResponse.length() <= 0) return;
        ArrayList<NewsRealmModel> realmList = new ArrayList<NewsRealmModel>();
        for (int i = 0; i < jsonArrayResponse.length(); ++i) {
            // Each element is parsed in its own try block, so one failing element is logged and
            // skipped while the rest are still saved.
            try {
                final JSONObject object = jsonArrayResponse.optJSONObject(i);
                if (object == null) continue;

                final JSONObject properties = object.optJSONObject("properties");
                final JSONObject objects  = object.optJSONObject("objects");
                JSONArray dreams = null;
                int category = 0;
                if (objects != null) {
                    dreams = objects.optJSONArray("dreams");
                    // category defaults to 0 when objects lacks it or objects itself is absent.
                    category = objects.optInt("category", 0);
                }
                if (properties != null) {
                    // The loop index i is passed as the element's position; skipped elements leave
                    // gaps in these positions.
                    realmList.add(NewsRealmModel.parseOfflineNews(i, properties, dreams, category, mCompanion));
                }
            }
            catch (Exception ex) {
                LLog.INSTANCE.e("newsoff", ex.toString());
                ex.printStackTrace();
            }
        }
        LLog.INSTANCE.e("offne", ""+realmList.size());
        // insertOrUpdate overwrites records with matching primary keys; on failure the transaction
        // is cancelled, and the Realm is closed in every case.
        Realm realm = Realm.getInstance(RealmManager.getOfflineConfig());
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(realmList);
            realm.commitTransaction();
        }
        catch (Exception ex) {
            LLog.INSTANCE.e("crashonsave", ex.toString());
            realm.cancelTransaction();
        }
        finally {
            realm.close();
        }
    }

    @Override
    protected void deserializeError() {

    }
}
