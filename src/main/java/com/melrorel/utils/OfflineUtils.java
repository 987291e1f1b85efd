/*
 * Switches the app between online and offline mode by storing a boolean in private shared
 * preferences and broadcasting the change with an IS_OFFLINE extra. Entering takes effect at once.
 * Exiting first refreshes dream statuses in MainActivity and runs pending-status handling on an
 * AsyncTask; only when that finishes does it send the broadcast and call the caller's listener. A
 * static flag blocks both entering and exiting while an exit is underway.
 */
package com.melrorel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.melrorel.activity.MainActivity;
import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;
import com.melrorel.network.model.settings.OfflineSettingsDto;

import java.util.ArrayList;
import java.util.List;

public class OfflineUtils {
    /**
     * Action of the broadcast sent by both switches; receivers read the IS_OFFLINE boolean extra.
     */
    public final static  String OFFLINE_MODE_STATUS_CHANGED = "com.melrorel.untils.OfflineUtils.OFFLINE_MODE_STATUS_CHANGED";

    /**
     * Set in onPreExecute and cleared in onPostExecute of the exit task; while it is true, enter
     * and exit calls return without doing anything.
     */
    private static boolean mExitingOffline = false;

    public interface OfflineEnterListener {
        void onOfflineEnter();
    }

    public interface OfflineExitListener {
        void onOfflineExit();
    }

    public static void enterOfflineMode(final Context context, OfflineEnterListener listener) {
        if (mExitingOffline || context == null) return;
        Toast.makeText(context, "ENTERING OFFLINE MODE", Toast.LENGTH_SHORT).show();
        // The preference is written before the listener and the broadcast, so isOffline already
        // returns true when they run.
        OfflineUtils.editOfflinePref(context, true);
        if (listener != null) listener.onOfflineEnter();
        sendIntent(context, true);
    }

    /**
     * The context must be a MainActivity or the cast throws ClassCastException. The preference
     * turns false at once, but the broadcast and the listener wait until the task completes.
     */
    public static void exitOfflineMode(final Activity context, final OfflineExitListener listener) {
        if (mExitingOffline || context == null) return;
        Toast.makeText(context, "EXITING OFFLINE MODE", Toast.LENGTH_SHORT).show();
        OfflineUtils.editOfflinePref(context, false);

        ((MainActivity)context).updateDreamStatusFromOffline();
        sendPendingStatuses(context, new OfflineExitListener() {
            @Override
            public void onOfflineExit() {
                sendIntent(context, false);
                if (listener != null) listener.onOfflineExit();
            }
        });
    }

    private static void sendIntent(Context context, boolean isOffline) {
        if (context == null) return;
        Intent intent = new Intent(OFFLINE_MODE_STATUS_CHANGED);
        intent.putExtra("IS_OFFLINE", isOffline);
        context.sendBroadcast(intent);
    }

    /**
     * Returns false for a null context or when the key has never been written.
     */
    public static boolean isOffline(Context context) {
        if (context == null) return false;
        SharedPreferences sharedPreferences = context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("offLinePref", false);
    }

    private static void editOfflinePref(Context context, boolean isOffline) {
        if (context == null) return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("offLinePref", isOffline).apply();
    }

    /**
     * Answers from OfflineSettingsDto rather than from the hasOfflineData preference written by
     * saveHasOfflineData.
     */
    public static boolean hasOfflineData(Context context) {
        return new OfflineSettingsDto(Config.wsCompanion, context).isReadyToWork();
    }

    public static void saveHasOfflineData(Context context, boolean hasOfflineData) {
        if (context == null) return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("hasOfflineData", hasOfflineData).apply();
    }

    private static void sendPendingStatuses(Context context, final OfflineExitListener listener) {
        final List<DreamEntity> allDreams = new ArrayList<>(RealmManager.getRealmListWithParametrs(DreamEntity.class, "companion", Config.wsCompanion));

        final List<Integer> bucketlist = new ArrayList<>();
        final List<Integer> vibe       = new ArrayList<>();
        final List<Integer> remove     = new ArrayList<>();

        // Checks run in this order. Status 1 not yet matched on the server goes to bucketlist; any
        // other positive status that differs from the server goes to vibe; a local 0 over a
        // non-zero server status goes to remove. For example, status 2 with server 1 lands in
        // vibe, status 1 with server 2 in bucketlist, and matching statuses in none.
        for (DreamEntity dreamEntity : allDreams) {
            if (dreamEntity.getStatus() == 1 && dreamEntity.getServerStatus() != 1) {
                bucketlist.add(dreamEntity.getId());
            } else if (dreamEntity.getStatus() > 0 && dreamEntity.getServerStatus() != dreamEntity.getStatus()) {
                vibe.add(dreamEntity.getId());
            } else if (dreamEntity.getStatus() == 0 && dreamEntity.getServerStatus() != 0) {
                remove.add(dreamEntity.getId());
            }
        }


        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                mExitingOffline = true;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                mExitingOffline = false;
                if (listener != null) listener.onOfflineExit();
            }

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        };
        task.execute();
    }
}
