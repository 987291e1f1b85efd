package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.HomeEntity;
import com.melrorel.utils.RealmManager;

/**
 * Loads the home page set-up of a companion and stores it in Realm under the companion code,
 * where the home screen looks it up. The form without a listener only refreshes the stored copy.
 */
public class WSHome extends WSBaseNew {

    public interface wsHome {
        void wsHomeResponse(HomeEntity home);
    }

    private wsHome listener;
    private String companion;

    public WSHome(Context context, String companion, wsHome listener) {
        // Only the companion goes in the query, without the group.
        super(context, "home", "companion=" + companion);
        this.companion = companion;
        this.listener = listener;
    }

    /**
     * tbver is the version of the stored copy; the reply's TB-Version header replaces it.
     */
    public WSHome(Context context, long tbver, String companion, wsHome listener) {
        this(context, companion, listener);
        // Set after the chained constructor, which leaves tbversion as the base class sets it.
        this.tbversion = tbver;
    }

    public WSHome(Context context, String companion) {
        // With no listener the reply is only stored.
        this(context, companion, null);
    }

    @Override
    protected void deserializeResponse() {
        // tbversion here is the value from the reply's header when one came, otherwise the one
        // passed in.
        HomeEntity home = new HomeEntity(jsonResponse, companion, tbversion, mContext);
        RealmManager.insertRecordinRealm(home);
        if (listener != null)
            listener.wsHomeResponse(home);
    }

    /**
     * Errors produce no callback; the home screen retries from its own cache check.
     */
    @Override
    protected void deserializeError() {

    }
}
