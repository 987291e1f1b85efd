/*
 * Downloads the offline/trail_paths array and builds a PathRealmModel from each element's
 * properties and optional dreams array. All of them are saved to the offline Realm in one
 * transaction. Elements without properties are skipped, and an empty response writes nothing.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSOfflineTrailPaths extends WSBase {

    public WSOfflineTrailPaths (Context context) {
        super(context, "offline/trail_paths", getCompainAndGroup());
        isResponseArray = true;
        checkVersion = false;
    }

    @Override
    protected void deserializeResponse() {
        if (jsonArrayResponse == null || jsonArrayResponse.length() <= 0) return;
        // Raw ArrayList typed by assignment; it collects only the models that were built
        // successfully.
        ArrayList<PathRealmModel> all =  new ArrayList();
        for (int i = 0; i < jsonArrayResponse.length(); ++i) {
            try {
                final JSONObject obj = jsonArrayResponse.optJSONObject(i);
                if (obj == null) continue;
                final JSONObject properties = obj.optJSONObject("properties");
                final JSONObject objects = obj.optJSONObject("objects");
                JSONArray dreams = null;
                if (objects != null) {
                    // dreams stays null when the element has no objects block or that block has no
                    // dreams array.
                    dreams = objects.optJSONArray("dreams");
                }
                if (properties != null) {
                    // Each model is built with the two fixed flags false and true.
                    all.add(new PathRealmModel(properties, dreams, false, true));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // One transaction for the whole list: it is cancelled if insertOrUpdate throws, and the
        // Realm is always closed.
        Realm realm = Realm.getInstance(RealmManager.getOfflineConfig());
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(all);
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
