/*
 * Fetches "dreams_by_state/<stateId>" and builds a DreamEntity for each array entry. Each
 * DreamEntity also receives three shared side lists for coordinate, location and pin records. The
 * dreams and the three lists are written to Realm before the listener gets the dreams. Errors
 * produce no callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Loads the dreams in one state and stores them with their coordinate, location and pin records.
 */
public class WSDreamsCountFromState extends WSBaseNew {

    public interface DreamsFromState {
        void dreamsFromStateResponse(ArrayList<DreamEntity> dreams);
    }

    private DreamsFromState listener;

    public WSDreamsCountFromState(Context context, String stateId, DreamsFromState listener) {
        super(context, "dreams_by_state/" + stateId, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<DreamEntity> res = new ArrayList<>();
        // These lists are passed to every DreamEntity built below, so the records from all dreams
        // go into one insert per kind.
        ArrayList<CoordinateExtraRealmModel> corArr = new ArrayList<>();
        ArrayList<LocationRealmModel> locArr = new ArrayList<>();
        ArrayList<PinRealmModel> pinArr = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // An entry that throws while being read is skipped and the loop goes on; a non-object
            // entry also counts, because getJSONObject throws for it.
            try {
                res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext, corArr, locArr, pinArr));
            } catch (Exception ex) {}
        }
        // Stored before the listener runs: dreams first, then coordinates, locations and pins.
        RealmManager.insertRecordinRealm(res);
        RealmManager.insertRecordinRealm(corArr);
        RealmManager.insertRecordinRealm(locArr);
        RealmManager.insertRecordinRealm(pinArr);
        if (listener != null)
            listener.dreamsFromStateResponse(res);
    }

    @Override
    protected void deserializeError() {

    }
}
