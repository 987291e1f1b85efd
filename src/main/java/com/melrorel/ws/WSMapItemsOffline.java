/*
 * Downloads the map list for offline use from "offline/maps". Each entry of the response's
 * "objects" array is parsed into a MapEntity and the result is saved in the offline Realm. The
 * outcome is reported under the map_list_objects_offline id: 1 after saving and 0 on error.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.MapEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Download WebService Maps Items For Offline Mode
 */
public class WSMapItemsOffline extends WSBaseNew {
    private boolean getBig = false;
    private String mCompanion;

    public WSMapItemsOffline(Context mContext) {
        super(mContext, "offline/maps", getCompainAndGroup());
        isResponseArray = true;
        checkVersion = false;
    }

    public WSMapItemsOffline(Context mContext, String companion, String groups, String key) {
        // The query is built by plain concatenation, as for the offline map drawings, against
        // "api" "v2".
        super(mContext, "offline/maps", "companion=" + companion + groups + key, "api", "v2");
        checkVersion = false;
        mCompanion = companion;
    }


    @Override
    protected void deserializeResponse() {
        {
            ArrayList<MapEntity> maplist = new ArrayList<>();
            JSONArray jsonArray = jsonResponse.optJSONArray("objects");
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // An entry that fails to parse is logged and skipped, and the rest are still
                    // saved.
                    maplist.add (new MapEntity(jsonArray.getJSONObject(i)));
                } catch (Exception e) {
                    LLog.INSTANCE.e("parseExc", "maplist " + e.toString());
                }

            }

            RealmManager.insertRecordinForOfflineRealm(maplist);
            // The success status is sent only after the offline Realm write.
            if (offlineDownloadStatusInterface != null){
                LLog.INSTANCE.e("cat", "cat"+R.id.map_list_objects_offline);
                offlineDownloadStatusInterface.downloadStatusChange(R.id.map_list_objects_offline, 1);
            }
        }
    }

    @Override
    protected void deserializeError() {
        {
            // Status 0 marks the map list download as failed.
            if (offlineDownloadStatusInterface != null)
                offlineDownloadStatusInterface.downloadStatusChange(R.id.map_list_objects_offline, 0);
        }
    }
}
