/*
 * Fetches upcoming events in one of three ways: all of them, those near the companion's stored
 * position, or those matching a search text. The JSON array is turned into EventRealmModel
 * objects. deserializeResponse writes that list to the online Realm in one transaction, then
 * passes it to ItemsOrderRealmModel.addEventList, and finally to the listener. When no array is
 * present, deserializeResponse does nothing.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.config.Companions;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

import org.json.JSONException;

/**
 * Uzimanje liste svih eventova
 */

public class WSUpcomingEvents extends WSBaseNew {
    WSUpcomingEventsReponse listener = null;

    private ArrayList<EventRealmModel> events;
    private String link;
    private int month;
    private int year;

    /**
     * With withLocation the path holds longitude, then latitude, then the zoom distance; for
     * example lon 13.4 and lat 52.52 give "upcoming_events/13.400000,52.520000/" followed by the
     * zoom value. Locale.US keeps the decimal separator a dot even on devices whose locale uses a
     * comma.
     */
    public WSUpcomingEvents(Context context,WSUpcomingEventsReponse listener,boolean withLocation) {
        super(context,(withLocation)?
                String.format("upcoming_events/%s,%s/%s",
                        new Formatter(java.util.Locale.US).format("%f", Companions.getCompanion().getLon()),
                        new Formatter(java.util.Locale.US).format("%f", Companions.getCompanion().getLat()),
                        Companions.getCompanion().getZoom_distance()):
                        "upcoming_events", getCompanion());
        // link is built from the same expression as the path passed to super, so that path stays
        // on this object.
        link = (withLocation)?String.format("upcoming_events/%s,%s/%s",
                new Formatter(java.util.Locale.US).format("%f",Companions.getCompanion().getLon()),
                new Formatter(java.util.Locale.US).format("%f",Companions.getCompanion().getLat()),
                Companions.getCompanion().getZoom_distance()):"upcoming_events";
        this.listener = listener;
        // Marks the response as an array, which matches deserializeResponse reading
        // jsonArrayResponse.
        isResponseArray=true;
    }

    /**
     * The query is URL-encoded and joined to the companion parameters with "&".
     */
    public WSUpcomingEvents(Context context,WSUpcomingEventsReponse listener,String query) {
        // For example the search "rock & roll" becomes "q=rock%20%26%20roll&" followed by the
        // companion parameters, so an "&" typed by the user cannot split the parameter list.
        super(context,"upcoming_events",
                "q="+Uri.encode(query)+"&"+getCompanion());
        this.listener = listener;
        isResponseArray=true;
    }

    @Override
    protected void deserializeResponse() {
        events = new ArrayList<>();
        if (jsonArrayResponse != null) {

            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                // An element that throws JSONException is dropped and the loop goes on, so the
                // list can be shorter than the array.
                try{events.add(new EventRealmModel(jsonArrayResponse.getJSONObject(i),true,mContext));}catch(JSONException e){}

            }

            Realm realm = null;
            try {
                // The instance opens against the online configuration and is closed in finally. A
                // failure while writing is only logged, and the ordering update and listener call
                // below still run with the parsed list.
                realm = Realm.getInstance(RealmManager.getOnlineConfig());
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // Realm's insertOrUpdate overwrites objects whose primary key already
                        // exists, so receiving the same event again updates it.
                        realm.insertOrUpdate(events);

                    }

                });
            } catch (Exception e) {
                LLog.INSTANCE.e("eventEx", e.toString());
            }finally {
                if (realm != null) {
                    realm.close();
                }
            }

            ItemsOrderRealmModel.getInstance().addEventList(events,mContext);

            if (listener != null) {
                // This class always reports lastPage as false.
                listener.upcomingEventsResponse(events,false);
            }
        }
    }

    @Override
    protected void deserializeError() {

    }

    public interface WSUpcomingEventsReponse {
        public void upcomingEventsResponse(ArrayList<EventRealmModel> list,boolean lastPage);
        public void upcomingEventsError(String error);
    }
}
