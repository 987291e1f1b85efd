/*
 * Requests the dreams linked to a given user, filtered by a status value sent as a query
 * parameter. The returned JSON array is parsed into DreamEntity objects. The list goes to
 * RealmManager.insertRecordinRealm before the listener receives it. When no array is present, the
 * work is handed to deserializeError.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Vraca listu dreamova koje je korisnik linkao.
 */

public class WSUserDreams extends WSBaseNew {

    private WSUserDreamsResponse listener;
    ArrayList<DreamEntity> res;
    ArrayList<PinRealmModel> pinarr;
    ArrayList<LocationRealmModel> locArr;
    ArrayList<CoordinateExtraRealmModel> corArr;
    public WSUserDreams(Context mContext, long user_id, int status,WSUserDreamsResponse listener) {
        // The user id goes into the path and status into the query; for example user 42 with
        // status 1 requests "user_dreams/42" with "status=1".
        super(mContext,"user_dreams/"+user_id,"status="+status);
        this.listener = listener;
        isResponseArray=true;
    }

    @Override
    protected void deserializeResponse() {
        if(jsonArrayResponse!=null){
            res = new ArrayList<>();
            for (int i=0;i<jsonArrayResponse.length();i++) {
                try{
                    // tbversion is inherited and passed to every DreamEntity. Any exception on an
                    // element is logged and that element is skipped, so the list may be shorter
                    // than the array.
                    res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i),tbversion,mContext));
                }catch (Exception e) {
                    LLog.INSTANCE.e("oarse", e.toString());
                }
            }

            RealmManager.insertRecordinRealm(res,false);
            if(listener!=null)listener.userDreamsResponse(res);
        }else
            deserializeError();
    }

    @Override
    protected void deserializeError() {

    }

    public interface WSUserDreamsResponse {
        public void userDreamsResponse(ArrayList<DreamEntity> res);
        public void userDreamsError(String error);
    }
}
