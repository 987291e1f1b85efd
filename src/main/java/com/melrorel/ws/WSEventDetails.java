/*
 * Fetches the details of one event by id, builds an EventRealmModel from the whole JSON reply
 * together with the context, and passes it to the listener. Failures go to the listener's separate
 * error callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.realm.EventRealmModel;

public class WSEventDetails extends WSBaseNew {

    WSEventDetailsResponse listener;
    private int eventId;

    public interface WSEventDetailsResponse{
            void eventDetailsResponse(EventRealmModel rm);
            void eventDetailsResponseError();
            }

            public WSEventDetails(Context context, int eventId, WSEventDetailsResponse listener) {
                super(context, "event_details/" + eventId, getCompanion());
                this.listener = listener;
                this.eventId = eventId;
            }

    @Override
    protected void deserializeResponse() {

        // The model receives jsonResponse as parsed, with no check here for null or for a
        // "success" key.
        EventRealmModel rm = new EventRealmModel(jsonResponse,mContext);

        if(listener!=null){
            listener.eventDetailsResponse(rm);
        }

    }

    @Override
    protected void deserializeError() {

        // The error callback carries no message or status.
        if(listener!=null){
            listener.eventDetailsResponseError();
        }

    }
}
