/*
 * Loads the dreams of a category, optionally paged by offset and count or filtered by app region,
 * and caches them. A network array becomes DreamEntity objects; the coordinate, location and pin
 * lists handed to each one are inserted into Realm with the dreams. When offline,
 * getDataFromRealmForOffline builds dreams from the id list stored for categoryId. Results go to
 * listener, or to listenerCat only when listener is null; listenerCat also gets categoryId back.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.OfflineSettingsFile.CategoryOfflineObjectIDS;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.RealmIntObject;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

public class WSCategoryDreams extends WSBaseNew {
    private int categoryId;
    private int appRegion;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    private ArrayList<PinRealmModel>pinArr;

    public WSCategoryDreams(Context context, String categoryId, WSCategoryDreamsRespones listener) {
    // categoryId may list several ids ("11,12"); the offline lookup takes a single id, and a list
    // leaves categoryId at 0.
    super(context, "category_dreams/"+categoryId, getCompainAndGroup("hide_on_main_maps=0"));

    this.listener=listener;
    // matches requires the whole string to be digits, so "42" gives 42, while " 42" with a space
    // also gives 0.
    this.categoryId=categoryId.matches("\\d+")?Integer.parseInt(categoryId):0;
    isResponseArray=true;
}

    public WSCategoryDreams(Context context, int categoryID,String categoryKey, WSCategoryDreamsRespones listener) {
        super(context, "category_dreams/"+categoryID, getCompainAndGroup(categoryKey));

        this.listener=listener;
        this.categoryId=categoryID;
        isResponseArray=true;
    }
    public WSCategoryDreams(Context context, int categoryID,int offset,int count,String categoryKey, WSCategoryDreamsRespones listener) {
        // A paged path, for example categoryID 5, offset 20 and count 10, gives
        // category_dreams/5/20/10. offset is echoed back unchanged in every success callback.
        super(context, "category_dreams/"+categoryID+"/"+offset+"/"+count, getCompainAndGroup(categoryKey));
        this.listener=listener;
        this.categoryId=categoryID;
        this.offset=offset;
        this.count=count;
        isResponseArray=true;
    }

    public WSCategoryDreams(Context context, int categoryID, int appRegion,WSCategoryDreamsRespones listener) {
        // The region filter goes into the query string as &app_region=N, after the companion and
        // group parameters.
        super(context, "category_dreams/"+categoryID, getCompainAndGroup()+"&app_region="+appRegion);

        this.listener=listener;
        this.categoryId=categoryID;
        this.appRegion = appRegion;
        isResponseArray=true;
    }
    /**
     * The home variant stores idDream in categoryId, so that value drives both the offline lookup
     * and the idOfCategory returned with results.
     */
    public WSCategoryDreams(Context context, int categoryID,int offset,int count,String categoryKey, WSCategoryDreamsResponesForHome listener, int idDream) {
        super(context, "category_dreams/"+categoryID+"/"+offset+"/"+count, getCompainAndGroup(categoryKey));
        this.listenerCat=listener;
        this.offset=offset;
        this.categoryId=idDream;
        this.count=count;
        isResponseArray=true;
    }
    /**
     * Each constructor sets exactly one of the two listeners; the other stays null.
     */
    WSCategoryDreamsResponesForHome listenerCat=null;
    WSCategoryDreamsRespones listener=null;
    int offset=0,count=0;
    @Override
    protected void getDataFromRealmForOffline() {
        try{
            // A null result from the lookup throws here; it is logged and reported as an error.
            RealmList<RealmIntObject> intList= RealmManager.getSingleObjectForOfflineWithCompanionParams(categoryId, Config.wsCompanion, CategoryOfflineObjectIDS.class).getDreamsIds();
            // An empty id list is reported as an error, not as an empty success.
            if(intList!=null&&intList.size()!=0){
                if (listener != null) listener.responseWSCategoryDreams(RealmManager.getOfflineDreamItems(intList), offset,true);
                else if (listenerCat != null) listenerCat.responseWSCategoryDreams(RealmManager.getOfflineDreamItems(intList), offset,true,categoryId);
            }else {
                if (listener != null) listener.responseWSCategoryDreamsError();
                else if (listenerCat != null) listenerCat.responseWSCategoryDreamsError();
            }
        }catch (Exception ex){
            LLog.INSTANCE.e("mostpopular",ex.toString());
            if (listener != null) listener.responseWSCategoryDreamsError();
            else if (listenerCat != null) listenerCat.responseWSCategoryDreamsError();
        }
    }

    private ArrayList<DreamEntity> res;
    int i=0;
    @Override
    protected void deserializeResponse() {
        LLog.INSTANCE.e("jsonize",jsonArrayResponse.length()+" a");

            // The side lists are recreated on each parse, so the records of an earlier response
            // are not inserted again.
            res = new ArrayList<>();
            corArr = new ArrayList<>();
            locArr = new ArrayList<>();
            pinArr = new ArrayList<>();
            LLog.INSTANCE.e("time",System.currentTimeMillis()+"");
            // Each failing element is printed, logged and skipped; the others are kept.
            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                try {
                    DreamEntity entity =
                            new DreamEntity(jsonArrayResponse.getJSONObject(i),mContext,corArr,locArr,pinArr);

                    res.add(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    LLog.INSTANCE.e("categoryDreams",e.toString());
                }
            }
            // The three side lists passed to every DreamEntity are inserted after the dreams, each
            // as its own batch.
            RealmManager.insertRecordinRealm(res);
            RealmManager.insertRecordinRealm(corArr);
            RealmManager.insertRecordinRealm(locArr);
            RealmManager.insertRecordinRealm(pinArr);
            LLog.INSTANCE.e("time",System.currentTimeMillis()+"");
            LLog.INSTANCE.e("arraysize",res.size()+" b");
            LLog.INSTANCE.e("sizelocArr",corArr.size()+" "+locArr.size());
            if(listener!=null)
                listener.responseWSCategoryDreams(res,offset,false);
            else {
                if (listenerCat!=null)listenerCat.responseWSCategoryDreams(res,offset,false,categoryId);

            }
    }

    @Override
    protected void deserializeError() {
        // Errors reach listener, or the home listener when listener is not set.
        if(listener!=null)
            listener.responseWSCategoryDreamsError();
        else if (listenerCat!=null)
            listenerCat.responseWSCategoryDreamsError();
    }

    public interface WSCategoryDreamsRespones {
        /**
         * isFromRealm is true for results built from the offline id list and false for parsed
         * network responses.
         */
        void responseWSCategoryDreams(ArrayList<DreamEntity> response,int offset,boolean isFromRealm);

        void responseWSCategoryDreamsError();
    }
    public interface WSCategoryDreamsResponesForHome {
        /**
         * Same as above plus idOfCategory, which carries categoryId, the idDream given to the home
         * constructor.
         */
        void responseWSCategoryDreams(ArrayList<DreamEntity> response, int offset,boolean isFromRealm, int idOfCategory);

        void responseWSCategoryDreamsError();
    }
}
