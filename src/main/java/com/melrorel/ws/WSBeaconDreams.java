/*
 * Fetches beacons and dreams from the beacon_dreams endpoint in a single response object and turns
 * each part into a list of entities. The dreams are stored through RealmManager, and both lists go
 * to the listener. The base class fills jsonResponse and then calls deserializeResponse on success
 * or deserializeError on failure; this class only maps and forwards.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSBeaconDreams extends WSBaseNew {

    WSBeaconDreamsResponse listener;

    public WSBeaconDreams(Context context, WSBeaconDreamsResponse _listener) {
        super(context, "beacon_dreams", getCompanion());
        listener = _listener;
    }

    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    ArrayList<PinRealmModel> pinArr;

    private ArrayList<DreamEntity> res;
    @Override
    protected void deserializeResponse() {
        // Both arrays are read with optJSONArray, so a missing key gives null instead of throwing,
        // and each array is handled on its own.
        JSONArray beaconRes = jsonResponse.optJSONArray("beacons");
        JSONArray dreamsRes = jsonResponse.optJSONArray("dreams");
        ArrayList<BeaconInfoEntity> beaconres = new ArrayList<>();
        if(beaconRes!=null) {
            for (int i = 0; i < beaconRes.length(); i++) {
                // Entries that are not JSON objects are skipped, so the beacon list can be shorter
                // than the array.
                if(beaconRes.optJSONObject(i)!=null) {
                    beaconres.add(new BeaconInfoEntity(beaconRes.optJSONObject(i)));
                }
            }
        }

        // Without a dreams array, res keeps its previous value (null on a fresh instance), and the
        // listener receives that as dreams while the beacons still arrive.
        if(dreamsRes!=null) {
            corArr = new ArrayList<>();
            locArr = new ArrayList<>();
            pinArr = new ArrayList<>();
            res = new ArrayList<>();
            RealmList<LocationRealmModel> locations = new RealmList<>();

            LLog.INSTANCE.e("time", System.currentTimeMillis() + "");
            for (int i = 0; i < dreamsRes.length(); i++) {
                try {
                    // A dream that throws while being built is logged and dropped; the others
                    // still reach Realm and the listener.
                    DreamEntity entity =
                            new DreamEntity(dreamsRes.optJSONObject(i), mContext, corArr, locArr, pinArr);

                    res.add(entity);
                } catch (Exception ex) {
                    LLog.INSTANCE.e("oarse", ex.toString());
                }

            }
            RealmManager.insertRecordinRealm(res);
        }
        // Reached even when both arrays were missing; beacons then arrives as an empty list.
        if (listener != null)
            listener.beaconResponse(beaconres, res);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.beaconResponseError();
    }

    public interface WSBeaconDreamsResponse {
        public void beaconResponse(ArrayList<BeaconInfoEntity> response, ArrayList<DreamEntity> dreams);

        public void beaconResponseError();
    }
}
