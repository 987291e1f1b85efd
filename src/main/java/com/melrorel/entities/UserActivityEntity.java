/*
 * Represents one entry of a user activity feed: who acted, on which dream, the raw action and
 * content type, when it happened, and two ids. It is built from JSON, with the timestamp given in
 * seconds and scaled to milliseconds. It is Parcelable so it can pass between Android components,
 * which means writeToParcel and the Parcel constructor must handle fields in the same order.
 * getActionEnum folds the raw action and content type into one of the string constants.
 */
package com.melrorel.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class UserActivityEntity implements Parcelable, Cloneable {
    /**
     * getActionEnum returns these constants. REVIEW_CREATED's value is also compared against the
     * content type, not the action.
     */
    public static final String REVIEW_CREATED = "vote";
    /**
     * Matched against the whole action string exactly, so only that full text counts as an add.
     */
    public static final String DREAM_ADDED = "added|bucket list";
    public static final String DREAM_CREATED = "created";
    public static final String DREAM_CHECKED_OFF = "checked off";
    public static final String UNKNOWN_ACTION = "unknown";

    /**
     * Kept only in source. It tags String values that are meant to be one of the constants above
     * and adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserAction{}

    private long timestamp;
    private long actionObjectId;
    private UserEntity user;
    private String action;
    private String actionContentType;
    private DreamEntity dream;
    private long id;

    /**
     * Missing numbers read as 0 and missing strings as "". user and dream are built only when
     * their key is present and not JSON null; otherwise they stay null.
     */
    public UserActivityEntity(JSONObject json, Context context) {
        setId(json.optLong("id"));
        this.setTimestamp(json.optLong("timestamp") * 1000);
        if (!json.isNull("user"))
            this.setUser(new UserEntity(json.optJSONObject("user"), context));
        if (!json.isNull("dream"))
            this.setDream(new DreamEntity(json.optJSONObject("dream"), context));
        this.setActionObjectId(json.optLong("action_object_id"));
        this.setAction(json.optString("action"));
        this.setActionContentType(json.optString("action_content_type"));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getActionObjectId() {
        return actionObjectId;
    }

    public void setActionObjectId(long actionObjectId) {
        this.actionObjectId = actionObjectId;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * The review test must come before the plain "created" test. Action "created" with content
     * type "vote" gives REVIEW_CREATED, while "created" with any other type gives DREAM_CREATED.
     * Unmatched or null actions give UNKNOWN_ACTION.
     */
    public @UserAction String getActionEnum(){
        if (REVIEW_CREATED.equals(actionContentType) && "created".equals(action)){
            return REVIEW_CREATED;
        }
        else if ("created".equals(action)){
            return DREAM_CREATED;
        }
        else if (DREAM_CHECKED_OFF.equals(action)){
            return DREAM_CHECKED_OFF;
        }
        else if (DREAM_ADDED.equals(action)){
            return DREAM_ADDED;
        }
        return UNKNOWN_ACTION;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContentType() {
        return actionContentType;
    }

    public void setActionContentType(String actionContentType) {
        this.actionContentType = actionContentType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public DreamEntity getDream() {
        return dream;
    }

    public void setDream(DreamEntity dream) {
        this.dream = dream;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same user and dream objects.
     */
    @Override
    public UserActivityEntity clone() throws CloneNotSupportedException {
        return (UserActivityEntity) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in this order: timestamp, action object id, user, action, content type, id, dream.
     * The Parcel constructor must read them in exactly that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeLong(this.actionObjectId);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.action);
        dest.writeString(this.actionContentType);
        dest.writeLong(this.id);
        dest.writeParcelable(this.dream, flags);
    }

    protected UserActivityEntity(Parcel in) {
        this.timestamp = in.readLong();
        this.actionObjectId = in.readLong();
        // Passing each nested type's class loader lets the Parcel find and recreate that type.
        this.user = in.readParcelable(UserEntity.class.getClassLoader());
        this.action = in.readString();
        this.actionContentType = in.readString();
        this.id = in.readLong();
        this.dream = in.readParcelable(DreamEntity.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserActivityEntity> CREATOR = new Parcelable.Creator<UserActivityEntity>() {
        @Override
        public UserActivityEntity createFromParcel(Parcel source) {
            return new UserActivityEntity(source);
        }

        @Override
        public UserActivityEntity[] newArray(int size) {
            return new UserActivityEntity[size];
        }
    };
}
