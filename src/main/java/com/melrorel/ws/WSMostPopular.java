/*
 * Requests a page of most-popular dreams, turns the JSON array reply into DreamEntity objects,
 * stores them through RealmManager and hands them to a WSMostPopularRespones listener together
 * with the requested offset. The constructors differ only in the path and query they build and in
 * whether parseForHome is set, which picks one of two parse paths in deserializeResponse. When
 * offline, getDataFromRealmForOffline serves the cached list instead and picks its ordering from
 * the sort string. Failures reach the listener through responseWSMostPopularError.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineObjectIDS;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

public class WSMostPopular extends WSBaseNew {
    WSMostPopularRespones listener;
    private boolean parseForHome;
    int offset;
    int count;
    String sort;
    /**
     * Parsed result list, created anew on each deserializeResponse call and both stored and
     * delivered.
     */
    private ArrayList<DreamEntity> res;
    /**
     * These three lists are created only on the non-home parse path and passed into each
     * DreamEntity constructor; this class never writes them to Realm.
     */
    private ArrayList<LocationRealmModel> locArr;
    ArrayList<PinRealmModel> pinArr;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    int size;



    /**
     * Only constructor that sets tbversion, which the home parse path passes to DreamEntity. For
     * example, offset 20, count 10 and sort "&sort=order" give the path "most_popular/20/10" and
     * the query getCompanion() + "&sort=order".
     */
    public WSMostPopular(Context context, long tbversion, int offset, int count, WSMostPopularRespones listener, String sort)
    {//most_popular
        super(context, "most_popular/" + offset + "/" + count, getCompanion() + sort);
        this.size = 0;
        this.parseForHome = false;
        this.tbversion = tbversion;
        this.listener = listener;
        this.sort = sort;
        this.offset = offset;
        this.count = count;
        // Marks the reply as a JSON array, which is why deserializeResponse reads
        // jsonArrayResponse.
        this.isResponseArray = true;
    }
    public WSMostPopular(Context context, int offset, int count, WSMostPopularRespones listener, String sort)
    {//most_popular
        super(context, "most_popular/" + offset + "/" + count, getCompanion() +sort);
        this.size = 0;
        this.parseForHome = false;
        this.listener = listener;
        this.sort = sort;
        this.offset = offset;
        this.count = count;
        this.isResponseArray = true;
    }



    /**
     * Only constructor that can turn on parseForHome, switching deserializeResponse to the
     * tbversion-based DreamEntity constructor.
     */
    public WSMostPopular(Context context, int offset, int count, WSMostPopularRespones listener, String sort, boolean parseForHome)
    {//most_popular
        super(context, "most_popular/" + offset + "/" + count, getCompanion() + sort);
        this.size = 0;
        this.listener = listener;
        this.sort = sort;
        this.parseForHome = parseForHome;

        this.offset = offset;
        this.count = count;
        this.isResponseArray = true;
    }
/**
 * Search variant with no paging in the path: the query "big wheel" is sent as "q=big%20wheel&"
 * followed by the companion and sort. Offset stays 0, so the listener always receives offset 0.
 */
public WSMostPopular(Context context, String query, WSMostPopularRespones listener, String sort)
{//most_popular
    super(context, "most_popular/", "q="+Uri.encode(query)+"&" + getCompanion() +sort);
    this.size = 0;
    this.parseForHome = false;
    this.listener = listener;
    this.sort = sort;
    this.offset = 0;
    this.count = 0;
    this.isResponseArray = true;
}

    @Override
    protected void getDataFromRealmForOffline() {

        try {

            // Throws if no offline record exists for the companion; the catch below logs it and
            // reports an error to the listener.
            RealmList<RealmIntObject> mostpopularList = RealmManager.getSingleObjectForOffline("code", com.melrorel.config.Config.wsCompanion, OfflineObjectIDS.class).getMostpopular();

            // A missing or empty cached id list is reported as an error rather than as an empty
            // success.
            if (mostpopularList != null && mostpopularList.size() != 0) {

                // Without a listener the cached data is not read at all.
                if (listener != null) {

                    // Sort matching is exact apart from case. Only the three known suffixes pick a
                    // named ordering, and any other value, such as "&sort=name", falls back to the
                    // order of the stored ids.
                    if (sort != null && sort.length() > 0) {

                        if (sort.equalsIgnoreCase("&sort=short_name&asc")) {
                            listener.responseWSMostPopular(RealmManager.getDreamMostPopularItemsOffline(com.melrorel.config.Config.wsCompanion, "asc"), offset);
                        } else if (sort.equalsIgnoreCase("&sort=short_name&desc")) {
                            listener.responseWSMostPopular(RealmManager.getDreamMostPopularItemsOffline(com.melrorel.config.Config.wsCompanion, "desc"), offset);
                        } else if (sort.equalsIgnoreCase("&sort=order")) {
                            listener.responseWSMostPopular(RealmManager.getDreamMostPopularItemsOffline(com.melrorel.config.Config.wsCompanion, "order"), offset);
                        } else {

                            // Reads the offline object a second time and maps its stored
                            // most-popular ids to dream items.
                            ArrayList<DreamEntity> drealist = RealmManager.getOfflineDreamItems(RealmManager.getSingleObjectForOffline("code",
                                    com.melrorel.config.Config.wsCompanion, OfflineObjectIDS.class).getMostpopular());
                            listener.responseWSMostPopular(drealist, offset);
                        }

                    } else {

                        ArrayList<DreamEntity> drealist = RealmManager.getOfflineDreamItems(RealmManager.getSingleObjectForOffline("code",
                                com.melrorel.config.Config.wsCompanion, OfflineObjectIDS.class).getMostpopular());
                        listener.responseWSMostPopular(drealist, offset);
                    }

                }

            } else {

                if (listener != null) {
                    listener.responseWSMostPopularError();
                }

            }


        } catch (Exception e) {
            // This also catches the case where no offline record exists, so a missing cache ends
            // in the error callback.
            LLog.INSTANCE.e("mostpopular", e.toString());
            if (listener != null) {
                listener.responseWSMostPopularError();
            }
        }
    }

    @Override
    protected void deserializeResponse() {
        this.res = new ArrayList();
        if (!this.parseForHome){
                this.corArr = new ArrayList();
                this.locArr = new ArrayList();
                this.pinArr = new ArrayList();
                   // Collects the ids of the parsed dreams; they are not passed on after the loop.
                   RealmList<Integer> dreamIds=new RealmList<>();

               LLog.INSTANCE.e("time",""+ System.currentTimeMillis());
                // Each element is parsed separately, so one bad element is logged and skipped
                // while the rest still load.
                for (int i = 0; i < this.jsonArrayResponse.length(); i++){
                               try{
                                   res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), this.mContext,corArr,locArr,pinArr));
                                   dreamIds.add(res.get(i).getId());
                               }
                               catch (Exception e)
                               {
                                   LLog.INSTANCE.e("oarse",e.toString());
                               }
                }

                // The store runs before the listener is notified, so the callback runs after the
                // write attempt.
                RealmManager.insertRecordinRealm(res);
                LLog.INSTANCE.e("time",""+ System.currentTimeMillis());

                if (this.listener != null)
                    this.listener.responseWSMostPopular(this.res, this.offset);

            return;
        }
          // Home path: parses with tbversion and no side collections, then stores through the
          // two-argument insertRecordinRealm overload.
          for (int i = 0; i < this.jsonArrayResponse.length(); i++){
                try{
                    res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), tbversion,this.mContext));
                }
                catch (Exception e)
                {
                    LLog.INSTANCE.e("oarse",e.toString());

                }

            }
            RealmManager.insertRecordinRealm(res,false);
            if (this.listener != null)
                this.listener.responseWSMostPopular(this.res, this.offset);

    }


    /**
     * Forwards any request failure to the listener's error callback.
     */
    protected void deserializeError()
    {
        if (this.listener != null)
            this.listener.responseWSMostPopularError();
    }

    public interface WSMostPopularRespones
    {
        /**
         * The offset passed to the constructor is echoed back so the caller can tell which page
         * arrived.
         */
        void responseWSMostPopular(ArrayList<DreamEntity> dreams, int offset);

        void responseWSMostPopularError();
    }
}
