/*
 * Fetches the dreams of one country, identified by a numeric key, as a JSON array. Each element
 * becomes a DreamEntity whose id is collected, and all entities are stored in Realm. A
 * DreamListForCountry then pairs the key with those ids, and the list goes to the listener. The
 * three side lists are rebuilt per response and shared by every DreamEntity constructor in it.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.DreamListForCountry;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

public class WSDreamsFromCountry extends WSBaseNew {
    /**
     * Listener interface
     */
    public interface DreamsFromCountry{
        void dreamsFromCountryResponse(ArrayList<DreamEntity> d);
    }

    /**
     * Listener
     ***/
    private DreamsFromCountry listener;
    /**
     * Holds the dreams of the most recent response; it is replaced on each call.
     */
    private ArrayList<DreamEntity> res;
    private int key;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    private ArrayList<PinRealmModel> pinArr;

    /**
     * Constructor without aditional parameters
     *
     * @param context
     * @param key
     * @param l
     */
    public WSDreamsFromCountry(Context context, String key, DreamsFromCountry l) {
        super(context, "dreams_by_country/"+key,getCompanion());
        listener = l;
        // Integer.parseInt throws NumberFormatException for a non-numeric key, so the constructor
        // fails before any request. For example, "33" gives key 33 and the path
        // dreams_by_country/33.
        this.key = Integer.parseInt(key);
        isResponseArray = true;
    }



    int size = 0;

    @Override
    protected void deserializeResponse() {

        res = new ArrayList<>();
        // Fresh lists are created per response and passed into every DreamEntity, so one set is
        // shared across all dreams in this reply.
        corArr = new ArrayList<>();
        locArr = new ArrayList<>();
        pinArr = new ArrayList<>();

        RealmList<RealmIntObject > listOfDreams = new RealmList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {

                res.add( new DreamEntity(jsonArrayResponse.optJSONObject(i),mContext, corArr, locArr, pinArr));
                // The id is read from the entity just added; a dream whose construction throws
                // adds no id.
                listOfDreams.add(new RealmIntObject(res.get(res.size()-1).getId()));

            } catch (Exception ex) {}

        }
        RealmManager.insertRecordinRealm(res);
        // Pairs the country key with the ids collected in response order.
        new DreamListForCountry(key, listOfDreams);




        if (listener != null)
            listener.dreamsFromCountryResponse(res);
    }

    /**
     * Error replies leave the listener uncalled.
     */
    @Override
    protected void deserializeError() {

    }
}
