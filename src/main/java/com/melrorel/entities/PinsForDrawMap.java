package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.DreamForDrawMap;
import com.melrorel.entities.realm.PinsPositionDigitalMap;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A pin on a drawn map: its position on the map image and the dream or facility location it
 * stands for; positionNumber (from 0, -1 for none) numbers it along a trail.
 */
public class PinsForDrawMap extends RealmObject {
    @PrimaryKey
    private int id;
    private PinsPositionDigitalMap position;
    private String primaryKeyName;
    private DreamForDrawMap dreamObject;
    private LocationForDrawMap locationObject;
    /**
     * Stays -1 until setPositionNumber numbers the pin.
     */
    private int positionNumber = -1;
    private boolean isWorldPin;

    public PinsForDrawMap() {
    }

    /**
     * A pin {"object":{...}, "position":[{...}]} with one position; index numbers it when the
     * position has no id.
     */
    public PinsForDrawMap(JSONObject pin, boolean isWorldPin, Context context, int index) {
        // Only the first position is used, and primaryKeyName is left null.
        this(first(pin.optJSONArray("position")), pin.optJSONObject("object"), isWorldPin, null, context);
        // A missing or 0 position id is replaced by the pin's index. Index 0 still gives 0.
        if (id == 0) id = index;
    }

    public PinsForDrawMap(JSONObject pin, boolean isWorldPin, Context context, int index, boolean big) {
        // Same as the constructor without big.
        this(pin, isWorldPin, context, index);
    }

    /**
     * One position of an object {"type":"dream" or "location", "id", "name", ...}.
     */
    public PinsForDrawMap(JSONObject position, JSONObject object, boolean isWorldPin, String primaryKeyName, Context context) {
        this.isWorldPin = isWorldPin;
        this.primaryKeyName = primaryKeyName;
        // Without a position, id stays 0 and position is null.
        if (position != null) {
            id = position.optInt("id");
            this.position = new PinsPositionDigitalMap(position);
        }
        if (object != null) {
            // The type is compared ignoring case. Any other type, or none, becomes a location.
            if ("dream".equalsIgnoreCase(object.optString("type")))
                dreamObject = new DreamForDrawMap(object, context);
            else
                locationObject = new LocationForDrawMap(object, context);
        }
    }

    public PinsForDrawMap(JSONObject position, JSONObject object, boolean isWorldPin, String primaryKeyName, Context context, boolean big) {
        this(position, object, isWorldPin, primaryKeyName, context);
    }

    private static JSONObject first(JSONArray array) {
        // Null for a missing array, an empty one, or a first entry that is not an object.
        return array != null ? array.optJSONObject(0) : null;
    }

    public int getId() {
        return id;
    }

    public PinsPositionDigitalMap getPosition() {
        return position;
    }

    /**
     * The pin's position when it is on the given drawn map, else null.
     */
    public PinsPositionDigitalMap getSinglePositionForMap(int mapId) {
        // Null also when the pin has no position.
        return position != null && position.getMap_id() == mapId ? position : null;
    }

    public DreamForDrawMap getDreamObject() {
        return dreamObject;
    }

    public LocationForDrawMap getLocationObject() {
        return locationObject;
    }

    public int getPositionNumber() {
        return positionNumber;
    }

    /**
     * Numbers the pin and stores it with its number.
     */
    public void setPositionNumber(int positionNumber, Context context) {
        // The number is set before storing, so the stored pin carries it. The pin goes to the
        // offline or online store to match the mode.
        this.positionNumber = positionNumber;
        if (OfflineUtils.isOffline(context))
            RealmManager.insertRecordForOfflineRealm(this);
        else
            RealmManager.insertRecordinRealm(this);
    }
}
