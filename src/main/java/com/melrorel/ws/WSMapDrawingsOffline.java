/*
 * Downloads map drawings, pins and groups from "offline/map_drawings" for offline use and stores
 * all three lists in the offline Realm. Progress is reported through
 * offlineDownloadStatusInterface under the map_drawings_objects_offline id: 1 after the data is
 * stored and 0 on error. Parsing follows WSMapDrawings, with the same beacon filter and position
 * splitting, but passes the getBig flag into each entity constructor.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSMapDrawingsOffline extends WSBaseNew {


    /**
     * This flag is forwarded to every MapDrawingsEntity and PinsForDrawMap built from the
     * response. It stays false when the single-argument constructor is used.
     */
    private boolean getBig = false;
    private String mCompanion;

    public WSMapDrawingsOffline(Context mContext) {
        super(mContext, "offline/map_drawings", getCompainAndGroup());
        isResponseArray = true;
        checkVersion = false;
    }

    public WSMapDrawingsOffline(Context mContext, String companion, String groups, String key, boolean big) {
        // The companion, groups and key strings are joined exactly as given, so any separators
        // must already be part of groups and key. The request targets "api" "v2".
        super(mContext, "offline/map_drawings", "companion=" + companion + groups + key, "api", "v2");
        this.getBig = big;
        checkVersion = false;
        mCompanion = companion;
    }


    @Override
    protected void deserializeResponse() {
        {
            RealmList<MapDrawingsEntity> maplist = new RealmList<>();
            ArrayList<PinsForDrawMap> pins = new ArrayList<>();
            ArrayList<MapGroup> groups = new ArrayList<>();

            if (!jsonResponse.isNull("maps")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("maps");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Unlike the online variant, this constructor receives true and the getBig
                        // flag.
                        maplist.add(new MapDrawingsEntity(jsonArray.optJSONObject(i), true, getBig));
                    } catch (Exception e) {
                        LLog.INSTANCE.e("parseExc", "maplist " + e.toString());
                    }

                }

            }


            if (!jsonResponse.isNull("pins")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("pins");
                LLog.INSTANCE.e("jsonsize", jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Beacon pins are skipped here too, and a malformed pin is logged and
                        // dropped on its own.
                        if (!jsonArray.optJSONObject(i).optJSONObject("object").optString("type").equalsIgnoreCase("beacon")) {
                            // A pin with several positions expands into one PinsForDrawMap per
                            // position, and single-position pins are built from the whole entry
                            // with its index.
                            if ((jsonArray.optJSONObject(i).optJSONArray("position")).length() > 1) {
                                JSONArray array = jsonArray.optJSONObject(i).optJSONArray("position");
                                for (int a = 0; a < array.length(); a++) {
                                    pins.add(new PinsForDrawMap(array.optJSONObject(a), jsonArray.optJSONObject(i).optJSONObject("object"), true, null, getContext(), getBig));
                                }

                            } else {
                                pins.add(new PinsForDrawMap(jsonArray.getJSONObject(i), true, getContext(), i, getBig));
                            }


                        }
                    } catch (Exception e) {

                        LLog.INSTANCE.e("excParsePins", e.toString());
                    }


                }
                LLog.INSTANCE.e("piny", pins.size());
            }

            if (!jsonResponse.isNull("groups")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("groups");

                for (int i = 0; i < jsonArray.length(); i++) {
                    groups.add(new MapGroup(jsonArray.optJSONObject(i)));
                }
            }

            // All three lists, including maps, go to the offline Realm, whereas the online variant
            // stores only pins and groups.
            RealmManager.insertRecordinForOfflineRealm(maplist);
            RealmManager.insertRecordinForOfflineRealm(pins);
            RealmManager.insertRecordinForOfflineRealm(groups);
            // Status 1 is sent after saving even if some entries failed to parse and were dropped.
            if (offlineDownloadStatusInterface != null){
                LLog.INSTANCE.e("cat", "cat"+R.id.map_drawings_objects_offline);
                offlineDownloadStatusInterface.downloadStatusChange(R.id.map_drawings_objects_offline, 1);
            }
        }
    }

    @Override
    protected void deserializeError() {
        {
            // Status 0 marks this download step as failed.
            if (offlineDownloadStatusInterface != null)
                offlineDownloadStatusInterface.downloadStatusChange(R.id.map_drawings_objects_offline, 0);
        }
    }

}
