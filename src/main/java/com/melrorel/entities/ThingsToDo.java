/*
 * Maps a server JSON object for a thing to do into a Realm object, carries it in Parcels between
 * screens, and writes status and review changes back to the stored copy. The JSON constructor
 * flattens the nested partial_name, image and icon objects into plain fields and builds the icon,
 * parent-id and location lists. The Parcel constructor restores only the scalar fields and parent
 * ids, in the exact order writeToParcel writes them. getPrimaryKeyName and getPrimaryKeyValue give
 * RealmUpdateManager the key of this thing when the setters run.
 */
package com.melrorel.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.realm.DreamIconRealmModel;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RealmUpdateManager;
import com.melrorel.utils.UpdatableRealmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A thing to do at a dream (or a dream listed among them, is_dream): names, image, rating,
 * locations and the user's status (0 none, 1 checked off, 2 to 5 on the list).
 */
public class ThingsToDo extends RealmObject implements UpdatableRealmObject, Parcelable {
    /**
     * Required by Parcelable; rebuilds instances through the protected Parcel constructor so a
     * thing to do can travel in Intents and Bundles.
     */
    public static final Creator<ThingsToDo> CREATOR = new Creator<ThingsToDo>() {
        @Override
        public ThingsToDo createFromParcel(Parcel in) {
            return new ThingsToDo(in);
        }

        @Override
        public ThingsToDo[] newArray(int size) {
            return new ThingsToDo[size];
        }
    };

    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private String company_name;
    private String partial_short_name;
    private String partial_action_verb;
    private String partial_main_loc_name;
    private String image;
    private String imageUrl;
    private String icon;
    /**
     * The lists start empty rather than null, so the loops in the JSON constructor can add
     * straight away and the getters return an empty list when the JSON had no entries.
     */
    private RealmList<DreamIconRealmModel> iconArray = new RealmList<>();
    private float rating;
    /**
     * isChecked_off tests for exactly 1 and isOn_my_list for anything above 1, so 0 or a negative
     * value counts as neither.
     */
    private int status;
    private boolean review;
    private double distance;
    private boolean is_dream;
    private boolean t2d;
    private boolean limited_features;
    private int things_to_do_count;
    private RealmList<Integer> parents = new RealmList<>();
    private RealmList<LocationRealmModel> locations = new RealmList<>();

    public ThingsToDo() {
    }

    public ThingsToDo(JSONObject json, Context context) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        company_name = json.optString("company_name", null);
        JSONObject partialName = json.optJSONObject("partial_name");
        if (partialName != null) {
            partial_short_name = partialName.optString("short_name", null);
            partial_action_verb = partialName.optString("action_verb", null);
            partial_main_loc_name = partialName.optString("main_loc_name", null);
        }
        JSONObject photo = json.optJSONObject("image");
        if (photo != null) {
            image = photo.optString("url", null);
            // thumbUrl falls back to the full url, so an image object with only url gives imageUrl
            // the same value; with no image object both stay null.
            imageUrl = photo.optString("thumbUrl", image);
        }
        JSONObject pin = json.optJSONObject("icon");
        // The pin URL sits two levels deep, under icon.icon.url; if either level is missing, icon
        // stays null.
        if (pin != null && pin.optJSONObject("icon") != null) icon = pin.optJSONObject("icon").optString("url", null);
        JSONArray icons = json.optJSONArray("icons");
        // The null check on the array is part of the loop condition, so a missing icons key runs
        // no iterations; entries that are not objects are skipped.
        for (int i = 0; icons != null && i < icons.length(); i++) {
            if (icons.optJSONObject(i) != null) iconArray.add(new DreamIconRealmModel(icons.optJSONObject(i)));
        }
        // A missing rating becomes 0, the same value as an explicit rating of 0.
        rating = (float) json.optDouble("rating", 0);
        status = json.optInt("status");
        review = json.optBoolean("review");
        distance = json.optDouble("distance", 0);
        is_dream = json.optBoolean("is_dream");
        // t2d defaults to the opposite of is_dream, so it must be read after is_dream:
        // {"is_dream": true} gives t2d false, while an object with neither key gives is_dream
        // false and t2d true.
        t2d = json.optBoolean("t2d", !is_dream);
        limited_features = json.optBoolean("limited_features");
        things_to_do_count = json.optInt("things_to_do_count");
        JSONArray parentIds = json.optJSONArray("parents");
        for (int i = 0; parentIds != null && i < parentIds.length(); i++) {
            JSONObject parent = parentIds.optJSONObject(i);
            // Each parent may be an object with an id or a bare number; for example [{"id": 7}, 9]
            // yields parents 7 and 9, and a non-numeric entry becomes 0 through optInt.
            parents.add(parent != null ? parent.optInt("id") : parentIds.optInt(i));
        }
        JSONArray places = json.optJSONArray("locations");
        for (int i = 0; places != null && i < places.length(); i++) {
            // Each location gets this thing's id and its position in the array, so id must already
            // be set; skipped non-object entries leave gaps in those positions.
            if (places.optJSONObject(i) != null) locations.add(new LocationRealmModel(id, places.optJSONObject(i), i, context));
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one without the other makes
     * every later field come from the wrong bytes. Icons and locations are not carried, so they
     * stay empty here.
     */
    protected ThingsToDo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        company_name = in.readString();
        partial_short_name = in.readString();
        partial_action_verb = in.readString();
        partial_main_loc_name = in.readString();
        image = in.readString();
        imageUrl = in.readString();
        icon = in.readString();
        rating = in.readFloat();
        status = in.readInt();
        // Booleans travel as one byte each, 1 for true and 0 for false.
        review = in.readByte() != 0;
        distance = in.readDouble();
        is_dream = in.readByte() != 0;
        t2d = in.readByte() != 0;
        limited_features = in.readByte() != 0;
        things_to_do_count = in.readInt();
        // The count written before the parent ids drives this loop; a count of 0 adds nothing.
        for (int i = in.readInt(); i > 0; i--) parents.add(in.readInt());
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(company_name);
        dest.writeString(partial_short_name);
        dest.writeString(partial_action_verb);
        dest.writeString(partial_main_loc_name);
        dest.writeString(image);
        dest.writeString(imageUrl);
        dest.writeString(icon);
        dest.writeFloat(rating);
        dest.writeInt(status);
        dest.writeByte((byte) (review ? 1 : 0));
        dest.writeDouble(distance);
        dest.writeByte((byte) (is_dream ? 1 : 0));
        dest.writeByte((byte) (t2d ? 1 : 0));
        dest.writeByte((byte) (limited_features ? 1 : 0));
        dest.writeInt(things_to_do_count);
        // The size goes first so the reading constructor knows how many ints follow.
        dest.writeInt(parents.size());
        for (Integer value : parents) dest.writeInt(value);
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

    public String getDescription() {
        return description;
    }

    public String getCompanyName() {
        return company_name;
    }

    public String getPartial_short_name() {
        return partial_short_name;
    }

    public String getPartial_action_verb() {
        return partial_action_verb;
    }

    public String getPartial_main_loc_name() {
        return partial_main_loc_name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Offline, the downloaded image file when there is one; otherwise the image URL.
     */
    public String getImage(Context context) {
        // The stored-file lookup runs only offline and only with an image set; if no downloaded
        // file matches the URL, the remote URL is returned.
        if (image != null && OfflineUtils.isOffline(context)) {
            OfflineImageObject file = RealmManager.getSingleObjectForOffline("url", image, OfflineImageObject.class);
            if (file != null) return file.getFileUrl();
        }
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public RealmList<DreamIconRealmModel> geticonArray() {
        return iconArray;
    }

    public float getRating() {
        return rating;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isIs_dream() {
        return is_dream;
    }

    public boolean isT2D() {
        return t2d;
    }

    public boolean isLimitedFeatures() {
        return limited_features;
    }

    public int getThings_to_do_count() {
        return things_to_do_count;
    }

    public RealmList<Integer> getParents() {
        return parents;
    }

    public RealmList<LocationRealmModel> getLocations() {
        return locations;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked_off() {
        return status == 1;
    }

    public boolean isOn_my_list() {
        return status > 1;
    }

    /**
     * Sets the status here and on the stored thing to do.
     */
    public void setStatus(Context context, int status) {
        // The field is set first so this copy shows the new value at once; the lambda then applies
        // the same value to the stored object passed in by updateItem.
        this.status = status;
        RealmUpdateManager.<ThingsToDo>updateItem(context, this, ThingsToDo.class, (realm, stored) -> stored.status = status);
    }

    public boolean isReview() {
        return review;
    }

    public void setReview(boolean review, Context context) {
        // Same pattern as setStatus: local field first, then the stored object through
        // RealmUpdateManager.
        this.review = review;
        RealmUpdateManager.<ThingsToDo>updateItem(context, this, ThingsToDo.class, (realm, stored) -> stored.review = review);
    }

    @Override
    public String getPrimaryKeyName() {
        // Must name the @PrimaryKey field; it pairs with getPrimaryKeyValue, which returns that
        // field's value.
        return "id";
    }

    @Override
    public Object getPrimaryKeyValue() {
        return id;
    }
}
