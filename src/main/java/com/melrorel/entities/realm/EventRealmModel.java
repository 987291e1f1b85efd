/*
 * Turns event JSON into a stored, parcelable record whose key depends on how it is built. The JSON
 * constructor converts every date and time from seconds to milliseconds and derives status when
 * the server omits it. It sets the key last, from eventId and the converted start date. Two
 * setters update a flag both here and on the stored copy through RealmUpdateManager, and
 * getPrimaryKeyName and getPrimaryKeyValue expose the key through UpdatableRealmObject.
 */
package com.melrorel.entities.realm;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.utils.RealmUpdateManager;
import com.melrorel.utils.UpdatableRealmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An event: when it takes place (epoch ms; times of day included), where, its links, and the state
 * of its dream on the user's list. A list of upcoming events keeps one record per dated
 * occurrence (id "<event>_<start>"), an event page the event itself (id "<event>").
 */
public class EventRealmModel extends RealmObject implements UpdatableRealmObject, Parcelable {
    /**
     * Android uses this to rebuild events from a Parcel through the protected constructor.
     */
    public static final Creator<EventRealmModel> CREATOR = new Creator<EventRealmModel>() {
        @Override
        public EventRealmModel createFromParcel(Parcel in) {
            return new EventRealmModel(in);
        }

        @Override
        public EventRealmModel[] newArray(int size) {
            return new EventRealmModel[size];
        }
    };

    /**
     * Text, not a number, so it can hold either form: "12" for an event page or "12_60000" for an
     * occurrence.
     */
    @PrimaryKey
    private String id;
    private int eventId;
    private String name;
    private String description;
    private String photoUrl;
    private long start_date;
    private long end_date;
    private long start_time;
    private long end_time;
    private boolean date_confirmed;
    private boolean weekly_event;
    private int dream_id;
    private boolean dream_on_list;
    private boolean dream_checked_off;
    private boolean dream_limited_features;
    private int status;
    private String url;
    private String buy_ticket_url;
    private String registration_url;
    private RealmList<String> destination_names = new RealmList<>();
    private String event_age_range;

    public EventRealmModel() {
    }

    public EventRealmModel(JSONObject json, Context context) {
        // Builds the single-event form, keyed by the plain event id.
        this(json, false, context);
    }

    public EventRealmModel(JSONObject json, boolean occurrence, Context context) {
        eventId = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        photoUrl = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("photo")).getFeature());
        // Each of the four values is seconds times 1000: a start_date of 60 becomes 60000, and
        // absent keys give 0.
        start_date = json.optLong("start_date") * 1000L;
        end_date = json.optLong("end_date") * 1000L;
        start_time = json.optLong("start_time") * 1000L;
        end_time = json.optLong("end_time") * 1000L;
        // Treated as confirmed when the key is absent; the other flags default to false.
        date_confirmed = json.optBoolean("date_confirmed", true);
        weekly_event = json.optBoolean("weekly_event");
        dream_id = json.optInt("dream_id");
        dream_on_list = json.optBoolean("dream_on_list");
        dream_checked_off = json.optBoolean("dream_checked_off");
        dream_limited_features = json.optBoolean("dream_limited_features");
        // A sent status wins. Otherwise checked off gives 1, on the list gives 5 and neither gives
        // 0, so an event both on the list and checked off gets 1.
        status = json.has("status") ? json.optInt("status") : dream_checked_off ? 1 : dream_on_list ? 5 : 0;
        url = json.optString("url", null);
        buy_ticket_url = json.optString("buy_ticket_url", null);
        registration_url = json.optString("registration_url", null);
        JSONArray destinations = json.optJSONArray("destination_names");
        // Each entry is kept as text, so a non-string entry is stored in its string form.
        for (int i = 0; destinations != null && i < destinations.length(); i++) destination_names.add(destinations.optString(i));
        // isNull is true for both an absent key and a JSON null, so either case leaves the field
        // null.
        event_age_range = json.isNull("event_age_range") ? null : json.optString("event_age_range", null);
        // Must come after the start_date line, which already holds milliseconds: event 12 starting
        // at 60 s gives "12_60000".
        id = occurrence ? eventId + "_" + start_date : String.valueOf(eventId);
    }

    /**
     * Reads in exactly the order writeToParcel writes; booleans travel as single bytes, with
     * non-zero meaning true.
     */
    protected EventRealmModel(Parcel in) {
        id = in.readString();
        eventId = in.readInt();
        name = in.readString();
        description = in.readString();
        photoUrl = in.readString();
        start_date = in.readLong();
        end_date = in.readLong();
        start_time = in.readLong();
        end_time = in.readLong();
        date_confirmed = in.readByte() != 0;
        weekly_event = in.readByte() != 0;
        dream_id = in.readInt();
        dream_on_list = in.readByte() != 0;
        dream_checked_off = in.readByte() != 0;
        dream_limited_features = in.readByte() != 0;
        status = in.readInt();
        url = in.readString();
        buy_ticket_url = in.readString();
        registration_url = in.readString();
        // Fills the list created by the field initializer, which runs before this body.
        in.readStringList(destination_names);
        event_age_range = in.readString();
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(eventId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(photoUrl);
        dest.writeLong(start_date);
        dest.writeLong(end_date);
        dest.writeLong(start_time);
        dest.writeLong(end_time);
        dest.writeByte((byte) (date_confirmed ? 1 : 0));
        dest.writeByte((byte) (weekly_event ? 1 : 0));
        dest.writeInt(dream_id);
        dest.writeByte((byte) (dream_on_list ? 1 : 0));
        dest.writeByte((byte) (dream_checked_off ? 1 : 0));
        dest.writeByte((byte) (dream_limited_features ? 1 : 0));
        dest.writeInt(status);
        dest.writeString(url);
        dest.writeString(buy_ticket_url);
        dest.writeString(registration_url);
        dest.writeStringList(destination_names);
        dest.writeString(event_age_range);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getStart_date() {
        return start_date;
    }

    public long getEnd_date() {
        return end_date;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public boolean isDate_confirmed() {
        return date_confirmed;
    }

    public boolean isWeekly_event() {
        return weekly_event;
    }

    public int getDream_id() {
        return dream_id;
    }

    public boolean isDream_limited_features() {
        return dream_limited_features;
    }

    public boolean isDream_on_list() {
        return dream_on_list;
    }

    /**
     * Sets the flag here and on the stored event.
     */
    public void setDream_on_list(boolean dream_on_list, Context context) {
        this.dream_on_list = dream_on_list;
        // The lambda writes the same value to the stored copy handed to it; status stays as it was
        // on both.
        RealmUpdateManager.<EventRealmModel>updateItem(context, this, EventRealmModel.class, (realm, stored) -> stored.dream_on_list = dream_on_list);
    }

    public boolean isDream_checked_off() {
        return dream_checked_off;
    }

    /**
     * Sets the flag here and on the stored event.
     */
    public void setDream_checked_off(boolean dream_checked_off, Context context) {
        this.dream_checked_off = dream_checked_off;
        // Like setDream_on_list, this leaves status unchanged.
        RealmUpdateManager.<EventRealmModel>updateItem(context, this, EventRealmModel.class, (realm, stored) -> stored.dream_checked_off = dream_checked_off);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Changes only this object; unlike the two flag setters, it writes nothing to Realm.
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public String getBuy_ticket_url() {
        return buy_ticket_url;
    }

    public String getRegistration_url() {
        return registration_url;
    }

    public RealmList<String> getDestination_names() {
        return destination_names;
    }

    public String getEvent_age_range() {
        return event_age_range;
    }

    @Override
    public String getPrimaryKeyName() {
        // Names the @PrimaryKey field, so renaming that field requires changing this string too.
        return "id";
    }

    @Override
    public Object getPrimaryKeyValue() {
        // Returns the string key, so the occurrence and single-event records of the same event
        // have different values.
        return id;
    }
}
