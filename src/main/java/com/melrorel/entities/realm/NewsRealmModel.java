/*
 * Builds a news item either from the server's JSON, through the constructors, or from a
 * companion's offline data, through parseOfflineNews, and parcels a subset of its fields. Both
 * paths turn the date from seconds into milliseconds and use the main photo when there is no
 * thumbnail. The online path keeps full DreamEntity objects and their ids side by side, while the
 * offline path keeps only ids. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package com.melrorel.entities.realm;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A news item: title, text, photo, date (milliseconds; the server sends seconds), category,
 * external link and the dreams it is about.
 */
public class NewsRealmModel extends RealmObject implements Parcelable {
    public static final Creator<NewsRealmModel> CREATOR = new Creator<NewsRealmModel>() {
        @Override
        public NewsRealmModel createFromParcel(Parcel in) {
            return new NewsRealmModel(in);
        }

        @Override
        public NewsRealmModel[] newArray(int size) {
            return new NewsRealmModel[size];
        }
    };

    /**
     * -1 means no category. The online parser keeps it when category_id is absent; the offline
     * parser takes the category from its caller.
     */
    private int category_id = -1;
    private String description;
    private String photoUrl;
    private String thumbUrl;
    private String external_url;
    private long date;
    private String name;
    private String category_name;
    @PrimaryKey
    private int id;
    private String companion;
    /**
     * A Boolean instead of a boolean, so that an absent key stays null and can be told apart from
     * an explicit false.
     */
    private Boolean show_dream_t2ds;
    private String short_link;
    private DreamEntity dream;
    private RealmList<RealmIntObject> blog = new RealmList<>();
    private RealmList<RealmIntObject> dreams = new RealmList<>();
    private int order;
    private String source;
    private RealmList<DreamEntity> dreamObjects = new RealmList<>();

    public NewsRealmModel() {
    }

    public NewsRealmModel(JSONObject json, Context context) {
        // The global Config.retina picks the photo size when the caller does not choose one.
        this(json, context, Config.retina);
    }

    /**
     * With retina the photo is the retina size.
     */
    public NewsRealmModel(JSONObject json, Context context, boolean retina) {
        id = json.optInt("id");
        name = json.optString("name", null);
        description = json.optString("description", null);
        JSONObject photo = json.optJSONObject("photo");
        if (photo != null) {
            // With retina, retinaUrl is used only if the photo object has it, otherwise url:
            // retina true with {url: a} gives a. Without a photo object, photoUrl, thumbUrl and
            // source stay null.
            photoUrl = photo.optString(retina && photo.has("retinaUrl") ? "retinaUrl" : "url", null);
            // thumbUrl falls back to the photo URL chosen just above.
            thumbUrl = photo.optString("thumbUrl", photoUrl);
            source = photo.optString("source", null);
        }
        external_url = json.optString("external_url", "");
        // Seconds to milliseconds: 90 becomes 90000. The long multiplication cannot overflow an
        // int, and a missing date gives 0.
        date = json.optLong("date") * 1000L;
        category_id = json.optInt("category_id", -1);
        category_name = json.optString("category_name", null);
        // The companion comes from the global Config at parse time, not from the JSON.
        companion = Config.wsCompanion;
        if (json.has("show_dream_t2ds")) show_dream_t2ds = json.optBoolean("show_dream_t2ds");
        short_link = json.optString("short_link", null);
        order = json.optInt("order");
        JSONArray dreamArray = json.optJSONArray("dreams");
        // Non-object entries are skipped for both lists together, so dreamObjects and dreams keep
        // the same length and order.
        for (int i = 0; dreamArray != null && i < dreamArray.length(); i++) {
            JSONObject dreamJson = dreamArray.optJSONObject(i);
            if (dreamJson != null) {
                dreamObjects.add(new DreamEntity(dreamJson, context));
                dreams.add(new RealmIntObject(dreamJson.optInt("id")));
            }
        }
        // The single dream is parsed only when the JSON has a dream object; otherwise it stays
        // null.
        if (json.optJSONObject("dream") != null) dream = new DreamEntity(json.optJSONObject("dream"), context);
    }

    /**
     * A news item of a companion's offline data: its fields in properties, its dreams' ids in
     * dreams.
     */
    public static NewsRealmModel parseOfflineNews(int order, JSONObject properties, JSONArray dreams, int category, String companion) {
        NewsRealmModel news = new NewsRealmModel();
        news.order = order;
        news.id = properties.optInt("id");
        news.name = properties.optString("name", null);
        news.description = properties.optString("description", null);
        news.photoUrl = properties.optString("photoUrl", null);
        // The offline properties give photoUrl directly instead of a nested photo, but thumbUrl
        // falls back to it the same way.
        news.thumbUrl = properties.optString("thumbUrl", news.photoUrl);
        news.external_url = properties.optString("external_url", "");
        news.date = properties.optLong("date") * 1000L;
        news.category_id = category;
        news.category_name = properties.optString("category_name", null);
        news.companion = companion;
        for (int i = 0; dreams != null && i < dreams.length(); i++) {
            JSONObject dream = dreams.optJSONObject(i);
            // An entry may be a dream object or a bare id, so [{id: 4}, 7] gives ids 4 and 7. An
            // entry that is neither gives 0 through optInt.
            news.dreams.add(new RealmIntObject(dream != null ? dream.optInt("id") : dreams.optInt(i)));
        }
        return news;
    }

    /**
     * Reads back the eleven fields that writeToParcel writes. The dream lists, order and
     * show_dream_t2ds are not carried, so they keep their field defaults.
     */
    protected NewsRealmModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        photoUrl = in.readString();
        thumbUrl = in.readString();
        external_url = in.readString();
        date = in.readLong();
        category_id = in.readInt();
        category_name = in.readString();
        companion = in.readString();
        source = in.readString();
    }

    /**
     * Carries what the lists show; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(photoUrl);
        dest.writeString(thumbUrl);
        dest.writeString(external_url);
        dest.writeLong(date);
        dest.writeInt(category_id);
        dest.writeString(category_name);
        dest.writeString(companion);
        dest.writeString(source);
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

    public String getSource() {
        return source;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getExternal_url() {
        return external_url;
    }

    public long getDate() {
        return date;
    }

    public int getCategoryId() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public RealmList<DreamEntity> getDreams() {
        return dreamObjects;
    }

    public RealmList<DreamEntity> getDreamObjects() {
        return dreamObjects;
    }
}
