package com.melrorel.entities;

import org.json.JSONObject;

/**
 * The paging block of a v2 list ("meta"): offset, limit and the URL of the next page, if any.
 */
public class MetaDataEntity {
    private final int offset;
    private final int limit;
    private final String next;

    public MetaDataEntity(JSONObject json) {
        offset = json.optInt("offset");
        limit = json.optInt("limit");
        // Null both when the key is missing and when it is JSON null, so null means there is no
        // next page.
        next = json.isNull("next") ? null : json.optString("next", null);
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public String getNext() {
        return next;
    }
}
