/*
 * Fetches the "maps" list, parses the array response into MapEntity objects, upserts them into the
 * online Realm and returns the list to the listener. Offline mode returns every MapEntity stored
 * in the offline Realm.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.MapEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Load Maps
 */
public class WSMaps  extends WSBaseNew {

    private WSMapsInterface listener;

    public WSMaps(Context mContext, WSMapsInterface listener) {
        super(mContext, "maps", getCompanion());
        this.listener = listener;
        isResponseArray=true;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        try {
            if (listener != null)
                listener.wsMapsResponse(new ArrayList<>(RealmManager.getOfflineRealmListAllObject(MapEntity.class)));

        } catch (Exception e) {
            LLog.INSTANCE.e("mostpopular", e.toString());
        }
    }

    @Override
    protected void deserializeResponse() {
        // Without a listener nothing is parsed or saved, so the maps are cached only when someone
        // is listening.
        if (listener == null || jsonArrayResponse == null) return;

        ArrayList<MapEntity> maplist = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                maplist.add(new MapEntity(jsonArrayResponse.getJSONObject(i)));
            } catch (Exception e) {
                LLog.INSTANCE.e("parseExc", "maplist " + e.toString());
            }
        }

        // Try-with-resources closes the Realm. A failed save is logged and the listener still gets
        // the parsed list.
        try (Realm realm = Realm.getInstance(RealmManager.getOnlineConfig())) {
            realm.executeTransaction(realm1 -> realm1.insertOrUpdate(maplist));
        } catch (Exception e) {
            LLog.INSTANCE.e("crashonsave", e.toString());
        }

        if (listener != null)
            listener.wsMapsResponse(maplist);
    }

    /**
     * Errors produce no callback, so the listener hears nothing when the request fails.
     */
    @Override
    protected void deserializeError() {

    }

    public interface WSMapsInterface {
        void wsMapsResponse(ArrayList<MapEntity> maps);
    }
}
