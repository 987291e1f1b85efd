package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Lists the dreams carrying one tag (type 0) or one icon (type 1), optionally sorted, and stores
 * them.
 */
public class WSTagDream extends WSBaseNew {

    public interface WsTagDreamInterface {
        void wsTagDream(ArrayList<DreamEntity> list);
    }

    private WsTagDreamInterface listener;

    public WSTagDream(Context context, WsTagDreamInterface listener, int tagId, int type) {
        // Null sort leaves only the companion and group in the query.
        this(context, listener, tagId, type, null);
    }

    /**
     * sort is a query part such as "sort=short_name&desc"; the "?sort=distance" form is accepted
     * too, since Service drops a leading "?".
     */
    public WSTagDream(Context context, WsTagDreamInterface listener, int tagId, int type, String sort) {
        // Any type other than 1 means a tag, e.g. type 1 and tag 12 give "icon_dreams/12", type 0
        // gives "tag_dreams/12".
        super(context, (type == 1 ? "icon_dreams/" : "tag_dreams/") + tagId, getCompainAndGroup(sort));
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<DreamEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // getJSONObject throws on a non-object entry; that entry, like one whose DreamEntity
            // fails to build, is dropped and the rest are kept.
            try {
                res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), mContext));
            } catch (Exception ignored) {}
        }
        // Stored before the listener runs; an empty list is stored too.
        RealmManager.insertRecordinRealm(res);
        if (listener != null)
            listener.wsTagDream(res);
    }

    /**
     * Errors produce no callback; the list keeps what it shows.
     */
    @Override
    protected void deserializeError() {

    }
}
