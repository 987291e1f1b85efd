/*
 * Downloads dreams for offline use from "offline/dreams" on the v2 api, one page per request. The
 * constructors choose the companion, paging (offset and limit), a bare "&user" parameter and extra
 * query text, while getHighRes and the companion go on to each DreamEntity. Each response's
 * "objects" array becomes DreamEntity rows saved to the offline Realm, and "meta" goes to the meta
 * callback. The dreams step is reported as done (1) only when meta has no next value, so earlier
 * pages do not end it; a failed request reports 0.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MetaDataEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class WSOfflineDreams extends WSBaseNew {
    public interface OfflineDreamMetaInteface {
        void offlineDreamMeta(MetaDataEntity meta);
    }



    private int itterator;
    private  String mCompanion;
    private  boolean getHighRes;
    /**
     * Passed to every DreamEntity constructor of one response; a new list is created for each
     * response.
     */
    private  ArrayList<String> url;
    private OfflineDreamMetaInteface offlineDreamMetaInteface;

    /**
     * This constructor sends no query parameters and sets no companion, callback or high-res flag.
     */
    public WSOfflineDreams(Context c) {
        super(c, "offline/dreams", "api","v2");
        this.checkVersion = false;

    }
    public WSOfflineDreams(Context c,String type_of_search, boolean getHighRes, String query,OfflineDreamMetaInteface offlineDreamMetaInteface) {
        super(c,"offline/dreams","companion="+ type_of_search + query,"api","v2");

        this.checkVersion = false;
        this.getHighRes=getHighRes;
        mCompanion=type_of_search;
        this.offlineDreamMetaInteface=offlineDreamMetaInteface;
    }
    public WSOfflineDreams(Context c, String type_of_search, boolean user, boolean getHighRes, String query, OfflineDreamMetaInteface offlineDreamMetaInteface) {
        // "&user" is added as a bare parameter with no value, placed before query.
        super(c, "offline/dreams", "companion=" + type_of_search + "&user" + query, "api", "v2");
        this.checkVersion = false;
        mCompanion = type_of_search;
        this.offlineDreamMetaInteface = offlineDreamMetaInteface;
        this.getHighRes = getHighRes;
    }
    public WSOfflineDreams(Context c,String type_of_search, int offset, int limit, boolean getHighRes, String query,OfflineDreamMetaInteface offlineDreamMetaInteface) {
        super(c, "offline/dreams", "companion=" + type_of_search + "&offset=" + offset + "&limit=" + limit + query, "api", "v2");
        this.checkVersion = false;
        this.mCompanion=type_of_search;
        this.getHighRes=getHighRes;
        this.offlineDreamMetaInteface = offlineDreamMetaInteface;
    }
    public WSOfflineDreams(Context c,String type_of_search, int offset, int limit, boolean user, boolean getHighRes, String query,OfflineDreamMetaInteface offlineDreamMetaInteface) {
        super(c, "offline/dreams", "companion=" + type_of_search + "&offset=" + offset + "&limit=" + limit + "&user" + query, "api", "v2");
        this.checkVersion = false;
        this.mCompanion=type_of_search;
        this.getHighRes=getHighRes;
        this.offlineDreamMetaInteface = offlineDreamMetaInteface;
    }
    @Override
    protected void deserializeResponse() {
        // When "objects" is missing, the meta part is skipped as well and no status is reported.
        if(jsonResponse.optJSONArray("objects")!=null)
        {
        // Replaces the inherited jsonArrayResponse with the "objects" array, which the loop then
        // reads.
        jsonArrayResponse=jsonResponse.optJSONArray("objects");
        url=new ArrayList<>();
        ArrayList<DreamEntity> objectsForDownloading=new ArrayList<>();

            for(int i=0;i<jsonArrayResponse.length();i++)
            {
                // optJSONObject returns null for entries that are not objects, and that null is
                // passed on unchanged; tbversion is an inherited field.
                objectsForDownloading.add(new DreamEntity(mContext,jsonArrayResponse.optJSONObject(i), tbversion,url,getHighRes,mCompanion));
            }
            RealmManager.insertRecordinForOfflineRealm(objectsForDownloading);
            if(this.jsonResponse!=null && this.jsonResponse.optJSONObject("meta")!=null)
            {
                MetaDataEntity entity=new MetaDataEntity(this.jsonResponse.optJSONObject("meta"));
                if(offlineDreamMetaInteface!=null){offlineDreamMetaInteface.offlineDreamMeta(entity);}
                // A page whose meta next is null or empty is treated as the last one and sets the
                // status to 1; a page with a next value sends nothing.
                if((entity.getNext()==null||entity.getNext().length()==0)&&offlineDownloadStatusInterface!=null)
                {
                    LLog.INSTANCE.e("dream","dream2131362507");
                    this.offlineDownloadStatusInterface.downloadStatusChange(R.id.dreams_offline,1);
                }
            }
        }
    }

    @Override
    protected void deserializeError() {
        if(offlineDownloadStatusInterface!=null){
            this.offlineDownloadStatusInterface.downloadStatusChange(R.id.dreams_offline,0);}
    }


}
