/*
 * Asks the server to put one or several dreams on the user's list and reports the result to one of
 * two listener kinds, one for dreams and one for things-to-do. Each constructor fills the
 * inherited form body with dream_id and turns version checking off, and the single-id constructors
 * also log an analytics event for the given screen. In offline mode, getDataFromRealmForOffline
 * records the change locally and answers the listeners at once with success. deserializeResponse
 * then returns early, so the listeners are not called a second time.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineStatusObject;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.List;

import okhttp3.FormBody;

public class WSAutoAddToList extends WSBaseNew {

    /**
     * Receives the result together with the dream the call was built with, or the dream loaded
     * from the offline store.
     */
    public interface WSAutoAddToListResponse {
        void autoAddToListResponse(boolean success, String message, DreamEntity dreamEntity);

    }

    public interface WSAutoAddToListForT2d {
        void autoAddToListResponse(boolean success, String message, ThingsToDo thingsToDo);

    }

    String sessionid;
    DreamEntity dream;
    WSAutoAddToListResponse listener;
    WSAutoAddToListForT2d listenerForT2d;
    private int dreaimID;
    private ThingsToDo thingsToDo;

    public WSAutoAddToList(Context context, String sessionid, List<Integer> dreamIDS, WSAutoAddToListResponse listener) {

        super(context, "auto_add_to_list", getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
        if (dreamIDS != null) {
            // Builds a JSON-style array of quoted ids by hand: ids 5 and 7 give ["5","7"], where
            // the dropped last character is the trailing comma.
            String dreams = "[";
            for (int i = 0; i < dreamIDS.size(); i++) {
                dreams += "\"" + String.valueOf(dreamIDS.get(i)) + "\",";
            }
            dreams = dreams.substring(0, dreams.length() - 1);
            dreams += "]";

            // formBody is set only when a list is given.
            formBody = new FormBody.Builder()
                    .add("dream_id", dreams)
                    .build();
        }
        checkVersion = false;
    }

    public WSAutoAddToList(Context context, String sessionid, DreamEntity dream, int dreamID, WSAutoAddToListResponse listener, String screen) {

        super(context, "auto_add_to_list", getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
        this.dream = dream;
        dreaimID = dreamID;
        FragmentHelper.analytic(context, screen, "dream.add.to.list", Integer.toString(dreamID));
        formBody = new FormBody.Builder()
                .add("dream_id", dreamID + "")
                .build();
        checkVersion = false;
    }

    /**
     * Builds the same single-id request as the constructor above, but without a dream object, so
     * the offline path must load it by id.
     */
    public WSAutoAddToList(Context context, int dreamID, String sessionid, WSAutoAddToListResponse listener, String screen) {

        super(context, "auto_add_to_list", getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
        dreaimID = dreamID;
        FragmentHelper.analytic(context, screen, "dream.add.to.list", Integer.toString(dreamID));
        formBody = new FormBody.Builder()
                .add("dream_id", dreamID + "")
                .build();
        checkVersion = false;
    }


    /**
     * Only the things-to-do listener is set here, so results go to WSAutoAddToListForT2d together
     * with the given ThingsToDo.
     */
    public WSAutoAddToList(Context context, String sessionid, ThingsToDo thingsToDo, int dreamID, WSAutoAddToListForT2d listenerForT2d, String screen) {

        super(context, "auto_add_to_list", getCompanion());
        this.listener = null;
        this.listenerForT2d = listenerForT2d;
        this.sessionid = sessionid;
        this.thingsToDo = thingsToDo;
        dreaimID = dreamID;

        FragmentHelper.analytic(context, screen, "dream.add.to.list", Integer.toString(dreamID));

        formBody = new FormBody.Builder()
                .add("dream_id", dreamID + "")
                .build();
        checkVersion = false;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        Context context = getContext();
        if (OfflineUtils.isOffline(context)) {
            // Stores an OfflineStatusObject with status 3 for this dream id, and the dream object
            // is given the same status value below.
            RealmManager.insertRecordinRealm(new OfflineStatusObject(dreaimID, 3));
            if (listener != null) {
                // When no dream was passed in, it is read from the offline store by id.
                if (dream == null) {
                    dream = RealmManager.getSingleOfflineObject(dreaimID, DreamEntity.class);
                }
                dream.setStatus(context, 3);
                listener.autoAddToListResponse(true, "", dream);
            }
            // The things-to-do listener gets the same immediate success with its own object.
            if (listenerForT2d != null)
                listenerForT2d.autoAddToListResponse(true, "", thingsToDo);
        }
    }

    @Override
    protected void deserializeResponse() {
        if (OfflineUtils.isOffline(mContext))return;
        String message = null;
        boolean isAdded = true;
        if (jsonResponse != null) {
            if (jsonResponse.has("message")) {
                message = jsonResponse.optString("message");
            }

            // A reply without a success key counts as added; success 0 means failure and any other
            // number means success.
            isAdded = !jsonResponse.has("success") || jsonResponse.optInt("success") != 0;
            if (listener != null)
                listener.autoAddToListResponse(isAdded, message, dream);
            if (listenerForT2d != null)
                listenerForT2d.autoAddToListResponse(isAdded, message, thingsToDo);
        } else {
            // A missing JSON reply is reported through the same error path as a failed request.
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {
        // Both the dream listener and the things-to-do listener hear about errors.
        if (listener != null)
            listener.autoAddToListResponse(false, null, null);
        if (listenerForT2d != null)
            listenerForT2d.autoAddToListResponse(false, null, null);
    }
}
