package com.melrorel.ws;

import android.content.Context;

import com.melrorel.activity.MyApplication;
import com.melrorel.config.Config;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads the map pin icons of the current companion into the "cache" folder and records each
 * saved file in the offline Realm, where image loading finds the local copy by URL.
 */
public class WSOfflinePin extends WSBaseNew {

    private boolean highRes;

    /**
     * highRes picks "retinaUrl" over "url" for each pin icon.
     */
    public WSOfflinePin(Context context, boolean highRes) {
        super(context, "offline/pins", "companion=" + Config.wsCompanion, "api", "v2");
        this.highRes = highRes;
        checkVersion = false;
    }

    @Override
    protected void deserializeResponse() {
        JSONArray objects = jsonResponse.optJSONArray("objects");
        // A reply without "objects" stores nothing.
        if (objects == null) return;
        ArrayList<OfflineImageObject> saved = new ArrayList<>();
        for (int i = 0; i < objects.length(); i++) {
            JSONObject pin = objects.optJSONObject(i);
            if (pin == null) continue;
            // The same key is used for every pin in this call.
            String url = pin.optString(highRes ? "retinaUrl" : "url");
            // optString gives "" for a missing key, so pins without an icon URL are skipped.
            if (url.length() == 0) continue;
            if (IO.downloadFile(MyApplication.Companion.getAppContext(), url, "cache", true)) {
                saved.add(new OfflineImageObject(url, IO.getPath(mContext) + "/cache/" + IO.getFileName(url)));
            } else {
                // A failed download is logged and left out of Realm, so no local copy is recorded
                // for that URL.
                LLog.INSTANCE.e("faildDownload", url);
            }
        }
        // Runs after every download has finished, even when none succeeded.
        RealmManager.insertRecordinForOfflineRealm(saved);
    }

    @Override
    protected void deserializeError() {
        LLog.INSTANCE.e("WSOfflinePin", "error");
    }
}
