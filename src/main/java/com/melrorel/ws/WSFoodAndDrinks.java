/*
 * Fetches one page of food places, saves it to the online Realm and then reports it. The
 * constructor puts offset and count into the path: offset 20 and count 10 request
 * places/food/20/10. deserializeResponse parses each element into a DreamEntity and shares three
 * lists for coordinates, locations and pins across the whole page. It writes all four lists in one
 * transaction, then calls the listener with the page and its offset.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * WS Food & Drinks
 * Loads a page of food places and stores them in the online realm.
 */

public class WSFoodAndDrinks extends WSBaseNew {

    WSFoodAndDrinksRespones listener;
    /**
     * Rebuilt on each response and read by the save transaction's lambda, which is why these are
     * fields rather than locals.
     */
    private ArrayList<DreamEntity> res;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    private ArrayList<PinRealmModel> pinArr;
    int size = 0;
    int count;
    int offset;


    public WSFoodAndDrinks(Context context, int offset, int count, WSFoodAndDrinksRespones listener) {
        super(context, "places/food" + "/" + offset + "/" + count, getCompanion());
        this.listener = listener;
        this.offset = offset;
        this.count = count;
        this.isResponseArray = true;

    }

    @Override
    protected void deserializeResponse() {
        res = new ArrayList<>();
        corArr = new ArrayList<>();
        locArr = new ArrayList<>();
        pinArr = new ArrayList<>();

        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // The same corArr, locArr and pinArr go to every entity, so they gather data for
                // the whole page before the single save.
                DreamEntity dr = new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext, corArr, locArr, pinArr);
                res.add(dr);
            } catch (JSONException e) {
            }
        }
        Realm onlineRealm = null;
        // A failing save is only logged; the listener is still called with the parsed list, and
        // the Realm is closed in finally either way.
        try {
            onlineRealm = Realm.getInstance(RealmManager.getOnlineConfig());
            onlineRealm.executeTransaction(realm -> {
                realm.insertOrUpdate(res);
                realm.insertOrUpdate(corArr);
                realm.insertOrUpdate(locArr);
                realm.insertOrUpdate(pinArr);
            });
        } catch (Exception e) {
            LLog.INSTANCE.e("crashonsave", e.toString());
        } finally {
            if (onlineRealm != null)
                onlineRealm.close();
        }

        if (listener != null) {
            listener.responseWSFoodAndDrinks(res, offset);
        }
    }

    @Override
    protected void deserializeError() {

        if (listener != null) {
            listener.responseWSFoodAndDrinksError();
        }
    }

    public interface WSFoodAndDrinksRespones {
        /**
         * offset is the value the request was made with, so the caller can tell which page
         * arrived.
         */
        void responseWSFoodAndDrinks(ArrayList<DreamEntity> result, int offset);

        void responseWSFoodAndDrinksError();
    }

}
