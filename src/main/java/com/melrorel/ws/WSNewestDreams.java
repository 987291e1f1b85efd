/*
 * Fetches the "newest_dreams" list from the server, optionally filtered by a search text, and
 * turns each array element into a DreamEntity. It stores the dreams together with the coordinate,
 * location and pin records collected while parsing. Parsing fills four lists that the Realm
 * transaction later reads, so the transaction must run after the loop ends. After saving, the list
 * is handed to ItemsOrderRealmModel and then to the listener; a failed request reaches only the
 * listener's error method.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONException;

 public class WSNewestDreams extends WSBaseNew {


    private ArrayList<DreamEntity> res;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    private ArrayList<PinRealmModel> pinArr;

    public interface WSNewestDreamsRespones {
        void responseWSNewestDreams(ArrayList<DreamEntity> response);

        void responseWSNewestDreamsError();
    }

    WSNewestDreamsRespones listener;

    public WSNewestDreams(Context c, WSNewestDreamsRespones listener) {
        super(c, "newest_dreams", getCompanion());
        this.listener = listener;
        // The response is read as a JSON array (jsonArrayResponse), not as an object.
        this.isResponseArray = true;
    }

    public WSNewestDreams(Context c, String query, WSNewestDreamsRespones listener) {
        // Uri.encode escapes the query, so spaces or '&' inside it cannot split the parameter
        // string.
        super(c, "newest_dreams", "q=" + Uri.encode(query) + "&" + getCompanion());
        this.listener = listener;
        this.isResponseArray = true;
    }


    @Override
    protected void deserializeResponse() {
        res = new ArrayList<>();
        corArr = new ArrayList<>();
        locArr = new ArrayList<>();
        pinArr = new ArrayList<>();


        // Elements that throw JSONException are dropped without notice, so res can be shorter than
        // the array and its indices need not match the response's.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // The DreamEntity constructor is handed corArr, locArr and pinArr, which the
                // transaction below saves alongside the dreams.
                DreamEntity dre = new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext, corArr, locArr, pinArr);
                res.add(dre);
            } catch (JSONException e) {
            }

        }
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmManager.getOnlineConfig());

            // All four lists are written in one transaction; if an insert throws, Realm cancels
            // the transaction and the exception is only logged, yet the listener still receives
            // res.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(res);
                    realm.insertOrUpdate(corArr);
                    realm.insertOrUpdate(locArr);
                    realm.insertOrUpdate(pinArr);
                }
            });
        } catch (Exception e) {
            LLog.INSTANCE.e("crashonsave", e.toString());
        }finally{
            // The instance is closed whether or not the save failed.
            if(realm!=null) realm.close();
        }
        ItemsOrderRealmModel.getInstance().setNewestDreams(res,mContext);
        if (listener != null) listener.responseWSNewestDreams(res);
    }

    @Override
    protected void deserializeError() {
        if (listener != null) listener.responseWSNewestDreamsError();
    }
}
