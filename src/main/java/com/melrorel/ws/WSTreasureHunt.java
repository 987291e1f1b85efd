/*
 * Handles two trail requests. One lists treasure hunt trails, which are parsed into
 * NewTrailRealmModel objects and saved to Realm. The other tells the server that a stop was found,
 * sent as a form with the dream id. Each constructor sets only its own callback, so
 * deserializeResponse runs just the branch that matches the request that was built.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import okhttp3.FormBody;

public class WSTreasureHunt extends WSBaseNew {

    private WSTreasureHuntResponse response;

    public interface WSTreasureHuntResponse {
        void responseTreasureHunt(ArrayList<NewTrailRealmModel> results);
    }

    private WSTreasureHuntFoundResponse foundResponse;

    public interface WSTreasureHuntFoundResponse {
        void responseFound();
    }

    @Override
    protected void deserializeResponse() {

        // Only the listing constructor sets response, so a found notification skips parsing and
        // storing entirely.
        if (response != null) {
            ArrayList<NewTrailRealmModel> trails = new ArrayList<>();

            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                trails.add(new NewTrailRealmModel(jsonArrayResponse.optJSONObject(i),mContext,true));
            }
            RealmManager.insertRecordinRealm(trails);
            response.responseTreasureHunt(trails);
        }

        if (foundResponse != null)
            foundResponse.responseFound();
    }

    @Override
    protected void deserializeError() {
    }

    /**
     * получение списка активных тревейл хантс для заданного юзера
     *
     * @param context
     * @param listener
     */
    public WSTreasureHunt(Context context, WSTreasureHuntResponse listener) {
        // The "treasure_hunt_flag" text is passed to getCompanion to build this listing's
        // parameters.
        super(context, "/trails", getCompanion("treasure_hunt_flag"));

        this.response = listener;
        this.isResponseArray = true;
    }

    /**
     * оповещение сервера о нахождении точки трейва
     *
     * @param context
     * @param trailId
     * @param dreamId
     * @param listener
     */
    public WSTreasureHunt(Context context, int trailId, int dreamId, WSTreasureHuntFoundResponse listener) {
        super(context, "trail_hunt_stop/" + trailId, getCompanion());

        this.foundResponse = listener;

        // The dream id is turned into text by string concatenation; for example, 42 becomes "42".
        formBody = new FormBody.Builder()
                .add("dream", "" + dreamId)
                .build();
    }
}
