package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.WhatsNewPopupEntity;
import com.melrorel.utils.RealmManager;

/**
 * Asks for the companion's "what's new" popup. A popup is stored in Realm (as the single record
 * with id 1 that MainActivity and WhatsNewFragment read) and handed on; an empty reply, an error
 * or offline mode hand on null, so the start-up always goes on.
 */
public class WSWhatsNewPopup extends WSBaseNew {

    public interface WSWHatsNewPopupInterface {
        void wsWhatsNew(WhatsNewPopupEntity whatsNewPopupEntity);
    }

    private WSWHatsNewPopupInterface listener;

    public WSWhatsNewPopup(Context context, WSWHatsNewPopupInterface listener) {
        super(context, "whats_new", getCompainAndGroup());
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        WhatsNewPopupEntity popup = null;
        // An empty object means no popup: nothing is stored, so the record already in Realm stays,
        // and null is handed on.
        if (jsonResponse.length() > 0) {
            popup = new WhatsNewPopupEntity(jsonResponse);
            // Stored before the listener runs, so readers of the record see this popup.
            RealmManager.insertRecordinRealm(popup);
        }
        if (listener != null)
            listener.wsWhatsNew(popup);
    }

    @Override
    protected void deserializeError() {
        // Null lets start-up go on as with no popup.
        if (listener != null)
            listener.wsWhatsNew(null);
    }
}
