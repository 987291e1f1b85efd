/*
 * Fetches a user profile, builds a UserEntity from the JSON object, stores it through RealmManager
 * and hands it to the listener. A reply flagged as failed goes to userProfileError with the server
 * message, and a missing reply goes there with null. getDataFromRealmForOffline passes the locally
 * stored UserEntity through the same success callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.UserEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

/**
 * Vraca profil korisnika
 */

public class WSUserProfile extends WSBaseNew {

    String sessionid;
    WSUserProfileResponse listener;

    public WSUserProfile(Context mContext, String sessionid, WSUserProfileResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.sessionid = sessionid;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        UserEntity ue = RealmManager.getSingleObject(UserEntity.class);
        if(listener!=null)listener.userProfileResponse(ue);
    }

    @Override
    protected void deserializeResponse() {
        if(jsonResponse!=null){
            String msg = (jsonResponse.has("message"))?jsonResponse.optString("message"):null;
            // Success is assumed unless a "success" key is present with value 0. So
            // {"message":"x"} counts as success, while {"success":0,"message":"x"} sends "x" to
            // userProfileError.
            boolean success = (jsonResponse.has("success") && jsonResponse.optInt("success")==0)?false:true;
            if(success){
                LLog.INSTANCE.e("userjson",jsonResponse);
                UserEntity ue = new UserEntity(jsonResponse,getContext());
                RealmManager.insertRecordinRealm(ue);
                if(listener!=null)listener.userProfileResponse(ue);
            } else {
                if(listener!=null)listener.userProfileError(msg);
            }
        } else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        // No server message exists here, so the error callback gets null.
        if(listener!=null)listener.userProfileError(null);
    }

    public interface WSUserProfileResponse {
        public void userProfileResponse(UserEntity ue);
        public void userProfileError(String errmsg);
    }
}
