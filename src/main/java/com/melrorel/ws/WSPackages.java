/*
 * Runs in one of three modes, chosen by which callback a constructor stores. Detail mode asks for
 * one package by package_id, search mode sends URL-encoded text as q, and listing mode pages
 * through packages, optionally near a coordinate. In deserializeResponse, detail mode wins and
 * parses the whole response into a single DreamPackageRealmModel. The other modes parse the
 * dream_packages array and hand the list to whichever of listener or searchResponse is set. Errors
 * go to every callback that is set.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSPackages extends WSBaseNew
{
    public interface WSPackagesRespones {
        void responseWSPackages(ArrayList<DreamPackageRealmModel> allWsPack, int offset);
        void responseWSPackagesError();
    }

    private WSPackagesSearchResponse searchResponse;
    /**
     * Listing-mode callback; stays null for the detail and search constructors.
     */
    WSPackagesRespones listener = null;
    /**
     * When non-null, every response is treated as a single-package detail.
     */
    WSPackagesDetailResponse packagesDetailResponse;

    /**
     * Echoed back with each result so the caller knows which page arrived; 0 unless a paged
     * constructor set it.
     */
    int offset = 0;

    public WSPackages (Context context, int id, WSPackagesDetailResponse wsPackagesDetailResponse) {
        // The id becomes the package_id query parameter through the base class's getCompanion.
        super(context, "packages", getCompanion("package_id=" + id));
        packagesDetailResponse = wsPackagesDetailResponse;
    }


        public WSPackages (Context context, String mString, WSPackagesSearchResponse searchResponse) {
            // The search text is inserted into the query URL-encoded.
            super(context, "packages", getCompanion("q=" + Uri.encode(mString)));
            this.searchResponse = searchResponse;
        }
    public WSPackages (Context context, WSPackagesRespones listener) {
        super(context, "packages", getCompanion());
        this.listener = listener;
    }

    /**
     * Offset and count go into the path, not the query; offset 40 and count 20 request
     * "packages/40/20".
     */
    public WSPackages (Context context, int offset, int count, WSPackagesRespones listener) {
        super(context, "packages/"+offset+"/"+count, getCompanion());
        this.listener = listener;
        this.offset = offset;
    }
    public WSPackages (Context context, double lon, double lat, int offset, int count, WSPackagesRespones listener) {
        // Latitude comes before longitude in the path despite the parameter order, so lat 19.5,
        // lon -155.9, offset 0 and count 20 request "packages/19.5,-155.9/0/20".
        super(context, "packages/"+lat+","+lon+"/"+offset+"/"+count, getCompanion());
        this.listener = listener;
        this.offset = offset;
    }

    @Override
    protected void deserializeResponse()
    {
        if (packagesDetailResponse != null) {
            packagesDetailResponse.responsePackageDetail(new DreamPackageRealmModel(jsonResponse, mContext));
        }else {
            ArrayList<DreamPackageRealmModel> allWsPack = new ArrayList<>();

            // A response without dream_packages still reaches the callbacks, with an empty list.
            if (jsonResponse.has("dream_packages")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("dream_packages");
                if (jsonArray != null) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        try {
                            allWsPack.add(new DreamPackageRealmModel(jsonArray.getJSONObject(j), mContext));
                        } catch (Exception ex) {
                            LLog.INSTANCE.e("packagesExc", ex.toString());
                        }
                    }
                }
            }
            if (listener != null) {
                listener.responseWSPackages(allWsPack, offset);
            }
            if (searchResponse != null) {
                searchResponse.responseWSSearchPackages(allWsPack);
            }
        }
    }

    @Override
    protected void deserializeError()
    {
        // A detail-mode request failure is reported through responseError.
        if (packagesDetailResponse != null) {
            // No message text is passed.
            packagesDetailResponse.responseError(null);
        }
        if (listener != null) {
            listener.responseWSPackagesError();
        }
        if (searchResponse != null) {
            searchResponse.responseWSPackagesError();
        }
    }

    public interface WSPackagesSearchResponse {
        void responseWSSearchPackages(ArrayList<DreamPackageRealmModel> allWsPack);
        void responseWSPackagesError();
    }

    public interface WSPackagesDetailResponse {
        void responsePackageDetail(DreamPackageRealmModel dreamPackageRealmModel);
        void responseError(String error);
    }

}
