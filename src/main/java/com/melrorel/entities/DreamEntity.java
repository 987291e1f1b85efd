/*
 * Parses a dream object from the server into a Realm object. Every JSON constructor passes through
 * the four-argument one, and the list and offline variants then add their extras. The setters
 * change this instance first and then write the same field to the stored copy through
 * RealmUpdateManager.updateItem, which is given the primary-key name and value this class reports.
 * A Parcel carries only a few scalar fields, while the lists and details live only in the Realm
 * copy. isOpenedCheck compares today's entry in DetailedFields against the clock.
 */
package com.melrorel.entities;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.config.Config;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.entities.realm.DreamIconRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.PhotoRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RealmUpdateManager;
import com.melrorel.utils.UpdatableRealmObject;
import com.syrato.kotlin.extensions.json.JSONParsable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A dream (an attraction): its names, text, media, ratings and reviews, places and maps, related
 * content, trail-stop data and the user's status (0 none, 1 checked off, 2 planning, 3 on my list,
 * 4 following, 5 want to do). The status the server last sent is kept apart (serverStatus), so
 * changes made offline can be sent later.
 */
public class DreamEntity extends RealmObject implements UpdatableRealmObject, Parcelable, Serializable, JSONParsable {
    private static final long serialVersionUID = -3016640338455462418L;
    /**
     * Builds the dream through the Parcel constructor, which must read fields in the same order
     * that writeToParcel writes them.
     */
    public static final Creator<DreamEntity> CREATOR = new Creator<DreamEntity>() {
        @Override
        public DreamEntity createFromParcel(Parcel in) {
            return new DreamEntity(in);
        }

        @Override
        public DreamEntity[] newArray(int size) {
            return new DreamEntity[size];
        }
    };

    /**
     * The id is 0 when the JSON has no id.
     */
    @PrimaryKey
    private int id;
    private String companion;
    private long tbversion;
    private String name;
    private String description;
    private String company_name;
    private String partial_short_name;
    private String partial_action_verb;
    private String partial_main_loc_name;
    /**
     * The initializer keeps the field true for objects built without JSON, matching the parser's
     * own default of true.
     */
    private boolean is_dream = true;
    private String image;
    private String thumb;
    private String icon;
    /**
     * Every list starts empty, so a JSON without the key leaves an empty list rather than null.
     */
    private RealmList<DreamIconRealmModel> iconArray = new RealmList<>();
    private String photo_360_default;
    private String audio;
    private RealmList<PhotoRealmModel> photos = new RealmList<>();
    private RealmList<PhotoOrVideoRealmModel> photoAndVideoArray = new RealmList<>();
    private RealmList<PhotoRealmModel> photos360 = new RealmList<>();
    private RealmList<PhotoOrVideoRealmModel> media360 = new RealmList<>();
    private float rating;
    private int user_rating;
    private boolean review;
    private RealmList<ActivitiesRealmModel> activities = new RealmList<>();
    /**
     * Both status fields are set from the same JSON value, but setStatus changes only status, so
     * after a local change the two can differ.
     */
    private int status;
    private int serverStatus;
    /**
     * checked_off_at is in seconds and completedDate is in milliseconds, and both are 0 when there
     * is no check-off.
     */
    private long checked_off_at;
    private long completedDate;
    private int privacy_settings;
    private int user_dream_id;
    private boolean limitedFeatures;
    private boolean main_park;
    private boolean sponsored;
    private boolean ar_flag;
    private boolean treasure_found;
    private boolean discovered;
    /**
     * This is the distance sent by the server, not one measured on the device.
     */
    private double distance;
    private String transit_info;
    private String opentable;
    private DetailedFields detailed_fields;
    private RealmList<LocationRealmModel> locations = new RealmList<>();
    private RealmList<CoordinateExtraRealmModel> coordinates_extra = new RealmList<>();
    private RealmList<MapDrawingsEntity> mapsArray = new RealmList<>();
    private RealmList<MapGroup> groupsArray = new RealmList<>();
    private RealmList<FacilityRealmModelNew> facilityEntityArrayList = new RealmList<>();
    /**
     * These are parent dream ids, taken from "parents" entries that are either objects with an id
     * or plain numbers.
     */
    private RealmList<Integer> parents = new RealmList<>();
    /**
     * Children are full DreamEntity objects, parsed recursively with the same tbversion.
     */
    private RealmList<DreamEntity> dream_children = new RealmList<>();
    private RealmList<String> dream_categories = new RealmList<>();
    private RealmList<DreamPackageRealmModel> dream_packages = new RealmList<>();
    private RealmList<ArticleRealmModel> articles_sites = new RealmList<>();
    private RealmList<NewsRealmModel> news = new RealmList<>();
    private RealmList<NewTrailRealmModel> trails = new RealmList<>();
    private RealmList<EventRealmModel> upcoming_events = new RealmList<>();
    private RealmList<ThingsToDo> things_to_do = new RealmList<>();
    private int things_to_do_count;
    private RealmList<RealmStrObject> main_dream_for_companions = new RealmList<>();
    private RealmList<TicketEntity> tickets = new RealmList<>();
    private RealmList<BeaconTHEntity> trailDreamData_beacon = new RealmList<>();
    private String trailDreamData_description;
    private float trailDreamData_found_if_within;
    private String trailDreamData_hint_name;
    private String trailDreamData_hint_text;
    /**
     * The value -1 stays when there is no trail stop data, or when the stop has no
     * stop_displaying_compass.
     */
    private float trailDreamData_stop_displaying_compass = -1;
    /**
     * The map pins made for the dream's locations while it was parsed from a list.
     */
    @Ignore
    private transient ArrayList<PinRealmModel> pinListReadyForMapID = new ArrayList<>();

    /**
     * Realm needs a public no-argument constructor to create its stored copies.
     */
    public DreamEntity() {
    }

    /**
     * A placeholder, until the details of the dream arrive.
     */
    public DreamEntity(int id) {
        this.id = id;
        // The placeholder is tied to the companion currently configured.
        this.companion = Config.wsCompanion;
    }

    /**
     * Only the id, name and flag are set; every other field keeps its default.
     */
    public DreamEntity(int id, boolean limitedFeatures, String name) {
        this(id);
        this.limitedFeatures = limitedFeatures;
        this.name = name;
    }

    /**
     * A dream parsed without a context (a list loaded through Volley).
     */
    public DreamEntity(JSONObject json) {
        // With no context, tbversion 0 is stored and a null context reaches the nested models that
        // take one.
        this(json, 0, null, false);
    }

    public DreamEntity(JSONObject json, Context context) {
        this(json, 0, context, false);
    }

    public DreamEntity(JSONObject json, long tbversion, Context context) {
        this(json, tbversion, context, false);
    }

    /**
     * A dream of a list: its coordinates, locations and the map pins of its locations are also
     * added to the given lists, which the caller stores.
     */
    public DreamEntity(JSONObject json, Context context, ArrayList<CoordinateExtraRealmModel> coordinates,
                       ArrayList<LocationRealmModel> places, ArrayList<PinRealmModel> pins) {
        // The delegated constructor must run first, because it fills coordinates_extra and
        // locations, which are copied below.
        this(json, 0, context, false);
        coordinates.addAll(coordinates_extra);
        places.addAll(locations);
        // Each pin is built from one location and this unmanaged dream, so the pins list ends up
        // with one pin per location.
        for (LocationRealmModel location : locations) pinListReadyForMapID.add(new PinRealmModel(location, this));
        pins.addAll(pinListReadyForMapID);
    }

    /**
     * A dream of the companion's offline data; the URLs of its images are added to urls.
     */
    public DreamEntity(Context context, JSONObject json, long tbversion, ArrayList<String> urls, boolean highRes, String companion) {
        this(json, tbversion, context, false);
        // This replaces the Config.wsCompanion value set by the main constructor, so the offline
        // dream is filed under the given companion.
        this.companion = companion;
        JSONObject photo = json.optJSONObject("image");
        // The retina URL replaces url only when high resolution is asked for and the key exists;
        // otherwise the image stays as the main constructor read it.
        if (highRes && photo != null && photo.has("retinaUrl")) image = photo.optString("retinaUrl");
        if (urls != null) {
            if (image != null && image.length() > 0) urls.add(image);
            // Empty values and a thumb equal to the image are skipped. When thumbUrl is missing,
            // thumb falls back to url, so only one URL is added unless the retina URL replaced the
            // image.
            if (thumb != null && thumb.length() > 0 && !thumb.equals(image)) urls.add(thumb);
        }
    }

    /**
     * With details, the whole page of the dream (as dream_details sends it) is read.
     */
    public DreamEntity(JSONObject json, long tbversion, Context context, boolean details) {
        // Every parsed dream is given Config.wsCompanion here; only the offline constructor sets a
        // different companion afterwards.
        this.tbversion = tbversion;
        companion = Config.wsCompanion;
        id = json.optInt("id");
        // The null fallbacks keep missing text keys as null rather than as empty strings.
        name = json.optString("name", null);
        description = json.optString("description", null);
        company_name = json.optString("company_name", null);
        JSONObject partialName = json.optJSONObject("partial_name");
        if (partialName != null) {
            partial_short_name = partialName.optString("short_name", null);
            partial_action_verb = partialName.optString("action_verb", null);
            partial_main_loc_name = partialName.optString("main_loc_name", null);
        }
        is_dream = json.optBoolean("is_dream", true);
        JSONObject photo = json.optJSONObject("image");
        if (photo != null) {
            image = photo.optString("url", null);
            // The thumbnail falls back to the full image URL when thumbUrl is absent.
            thumb = photo.optString("thumbUrl", image);
        }
        JSONObject pin = json.optJSONObject("icon");
        // The URL sits two levels down, under icon.icon.url, and the icon stays null if either
        // level is missing.
        if (pin != null && pin.optJSONObject("icon") != null) icon = pin.optJSONObject("icon").optString("url", null);
        photo_360_default = json.optString("photo_360_default", null);
        audio = json.optString("audio", null);
        rating = (float) json.optDouble("rating", 0);
        user_rating = json.optInt("user_rating");
        // Without a review key, a user rating above 0 counts as reviewed. For example, user_rating
        // 4 gives true and 0 gives false.
        review = json.optBoolean("review", user_rating > 0);
        // An absent or JSON-null status reads as 0.
        status = json.isNull("status") ? 0 : json.optInt("status");
        serverStatus = status;
        checked_off_at = json.optLong("checked_off_at");
        // For example, completed_date 90 gives 90000, while checked_off_at above stays in seconds.
        completedDate = json.optLong("completed_date") * 1000L;
        // When the key is missing, privacy defaults to 1, not 0.
        privacy_settings = json.optInt("privacy_settings", 1);
        user_dream_id = json.optInt("user_dream_id");
        limitedFeatures = json.optBoolean("limited_features");
        main_park = json.optBoolean("main_park");
        sponsored = json.optBoolean("sponsored");
        ar_flag = json.optBoolean("ar_flag");
        treasure_found = json.optBoolean("treasure_found");
        distance = json.optDouble("distance", 0);
        transit_info = json.optString("transit_info", null);
        opentable = json.optString("opentable", null);
        // Without dream_details, detailed_fields stays null, so isTemporarily_closed and
        // isOpenedCheck both return false.
        if (json.optJSONObject("dream_details") != null) detailed_fields = new DetailedFields(json.optJSONObject("dream_details"));
        things_to_do_count = json.optInt("things_to_do_count");
        for (JSONObject item : objects(json, "icons")) iconArray.add(new DreamIconRealmModel(item));
        for (JSONObject item : objects(json, "photos")) photos.add(new PhotoRealmModel(item));
        // The gallery list holds the dream's photos, as the server sends no combined list.
        for (JSONObject item : objects(json, "photos")) photoAndVideoArray.add(new PhotoOrVideoRealmModel(item));
        for (JSONObject item : objects(json, "photos360")) photos360.add(new PhotoRealmModel(item));
        for (JSONObject item : objects(json, "media360")) media360.add(new PhotoOrVideoRealmModel(item));
        for (JSONObject item : objects(json, "activities")) activities.add(new ActivitiesRealmModel(item));
        List<JSONObject> places = objects(json, "locations");
        // Each location gets the dream id and its index in the array, with 0 for the first.
        for (int i = 0; i < places.size(); i++) locations.add(new LocationRealmModel(id, places.get(i), i, context));
        JSONArray coordinates = json.optJSONArray("coordinates_extra");
        for (int i = 0; coordinates != null && i < coordinates.length(); i++) {
            // coordinates_extra is an array of arrays, and entries that are not arrays are
            // skipped.
            if (coordinates.optJSONArray(i) != null) coordinates_extra.add(new CoordinateExtraRealmModel(coordinates.optJSONArray(i), id));
        }
        for (JSONObject item : objects(json, "maps")) mapsArray.add(new MapDrawingsEntity(item, false, false));
        for (JSONObject item : objects(json, "groups")) groupsArray.add(new MapGroup(item));
        for (JSONObject item : objects(json, "facilities")) facilityEntityArrayList.add(new FacilityRealmModelNew(item, -1, context));
        JSONArray parentIds = json.optJSONArray("parents");
        for (int i = 0; parentIds != null && i < parentIds.length(); i++) {
            JSONObject parent = parentIds.optJSONObject(i);
            // For example, [{"id":7}, 9] gives the parents 7 and 9, while an entry that is neither
            // an object nor a number gives 0.
            parents.add(parent != null ? parent.optInt("id") : parentIds.optInt(i));
        }
        // Children are never parsed with details, and each child parses its own dream_children the
        // same way, down the whole tree.
        for (JSONObject item : objects(json, "dream_children")) dream_children.add(new DreamEntity(item, tbversion, context, false));
        JSONArray categories = json.optJSONArray("dream_categories");
        for (int i = 0; categories != null && i < categories.length(); i++) dream_categories.add(categories.optString(i));
        for (JSONObject item : objects(json, "dream_packages")) dream_packages.add(new DreamPackageRealmModel(item, context));
        for (JSONObject item : objects(json, "articles_sites")) articles_sites.add(new ArticleRealmModel(item));
        for (JSONObject item : objects(json, "news")) news.add(new NewsRealmModel(item, context));
        for (JSONObject item : objects(json, "trails")) trails.add(new NewTrailRealmModel(item, context, true));
        for (JSONObject item : objects(json, "upcoming_events")) upcoming_events.add(new EventRealmModel(item, context));
        for (JSONObject item : objects(json, "things_to_do")) things_to_do.add(new ThingsToDo(item, context));
        JSONArray mainFor = json.optJSONArray("main_dream_for_companions");
        for (int i = 0; mainFor != null && i < mainFor.length(); i++) main_dream_for_companions.add(new RealmStrObject(mainFor.optString(i)));
        for (JSONObject item : objects(json, "tickets")) tickets.add(new TicketEntity(item));
        JSONObject stop = json.optJSONObject("trail_dream_data");
        // Without trail_dream_data, the stop fields keep their defaults: an empty beacon list,
        // null texts, 0 for found_if_within and -1 for the compass.
        if (stop != null) {
            for (JSONObject item : objects(stop, "beacon")) trailDreamData_beacon.add(new BeaconTHEntity(item));
            trailDreamData_description = stop.optString("description", null);
            // A stop with no found_if_within gives 0.
            trailDreamData_found_if_within = (float) stop.optDouble("found_if_within", 0);
            trailDreamData_hint_name = stop.optString("hint_name", null);
            trailDreamData_hint_text = stop.optString("hint_text", null);
            trailDreamData_stop_displaying_compass = (float) stop.optDouble("stop_displaying_compass", -1);
        }
    }

    /**
     * The read order must match writeToParcel exactly. Fields that are not carried keep their
     * defaults, so lists are empty and tbversion is 0.
     */
    protected DreamEntity(Parcel in) {
        id = in.readInt();
        companion = in.readString();
        name = in.readString();
        description = in.readString();
        partial_short_name = in.readString();
        partial_action_verb = in.readString();
        partial_main_loc_name = in.readString();
        image = in.readString();
        thumb = in.readString();
        icon = in.readString();
        rating = in.readFloat();
        status = in.readInt();
        serverStatus = in.readInt();
        limitedFeatures = in.readByte() != 0;
        is_dream = in.readByte() != 0;
    }

    /**
     * Carries the dream's identity, names, image and status; the rest is read from Realm by id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(companion);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(partial_short_name);
        dest.writeString(partial_action_verb);
        dest.writeString(partial_main_loc_name);
        dest.writeString(image);
        dest.writeString(thumb);
        dest.writeString(icon);
        dest.writeFloat(rating);
        dest.writeInt(status);
        dest.writeInt(serverStatus);
        dest.writeByte((byte) (limitedFeatures ? 1 : 0));
        dest.writeByte((byte) (is_dream ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A missing array gives an empty list and non-object entries are dropped, so the parse loops
     * never see null.
     */
    private static List<JSONObject> objects(JSONObject json, String key) {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) items.add(array.optJSONObject(i));
        }
        return items;
    }

    public int getId() {
        return id;
    }

    public long getTbversion() {
        return tbversion;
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

    public boolean isIs_dream() {
        return is_dream;
    }

    public String getImage() {
        return image;
    }

    /**
     * Offline, the downloaded image file when there is one; otherwise the image URL.
     */
    public String getImage(Context context) {
        // The offline file is looked up by the image URL. If none is stored, or the device is
        // online, the URL itself is returned.
        if (image != null && OfflineUtils.isOffline(context)) {
            OfflineImageObject file = RealmManager.getSingleObjectForOffline("url", image, OfflineImageObject.class);
            if (file != null) return file.getFileUrl();
        }
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * The URL of the dream's map pin icon.
     */
    public String getIcon() {
        return icon;
    }

    public String getPinIcon() {
        return icon;
    }

    public void setIcon(String icon, Context context) {
        this.icon = icon;
        // The in-memory field is set before the stored copy, so this instance reflects the change
        // even without the Realm write.
        RealmUpdateManager.<DreamEntity>updateItem(context, this, DreamEntity.class, (realm, stored) -> stored.icon = icon);
    }

    public RealmList<DreamIconRealmModel> geticonArray() {
        return iconArray;
    }

    public void setIconArray(RealmList<DreamIconRealmModel> iconArray, Context context) {
        // A null list is replaced by an empty one, so geticonArray never returns null after this
        // call.
        this.iconArray = iconArray != null ? iconArray : new RealmList<>();
        RealmUpdateManager.<DreamEntity>updateItem(context, this, DreamEntity.class, (realm, stored) -> stored.iconArray = this.iconArray);
    }

    public String getPhoto_360_default() {
        return photo_360_default;
    }

    /**
     * The URL of the dream's audio guide, if it has one.
     */
    public String getAudio() {
        return audio;
    }

    public RealmList<PhotoRealmModel> getPhotoss() {
        return photos;
    }

    public ArrayList<PhotoOrVideoRealmModel> getPhotoAndVideoArray(Context context) {
        // A copy is returned, so changing it does not alter the dream's list.
        return new ArrayList<>(photoAndVideoArray);
    }

    public RealmList<PhotoRealmModel> getPhotos360() {
        return photos360;
    }

    /**
     * The dream's 360° photos and videos.
     */
    public ArrayList<PhotoOrVideoRealmModel> get360Photos() {
        // Videos and media from media360 come first, then each 360° photo wrapped as media. For
        // example, 2 media and 3 photos give 5 entries.
        ArrayList<PhotoOrVideoRealmModel> media = new ArrayList<>(media360);
        for (PhotoRealmModel photo : photos360) media.add(new PhotoOrVideoRealmModel(photo));
        return media;
    }

    public float getRating() {
        return rating;
    }

    public int getUser_rating() {
        return user_rating;
    }

    public RealmList<ActivitiesRealmModel> getActivities() {
        return activities;
    }

    public boolean isReview() {
        return review;
    }

    public void setReview(boolean review, Context context) {
        this.review = review;
        // The lambda writes the same value to the stored dream that was just set here.
        RealmUpdateManager.<DreamEntity>updateItem(context, this, DreamEntity.class, (realm, stored) -> stored.review = review);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Sets the user's status here and on the stored dream.
     */
    public void setStatus(Context context, int status) {
        this.status = status;
        // A check-off is dated now, as the server dates it (checked_off_at in seconds); other states have none.
        long checkedOff = status == 1 ? System.currentTimeMillis() / 1000L : 0;
        checked_off_at = checkedOff;
        // For example, a check-off at 1000 s sets checked_off_at to 1000 and completedDate to
        // 1000000. Any other status sets both to 0.
        completedDate = checkedOff * 1000L;
        // The lambda reuses the captured checkedOff, so the stored copy gets the same second as
        // this instance.
        RealmUpdateManager.<DreamEntity>updateItem(context, this, DreamEntity.class, (realm, stored) -> {
            stored.status = status;
            stored.checked_off_at = checkedOff;
            stored.completedDate = checkedOff * 1000L;
        });
    }

    /**
     * The status the server last sent.
     */
    public int getServerStatus() {
        return serverStatus;
    }

    public int getCurrentServerStatus() {
        return serverStatus;
    }

    public boolean isChecked_off() {
        // Only status 1 counts as checked off.
        return status == 1;
    }

    public boolean isOn_my_list() {
        // Every status above 1 counts as on the list, while 0 and 1 do not.
        return status > 1;
    }

    public long getChecked_off_at() {
        return checked_off_at;
    }

    public long getCompletedDate() {
        return completedDate;
    }

    public int getPrivacy_settings() {
        return privacy_settings;
    }

    public int getUser_dream_id() {
        return user_dream_id;
    }

    public boolean isLimitedFeatures() {
        return limitedFeatures;
    }

    public boolean isMain_park() {
        return main_park;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public boolean isAr_flag() {
        return ar_flag;
    }

    public boolean isTemporarily_closed() {
        return detailed_fields != null && detailed_fields.isTemporarily_closed();
    }

    public boolean isTreasure_found() {
        return treasure_found;
    }

    public void setTreasureFound(boolean treasureFound, Context context) {
        this.treasure_found = treasureFound;
        // As with the other setters, this instance changes first and then the stored dream.
        RealmUpdateManager.<DreamEntity>updateItem(context, this, DreamEntity.class, (realm, stored) -> stored.treasure_found = treasureFound);
    }

    public boolean isDiscovered() {
        return discovered;
    }

    public void setDiscovered(boolean discovered, Context context) {
        this.discovered = discovered;
        RealmUpdateManager.<DreamEntity>updateItem(context, this, DreamEntity.class, (realm, stored) -> stored.discovered = discovered);
    }

    public double getDistance() {
        return distance;
    }

    public String getTransit_info() {
        return transit_info;
    }

    public String getOpentable() {
        return opentable;
    }

    public DetailedFields getDetailed_fields() {
        return detailed_fields;
    }

    /**
     * Whether the dream's opening hours for today include the present time; hours that cannot be
     * read count as open.
     */
    public boolean isOpenedCheck() {
        // A dream without details is reported as not open.
        if (detailed_fields == null) return false;
        // Calendar numbers Sunday as 1, which getHoursForDay maps to index 0.
        String today = detailed_fields.getHoursForDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // An empty entry, or any entry containing "closed" in any case, means closed today.
        if (today.length() == 0 || today.toLowerCase(Locale.US).contains("closed")) return false;
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        Calendar now = Calendar.getInstance();
        // The current time is in minutes since midnight; for example, 14:30 gives 870.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        boolean readable = false;
        for (String range : today.split(",")) {
            String[] ends = range.split("-");
            // Ranges that do not split into exactly two ends are skipped without counting as
            // readable.
            if (ends.length != 2) continue;
            try {
                Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
                // The text is upper-cased so that "9:00 am" parses as "9:00 AM".
                from.setTime(format.parse(ends[0].trim().toUpperCase(Locale.US)));
                to.setTime(format.parse(ends[1].trim().toUpperCase(Locale.US)));
                readable = true;
                int start = from.get(Calendar.HOUR_OF_DAY) * 60 + from.get(Calendar.MINUTE);
                int end = to.get(Calendar.HOUR_OF_DAY) * 60 + to.get(Calendar.MINUTE);
                // A normal range such as 9:00 AM-5:00 PM gives 540-1020, so 870 is open. An
                // overnight range such as 10:00 PM-2:00 AM gives 1320-120, so 60 is open. When the
                // start equals the end, every minute counts as open.
                if (end <= start ? minutes >= start || minutes < end : minutes >= start && minutes < end) return true;
            } catch (ParseException ignored) {
            }
        }
        // The result is true only if no range could be parsed. If some ranges parsed and none
        // matched, the dream is closed.
        return !readable;
    }

    public ArrayList<LocationRealmModel> getLocations(Context context) {
        return new ArrayList<>(locations);
    }

    /**
     * The dream's locations, the nearest to the given location first.
     */
    public ArrayList<LocationRealmModel> getLocations(Location location, Context context) {
        ArrayList<LocationRealmModel> sorted = new ArrayList<>(locations);
        // A null location returns the locations in their stored order.
        if (location != null) {
            // Locations are sorted by straight-line distance in metres, so equal distances keep
            // their relative order.
            Collections.sort(sorted, (a, b) -> Float.compare(distance(location, a), distance(location, b)));
        }
        return sorted;
    }

    private static float distance(Location from, LocationRealmModel to) {
        float[] result = new float[1];
        // distanceBetween writes the distance in metres to result[0].
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLat(), to.getLon(), result);
        return result[0];
    }

    public ArrayList<CoordinateExtraRealmModel> getCoordinates_extra(Context context) {
        return new ArrayList<>(coordinates_extra);
    }

    public ArrayList<PinRealmModel> getPinListReadyForMapID() {
        return pinListReadyForMapID;
    }

    public RealmList<MapDrawingsEntity> getMapsArray() {
        return mapsArray;
    }

    public RealmList<MapGroup> getGroupsArray() {
        return groupsArray;
    }

    public RealmList<FacilityRealmModelNew> getFacilityEntityArrayList() {
        return facilityEntityArrayList;
    }

    public RealmList<Integer> getParents() {
        return parents;
    }

    public RealmList<DreamEntity> getDream_children() {
        return dream_children;
    }

    public RealmList<String> getDream_categories() {
        return dream_categories;
    }

    public RealmList<DreamPackageRealmModel> getDream_packages() {
        return dream_packages;
    }

    public RealmList<ArticleRealmModel> getArticles_sites() {
        return articles_sites;
    }

    public RealmList<NewsRealmModel> getNews() {
        return news;
    }

    public RealmList<NewTrailRealmModel> getTrails() {
        return trails;
    }

    public RealmList<NewTrailRealmModel> getTrails(Context context) {
        return trails;
    }

    public RealmList<EventRealmModel> getUpcoming_events() {
        return upcoming_events;
    }

    public RealmList<ThingsToDo> getThings_to_do() {
        return things_to_do;
    }

    /**
     * Adds the things to do not listed yet.
     */
    public void addt2d(ArrayList<ThingsToDo> thingsToDo) {
        for (ThingsToDo item : thingsToDo) {
            boolean known = false;
            // The check scans the current list, which includes items added earlier in this loop,
            // so duplicate ids within the input are added only once.
            for (ThingsToDo have : things_to_do) known |= have.getId() == item.getId();
            if (!known) things_to_do.add(item);
        }
    }

    public int getThings_to_do_count() {
        return things_to_do_count;
    }

    public int getThings_to_do_count(Context context) {
        return things_to_do_count;
    }

    public RealmList<RealmStrObject> getMain_dream_for_companions() {
        return main_dream_for_companions;
    }

    public RealmList<TicketEntity> getTickets() {
        return tickets;
    }

    public ArrayList<BeaconTHEntity> getTrailDreamData_beacon() {
        // A copy is returned, so changes to it do not reach the stored beacons.
        return new ArrayList<>(trailDreamData_beacon);
    }

    public String getTrailDreamData_description() {
        return trailDreamData_description;
    }

    public float getTrailDreamData_found_if_within() {
        return trailDreamData_found_if_within;
    }

    public String getTrailDreamData_hint_name() {
        return trailDreamData_hint_name;
    }

    public String getTrailDreamData_hint_text() {
        return trailDreamData_hint_text;
    }

    public float getTrailDreamData_stop_displaying_compass() {
        return trailDreamData_stop_displaying_compass;
    }

    public boolean hasTrailHint() {
        // An empty hint text counts as no hint.
        return trailDreamData_hint_text != null && trailDreamData_hint_text.length() > 0;
    }

    @Override
    public String getPrimaryKeyName() {
        // The name and value must match the @PrimaryKey field id.
        return "id";
    }

    @Override
    public Object getPrimaryKeyValue() {
        return id;
    }

    /**
     * The details of a dream page: opening and happy hours per weekday (Sunday first), booking
     * and menu links, and whether it is closed.
     */
    public static class DetailedFields extends RealmObject {
        /**
         * Each entry is one weekday's hours as text, such as "9:00 am - 5:00 pm", with several
         * ranges separated by commas, as isOpenedCheck reads them.
         */
        private RealmList<String> opening_hours = new RealmList<>();
        private RealmList<String> happy_hours = new RealmList<>();
        private String hotel_booking_url;
        private String menu_url;
        private String bookingName;
        private String bookingUrl;
        private boolean permanentyl_closed;
        private boolean temporarily_closed;

        public DetailedFields() {
        }

        public DetailedFields(JSONObject json) {
            JSONArray opening = json.optJSONArray("opening_hours");
            for (int i = 0; opening != null && i < opening.length(); i++) opening_hours.add(opening.optString(i));
            JSONArray happy = json.optJSONArray("happy_hours");
            for (int i = 0; happy != null && i < happy.length(); i++) happy_hours.add(happy.optString(i));
            hotel_booking_url = json.optString("hotel_booking_url", null);
            menu_url = json.optString("menu_url", null);
            bookingName = json.optString("booking_name", null);
            bookingUrl = json.optString("booking_url", null);
            // The JSON key is "permanently_closed", while the field keeps its own spelling.
            permanentyl_closed = json.optBoolean("permanently_closed");
            temporarily_closed = json.optBoolean("temporarily_closed");
        }

        public RealmList<String> getOpening_hours() {
            return opening_hours;
        }

        /**
         * Null when the dream has no happy hours.
         */
        public RealmList<String> getHappy_hours() {
            // An empty list is turned into null, so callers check for null rather than for
            // emptiness.
            return happy_hours.isEmpty() ? null : happy_hours;
        }

        String getHoursForDay(int calendarDay) {
            int index = calendarDay - 1;
            // Calendar days 1 to 7 map to indexes 0 to 6. A day beyond the list, or a null entry,
            // gives "". For example, Saturday (7) with five entries gives "".
            return index < opening_hours.size() && opening_hours.get(index) != null ? opening_hours.get(index) : "";
        }

        public String getHotel_booking_url() {
            return hotel_booking_url;
        }

        public String getMenu_url() {
            return menu_url;
        }

        public String getBookingName() {
            return bookingName;
        }

        public String getBookingUrl() {
            return bookingUrl;
        }

        public boolean isPermanentyl_closed() {
            return permanentyl_closed;
        }

        public boolean isTemporarily_closed() {
            return temporarily_closed;
        }

        @Override
        public String toString() {
            // Only the opening hours and the temporary closure are shown.
            return "DetailedFields{opening_hours=" + opening_hours + ", temporarily_closed=" + temporarily_closed + '}';
        }
    }
}
