/*
 * Requests the details of one activity from "t2d_details/<id>" and passes the reply, wrapped in a
 * T2DDetailsEntity built with the context, to a callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.T2DDetailsEntity;

public class WST2DDetails extends WSBaseNew {

    public interface WST2DDetailsRespones {
        void responseWST2DDetails(T2DDetailsEntity details);

        void responseWST2DDetailsError();
    }

    WST2DDetailsRespones listener;

    @Override
    protected void deserializeResponse() {

        if (listener != null)
            listener.responseWST2DDetails(new T2DDetailsEntity(jsonResponse, mContext));
    }

    @Override
    protected void deserializeError() {
    }

    /**
     * подробная информация по конкретной активности
     *
     * @param context
     * @param id
     * @param callback
     */
    public WST2DDetails(Context context, int id, WST2DDetailsRespones callback) {
        // The id is appended as a path segment; for example, id 5 gives "t2d_details/5".
        super(context, "t2d_details/" + id, getCompainAndGroup());
        listener = callback;
    }
}
