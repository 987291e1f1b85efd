/*
 * Sends one or more dream ids, optionally with a list of parent ids, to the auto_check_off service
 * and reports the result to either a dream listener or a things-to-do listener. The four
 * constructors differ in which callback they serve and in whether they send a single id or a list;
 * the single-id constructors also log an analytics event for the given screen. In offline mode,
 * getDataFromRealmForOffline queues an OfflineStatusObject with status 1, saves the dream with
 * that status and answers with success at once. deserializeResponse then returns without calling
 * anyone. Online, deserializeResponse reads message and success from the JSON reply.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineStatusObject;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class WSAutoCheckOff extends WSBaseNew {

    public interface WSAutoCheckOffResponse {
        void autoCheckOffResponse(boolean success, String message, boolean isSpecial, DreamEntity dream);
    }
    public interface WSAutoCheckOffResponseForT2d {
        void autoCheckOffResponse(boolean success, String message, boolean isSpecial, ThingsToDo thingsToDo);
    }
    /**
     * Extends the dream callback with dreamStatusChanged; this class does not call it.
     */
    public interface WSAutoCheckOffWithChangeStatus extends WSAutoCheckOffResponse {
        void dreamStatusChanged();
    }
    private String sessionid;
    /**
     * Never set to true in this class, so isSpecial is false in every callback.
     */
    private boolean firstAdd = false;
    private DreamEntity dream;
    private WSAutoCheckOffResponse listener = null;
    private WSAutoCheckOffResponseForT2d listenerFort2d = null;
    private int dreamid;
    private ThingsToDo thingsToDo;
    /**
     * Holds the constructor's context, while the offline checks use getContext() and the inherited
     * mContext.
     */
    private Context mcontext;

    /**
     * The reply goes to WSAutoCheckOffResponseForT2d together with the ThingsToDo passed here.
     */
    public WSAutoCheckOff(Context context, String sessionid, ThingsToDo thingsToDo,int dreamId, WSAutoCheckOffResponseForT2d listener, String screen, ArrayList<Integer> parentIds) {
        super(context, "auto_check_off", getCompanion());
        this.listenerFort2d = listener;
        this.sessionid = sessionid;
        this.thingsToDo = thingsToDo;
        mcontext = context;
        dreamid = dreamId;
        FragmentHelper.analytic(context, screen, "dream.check.off", Integer.toString(dreamId));
        // The parents field is sent only for a non-empty list; for example, parent ids 3 and 9
        // give ["3","9"] after the trailing comma is dropped.
        if(parentIds != null && parentIds.size() > 0) {
            String parentString = "[";
            for (int i = 0; i < parentIds.size(); i++) {
                parentString += "\"" + String.valueOf(parentIds.get(i)) + "\",";
            }
            parentString = parentString.substring(0, parentString.length() - 1);
            parentString += "]";
            LLog.INSTANCE.e("parents", parentString);
            formBody = new FormBody.Builder()
                    .add("dream_id", "" + dreamId)
                    .add("parents", parentString)
                    .build();
        }else{
            formBody = new FormBody.Builder()
                    .add("dream_id", "" + dreamId)
                    .build();
        }
        checkVersion = false;
    }

    /**
     * Builds the same request as the things-to-do constructor, but the result goes to a
     * WSAutoCheckOffResponse together with the dream.
     */
    public WSAutoCheckOff(Context context, String sessionid, DreamEntity dream,int dreamId, WSAutoCheckOffResponse listener, String screen, ArrayList<Integer> parentIds) {
        super(context, "auto_check_off", getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
        this.dream = dream;
        mcontext = context;
        dreamid = dreamId;
        FragmentHelper.analytic(context, screen, "dream.check.off", Integer.toString(dreamId));
        if(parentIds != null && parentIds.size() > 0) {
            String parentString = "[";
            for (int i = 0; i < parentIds.size(); i++) {
                parentString += "\"" + String.valueOf(parentIds.get(i)) + "\",";
            }
            parentString = parentString.substring(0, parentString.length() - 1);
            parentString += "]";
            LLog.INSTANCE.e("parents", parentString);
            formBody = new FormBody.Builder()
                    .add("dream_id", "" + dreamId)
                    .add("parents", parentString)
                    .build();
        }else{
            formBody = new FormBody.Builder()
                    .add("dream_id", "" + dreamId)
                    .build();
        }

        checkVersion = false;
    }

    /**
     * Without a dream object, the callback loads the dream by id when the reply arrives.
     */
    public WSAutoCheckOff(Context context, int dreaId, String sessionid, WSAutoCheckOffResponse listener, String screen, ArrayList<Integer> parentIds) {
        super(context, "auto_check_off", getCompanion());
        this.listener = listener;
        mcontext = context;
        dreamid = dreaId;
        this.sessionid = sessionid;
        FragmentHelper.analytic(context, screen, "dream.check.off", Integer.toString(dreaId));
        if(parentIds != null && parentIds.size() > 0) {
            String parentString = "[";
            for (int i = 0; i < parentIds.size(); i++) {
                parentString += "\"" + String.valueOf(parentIds.get(i)) + "\",";
            }
            parentString = parentString.substring(0, parentString.length() - 1);
            parentString += "]";
            LLog.INSTANCE.e("parents", "p");
            formBody = new FormBody.Builder()
                    .add("dream_id", "" + dreaId)
                    .add("parents", parentString)
                    .build();
        }else{
            formBody = new FormBody.Builder()
                    .add("dream_id", "" + dreaId)
                    .build();
        }

        checkVersion = false;
    }


    /**
     * Sends all ids in a single dream_id field, for example ["5","7"], and logs no analytics
     * event; with a null list, formBody is not set here.
     */
    public WSAutoCheckOff(Context context, String sessionid, List<Integer> dreamIDS, WSAutoCheckOffResponse listener) {
        super(context, "auto_check_off", getCompanion());
        this.listener = listener;
        mcontext = context;
        this.sessionid = sessionid;
        if (dreamIDS != null) {
            String dreams = "[";
            for (int i = 0; i < dreamIDS.size(); i++) {
                dreams += "\"" + String.valueOf(dreamIDS.get(i)) + "\",";
            }
            dreams = dreams.substring(0, dreams.length() - 1);
            dreams += "]";

            formBody = new FormBody.Builder()
                    .add("dream_id", dreams)
                    .build();
        }

        checkVersion = false;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        Context context = getContext();
        if (OfflineUtils.isOffline(context)) {
            // Offline, the status change is queued locally as an OfflineStatusObject with status 1
            // for this id.
            RealmManager.insertRecordinRealm(new OfflineStatusObject(dreamid, 1));
            if (listener != null) {
                if (dream == null) {
                    dream = RealmManager.getSingleOfflineObject(dreamid, DreamEntity.class);
                }
                // The dream with its new status is also written back to the offline store; if no
                // dream is found, the listener receives null.
                if (dream != null) {
                    dream.setStatus(context, 1);
                    RealmManager.insertRecordinRealm(dream);
                }
                listener.autoCheckOffResponse(true, "", firstAdd, dream);
            }
        }
    }

    @Override
    protected void deserializeResponse() {
        // Offline, the listeners were already answered by getDataFromRealmForOffline.
        if (OfflineUtils.isOffline(mContext))return;
        String message = null;
        boolean isAdded = true;
        if (jsonResponse != null) {
            if (jsonResponse.has("message")) {
                message = jsonResponse.optString("message");
            }

            // Same rule as elsewhere: a missing success key counts as success, and 0 counts as
            // failure.
            isAdded = !jsonResponse.has("success") || jsonResponse.optInt("success") != 0;
            if (listener != null) {
                // The dream is loaded by id with getSingleObject, not with the offline lookup used
                // above.
                if (dream == null) {
                    dream = RealmManager.getSingleObject(dreamid, DreamEntity.class);
                }
                listener.autoCheckOffResponse(isAdded, message, firstAdd, dream);
            }
            if (listenerFort2d != null)
                listenerFort2d.autoCheckOffResponse(isAdded, message, firstAdd, thingsToDo);
        } else {
            // A missing JSON reply is reported through deserializeError.
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {
        // Reports failure with a null dream and the current firstAdd value.
        if (listener != null)
            listener.autoCheckOffResponse(false, null,firstAdd, null);
    }
}
