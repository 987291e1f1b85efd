/*
 * Requests the AR list from "ars/" with the companion parameter, turns each element of the array
 * response into a DreamEntity, and passes the list to the listener. Failures call
 * responseWSMapOfArError instead.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Load AR list
 */
public class WSMapOfAr extends WSBaseNew {

    WSMapOfArResponse listener;

    public WSMapOfAr(Context context, double longitude, double latitude, WSMapOfArResponse listener) {
        super(context, "ars/", getCompanion());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<DreamEntity> list = new ArrayList<>();
        for (int i=0; i < jsonArrayResponse.length(); i++) {
            try {
                // Entries that raise JSONException are dropped silently, so the list can be
                // shorter than the response or empty.
                list.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext));
            } catch (JSONException ignored) {}
        }

        if (listener != null)
            listener.responseWSMapOfAr(list);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSMapOfArError();
    }

    public interface WSMapOfArResponse {
        void responseWSMapOfAr(ArrayList<DreamEntity> list);
        void responseWSMapOfArError();
    }


}
