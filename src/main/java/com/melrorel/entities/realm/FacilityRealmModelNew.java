/*
 * Turns facility JSON into a stored record that can also act as a filter row and travel as a
 * Parcelable. The JSON constructor reads images through ImageEntity, keeps nested list-icon and
 * overlay objects only when they are sent, and stores maps, pins and groups as id lists. The
 * getters for those lists turn the ids back into objects through RealmManager. The Parcel path
 * carries a subset of fields, including the checked flag, in one fixed order.
 */
package com.melrorel.entities.realm;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.dialog.filter_option.FilterOption;
import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.MapOverlayPoint;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A facility (rest rooms, parking, a visitor centre, ...) or a facility type: where it is (lat and
 * lon as the server sends them, as text), its icons, overlay and the drawn maps, pins and map
 * groups it appears on.
 */
public class FacilityRealmModelNew extends RealmObject implements Parcelable, FilterOption {
    /**
     * Android uses this to rebuild facilities from a Parcel through the protected constructor.
     */
    public static final Creator<FacilityRealmModelNew> CREATOR = new Creator<FacilityRealmModelNew>() {
        @Override
        public FacilityRealmModelNew createFromParcel(Parcel in) {
            return new FacilityRealmModelNew(in);
        }

        @Override
        public FacilityRealmModelNew[] newArray(int size) {
            return new FacilityRealmModelNew[size];
        }
    };

    /**
     * Serves as both the primary key and an index; itemId reports it as text.
     */
    @PrimaryKey
    @Index
    private int id;
    private int typeId;
    private double distance;
    private double facility_zoom_distance;
    private String name;
    private String lat;
    private String lon;
    private String thumbUrl;
    private String featureUrl;
    private ImageEntity list_icon;
    private MapOverlayPoint mapOverlayPoint;
    private boolean facility_show_overlay_on_main_map;
    private boolean facility_show_icon_on_main_map;
    private String facility_map_overlay;
    private String map_icon;
    private String digital_map_icon;
    private RealmList<RealmStrObject> iconsUrlList = new RealmList<>();
    private String description;
    private RealmList<RealmIntObject> mMapsArrayIds = new RealmList<>();
    private RealmList<RealmIntObject> mPinsArrayIds = new RealmList<>();
    private RealmList<RealmIntObject> mGroupsArrayIds = new RealmList<>();
    private RealmList<RealmStrObject> mFlagNameArray = new RealmList<>();
    /**
     * Not read from JSON; it is set through setChecked and carried across a Parcel.
     */
    private boolean checked;

    public FacilityRealmModelNew() {
    }

    /**
     * typeId is the facility type the list was asked for, -1 for none.
     */
    public FacilityRealmModelNew(JSONObject json, int typeId, Context context) {
        this.typeId = typeId;
        id = json.optInt("id");
        // Both distances default to 0 when absent or not numeric.
        distance = json.optDouble("distance", 0);
        facility_zoom_distance = json.optDouble("facility_zoom_distance", 0);
        name = json.optString("name", null);
        // isNull is true for an absent key and for a JSON null, so either case leaves lat or lon
        // null; otherwise the value is kept as text, even when it is a number.
        lat = json.isNull("lat") ? null : json.optString("lat", null);
        lon = json.isNull("lon") ? null : json.optString("lon", null);
        // One ImageEntity supplies both the thumbnail and the feature URL, each resolved by
        // ResourceEntity.urlOf.
        ImageEntity image = new ImageEntity(json.optJSONObject("image"));
        thumbUrl = ResourceEntity.urlOf(image.getThumbs());
        featureUrl = ResourceEntity.urlOf(image.getFeature());
        // Left null unless list_icon is a JSON object; the same holds for mapOverlayPoint below.
        if (json.optJSONObject("list_icon") != null)
            list_icon = new ImageEntity(json.optJSONObject("list_icon"));
        if (json.optJSONObject("mapOverlayPoint") != null)
            mapOverlayPoint = new MapOverlayPoint(json.optJSONObject("mapOverlayPoint"));
        facility_show_overlay_on_main_map = json.optBoolean("facility_show_overlay_on_main_map");
        facility_show_icon_on_main_map = json.optBoolean("facility_show_icon_on_main_map");
        facility_map_overlay = json.optString("facility_map_overlay", null);
        map_icon = json.optString("map_icon", null);
        digital_map_icon = json.optString("digital_map_icon", null);
        description = json.optString("description", null);
        JSONArray icons = json.optJSONArray("iconsUrlList");
        // Each entry is wrapped as text, so non-string entries are kept in their string form.
        for (int i = 0; icons != null && i < icons.length(); i++) iconsUrlList.add(new RealmStrObject(icons.optString(i)));
        // The JSON keys maps, pins and groups fill the three id lists. Non-numeric entries become
        // 0, and a missing array leaves its list empty.
        ids(json.optJSONArray("maps"), mMapsArrayIds);
        ids(json.optJSONArray("pins"), mPinsArrayIds);
        ids(json.optJSONArray("groups"), mGroupsArrayIds);
    }

    private static void ids(JSONArray array, RealmList<RealmIntObject> into) {
        for (int i = 0; array != null && i < array.length(); i++) into.add(new RealmIntObject(array.optInt(i)));
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a field added to one must be added to
     * the other at the same spot.
     */
    protected FacilityRealmModelNew(Parcel in) {
        id = in.readInt();
        typeId = in.readInt();
        distance = in.readDouble();
        name = in.readString();
        lat = in.readString();
        lon = in.readString();
        thumbUrl = in.readString();
        featureUrl = in.readString();
        description = in.readString();
        // The checked flag comes across as a byte, with non-zero meaning true, so the filter state
        // is kept across the Parcel.
        checked = in.readByte() != 0;
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(typeId);
        dest.writeDouble(distance);
        dest.writeString(name);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(thumbUrl);
        dest.writeString(featureUrl);
        dest.writeString(description);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public double getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    public ImageEntity getList_icon() {
        return list_icon;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<MapDrawingsEntity> getMapsArray() {
        // Resolves the stored map ids through RealmManager.getRealmListObject and returns the
        // result in a new ArrayList; the pin and group getters below work the same way.
        return new ArrayList<>(RealmManager.getRealmListObject(MapDrawingsEntity.class, mMapsArrayIds));
    }

    public ArrayList<PinsForDrawMap> getPinsArray() {
        return new ArrayList<>(RealmManager.getRealmListObject(PinsForDrawMap.class, mPinsArrayIds));
    }

    public ArrayList<MapGroup> getGroupsArray() {
        return new ArrayList<>(RealmManager.getRealmListObject(MapGroup.class, mGroupsArrayIds));
    }

    @Override
    public String displayName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String itemId() {
        // Returns the numeric id as text.
        return String.valueOf(id);
    }

    /**
     * Facility filters are the filters of the facility screens.
     */
    @Override
    public int itemType() {
        return R.id.app_find_facilities;
    }
}
