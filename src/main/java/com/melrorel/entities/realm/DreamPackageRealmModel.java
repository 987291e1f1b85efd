/*
 * Turns a package JSON object into a stored record that can also travel between Android components
 * as a Parcelable. The JSON constructor fills every field, including photo URLs and tickets, and
 * writes the record to the online Realm as its last step. The Parcel constructor rebuilds only the
 * fields writeToParcel sends and stores nothing.
 */
package com.melrorel.entities.realm;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.TicketEntity;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A tour package (a deal): its text, destination, duration, price, photos, tickets and booking
 * page. Stored at once, so the package page finds it by id.
 */
public class DreamPackageRealmModel extends RealmObject implements Parcelable {
    /**
     * Android uses this to rebuild packages from a Parcel through the protected constructor.
     */
    public static final Creator<DreamPackageRealmModel> CREATOR = new Creator<DreamPackageRealmModel>() {
        @Override
        public DreamPackageRealmModel createFromParcel(Parcel in) {
            return new DreamPackageRealmModel(in);
        }

        @Override
        public DreamPackageRealmModel[] newArray(int size) {
            return new DreamPackageRealmModel[size];
        }
    };

    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private String destination;
    private String duration;
    private String price;
    private String package_url;
    private String imageUrl;
    private RealmList<String> photos = new RealmList<>();
    private RealmList<TicketEntity> tickets = new RealmList<>();

    public DreamPackageRealmModel() {
    }

    public DreamPackageRealmModel(JSONObject json, Context context) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        destination = json.optString("destination", null);
        duration = json.optString("duration", null);
        price = json.optString("price", null);
        // Defaults to an empty string, not null, when absent.
        package_url = json.optString("package_url", "");
        imageUrl = ResourceEntity.urlOf(new ImageEntity(json.optJSONObject("image")).getFeature());
        JSONArray photoArray = json.optJSONArray("photos");
        for (int i = 0; photoArray != null && i < photoArray.length(); i++) {
            JSONObject photo = photoArray.optJSONObject(i);
            // An object entry contributes its url, or an empty string if it has none; any other
            // entry is read as text, so each array slot adds one photo.
            photos.add(photo != null ? photo.optString("url", "") : photoArray.optString(i));
        }
        JSONArray ticketArray = json.optJSONArray("tickets");
        for (int i = 0; ticketArray != null && i < ticketArray.length(); i++) {
            // Entries that are not objects are skipped.
            if (ticketArray.optJSONObject(i) != null) tickets.add(new TicketEntity(ticketArray.optJSONObject(i)));
        }
        // Runs after all fields are set, so the stored copy is complete.
        RealmManager.insertRecordinRealm(this);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so changing one without the other shifts
     * every later field.
     */
    protected DreamPackageRealmModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        destination = in.readString();
        duration = in.readString();
        price = in.readString();
        package_url = in.readString();
        imageUrl = in.readString();
        // Relies on photos already being a list from its field initializer, which runs before this
        // body.
        in.readStringList(photos);
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(destination);
        dest.writeString(duration);
        dest.writeString(price);
        dest.writeString(package_url);
        dest.writeString(imageUrl);
        dest.writeStringList(photos);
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

    public String getDestination() {
        return destination;
    }

    public String getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public String getPackage_url() {
        return package_url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the record's own list, so changes to it change this object.
     */
    public RealmList<String> getPhotos() {
        return photos;
    }

    public RealmList<TicketEntity> getTickets() {
        return tickets;
    }
}
