/*
 * Requests dreams near a coordinate, with variants for a status filter, category ids, paging or
 * the "where_go_next" flag. The reply is a JSON object whose "entities" and "categories" arrays
 * are parsed into DreamEntity and CategoryRealmModel lists. The dreams, their coordinate, location
 * and pin lists and the categories are then written to the online Realm in one transaction.
 * Finally the listener receives the dreams, the offset and the categories, even when a section was
 * missing or the save failed.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WSNearby extends WSBaseNew {
    private ArrayList<LocationRealmModel> locArr;
    private ArrayList<PinRealmModel> pinArr;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    WSNearbyRespones listener;
    int offset;
    int count;
    private double lat;
    private double lon;
    private int status;

    int size;


    List<Integer> catidarr;

    /**
     * The path puts longitude before latitude: lat 51.5 and lon -0.12 give
     * "nearby_entities/dream/-0.12,51.5". This constructor does not store lat or lon.
     */
    public WSNearby(Context context, double lat, double lon,  WSNearbyRespones listener)
    {
        super(context, "nearby_entities/dream/"+lon+","+lat, getCompanion()+"&where_go_next");
        this.offset = 0;
        this.count = 0;
        this.size = 0;
        this.status=-1;
        this.listener = listener;
    }
    public WSNearby(Context context, double lat, double lon,  WSNearbyRespones listener,int status)
    {
        super(context, "nearby_entities/dream/"+lon+","+lat, getCompanion()+"&status="+status);
        this.offset = 0;
        this.count = 0;
        this.size = 0;
        this.lat=lat;
        this.lon=lon;
        this.status=status;

        this.listener = listener;
    }

    /**
     * dids is sent unchanged as category_ids, and catidarr is only kept in a field.
     */
    public WSNearby(Context context, double lat, double lon, String dids,List<Integer> catidarr, WSNearbyRespones listener)
    {
        super(context, "nearby_entities/dream/"+lon+","+lat, "category_ids="+dids+"&"+getCompanion());
        this.offset = 0;
        this.count = 0;
        this.size = 0;
        this.status=-1;
        this.lat=lat;
        this.catidarr=catidarr;
        this.lon=lon;
        this.listener = listener;
    }


    /**
     * Paged variant: offset 0 and count 20 add "/0/20" after the coordinate, and the offset is
     * echoed to the listener.
     */
    public WSNearby(Context context, double lat, double lon, int offset, int count, WSNearbyRespones listener)
    {
        super(context, "nearby_entities/dream/"+lon+","+lat+"/" + offset + "/" + count, getCompanion());
        this.size = 0;
        this.status=-1;
        this.listener = listener;
        this.lat = lat;
        this.lon = lon;
        this.offset = offset;
        this.count = count;
    }

    @Override
    protected void deserializeResponse() {

        ArrayList<DreamEntity> dreams = new ArrayList<>();
        ArrayList<CategoryRealmModel> categoryrealmmodels = new ArrayList<>();

        // These three lists are rebuilt on each reply and passed into every DreamEntity
        // constructor before being stored.
        corArr = new ArrayList<>();
        locArr = new ArrayList<>();
        pinArr = new ArrayList<>();

        // A missing "entities" key, or a value that is not an array (optJSONArray then returns
        // null), leaves the dream list empty.
        if (jsonResponse.has("entities")) {
            JSONArray dreamsEntities = jsonResponse.optJSONArray("entities");
            if (dreamsEntities != null) {
                for (int i = 0; i < dreamsEntities.length(); i++) {

                    try {
                        DreamEntity dr = new DreamEntity(dreamsEntities.getJSONObject(i), mContext, corArr, locArr, pinArr);
                        dreams.add(dr);
                    } catch (JSONException e) {
                        LLog.INSTANCE.e("ig", e.toString());

                    }
                }
            }
        }

        if (jsonResponse.has("categories")) {
            JSONArray catjsonarr = jsonResponse.optJSONArray("categories");
            LLog.INSTANCE.e("catab", String.valueOf(catjsonarr));
        if (catjsonarr != null) {
            // The try wraps the whole loop, so the first failing category ends category parsing
            // while earlier categories are kept. This differs from the per-element handling used
            // for dreams.
            try {
            for (int j = 0; j < catjsonarr.length(); j++) {

                        CategoryRealmModel category = new CategoryRealmModel(catjsonarr.optJSONObject(j), Config.wsCompanion);
                        categoryrealmmodels.add(category);
                    }
                } catch (Exception e) {
                    LLog.INSTANCE.e("catexc", e.toString());
                }
            }
        }


        // Logs the ids of at most the first ten dreams; the size check keeps shorter lists in
        // range.
        for (int i = 0; i < 10; i++) {
            if (i < dreams.size())
                LLog.INSTANCE.e("dreamIdOn", "" + dreams.get(i).getId());
        }

        LLog.INSTANCE.e("category", "" + categoryrealmmodels.size());

        Realm realm= null;
        // A failed save is only logged, the realm is always closed, and the listener is still
        // called with the parsed lists.
        try {
            realm =Realm.getInstance(RealmManager.getOnlineConfig());
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(dreams);
                    realm.insertOrUpdate(corArr);
                    realm.insertOrUpdate(locArr);
                    realm.insertOrUpdate(pinArr);
                    realm.insertOrUpdate(categoryrealmmodels);

                }
            });
        }
        catch (Exception e)
        {
            LLog.INSTANCE.e("crashonsave",e.toString());
        }
        finally {
            if(realm!=null)realm.close();
        }

        if (this.listener != null)
            this.listener.responseWSNearby(dreams, this.offset, categoryrealmmodels);


    }



    protected void deserializeError()
    {
        if (this.listener != null)
            this.listener.responseWSNearbyError();
    }

    public interface WSNearbyRespones
    {
        void responseWSNearby(ArrayList<DreamEntity> Dream, int offset, ArrayList<CategoryRealmModel> categories);

        void responseWSNearbyError();
    }
}
