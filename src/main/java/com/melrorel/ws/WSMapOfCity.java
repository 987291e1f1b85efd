/*
 * Loads city map pins around a coordinate and passes them to the listener. Each DreamEntity built
 * from the response also fills the coordinate, location and pin side lists. All four lists are
 * then written to the online Realm in one transaction, the parsed ids are recorded, and settings
 * are marked for the current companion before the callback. Offline mode returns stored
 * DreamEntity rows for the companion.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.SettingsForRealm;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.RealmDreamArrayIDS;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Load Map of Pins
 */
public class WSMapOfCity extends WSBaseNew {

    private SettingsForRealm item;
    private ArrayList<DreamEntity> res;
    /**
     * These three lists are filled by the DreamEntity constructor as a side effect and are
     * recreated on each response.
     */
    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    private ArrayList<PinRealmModel> pinArr;
    ArrayList<DreamEntity> list;

    WSMapOfCityRespones listener = null;


    public WSMapOfCity(Context context, double longitude, double latitude, WSMapOfCityRespones listener) {
        // Coordinates are joined into the path, so longitude 19.5 and latitude 50.1 give
        // "dreams_map/19.5,50.1".
        super(context, "dreams_map/" + longitude + "," + latitude, getCompanion());
        LLog.INSTANCE.e("WSMapOfCity", "ws");
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        try {
            if (listener != null) {
                // Only rows whose "companion" equals Config.wsCompanion are returned.
                listener.responseWSMapOfCity(new ArrayList<>(RealmManager.getRealmListOfflineObject(DreamEntity.class, "companion", Config.wsCompanion)));
            }

        } catch (Exception e) {
            LLog.INSTANCE.e("mostpopular", e.toString());
        }
    }

    @Override
    protected void deserializeResponse() {
        res = new ArrayList<>();
        corArr = new ArrayList<>();
        locArr = new ArrayList<>();
        pinArr = new ArrayList<>();
        RealmList<RealmIntObject> ids = new RealmList<>();

        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext, corArr, locArr, pinArr));
                // The id comes from the entity just added. A failed parse adds neither the entity
                // nor an id, so ids stay aligned with res.
                ids.add(new RealmIntObject(res.get(res.size() - 1).getId()));
            } catch (Exception e) {
                e.printStackTrace();
                LLog.INSTANCE.e("wsmapPars", e.toString());
            }
        }

        // An id set is built only when at least one entry parsed.
        if (ids.size() > 0) {
            new RealmDreamArrayIDS(Config.wsCompanion, ids);
        }



        {
            Realm realm = null;
            try {
                realm = Realm.getInstance(RealmManager.getOnlineConfig());
                // One transaction writes all four lists together. If it throws, the stack trace is
                // printed and the listener still receives res.
                realm.executeTransaction(realm1 -> {
                    realm1.insertOrUpdate(res);
                    realm1.insertOrUpdate(corArr);
                    realm1.insertOrUpdate(locArr);
                    realm1.insertOrUpdate(pinArr);
                });
            } catch (Exception re) {
                re.printStackTrace();
            } finally {
                // Closing in finally releases the Realm instance even when the write fails.
                if (realm != null) {
                    realm.close();
                }
            }
        }

        // Settings are marked for the companion whether or not the Realm write succeeded.
        new SettingsForRealm(Config.wsCompanion, true);

        if (listener != null)
            listener.responseWSMapOfCity(res);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSMapOfCityError();
    }

    public interface WSMapOfCityRespones {
        void responseWSMapOfCity(ArrayList<DreamEntity> list);

        void responseWSMapOfCityError();
    }


}
