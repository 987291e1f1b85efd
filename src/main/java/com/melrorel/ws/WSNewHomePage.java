/*
 * Fetches the home page for a companion, builds a NewHomeEntity from the JSON object reply and
 * stores it through RealmManager before passing it to the listener. Request failures produce no
 * callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.NewHomeEntity;
import com.melrorel.utils.RealmManager;

public class WSNewHomePage extends WSBaseNew {
    WSNewHomePageResponse listener;
    private String id;


    public WSNewHomePage(Context context, WSNewHomePageResponse listener, String companion)
    {
        // The companion is put straight into the path's query string without URL encoding.
        super(context, "new_home/?companion="+companion);
        this.id = companion;
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {

        NewHomeEntity newHomeEntity=new NewHomeEntity(jsonResponse,this.id,mContext);
        RealmManager.insertRecordinRealm(newHomeEntity);


        if (this.listener!= null)
            this.listener.responseWSNewHomePage(newHomeEntity);

    }

    @Override
    protected void deserializeError() {

    }
    public interface WSNewHomePageResponse
    {
        void responseWSNewHomePage(NewHomeEntity newHomeEntity);

        void responseWSNewHomePageError();
    }
}
