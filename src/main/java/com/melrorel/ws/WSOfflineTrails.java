/*
 * Downloads all offline trails for one companion from the v2 API and builds a NewTrailRealmModel
 * for each object. Each model receives the base version value, the retina flag and the companion.
 * The trail ids are saved in response order as a TrailsObjectsIdListOffline keyed by companion,
 * and then the trail models are inserted. Status 1 for R.id.trails_offline is reported whether or
 * not any trails came back; deserializeError reports 0.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSOfflineTrails extends WSBaseNew {

    /**
     * Replaced with a new list on each non-empty response; it stays null otherwise.
     */
    private ArrayList<NewTrailRealmModel> arrayList;

    public WSOfflineTrails(Context context, String companion, boolean isretinaquery) {
        super(context, "offline/trails", "companion=" + companion, "api", "v2");
        this.photosize = isretinaquery;
        this.companion = companion;
        checkVersion = false;
    }

    /**
     * Retina flag handed to every NewTrailRealmModel.
     */
    private boolean photosize;
    private String companion;


    @Override
    protected void deserializeResponse() {
        // isNull is true both for a missing objects key and an explicit JSON null; in those cases
        // no status is reported at all.
        if (jsonResponse != null && !(jsonResponse.isNull("objects"))) {
            JSONArray jsonArray = jsonResponse.optJSONArray("objects");
            RealmList<RealmIntObject> ids_list = new RealmList<RealmIntObject>();
            if (jsonArray != null && jsonArray.length() > 0) {
                arrayList = new ArrayList<NewTrailRealmModel>();
                for (int j = 0; j < jsonArray.length(); j++) {
                    NewTrailRealmModel newTrailRealmModel = new NewTrailRealmModel(jsonArray.optJSONObject(j), this.mContext, tbversion, photosize, companion);
                    // Ids are gathered in the same order as the models, so the stored id list
                    // mirrors the response order.
                    ids_list.add(new RealmIntObject(newTrailRealmModel.getId()));
                    arrayList.add(newTrailRealmModel);
                }
                // The id list is stored before the models themselves.
                RealmManager.insertRecordForOfflineRealm(new TrailsObjectsIdListOffline(companion, ids_list));
                RealmManager.insertRecordinForOfflineRealm(arrayList);

                if (offlineDownloadStatusInterface != null) {
                    LLog.INSTANCE.e("trails", "trails" + R.id.trails_offline);
                    offlineDownloadStatusInterface.downloadStatusChange(R.id.trails_offline, 1);
                }


            } else {
                // An empty array still counts as a finished trail step.
                if (offlineDownloadStatusInterface != null) {
                    LLog.INSTANCE.e("trails", "trails" + R.id.trails_offline);
                    offlineDownloadStatusInterface.downloadStatusChange(R.id.trails_offline, 1);
                }
            }
        }

    }

    @Override
    protected void deserializeError() {
        if (offlineDownloadStatusInterface != null) {
            offlineDownloadStatusInterface.downloadStatusChange(R.id.trails_offline, 0);
        }
    }
}
