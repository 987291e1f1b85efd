/*
 * Deletes one scrapbook by id and reports the outcome to the listener as a single boolean.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.Log;

public class WSDeleteScrapbook extends WSBaseNew {

    WSDeleteScrapbookResponse listener;
    int id = 0;

    public WSDeleteScrapbook(Context context, int id, WSDeleteScrapbookResponse l) {
        super(context, "scrapbooks/"+id+"/", "api", "v2");

        listener = l;
        // Flags the request as a delete, with no body set.
        isDeleteRequest = true;
    }

    @Override
    protected void deserializeResponse() {

        Log.e("WSDeleteScrapbook", ""+responseString);

        if (listener != null)
        {
            // Success means any 2xx status; for example, 204 gives true and 404 gives false.
            listener.deleteScrapbookResponse(responseCode>=200&&responseCode<300);
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
        {
            // Errors always report false.
            listener.deleteScrapbookResponse(false);
        }
    }


    public interface WSDeleteScrapbookResponse {

        void deleteScrapbookResponse(boolean success);
    }
}
