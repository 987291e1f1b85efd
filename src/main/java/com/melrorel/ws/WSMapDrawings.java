/*
 * Fetches map drawings, pins and groups from "map_drawings", optionally filtered by group, and
 * hands the parsed lists to a listener. Offline mode reads the same three entity types from the
 * offline Realm instead. During online parsing, beacon pins are dropped and multi-position pins
 * are split, and only pins and groups are saved to Realm before the callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Load Draw Map
 */
public class WSMapDrawings extends WSBaseNew {

    private WSMapDrawingsInterface listener;
    /**
     * Receives maps, pins and groups together, while the single-list interface receives only maps.
     */
    private WSMapDrawingsForNearbyInterface nearbyListener;


    public WSMapDrawings(Context mContext, WSMapDrawingsForNearbyInterface listener) {
        super(mContext, "map_drawings", getCompanion());
        this.nearbyListener = listener;
    }

    public WSMapDrawings(Context mContext, int id_group, WSMapDrawingsForNearbyInterface listener) {
        // The group id becomes a "group=" parameter added through getCompanion.
        super(mContext, "map_drawings", getCompanion("group=" + id_group));
        this.nearbyListener = listener;
    }


    @Override
    protected void getDataFromRealmForOffline() {
        // Reads every stored row of each type and copies it into a plain ArrayList. Any exception
        // is logged and no callback is made.
        try {
            if (listener != null) {
                listener.wsMapDrawings(new ArrayList<>(RealmManager.getOfflineRealmListAllObject(MapDrawingsEntity.class)));
            } else if (nearbyListener != null) {
                nearbyListener.wsMapDrawings(new ArrayList<>(RealmManager.getOfflineRealmListAllObject(MapDrawingsEntity.class)), new ArrayList<>(RealmManager.getOfflineRealmListAllObject(PinsForDrawMap.class)), new ArrayList<>(RealmManager.getOfflineRealmListAllObject(MapGroup.class)));
            }


        } catch (Exception e) {
            LLog.INSTANCE.e("mostpopular", e.toString());
        }
    }

    @Override
    protected void deserializeResponse() {
        {
            // Maps are gathered in a RealmList but are not saved here, and they are copied into an
            // ArrayList for the callback.
            RealmList<MapDrawingsEntity> maplist = new RealmList<>();
            ArrayList<PinsForDrawMap> pins = new ArrayList<>();
            ArrayList<MapGroup> groups = new ArrayList<>();

            // isNull is true both for a missing key and for JSON null, so either case skips this
            // section and leaves the list empty.
            if (!jsonResponse.isNull("maps")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("maps");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        maplist.add(new MapDrawingsEntity(jsonArray.optJSONObject(i)));
                    } catch (Exception e) {
                        LLog.INSTANCE.e("parseExc", "maplist " + e.toString());
                    }

                }

            }


            if (!jsonResponse.isNull("pins")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("pins");
                LLog.INSTANCE.e("jsonsize", jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Pins whose object type equals "beacon", ignoring case, are skipped. A
                        // pin without an "object" throws here, is logged below, and only that pin
                        // is lost.
                        if (!jsonArray.optJSONObject(i).optJSONObject("object").optString("type").equalsIgnoreCase("beacon")) {
                            // With more than one position, one pin is built per position from that
                            // position plus the shared object, so 3 positions yield 3 pins.
                            // Otherwise the whole pin JSON is passed with its index i.
                            if ((jsonArray.optJSONObject(i).optJSONArray("position")).length() > 1) {
                                JSONArray array = jsonArray.optJSONObject(i).optJSONArray("position");
                                for (int a = 0; a < array.length(); a++) {
                                    pins.add(new PinsForDrawMap(array.optJSONObject(a), jsonArray.optJSONObject(i).optJSONObject("object"), true, null, getContext()));
                                }

                            } else {
                                pins.add(new PinsForDrawMap(jsonArray.getJSONObject(i), true, getContext(), i));
                            }


                        }
                    } catch (Exception e) {

                        LLog.INSTANCE.e("excParsePins", e.toString());
                    }


                }
                LLog.INSTANCE.e("piny", pins.size());
            }

            if (!jsonResponse.isNull("groups")) {
                JSONArray jsonArray = jsonResponse.optJSONArray("groups");

                // Group entries are built without a per-item catch, unlike maps and pins.
                for (int i = 0; i < jsonArray.length(); i++) {
                    groups.add(new MapGroup(jsonArray.optJSONObject(i)));
                }
            }

            // Groups and pins are written before the listener is called.
            RealmManager.insertRecordinRealm(groups);
            RealmManager.insertRecordinRealm(pins);


            // If both listeners were set, the single-list listener would be used and the nearby
            // one skipped.
            if (listener != null)
                listener.wsMapDrawings(new ArrayList<>(maplist));
            else if (nearbyListener != null)
                nearbyListener.wsMapDrawings(new ArrayList<>(maplist), pins, groups);


        }
    }

    /**
     * Failures produce no callback, so callers get no signal when the request fails.
     */
    @Override
    protected void deserializeError() {

    }


    public interface WSMapDrawingsInterface {
        void wsMapDrawings(ArrayList<MapDrawingsEntity> mapDrawingsEntities);

    }


    public interface WSMapDrawingsForNearbyInterface {
        void wsMapDrawings(ArrayList<MapDrawingsEntity> mapDrawingsEntities, ArrayList<PinsForDrawMap> pins, ArrayList<MapGroup> groups);

    }
}
