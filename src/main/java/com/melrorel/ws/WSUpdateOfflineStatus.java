package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.OfflineSettingsFile.OfflineStatusObject;
import com.melrorel.utils.RealmManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the dream status changes queued while offline, as
 * {"dreams":[{"id":..,"status":0|1|3}],"timestamp":<ms>}. Once the server has taken them, the
 * sent entries are dropped from the queue.
 */
public class WSUpdateOfflineStatus extends WSBaseNew {

    public WSUpdateOfflineStatus(Context context, JSONObject statuses) {
        super(context, "update_offline_status", getCompainAndGroup());
        // The same object is read back in deserializeResponse once the server has answered.
        postJson = statuses;
    }

    @Override
    protected void deserializeResponse() {
        // The ids come from the payload that was sent, not from the reply, so only entries that
        // went out are dropped.
        JSONArray dreams = postJson.optJSONArray("dreams");
        if (dreams == null) return;
        for (int i = 0; i < dreams.length(); i++) {
            if (dreams.optJSONObject(i) != null)
                RealmManager.removeRecord(OfflineStatusObject.class, "id", dreams.optJSONObject(i).optInt("id"));
        }
    }

    /**
     * The queue stays as it is, to be sent again the next time the app goes online.
     */
    @Override
    protected void deserializeError() {

    }
}
