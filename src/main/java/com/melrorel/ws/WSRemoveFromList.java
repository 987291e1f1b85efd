/*
 * Removes a dream, or a batch of dream ids, from the user's list on the remove_from_list endpoint,
 * sending the id or ids in a "dream_id" form field. The two single-id constructors also log an
 * analytics event and read the session id from TBSession, while the bulk constructor takes the
 * session id from its caller. When the device is offline, getDataFromRealmForOffline queues each
 * removal in Realm and answers the listener at once, and deserializeResponse then returns without
 * reporting. Online, the listener gets the server's success flag and message, or false from
 * deserializeError.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineStatusObject;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

import java.util.List;

import okhttp3.FormBody;

public class WSRemoveFromList extends WSBaseNew {
    WSRemoveFromListResponse listener;
    String sessionid = null;
    int dreamId = 0;
    private List<Integer> idsToDelete;
    private DreamEntity dreamEntity;

    public WSRemoveFromList(Context context, int dream_id, WSRemoveFromListResponse listener, String source) {
        super(context, "remove_from_list", "" + getCompanion());

        this.listener = listener;
        FragmentHelper.analytic(context, source, "dream.remove.from.list", Integer.toString(dream_id));

        this.dreamId = dream_id;

        this.sessionid = TBSession.getInstance(context).getSessionId();

        formBody = new FormBody.Builder()
                .add("dream_id", "" + dream_id)
                .build();
    }

    /**
     * Same as the first constructor, but keeps the given entity. The listener gets it back with
     * the result, and the offline path does not need to look it up in Realm.
     */
    public WSRemoveFromList(Context context, int dream_id, WSRemoveFromListResponse listener, String source, DreamEntity dreamEntity) {
        super(context, "remove_from_list", "" + getCompanion());

        this.listener = listener;
        this.dreamEntity = dreamEntity;
        FragmentHelper.analytic(context, source, "dream.remove.from.list", Integer.toString(dream_id));

        this.dreamId = dream_id;

        this.sessionid = TBSession.getInstance(context).getSessionId();

        formBody = new FormBody.Builder()
                .add("dream_id", "" + dream_id)
                .build();
    }

    /**
     * Bulk removal for a given session. dreamId stays 0; offline, each of idsToDelete is queued.
     */
    public WSRemoveFromList(Context context, String session_id, List<Integer> idsToDelete, WSRemoveFromListResponse listener) {
        super(context, "remove_from_list", "" + getCompanion());

        this.listener = listener;

        this.sessionid = session_id;
        this.idsToDelete = idsToDelete;
        // A null list leaves the form body unbuilt here. Each id is quoted and followed by a
        // comma, and the last comma is then swapped for the closing bracket, so ids 5 and 7 give
        // ["5","7"].
        if (idsToDelete != null) {
            String ids = "[";
            for (int i = 0; i < idsToDelete.size(); i++) {
                ids += "\"" + idsToDelete.get(i) + "\",";
            }
            ids = ids.substring(0, ids.length() - 1) + "]";

            formBody = new FormBody.Builder()
                    .add("dream_id", ids)
                    .build();
        }
    }


    @Override
    protected void getDataFromRealmForOffline() {
        // Offline, the removal is queued as status 0 for dreamId (for each id of a bulk removal)
        // and the listener is answered at once with success.
        if (OfflineUtils.isOffline(getContext())) {
            // A null idsToDelete means one of the single-id constructors ran, so only dreamId is
            // queued.
            if (idsToDelete == null)
                RealmManager.insertRecordinRealm(new OfflineStatusObject(dreamId, 0));
            else
                for (int id : idsToDelete)
                    RealmManager.insertRecordinRealm(new OfflineStatusObject(id, 0));
            if (listener != null) {
                // Falls back to the stored offline copy when no entity was passed in. setStatus is
                // then called on it only if that copy exists.
                if (dreamEntity == null)
                    dreamEntity = RealmManager.getSingleOfflineObject(dreamId, DreamEntity.class);
                if (dreamEntity != null)
                    dreamEntity.setStatus(getContext(),0);
                listener.removeFromListResponse(true, "", dreamEntity);
            }
        }
    }

    @Override
    protected void deserializeResponse() {
        // Offline, the listener has already been answered from getDataFromRealmForOffline, so
        // nothing more is reported here.
        if(OfflineUtils.isOffline(mContext)){
            return;
        }

        if (jsonResponse != null) {
            boolean success = true;
            String msg = null;

            if (jsonResponse.has("message")) {
                msg = jsonResponse.optString("message");
            }

            // "success" counts as true unless it is present and equal to 0, so a reply without
            // that key reports success. msg stays null when "message" is absent.
            if (jsonResponse.has("success")) {
                if (jsonResponse.optInt("success") == 0) {
                    success = false;
                }
            }

            LLog.INSTANCE.e("message", msg + "");
            if (listener != null) {
                listener.removeFromListResponse(success, msg, dreamEntity);
            }
        } else {
            // A null body is reported as a failure through the same path as a request error.
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {
        LLog.INSTANCE.e("error", "deserializeError");
        if (listener != null) {
            // On error the listener gets neither a message nor the entity, even when an entity was
            // passed to the constructor.
            listener.removeFromListResponse(false, null, null);
        }
    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface WSRemoveFromListResponse {
        public void removeFromListResponse(boolean ok, String errMess, DreamEntity dream);

    }
}
