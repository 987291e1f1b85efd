/*
 * Fetches "tickets" as a JSON array, turns each object entry into a TicketEntity and hands the
 * list to the listener. Errors call responseError with a null message.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.TicketEntity;

import java.util.ArrayList;

/**
 * Lists the tickets the companion sells; each one links to its purchase page.
 */
public class WSTicketing extends WSBaseNew {

    public interface WSTicketingListResponse {
        void responseTicketList(ArrayList<TicketEntity> list);

        void responseError(String errorMsg);
    }

    private WSTicketingListResponse listener;

    public WSTicketing(Context context, WSTicketingListResponse listener) {
        super(context, "tickets", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<TicketEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Non-object entries are skipped, so the list can be shorter than the reply array.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new TicketEntity(jsonArrayResponse.optJSONObject(i)));
        }
        if (listener != null)
            listener.responseTicketList(res);
    }

    @Override
    protected void deserializeError() {
        // The message is always null, so the listener gets no server text to show.
        if (listener != null)
            listener.responseError(null);
    }
}
