/*
 * Loads activities from "t2ds" for a category id and returns them as ThingsToDo objects, along
 * with the offset the request was made for. The three constructors choose the request: a plain
 * category listing, a search with a "q" parameter, or a paged listing with offset and limit in the
 * path. Each one sets isResponseArray. deserializeResponse builds one ThingsToDo per array
 * element, skipping any that throw, and then calls the listener.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.ThingsToDo;

import java.util.ArrayList;

public class WSThingsToDo extends WSBaseNew {

    /**
     * Only the paged constructor sets this; otherwise it keeps its default of 0, so the callback
     * reports offset 0 for unpaged requests.
     */
    private int offset;

    public interface WSThingsToDoResponse {
        void responseWSThingsToDo(ArrayList<ThingsToDo> results, int offset);

        void responseWSThingsToDoError();
    }

    WSThingsToDoResponse listener;
    int id;

    @Override
    protected void deserializeResponse() {

        ArrayList<ThingsToDo> results = new ArrayList<ThingsToDo>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Any exception while building one entry drops that entry only.
            try {
                ThingsToDo tt = new ThingsToDo(jsonArrayResponse.getJSONObject(i), mContext);
                results.add(tt);
            } catch (Exception e) {
            }
        }

        if (listener != null)
            listener.responseWSThingsToDo(results, offset);
    }

    @Override
    protected void deserializeError() {

        if (listener != null)
            listener.responseWSThingsToDoError();
    }

    /**
     * получение активностей по заданной категории
     *
     * @param context
     * @param listener
     * @param pid
     */
    public WSThingsToDo(Context context, WSThingsToDoResponse listener, int pid) {
        super(context, "t2ds/" + pid, getCompainAndGroup());

        this.listener = listener;
        this.id = pid;
        isResponseArray = true;
    }

    /**
     * The search variant builds its parameters with getCompanion and the query, not with
     * getCompainAndGroup.
     */
    public WSThingsToDo(Context context, WSThingsToDoResponse listener, int pid, String query) {
        // The query is concatenated URL-encoded.
        super(context, "t2ds/" + pid, getCompanion("q=" + Uri.encode(query)));

        this.listener = listener;
        this.id = pid;
        isResponseArray = true;
    }

    public WSThingsToDo(Context context, WSThingsToDoResponse listener, int offset, int limit, int pid) {
        // Offset and limit become path segments; for example, pid 4, offset 20 and limit 10 give
        // "t2ds/4/20/10".
        super(context, "t2ds/" + pid + "/" + offset + "/" + limit, getCompainAndGroup());

        this.listener = listener;
        this.id = pid;
        this.offset = offset;
        isResponseArray = true;
    }
}
