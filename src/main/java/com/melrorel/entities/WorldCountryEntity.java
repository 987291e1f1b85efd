/*
 * Turns a server JSON country or state into a Realm object with its centre and the ids of its
 * states wrapped as RealmIntObject, and carries it through Parcels between screens. The Parcel
 * constructor reads fields in the order writeToParcel writes them, with the state count before the
 * ids. A missing type is read as country.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.entities.realm.RealmIntObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A country or a state (type "country" or "state") on the world map, with its centre and, for a
 * country, the ids of its states.
 */
public class WorldCountryEntity extends RealmObject implements Parcelable {
    public static final Creator<WorldCountryEntity> CREATOR = new Creator<WorldCountryEntity>() {
        @Override
        public WorldCountryEntity createFromParcel(Parcel in) {
            return new WorldCountryEntity(in);
        }

        @Override
        public WorldCountryEntity[] newArray(int size) {
            return new WorldCountryEntity[size];
        }
    };

    @PrimaryKey
    private int id;
    private String name;
    private double lat;
    private double lon;
    private String type;
    /**
     * Starts empty, so an entry with no state array has an empty list rather than null.
     */
    private RealmList<RealmIntObject> state = new RealmList<>();

    public WorldCountryEntity() {
    }

    public WorldCountryEntity(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name", null);
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
        type = json.optString("type", "country");
        JSONArray states = json.optJSONArray("state");
        for (int i = 0; states != null && i < states.length(); i++) {
            JSONObject s = states.optJSONObject(i);
            // Each state entry may be an object with an id or a bare number; for example [{"id":
            // 3}, 5] stores 3 and 5, and a non-numeric entry stores 0.
            state.add(new RealmIntObject(s != null ? s.optInt("id") : states.optInt(i)));
        }
    }

    protected WorldCountryEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        type = in.readString();
        // Reads the count, then that many ids; keep this in step with writeToParcel, or later
        // fields come from the wrong bytes.
        for (int i = in.readInt(); i > 0; i--) state.add(new RealmIntObject(in.readInt()));
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(type);
        dest.writeInt(state.size());
        // Only the int inside each RealmIntObject is written, and the reader wraps each one in a
        // new RealmIntObject.
        for (RealmIntObject value : state) dest.writeInt(value.getObInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getType() {
        return type;
    }

    public RealmList<RealmIntObject> getState() {
        return state;
    }
}
