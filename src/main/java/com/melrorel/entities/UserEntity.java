/*
 * Holds a user profile stored with Realm that can be built from a server JSON object, sent between
 * Android components as a Parcel, and serialized with Java serialization. The JSON constructor
 * fills fields mostly through setters. The two dream counters also hand a transaction to
 * RealmUpdateManager, passing this object and its class, and then assign the local field. Location
 * is stored as an id plus a transient cached object that getLocation loads from Realm when needed.
 * Equality and the primary key reported through UpdatableRealmObject both depend only on id.
 */
package com.melrorel.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RealmUpdateManager;
import com.melrorel.utils.RealmUpdateTransaction;
import com.melrorel.utils.UpdatableRealmObject;
import com.melrorel.ws.WSBase;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import org.json.JSONObject;

public class UserEntity extends RealmObject implements Serializable, Parcelable, UpdatableRealmObject {

    private static final long serialVersionUID = -2695342243183435261L;

    private String firstName = "";
    private String lastName = "";
    private String game_user_nick;
    private boolean autoAddDreamToList = false;
    private int dreamsOnListCount;
    private int dreamsCheckedOffCount;
    private ResourceEntity avatar = null;
    private String email = "";
    private boolean autoCheckOffDream = false;
    private ResourceEntity photo = null;
    private String gender;
    private long birthdate;
    private String aboutme;
    private int locationId;
    /**
     * Marked transient, so Java serialization skips it and only locationId is written to the
     * parcel. getLocation loads the object again from that id.
     */
    private transient LocationRealmModel location;

    private String fullName;
    /**
     * getPrimaryKeyName returns the literal "id", so renaming this field means changing that
     * string too.
     */
    @PrimaryKey
    private long id;
    private boolean friend;
    private boolean invitationSent;
    private boolean hide_email;
    private boolean hide_profile;
    private boolean hide_visited_places;
    private String slug;

    public UserEntity() {
        super();
    }

    // Avatar and photo are not part of the parcel; read order matches writeToParcel
    protected UserEntity(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        autoAddDreamToList = in.readByte() != 0;
        dreamsOnListCount = in.readInt();
        dreamsCheckedOffCount = in.readInt();
        email = in.readString();
        autoCheckOffDream = in.readByte() != 0;
        gender = in.readString();
        birthdate = in.readLong();
        aboutme = in.readString();
        // Only the id is restored here. The location object stays null until getLocation looks it
        // up.
        locationId = in.readInt();
        fullName = in.readString();
        id = in.readLong();
        friend = in.readByte() != 0;
        invitationSent = in.readByte() != 0;
        game_user_nick = in.readString();
        hide_email = in.readByte() != 0;
        hide_profile = in.readByte() != 0;
        hide_visited_places = in.readByte() != 0;
        slug = in.readString();
    }

    public UserEntity(JSONObject js, Context context){
        super();

        // A null JSON object leaves the field defaults: empty first name, last name and email,
        // zero counters and id, and false flags.
        if (js == null) {
            return;
        }


        setAutoAddDreamToList(js.optBoolean("auto_add_dream_to_list"));
        setAutoCheckOffDream(js.optBoolean("auto_check_off_dream"));
        setAvatar(WSBase.getResource(js, "avatar"));
        setPhoto(WSBase.getResource(js, "photo"));
        // Unlike the plain setters, these counter setters need the context because they go through
        // RealmUpdateManager.
        setDreamsCheckedOffCount(context, js.optInt("dreams_checked_off_count"));
        setDreamsOnListCount(context, js.optInt("dreams_on_list_count"));
        // optString without a default returns an empty string for a missing key, which matches the
        // field default.
        setEmail(js.optString("email"));
        setFirstName(js.optString("first_name", ""));
        setLastName(js.optString("last_name", ""));
        setGender(js.optString("gender"));
        // There is no setter for slug, so it is assigned directly.
        slug = js.optString("slug");
        // The server value is multiplied by 1000 before storing, so 86400 becomes 86400000; the
        // stored birthdate is 1000 times the JSON number.
        setBirthdate(js.optLong("birthdate") * 1000L);
        setAboutme(js.optString("about_me"));
        // isNull is true both for a missing key and for an explicit JSON null. In either case
        // location stays null and locationId stays 0.
        if (!js.isNull("location")) {
            setLocation(new LocationRealmModel(0, js.optJSONObject("location"), 0, context));
        }
        setId(js.optLong("id"));
        setFullName(js.optString("full_name"));
        setFriend(js.optBoolean("is_friend"));
        setInvitationSent(js.optBoolean("invitation_sent"));
        // The null default keeps a missing nick as null rather than an empty string, unlike the
        // name fields above.
        setGame_user_nick(js.optString("game_user_nick", null));
        setHideEmail(js.optBoolean("hide_email", false));
        setHideProfile(js.optBoolean("hide_profile", false));
        setHideVisitedPlaces(js.optBoolean("hide_visited_places", false));
    }

    public String getGame_user_nick() {
        return game_user_nick;
    }

    public void setGame_user_nick(String game_user_nick) {
        this.game_user_nick = game_user_nick;
    }

    public ResourceEntity getPhoto() {
        return photo;
    }

    public void setPhoto(ResourceEntity photo) {
        this.photo = photo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(long birthdate) {
        this.birthdate = birthdate;
    }

    public String getAboutme() {
        return aboutme;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public LocationRealmModel getLocation() {
        // Looks up the location only when there is no cached object and the id is positive. A
        // successful lookup is cached, and a null result is retried on the next call.
        if (location == null && locationId > 0) {
            location = RealmManager.getSingleObject(locationId, LocationRealmModel.class);
        }
        return location;
    }

    public void setLocation(LocationRealmModel location) {
        this.location = location;
        // Keeps locationId in step with the object. Passing null resets it to 0, which also stops
        // getLocation from looking anything up.
        locationId = location != null ? location.getId() : 0;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isAutoAddDreamToList() {
        return autoAddDreamToList;
    }

    public void setAutoAddDreamToList(boolean autoAddDreamToList) {
        this.autoAddDreamToList = autoAddDreamToList;
    }

    public int getDreamsOnListCount() {
        return dreamsOnListCount;
    }

    public void setDreamsOnListCount(Context context, final int dreamsOnListCount) {
        // The transaction sets the field on whatever object RealmUpdateManager passes to execute.
        // The assignment after the call then updates this instance as well.
        RealmUpdateManager.updateItem(context, this, this.getClass(), new RealmUpdateTransaction<UserEntity>() {
            @Override
            public void execute(Realm realm, UserEntity object) {
                object.dreamsOnListCount = dreamsOnListCount;
            }

            @Override
            public String toString() {
                return "UserEntity - updating checkoff";
            }
        });
        // Assigned after the manager call, so this instance shows the new count even when the
        // manager works on a different object.
        this.dreamsOnListCount = dreamsOnListCount;

    }

    public int getDreamsCheckedOffCount() {
        return dreamsCheckedOffCount;
    }

    public void setDreamsCheckedOffCount(Context context, final int dreamsCheckedOffCount) {
        RealmUpdateManager.updateItem(context, this, this.getClass(), new RealmUpdateTransaction<UserEntity>() {
            @Override
            public void execute(Realm realm, UserEntity object) {
                object.dreamsCheckedOffCount = dreamsCheckedOffCount;
            }

            @Override
            public String toString() {
                return "UserEntity - updating checkoff";
            }
        });
        // Same two steps as setDreamsOnListCount: the transaction updates the object the manager
        // supplies, and this line updates this instance.
        this.dreamsCheckedOffCount = dreamsCheckedOffCount;
    }

    public ResourceEntity getAvatar() {
        return avatar;
    }

    public void setAvatar(ResourceEntity avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isAutoCheckOffDream() {
        return autoCheckOffDream;
    }

    public void setAutoCheckOffDream(boolean autoCheckOffDream) {
        this.autoCheckOffDream = autoCheckOffDream;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public boolean isInvitationSent() {
        return invitationSent;
    }

    public void setInvitationSent(boolean invitationSent) {
        this.invitationSent = invitationSent;
    }

    public boolean isHideEmail() {
        return hide_email;
    }

    public void setHideEmail(boolean hide_email) {
        this.hide_email = hide_email;
    }

    public boolean isHideProfile() {
        return hide_profile;
    }

    public void setHideProfile(boolean hide_profile) {
        this.hide_profile = hide_profile;
    }

    public boolean isHideVisitedPlaces() {
        return hide_visited_places;
    }

    public void setHideVisitedPlaces(boolean hide_visited_places) {
        this.hide_visited_places = hide_visited_places;
    }


    @Override
    public String toString() {
        // Reads the location field directly instead of calling getLocation, so it prints null
        // until the location has been loaded. Nick, friend and invitation flags, privacy flags,
        // photo and slug are not included.
        return "UserEntity{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", autoAddDreamToList=" + autoAddDreamToList +
                ", dreamsOnListCount=" + dreamsOnListCount +
                ", dreamsCheckedOffCount=" + dreamsCheckedOffCount +
                ", avatar=" + avatar +
                ", email='" + email + '\'' +
                ", autoCheckOffDream=" + autoCheckOffDream +
                ", gender='" + gender + '\'' +
                ", birthdate=" + birthdate +
                ", aboutme='" + aboutme + '\'' +
                ", location=" + location +
                ", fullName" + fullName +
                ", id=" + id + '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Two users with the same id are equal even if every other field differs. Entities built
        // from JSON with no id both have id 0 and so compare equal.
        return obj instanceof UserEntity && this.getId() == ((UserEntity)obj).getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must exactly match the read order in the Parcel constructor. Adding a
        // field means inserting it at the same position in both places.
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeByte((byte) (autoAddDreamToList ? 1 : 0));
        parcel.writeInt(dreamsOnListCount);
        parcel.writeInt(dreamsCheckedOffCount);
        parcel.writeString(email);
        parcel.writeByte((byte) (autoCheckOffDream ? 1 : 0));
        parcel.writeString(gender);
        parcel.writeLong(birthdate);
        parcel.writeString(aboutme);
        // Only the location id is written, not the cached location object.
        parcel.writeInt(locationId);

        parcel.writeString(fullName);
        parcel.writeLong(id);
        parcel.writeByte((byte) (friend ? 1 : 0));
        parcel.writeByte((byte) (invitationSent ? 1 : 0));
        parcel.writeString(game_user_nick);
        parcel.writeByte((byte) (hide_email ? 1 : 0));
        parcel.writeByte((byte) (hide_profile ? 1 : 0));
        parcel.writeByte((byte) (hide_visited_places ? 1 : 0));
        parcel.writeString(slug);
    }

    /**
     * Android uses this Creator to rebuild instances and arrays; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Boxes the long id so that code working through UpdatableRealmObject can find this record by
     * getPrimaryKeyName and this value.
     */
    @Override
    public Object getPrimaryKeyValue() {
        return getId();
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public String getPrimaryKeyName() {
        return "id";
    }
}
