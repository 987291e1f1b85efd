/*
 * Loads companion facility locations as a JSON array. Five constructors differ only in the query
 * they pass to the base class and in which of the two listener types they store.
 * deserializeResponse turns each array element into a FacilityRealmModelNew and writes the list to
 * Realm through RealmManager. It then notifies every listener that is set, and errors go to the
 * same listeners.
 */
package com.melrorel.ws;

import android.content.Context;
import android.location.Location;

import com.melrorel.config.Companions;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class WSFacilities extends WSBaseNew {

    public interface WSFacilitiesResponse {
        void responseWSFacilities(ArrayList<FacilityRealmModelNew> dreamList);
        void responseWSFacilitiesError();
    }

    public interface WSFacilitiesFilteredResponse {
        void responseWSFacilitiesFiletered(ArrayList<FacilityRealmModelNew> dreamList);
        void responseWSFacilitiesError();
    }

    WSFacilitiesResponse listener = null;
    WSFacilitiesFilteredResponse filteredResponse;
    /**
     * Stays -1 unless the attribute-filtered constructor sets it; it is passed into every model
     * built from the reply.
     */
    private int typeId = -1;

    public WSFacilities(Context context, WSFacilitiesResponse listener) {
        super(context, "companion_facility_locations",
                WSBaseNew.getCompanion("facility=1&displayable_on_main_map=1"));
        this.listener = listener;
        isResponseArray = true;
    }

    public WSFacilities(Context context, int type, WSFacilitiesFilteredResponse filteredResponse) {
        super(context, "companion_facility_locations",
                WSBaseNew.getCompanion("attributes=" + type));
        this.filteredResponse = filteredResponse;
        isResponseArray = true;
        typeId = type;
    }


    public WSFacilities(Context context, Location loc, boolean sortByDistance, WSFacilitiesResponse listener) {
        // Queries around the given location, or around the current companion's coordinates when
        // loc is null, for example "point=45.1,15.2&sort=distance". This constructor uses
        // getCompainAndGroup rather than getCompanion.
        super(context, "companion_facility_locations",
                WSBaseNew.getCompainAndGroup("point=" +
                (loc != null ? "" + loc.getLatitude() : "" + Companions.getCompanion().getLat()) +
                                "," +
                (loc != null ? "" + loc.getLongitude() : "" + Companions.getCompanion().getLon()) +
                (sortByDistance ? "&sort=distance" : "")));
        this.listener = listener;
        isResponseArray = true;
    }

    public WSFacilities(WSFacilitiesResponse listener, Context context) {
        super(context, "companion_facility_locations", WSBaseNew.getCompanion("facility=1"));
        this.listener = listener;
        isResponseArray = true;
    }

    public WSFacilities(Context context, String fa, WSFacilitiesFilteredResponse filteredResponse) {
        // fa is passed unchanged as the query string.
        super(context, "companion_facility_locations", WSBaseNew.getCompanion(fa));
        this.filteredResponse = filteredResponse;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<FacilityRealmModelNew> list = new ArrayList<FacilityRealmModelNew>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // Elements that fail to convert are skipped silently, so the list can be shorter
                // than the array.
                FacilityRealmModelNew rm = new FacilityRealmModelNew(jsonArrayResponse.getJSONObject(i),typeId,getContext());
                list.add(rm);
            } catch (Exception e) {
            }
        }

        // The models are stored before any listener is called.
        RealmManager.insertRecordinRealm(list);

        // Both listeners are checked independently, and each constructor sets only one of them, so
        // normally a single callback fires.
        if (listener != null) {
            listener.responseWSFacilities(list);
        }
        if (filteredResponse != null) {
            filteredResponse.responseWSFacilitiesFiletered(list);
        }

    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.responseWSFacilitiesError();
        }
        if (filteredResponse != null) {
            filteredResponse.responseWSFacilitiesError();
        }
    }
}
