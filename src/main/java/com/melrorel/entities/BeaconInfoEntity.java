/*
 * Holds one beacon record read from a JSON object, together with its linked dream, package, dream
 * ids and sub-app target. It can be passed between Android components as a Parcelable. The JSON
 * constructor fills each field through opt-style reads and wraps each optional nested block in its
 * own try, so a missing or malformed block leaves only its own fields at their defaults. Identity
 * for equals and hashCode rests on major, minor and uuid alone, and equals also accepts an
 * Estimote Beacon. writeToParcel and the Parcel constructor must move the fields in the same
 * order.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeaconInfoEntity implements Parcelable {

    /**
     * Record id from the JSON; it takes no part in equality.
     */
    private int id;
    /**
     * minor, major and uuid together identify the beacon in equals and hashCode.
     */
    private int minor;
    private int major;
    private String mac;
    private String uuid;
    private int distance;
    private String name;
    private String description;
    private String google_store_url;
    private int dream_id;
    private String dream_name;
    private ImageEntity dream_image;
    private String companion;
    private int packageId;
    private ImageEntity packageImage;
    private String packageName;
    /**
     * Null until addDreamId adds the first id, unless it is set directly or restored from a
     * Parcel.
     */
    private ArrayList<Integer> dreams_list;
    private String notification_text;
    private int frequency;
    private int buttonType;
    private String goToUrl;
    /**
     * Filled from the JSON key active_notification, not from a key named active_beacon.
     */
    private boolean active_beacon;
    private String go_to_subAppCode;
    private int go_to_subAppId;
    private String go_to_subAppName;

    /**
     * Missing keys give defaults rather than errors: optInt yields 0, optBoolean false and
     * optString an empty string. As a result, fields such as name or uuid are empty rather than
     * null after parsing. The key go_to_url is stored in goToUrl and button_type in buttonType.
     */
    public BeaconInfoEntity(JSONObject json) {

        setId(json.optInt("id"));
        setMinor(json.optInt("minor"));
        setMajor(json.optInt("major"));
        setMac(json.optString("mac"));
        setUuid(json.optString("uuid"));
        setDistance(json.optInt("distance"));
        setName(json.optString("name"));
        setDescription(json.optString("description"));
        setGoogle_store_url(json.optString("google_store_url"));
        setGoToUrl(json.optString("go_to_url"));
        setCompanion(json.optString("companion"));
        setButtonType(json.optInt("button_type"));
        setFrequency(json.optInt("frequency"));
        setNotification_text(json.optString("notification_text"));
        setActive_beacon(json.optBoolean("active_notification"));
        // isNull is true both for an absent key and for an explicit JSON null. If go_to_subapp is
        // present but not an object, optJSONObject returns null and the first call throws. The
        // exception is swallowed, so code, id and name all keep their defaults.
        if (!json.isNull("go_to_subapp")) {

            try {

                setGo_to_subAppCode(json.optJSONObject("go_to_subapp").optString("code"));
                setGo_to_subAppId(json.optJSONObject("go_to_subapp").optInt("id"));
                setGo_to_subAppName(json.optJSONObject("go_to_subapp").optString("name"));
            } catch (Exception e) {

            }
        }
        try {
            // getJSONArray throws when dreams is absent or not an array, and the catch then leaves
            // dreams_list null. Only object entries are kept: [{"id":3}, 5, {"id":7}] yields [3,
            // 7], and an object without an id adds 0.
            JSONArray dreams_list_json = json.getJSONArray("dreams");
            for (int i = 0; i < dreams_list_json.length(); i++) {

                if (dreams_list_json.optJSONObject(i) != null) {

                    addDreamId(dreams_list_json.optJSONObject(i).optInt("id"));

                }
            }
        } catch (Exception e) {

        }

        try {
            // The dream block is optional. When present, its id, its name and an ImageEntity built
            // from its image key are stored; any exception is printed and otherwise ignored.
            JSONObject dream = json.optJSONObject("dream");
            if (dream != null) {

                setDream_id(dream.optInt("id"));
                setDream_image(new ImageEntity(dream.optJSONObject("image")));
                setDream_name(dream.optString("name"));
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            // Same pattern as the dream block, except that the package picture comes from the
            // photo key rather than image.
            JSONObject packageJson = json.optJSONObject("package");
            if (packageJson != null) {
                setPackageId(packageJson.optInt("id"));
                setPackageImage(new ImageEntity(packageJson.optJSONObject("photo")));
                setPackageName(packageJson.optString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Creates the list on first use and appends without checking for duplicates, so the same id
     * can appear more than once.
     */
    public void addDreamId(int id) {

        if (dreams_list == null) {

            dreams_list = new ArrayList<>();
        }

        dreams_list.add(id);

    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public boolean isActive_beacon() {

        return active_beacon;
    }

    public void setActive_beacon(boolean active_beacon) {
        this.active_beacon = active_beacon;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getGo_to_subAppCode() {
        return go_to_subAppCode;
    }

    public void setGo_to_subAppCode(String go_to_subAppCode) {
        this.go_to_subAppCode = go_to_subAppCode;
    }

    public int getGo_to_subAppId() {
        return go_to_subAppId;
    }

    public void setGo_to_subAppId(int go_to_subAppId) {
        this.go_to_subAppId = go_to_subAppId;
    }

    public String getGo_to_subAppName() {
        return go_to_subAppName;
    }

    public void setGo_to_subAppName(String go_to_subAppName) {
        this.go_to_subAppName = go_to_subAppName;
    }

    public ArrayList<Integer> getDreams_list() {
        return dreams_list;
    }

    public void setDreams_list(ArrayList<Integer> dreams_list) {
        this.dreams_list = dreams_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoogle_store_url() {
        return google_store_url;
    }

    public void setGoogle_store_url(String google_store_url) {
        this.google_store_url = google_store_url;
    }

    public int getDream_id() {
        return dream_id;
    }

    public void setDream_id(int dream_id) {
        this.dream_id = dream_id;
    }

    public String getDream_name() {
        return dream_name;
    }

    public void setDream_name(String dream_name) {
        this.dream_name = dream_name;
    }

    public ImageEntity getDream_image() {
        return dream_image;
    }

    public void setDream_image(ImageEntity dream_image) {
        this.dream_image = dream_image;
    }

    public String getCompanion() {
        return companion;
    }

    public void setCompanion(String companion) {
        this.companion = companion;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public ImageEntity getPackageImage() {
        return packageImage;
    }

    public void setPackageImage(ImageEntity packageImage) {
        this.packageImage = packageImage;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public String getGoToUrl() {
        return goToUrl;
    }

    public void setGoToUrl(String toUrl) {
        this.goToUrl = toUrl;
    }

    /**
     * Equality is by major, minor and UUID only; with a null uuid nothing matches except this
     * instance. hashCode is overridden to match.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (obj instanceof BeaconInfoEntity) {

            BeaconInfoEntity entity = (BeaconInfoEntity) obj;

            // Both sides need the same major and minor, and this side's uuid must be non-null and
            // equal the other's uuid with letter case significant.
            if (entity.minor == minor && entity.major == major && uuid != null && uuid.equals(entity.uuid)) {
                return true;
            } else {
                return false;
            }
        } else if (obj instanceof Beacon) {

            Beacon entity = (Beacon) obj;

            // For an Estimote Beacon, the proximity UUID is compared through its string form
            // ignoring case, so a stored uuid that differs only in letter case still matches.
            if (entity.getMinor() == minor && entity.getMajor() == major && uuid != null && entity.getProximityUUID() != null && uuid.equalsIgnoreCase(entity.getProximityUUID().toString())) {
                return true;
            } else {
                return false;
            }

        } else {

            // Any other type, including null, is never equal.
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals uses. Example: major 1, minor 2 and a null
        // uuid give 31 * 1 + 2 = 33, then 31 * 33 + 0 = 1023.
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field except mac and active_beacon.
        return "BeaconInfoEntity{" +
                "id=" + id +
                ", minor=" + minor +
                ", major=" + major +
                ", uuid='" + uuid + '\'' +
                ", distance=" + distance +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", google_store_url='" + google_store_url + '\'' +
                ", dream_id=" + dream_id +
                ", dream_name='" + dream_name + '\'' +
                ", dream_image=" + dream_image +
                ", companion='" + companion + '\'' +
                ", packageId=" + packageId +
                ", packageImage=" + packageImage +
                ", packageName='" + packageName + '\'' +
                ", dreams_list=" + dreams_list +
                ", notification_text='" + notification_text + '\'' +
                ", frequency=" + frequency +
                ", buttonType=" + buttonType +
                ", goToUrl=" + goToUrl +
                ", go_to_subAppCode='" + go_to_subAppCode + '\'' +
                ", go_to_subAppId=" + go_to_subAppId +
                ", go_to_subAppName='" + go_to_subAppName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor reads back one for one. A
        // field added, removed or moved here must change there at the same position, or every
        // later read shifts. The two images go through Java serialization and the dream id list
        // through writeList.
        dest.writeInt(this.id);
        dest.writeInt(this.minor);
        dest.writeInt(this.major);
        dest.writeString(this.mac);
        dest.writeString(this.uuid);
        dest.writeInt(this.distance);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.google_store_url);
        dest.writeInt(this.dream_id);
        dest.writeString(this.dream_name);
        dest.writeSerializable(this.dream_image);
        dest.writeString(this.companion);
        dest.writeInt(this.packageId);
        dest.writeSerializable(this.packageImage);
        dest.writeString(this.packageName);
        dest.writeList(this.dreams_list);
        dest.writeString(this.notification_text);
        dest.writeInt(this.frequency);
        dest.writeInt(this.buttonType);
        dest.writeString(this.goToUrl);
        dest.writeString(this.go_to_subAppCode);
        dest.writeInt(this.go_to_subAppId);
        dest.writeString(this.go_to_subAppName);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.active_beacon ? (byte) 1 : (byte) 0);
    }

    protected BeaconInfoEntity(Parcel in) {
        this.id = in.readInt();
        this.minor = in.readInt();
        this.major = in.readInt();
        this.mac = in.readString();
        this.uuid = in.readString();
        this.distance = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.google_store_url = in.readString();
        this.dream_id = in.readInt();
        this.dream_name = in.readString();
        this.dream_image = (ImageEntity) in.readSerializable();
        this.companion = in.readString();
        this.packageId = in.readInt();
        this.packageImage = (ImageEntity) in.readSerializable();
        this.packageName = in.readString();
        // A fresh list is created before readList fills it, so a restored entity has a non-null
        // dreams_list even when the original had none.
        this.dreams_list = new ArrayList<Integer>();
        in.readList(this.dreams_list, Integer.class.getClassLoader());
        this.notification_text = in.readString();
        this.frequency = in.readInt();
        this.buttonType = in.readInt();
        this.goToUrl = in.readString();
        this.go_to_subAppCode = in.readString();
        this.go_to_subAppId = in.readInt();
        this.go_to_subAppName = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.active_beacon = in.readByte() != 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected Parcel constructor, and
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<BeaconInfoEntity> CREATOR = new Creator<BeaconInfoEntity>() {
        @Override
        public BeaconInfoEntity createFromParcel(Parcel source) {
            return new BeaconInfoEntity(source);
        }

        @Override
        public BeaconInfoEntity[] newArray(int size) {
            return new BeaconInfoEntity[size];
        }
    };
}
