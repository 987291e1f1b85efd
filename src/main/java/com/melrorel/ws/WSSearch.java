/*
 * Searches dreams on the find_dreams endpoint and returns the results as DreamEntity objects. The
 * constructors differ only in the URL. The first path segment is 1 in the first constructor and 0
 * in the others, and latitude and longitude follow when they are given. The query string carries
 * the URL-encoded text plus optional category, region and tag filters. Each constructor logs a
 * "search" analytics event and sets isResponseArray, so deserializeResponse reads
 * jsonArrayResponse. Parsed results are passed to Realm storage before the listener gets them.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class WSSearch extends WSBaseNew {

    WSSearchRespones listener = null;
    private ArrayList<DreamEntity> res;
    private ArrayList<PinRealmModel> pinArr;
    private ArrayList<CoordinateExtraRealmModel> corArr;
    private ArrayList<LocationRealmModel> locArr;
    int size = 0;
    private String query = "";
    private boolean parseForSearchView = false;

    public WSSearch(Context context, String query, double lat, double lng, WSSearchRespones l, String source) {
        // Doubles print in Java's default form, so lat 45.5 and lng 9.0 give
        // find_dreams/1/45.5/9.0. Uri.encode turns a query of "a b" into "a%20b".
        super(context, "find_dreams/" + 1 + "/" + lat + "/" + lng, "q=" + Uri.encode(query) + "&" + WSSearch.getCompanion());

        FragmentHelper.analytic(context, source, "search", query);
        this.listener = l;
        this.query = query;
        this.isResponseArray = true;
    }

    public WSSearch(Context context, String query, int category, String tags, double lat, double lng, int region, WSSearchRespones l, String source) {
        // tags is appended as it is, so it must already start with "&" if it holds anything. query
        // is URL-encoded here.
        super(context, "find_dreams/" + 0 + "/" + lat + "/" + lng, getCompanion() + "&q=" + Uri.encode(query) + "&category_id=" + category + "&app_region=" + region + tags);

        FragmentHelper.analytic(context, source, "search", query);
        this.listener = l;
        this.query = query;
        this.isResponseArray = true;
    }

    public WSSearch(Context context, String query, int category, String tags, double lat, double lng, WSSearchRespones l, String source) {
        super(context, "find_dreams/" + 0 + "/" + lat + "/" + lng, getCompanion() + "&q=" + Uri.encode(query) + "&category_id=" + category + tags);

        FragmentHelper.analytic(context, source, "search", query);
        this.listener = l;
        this.query = query;
        this.isResponseArray = true;
    }

    public WSSearch(Context context, String query, int category, String tags, int region, WSSearchRespones l, String source) {
        // With no coordinates, the path ends with a slash right after the 0.
        super(context, "find_dreams/" + 0 + "/", getCompanion() + "&q=" + Uri.encode(query) + "&category_id=" + category + "&app_region=" + region + tags);

        FragmentHelper.analytic(context, source, "search", query);
        this.listener = l;
        this.query = query;
        this.isResponseArray = true;
    }

    public WSSearch(Context context, String query, WSSearchRespones l, String source) {
        super(context, "find_dreams/" + 0 + "", "q=" + Uri.encode(query) + "&" + WSSearch.getCompanion());

        FragmentHelper.analytic(context, source, "search", query);
        this.listener = l;
        this.query = query;
        this.isResponseArray = true;
    }

    public WSSearch(Context context, String query, WSSearchRespones l, String source, boolean parseForSearchView) {
        // Unlike the other constructors, this one adds "&" and the companion part only when
        // getCompanion() is non-empty.
        super(context, "find_dreams/" + 0 + "", "q=" + Uri.encode(query) + (getCompanion() != null && getCompanion().length() > 0 ? "&" + getCompanion() : ""));

        FragmentHelper.analytic(context, source, "search", query);
        this.listener = l;
        this.query = query;
        this.isResponseArray = true;
        this.parseForSearchView = parseForSearchView;
    }


    @Override
    protected void deserializeResponse() {
        res = new ArrayList<>();
        // Entries that fail to parse are logged and skipped, and the rest keep their order.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                res.add(new DreamEntity(jsonArrayResponse.getJSONObject(i), tbversion, mContext));

            } catch (Exception err) {
                LLog.INSTANCE.e("oarse", err.toString());
            }
        }

        // The full parsed list goes to Realm first, so the listener is called only after the
        // insert returns.
        RealmManager.insertRecordinRealm(res);

        if (listener != null) {
            listener.responseWSSearch(res);
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.responseWSSearchError();
        }
    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface WSSearchRespones {
        public void responseWSSearch(ArrayList<DreamEntity> dreams);

        public void responseWSSearchError();
    }
}
