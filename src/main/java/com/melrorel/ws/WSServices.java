package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.ServiceEntity;

import java.util.ArrayList;

/**
 * Lists the services the companion offers to request (ServiceFragment then sends a request
 * through WSSendMail). params is added before the companion, "" for none.
 */
public class WSServices extends WSBaseNew {

    public interface wsServices {
        void wsServicesResponse(ArrayList<ServiceEntity> arr);
    }

    private wsServices listener;

    public WSServices(Context context, String params, wsServices listener) {
        // e.g. params "type=1" goes before the companion and group in the query.
        super(context, "services", getCompainAndGroup(params));
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<ServiceEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not objects are skipped; an empty list means no services, while
            // null means an error.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new ServiceEntity(jsonArrayResponse.optJSONObject(i)));
        }
        if (listener != null)
            listener.wsServicesResponse(res);
    }

    /**
     * Null keeps the screen's empty list and plural title.
     */
    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.wsServicesResponse(null);
    }
}
