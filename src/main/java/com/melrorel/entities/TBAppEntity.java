/*
 * Models a catalogue app in three ways: it is parsed from JSON, stored in Realm under its code,
 * and passed between Android components as a Parcelable. The JSON constructor copies the group id
 * and name out of the category object. The Parcel constructor and writeToParcel mirror each other
 * field by field, so they must change together. The two UI flags, selectedToOpen and downloading,
 * live only in memory.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An app of the catalogue (a companion, or a third-party app opened through the store), with its
 * group, store data and related sub-apps, plus the state the app lists show (installed, ready for
 * offline, downloading, selected).
 */
public class TBAppEntity extends RealmObject implements Parcelable {
    /**
     * Android uses this public static CREATOR to rebuild instances from a Parcel, and it delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<TBAppEntity> CREATOR = new Creator<TBAppEntity>() {
        @Override
        public TBAppEntity createFromParcel(Parcel in) {
            return new TBAppEntity(in);
        }

        @Override
        public TBAppEntity[] newArray(int size) {
            return new TBAppEntity[size];
        }
    };

    private int id;
    @PrimaryKey
    private String code;
    private String name;
    private String bundle;
    private String icon;
    private ImageEntity splash;
    private int type;
    private String group;
    private String groupName;
    private int groupId;
    private String googleStoreUrl;
    private String storeDesc;
    /**
     * -1 means no single trail, both by default and when the JSON lacks the key.
     */
    private int single_trail_id = -1;
    private boolean thirdApp;
    private ThirdPartApp thirdPartApp;
    private TBAppsCategoryEntity categoryEntity;
    private RealmList<TBSubAppEntity> subAppEntityArrayList = new RealmList<>();
    private boolean isInstalled;
    private boolean readyForOffline;
    @Ignore
    private boolean selectedToOpen;
    @Ignore
    private boolean downloading;

    public TBAppEntity() {
    }

    public TBAppEntity(JSONObject json) {
        id = json.optInt("id");
        // This is the primary key, and it is null when the JSON has no code.
        code = json.optString("code", null);
        name = json.optString("name", null);
        bundle = json.optString("bundle", null);
        icon = json.optString("icon", null);
        if (json.optJSONObject("splash") != null) splash = new ImageEntity(json.optJSONObject("splash"));
        type = json.optInt("type");
        // Group defaults to an empty string, not null.
        group = json.optString("group", "");
        googleStoreUrl = json.optString("googleStoreUrl", null);
        storeDesc = json.optString("storeDesc", null);
        single_trail_id = json.optInt("single_trail_id", -1);
        thirdApp = json.optBoolean("thirdApp");
        if (json.optJSONObject("thirdPartApp") != null)
            thirdPartApp = new ThirdPartApp(json.optJSONObject("thirdPartApp"));
        // groupId and groupName are filled from the category only here. Without a category they
        // stay 0 and null unless a setter changes them.
        if (json.optJSONObject("categoryEntity") != null) {
            categoryEntity = new TBAppsCategoryEntity(json.optJSONObject("categoryEntity"));
            groupId = categoryEntity.getGroupId();
            groupName = categoryEntity.getGroupName();
        }
        JSONArray subApps = json.optJSONArray("subAppEntityArrayList");
        if (subApps != null) {
            for (int i = 0; i < subApps.length(); i++) {
                if (subApps.optJSONObject(i) != null)
                    subAppEntityArrayList.add(new TBSubAppEntity(subApps.optJSONObject(i)));
            }
        }
    }

    /**
     * Reads in exactly the order that writeToParcel writes. Adding, removing or reordering a field
     * on one side only would shift every later read.
     */
    protected TBAppEntity(Parcel in) {
        id = in.readInt();
        code = in.readString();
        name = in.readString();
        bundle = in.readString();
        icon = in.readString();
        // Only the splash's feature URL travels, so the rebuilt ImageEntity has just a feature
        // resource. A null URL means there is no splash.
        String splashUrl = in.readString();
        if (splashUrl != null) {
            splash = new ImageEntity();
            splash.setFeature(new ResourceEntity(splashUrl));
        }
        type = in.readInt();
        group = in.readString();
        groupName = in.readString();
        groupId = in.readInt();
        googleStoreUrl = in.readString();
        storeDesc = in.readString();
        single_trail_id = in.readInt();
        thirdApp = in.readByte() != 0;
        isInstalled = in.readByte() != 0;
        readyForOffline = in.readByte() != 0;
        categoryEntity = in.readParcelable(TBAppsCategoryEntity.class.getClassLoader());
        // A presence byte comes before the two ThirdPartApp strings, which are read in the order
        // they were written: the store URL, then the scheme name.
        if (in.readByte() != 0) {
            thirdPartApp = new ThirdPartApp();
            thirdPartApp.droid_store_url = in.readString();
            thirdPartApp.third_party_droid_scheme_name = in.readString();
        }
        // The count written first drives this loop. Java evaluates constructor arguments left to
        // right, so they arrive as code, name, icon and then the download mark.
        for (int i = in.readInt(); i > 0; i--) {
            subAppEntityArrayList.add(new TBSubAppEntity(in.readString(), in.readString(), in.readString(), in.readByte() != 0));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(bundle);
        dest.writeString(icon);
        // Writes null when there is no splash or no feature resource, and the reader takes that
        // null as no splash.
        dest.writeString(splash != null ? ResourceEntity.urlOf(splash.getFeature()) : null);
        dest.writeInt(type);
        dest.writeString(group);
        dest.writeString(groupName);
        dest.writeInt(groupId);
        dest.writeString(googleStoreUrl);
        dest.writeString(storeDesc);
        dest.writeInt(single_trail_id);
        dest.writeByte((byte) (thirdApp ? 1 : 0));
        dest.writeByte((byte) (isInstalled ? 1 : 0));
        dest.writeByte((byte) (readyForOffline ? 1 : 0));
        // writeParcelable also records a null, so a missing category comes back as null.
        dest.writeParcelable(categoryEntity, flags);
        dest.writeByte((byte) (thirdPartApp != null ? 1 : 0));
        if (thirdPartApp != null) {
            dest.writeString(thirdPartApp.droid_store_url);
            dest.writeString(thirdPartApp.third_party_droid_scheme_name);
        }
        // The count must precede the four values per sub-app, because the reader loops on it.
        dest.writeInt(subAppEntityArrayList.size());
        for (TBSubAppEntity subApp : subAppEntityArrayList) {
            dest.writeString(subApp.getCode());
            dest.writeString(subApp.getName());
            dest.writeString(subApp.getIcon());
            dest.writeByte((byte) (subApp.isMarkedToDownload() ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBundle() {
        return bundle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ImageEntity getSplash() {
        return splash;
    }

    public int getType() {
        return type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGoogleStoreUrl() {
        return googleStoreUrl;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public int getSingle_trail_id() {
        return single_trail_id;
    }

    public boolean isThirdApp() {
        return thirdApp;
    }

    public ThirdPartApp getThirdPartApp() {
        return thirdPartApp;
    }

    public TBAppsCategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    public void setCategoryEntity(TBAppsCategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    /**
     * Returns the live list, so changes made through it alter this app's sub-apps.
     */
    public RealmList<TBSubAppEntity> getSubAppEntityArrayList() {
        return subAppEntityArrayList;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setIsInstalled(boolean installed) {
        isInstalled = installed;
    }

    public boolean isReadyForOffline() {
        return readyForOffline;
    }

    public void setReadyForOffline(boolean readyForOffline) {
        this.readyForOffline = readyForOffline;
    }

    public boolean isSelectedToOpen() {
        return selectedToOpen;
    }

    public void setSelectedToOpen(boolean selectedToOpen) {
        this.selectedToOpen = selectedToOpen;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * How to open a third-party app: its package (scheme) name, and its store page to install it.
     */
    public static class ThirdPartApp extends RealmObject {
        /**
         * The parcel code reads and writes these two fields directly, so renaming either means
         * updating both of TBAppEntity's parcel methods.
         */
        private String third_party_droid_scheme_name;
        private String droid_store_url;

        public ThirdPartApp() {
        }

        public ThirdPartApp(JSONObject json) {
            third_party_droid_scheme_name = json.optString("third_party_droid_scheme_name", null);
            droid_store_url = json.optString("droid_store_url", null);
        }

        public String getThird_party_droid_scheme_name() {
            return third_party_droid_scheme_name;
        }

        public String getDroid_store_url() {
            return droid_store_url;
        }
    }
}
