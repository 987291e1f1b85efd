/*
 * Requests beacon info from the "beacons" service, looked up either by Estimote beacon identity
 * (major, minor and upper-cased proximity UUID, plus companion) or by MAC address. The result goes
 * to the listener given at construction. A JSON object response becomes a BeaconInfoEntity. A JSON
 * array becomes a list of BeaconSmallEntity items tagged with companion, but only when companion
 * and listListener are set. Errors notify whichever per-beacon listener is present.
 */
package com.melrorel.ws;

import android.content.Context;

import com.estimote.coresdk.recognition.packets.Beacon;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.entities.BeaconSmallEntity;

import java.util.ArrayList;

import org.json.JSONObject;

public class WSBeacon extends WSBaseNew {

    /**
     * Per-beacon callbacks keyed by the Estimote Beacon object.
     */
    public interface WSBeaconResponse {
        public void beaconResponse(Beacon beacon, BeaconInfoEntity entity);
        public void beaconResponseError(Beacon beacon);
    }

    /**
     * The same callbacks keyed by a MAC string.
     */
    public interface BeaconResponse {
        public void beaconResponse(String macId, BeaconInfoEntity entity);
        public void beaconResponseError(String macId);
    }

    public interface WSBeaconListResponse {
        public void beaconListResponse(String companion, ArrayList<BeaconSmallEntity> list);
    }

    /**
     * Each constructor sets at most one of these, and deserializeResponse checks them in this
     * order.
     */
    WSBeaconResponse listener = null;
    BeaconResponse proximity = null;
    WSBeaconListResponse listListener = null;

    private Beacon b;
    String companion = null;
    private String device_id;

    /**
     * Example query: major 1, minor 2 gives "major=1&minor=2&uuid=" plus the upper-case UUID,
     * followed by "&companion=" when a companion is configured.
     */
    public WSBeacon(Context c, Beacon b, WSBeaconResponse l) {
        super(c, "beacons", getCompanionForBeacon("major="+b.getMajor()+"&minor="+b.getMinor()+"&uuid="+b.getProximityUUID().toString().toUpperCase()));
        this.b = b;
        this.listener = l;
    }

    /**
     * The MAC lookup sends only "mac=" plus the id, without companion parameters.
     */
    public WSBeacon(Context context, String device_id, BeaconResponse proximity) {
        super(context,"beacons","mac="+device_id);
        this.device_id=device_id;
        this.proximity=proximity;
    }

    @Override
    protected void deserializeResponse() {

        if(companion==null && listener!=null) {
            listener.beaconResponse(b, new BeaconInfoEntity(jsonResponse));
        }
        else if(companion==null && proximity!=null)
        {
            proximity.beaconResponse(device_id, new BeaconInfoEntity(jsonResponse));
        }
        else if(companion!=null && listListener!=null && jsonArrayResponse != null && jsonArrayResponse.length() > 0) {
            ArrayList<BeaconSmallEntity> result = new ArrayList<>();
            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                try {
                    JSONObject json = jsonArrayResponse.optJSONObject(i);
                    if(json!=null) {
                        BeaconSmallEntity e = new BeaconSmallEntity();
                        e.setId(json.optInt("id"));
                        e.setMinor(json.optInt("minor"));
                        e.setMajor(json.optInt("major"));
                        e.setCompanion(companion);
                        result.add(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            listListener.beaconListResponse(companion, result);
        }
    }

    /**
     * Notifies both per-beacon listeners if both are set. listListener gets no error callback.
     */
    @Override
    protected void deserializeError() {

        if(listener!=null)
        {
            listener.beaconResponseError(b);
        }
        if(proximity!=null)
        {
            proximity.beaconResponseError(device_id);
        }
    }
}
