/*
 * Fetches the AR experiences and turns the response object's "targets" and "dreams" arrays into
 * panorama targets and dreams. Both lists are written to Realm before the listener receives them.
 * The listener gets nothing on errors.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Loads the companion's AR experiences: the 360 panorama targets and the AR dreams. Both are
 * stored in Realm, where the panorama pages look the targets up by id.
 */
public class WSArExperiences extends WSBaseNew {

    public interface WSArExperiencesInterface {
        void wsARExperiences(ArrayList<VuforiaTargetsRealmModel> vuforia, ArrayList<DreamEntity> dreams);
    }

    private WSArExperiencesInterface listener;

    public WSArExperiences(Context context, WSArExperiencesInterface listener) {
        super(context, "ar_experiences", getCompainAndGroup());
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<VuforiaTargetsRealmModel> targets = new ArrayList<>();
        ArrayList<DreamEntity> dreams = new ArrayList<>();
        // Either key may be missing; optJSONArray then returns null and that list stays empty.
        JSONArray targetsRes = jsonResponse.optJSONArray("targets");
        JSONArray dreamsRes = jsonResponse.optJSONArray("dreams");
        if (targetsRes != null) {
            for (int i = 0; i < targetsRes.length(); i++) {
                // Entries that are not objects are left out.
                if (targetsRes.optJSONObject(i) != null)
                    targets.add(new VuforiaTargetsRealmModel(targetsRes.optJSONObject(i), mContext));
            }
        }
        if (dreamsRes != null) {
            for (int i = 0; i < dreamsRes.length(); i++) {
                // A dream that fails to parse is logged and left out, and the others still load.
                try {
                    dreams.add(new DreamEntity(dreamsRes.getJSONObject(i), mContext));
                } catch (Exception ex) {
                    LLog.INSTANCE.e("arexperiences", ex.toString());
                }
            }
        }
        // Both lists are stored before the listener runs, so code it calls can already read them
        // from Realm.
        RealmManager.insertRecordinRealm(targets);
        RealmManager.insertRecordinRealm(dreams);
        if (listener != null)
            listener.wsARExperiences(targets, dreams);
    }

    /**
     * Failures are not passed on, and the listener is not called.
     */
    @Override
    protected void deserializeError() {

    }
}
