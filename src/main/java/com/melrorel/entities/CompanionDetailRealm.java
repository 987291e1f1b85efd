/*
 * Parses a companion's JSON configuration into one Realm record keyed by its code, including
 * nested Realm objects for locations, heat-warning places, branding, navigation, home items,
 * social feeds and, optionally, sub-companions. Arrays are read index by index, skipping entries
 * that are not objects, and missing scalars fall back to 0, false, null or the stated defaults.
 * The four-argument constructor stores nothing, while the three-argument one stores itself right
 * after parsing. Parsing ends by reading any stored record with the same code, so the
 * offline-download flag survives a refresh.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.utils.RealmManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A companion app's configuration from companion_details: names, map settings, feature flags,
 * offline sizes, branding, navigation, home items and sub-companions. Stored by its code; whether
 * it was downloaded for offline use is kept when it is parsed again.
 */
public class CompanionDetailRealm extends RealmObject {
    /**
     * Read from the JSON and possibly null. In that case the lookup of an earlier stored record is
     * skipped.
     */
    @PrimaryKey
    private String code;
    private String name;
    private String icon;
    private double lat;
    private double lon;
    private double zoom_distance;
    private double nearby_zoom_distance;
    private double nearby_zoom_distance_works;
    private double dream_zoom_distance;
    private String map_name;
    private int map_main_country;
    /**
     * List fields start empty, so parsing can append to them and a freshly parsed object never
     * returns null for them.
     */
    private RealmList<Integer> map_clustering = new RealmList<>();
    private int main_dream_object;
    /**
     * -1 is the value kept when the JSON has no single_trail_id.
     */
    private int single_trail_id = -1;
    private int trail_list_ui;
    private RealmList<LocationRealmModel> locationsArr = new RealmList<>();
    private String dream_name;
    private String singular_dream_name;
    private String category_name;
    private String services_name;
    private String trails_tours_name;
    private String terms_of_use_url;
    private String privacy_policy_url;
    private String event_list_url;
    private String home_ticket_url;
    private String share_footer_text;
    private String about;
    private EmergencyMessage emergency_message;
    private int home_font;
    private int ui_type_on_home;
    private String first_line_text_on_new_home;
    private String second_line_text_on_new_home;
    private String single_line_text_on_new_home;
    private int total_dreams_count;
    private int helpfulinfo_category_count;
    private RealmList<HeatWarningForecastLocation> heat_warining_location = new RealmList<>();
    private String wifi_ssid;
    private int ad_open_type;
    private int ad_open_app_frequency;
    private boolean ad_repeat;
    private long basic_data_size;
    private long basic_images_size;
    private long basic_retina_images_size;
    private long basic_audio_size;
    private long all_data_size;
    private long all_images_size;
    private long all_retina_images_size;
    private long all_audio_size;
    /**
     * Built from the "branding" object with this companion's code as its key.
     */
    private BrandingCompanion branding;
    private NavigationItemsEntity navigationItems;
    private RealmList<CompanionItems> companionItemses = new RealmList<>();
    private RealmList<SocialFeedsEntity> socialFeedsEntity = new RealmList<>();
    /**
     * Filled only when parsing with withSubcompanions. Each entry is a fully parsed companion.
     */
    private RealmList<CompanionDetailRealm> subcompanionArray = new RealmList<>();
    /**
     * Always filled from "subcompanion_ids", independent of the flag that controls
     * subcompanionArray.
     */
    private RealmList<RealmStrObject> subcompanionIdArray = new RealmList<>();
    private TBAppEntity.ThirdPartApp thirdPartApp;
    private boolean thirdApp;
    private long timestampMap;
    /**
     * Supplied by the constructor's caller rather than the JSON. Sub-companions receive their
     * parent's value.
     */
    private long tbversion;
    private boolean hide_tb_login;
    private boolean hide_tb_logos;
    private boolean hide_tb_reviews;
    private boolean hide_header_text;
    private boolean hide_my_trips_on_main_menu;
    private boolean use_tb_home;
    private boolean use_beacons_for_nearby;
    private boolean use_world_map_tiles_set;
    private boolean user_filter_on_map;
    private boolean show_colored_navbar;
    private boolean show_distance_on_list_page;
    private boolean show_dreams_by_continent;
    private boolean show_dreams_by_country;
    private boolean show_dreams_by_state;
    private boolean show_calendar_event;
    private boolean show_other_events;
    private boolean show_t2ds_count_on_list_page;
    private boolean display_map_list_page;
    private boolean display_public_trips;
    private boolean enable_limited_feature;
    private boolean no_location;
    private boolean offlne_mode_enabled;
    private boolean updateThisOnly;
    /**
     * Not read from the JSON. It is copied from the stored record at the end of parsing, or
     * changed later through the setters.
     */
    private boolean downloaded_to_offline;
    /**
     * Both pin scales start at 1, and parsing falls back to 1 when their keys are missing.
     */
    private double mMainDigitalMapPinSize = 1;
    private double mT2DDigitalMapPinSize = 1;

    public CompanionDetailRealm() {
    }

    /**
     * A sub-companion: parsed without its own sub-companions and stored at once.
     */
    public CompanionDetailRealm(JSONObject json, long tbversion, Context context) {
        // Passing false means nested "subcompanions" objects of this sub-companion are not parsed,
        // although their codes in "subcompanion_ids" still are.
        this(json, tbversion, context, false);
        // Storing happens after the chained constructor finished, including its lookup of the
        // earlier record, so an existing offline flag is written back unchanged.
        RealmManager.insertRecordinRealm(this);
    }

    /**
     * With withSubcompanions the "subcompanions" objects are parsed into getSubcompanionArray();
     * the caller stores the result.
     */
    public CompanionDetailRealm(JSONObject json, long tbversion, Context context, boolean withSubcompanions) {
        this.tbversion = tbversion;
        code = json.optString("code", null);
        name = json.optString("name", null);
        icon = json.optString("icon", null);
        // optDouble returns 0 when the key is missing or its value is not a number.
        lat = json.optDouble("lat", 0);
        lon = json.optDouble("lon", 0);
        zoom_distance = json.optDouble("zoom_distance", 0);
        nearby_zoom_distance = json.optDouble("nearby_zoom_distance", 0);
        nearby_zoom_distance_works = json.optDouble("nearby_zoom_distance_works", 0);
        dream_zoom_distance = json.optDouble("dream_zoom_distance", 0);
        map_name = json.optString("map_name", null);
        map_main_country = json.optInt("map_main_country");
        JSONArray clustering = json.optJSONArray("map_clustering");
        // The null check sits in the loop condition, so a missing array yields zero passes. optInt
        // turns a non-numeric entry into 0, so [1,"x",3] is stored as [1,0,3].
        for (int i = 0; clustering != null && i < clustering.length(); i++) map_clustering.add(clustering.optInt(i));
        main_dream_object = json.optInt("main_dream_object");
        // The explicit fallback keeps -1 rather than optInt's usual 0.
        single_trail_id = json.optInt("single_trail_id", -1);
        trail_list_ui = json.optInt("trail_list_ui");
        JSONArray locations = json.optJSONArray("locationsArr");
        for (int i = 0; locations != null && i < locations.length(); i++) {
            if (locations.optJSONObject(i) != null)
                locationsArr.add(new LocationRealmModel(0, locations.optJSONObject(i), i, context));
        }
        dream_name = json.optString("dream_name", null);
        singular_dream_name = json.optString("singular_dream_name", null);
        category_name = json.optString("category_name", null);
        services_name = json.optString("services_name", null);
        trails_tours_name = json.optString("trails_tours_name", null);
        terms_of_use_url = json.optString("terms_of_use_url", null);
        privacy_policy_url = json.optString("privacy_policy_url", null);
        event_list_url = json.optString("event_list_url", null);
        home_ticket_url = json.optString("home_ticket_url", null);
        share_footer_text = json.optString("share_footer_text", null);
        about = json.optString("about", null);
        if (json.optJSONObject("emergency_message") != null)
            emergency_message = new EmergencyMessage(json.optJSONObject("emergency_message"));
        home_font = json.optInt("home_font");
        ui_type_on_home = json.optInt("ui_type_on_home");
        first_line_text_on_new_home = json.optString("first_line_text_on_new_home", null);
        second_line_text_on_new_home = json.optString("second_line_text_on_new_home", null);
        single_line_text_on_new_home = json.optString("single_line_text_on_new_home", null);
        total_dreams_count = json.optInt("total_dreams_count");
        helpfulinfo_category_count = json.optInt("helpfulinfo_category_count");
        JSONArray heat = json.optJSONArray("heat_warining_location");
        for (int i = 0; heat != null && i < heat.length(); i++) {
            if (heat.optJSONObject(i) != null)
                heat_warining_location.add(new HeatWarningForecastLocation(heat.optJSONObject(i)));
        }
        wifi_ssid = json.optString("wifi_ssid", null);
        ad_open_type = json.optInt("ad_open_type");
        ad_open_app_frequency = json.optInt("ad_open_app_frequency");
        ad_repeat = json.optBoolean("ad_repeat");
        basic_data_size = json.optLong("basic_data_size");
        basic_images_size = json.optLong("basic_images_size");
        basic_retina_images_size = json.optLong("basic_retina_images_size");
        basic_audio_size = json.optLong("basic_audio_size");
        all_data_size = json.optLong("all_data_size");
        all_images_size = json.optLong("all_images_size");
        all_retina_images_size = json.optLong("all_retina_images_size");
        all_audio_size = json.optLong("all_audio_size");
        if (json.optJSONObject("branding") != null)
            branding = new BrandingCompanion(json.optJSONObject("branding"), code);
        if (json.optJSONObject("navigationItems") != null)
            navigationItems = new NavigationItemsEntity(json.optJSONObject("navigationItems"), code, context);
        JSONArray items = json.optJSONArray("companionItemses");
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.optJSONObject(i) != null)
                companionItemses.add(new CompanionItems(items.optJSONObject(i), context));
        }
        JSONArray feeds = json.optJSONArray("socialFeedsEntity");
        for (int i = 0; feeds != null && i < feeds.length(); i++) {
            if (feeds.optJSONObject(i) != null)
                socialFeedsEntity.add(new SocialFeedsEntity(feeds.optJSONObject(i)));
        }
        JSONArray subIds = json.optJSONArray("subcompanion_ids");
        // Every entry becomes a RealmStrObject via optString, with no skipping, unlike the object
        // arrays above.
        for (int i = 0; subIds != null && i < subIds.length(); i++)
            subcompanionIdArray.add(new RealmStrObject(subIds.optString(i)));
        JSONArray subs = json.optJSONArray("subcompanions");
        // withSubcompanions is part of the loop condition, so false skips the whole array. Each
        // sub-companion is parsed with false, so nesting stops at one level, and none of them is
        // stored here.
        for (int i = 0; withSubcompanions && subs != null && i < subs.length(); i++) {
            if (subs.optJSONObject(i) != null)
                subcompanionArray.add(new CompanionDetailRealm(subs.optJSONObject(i), tbversion, context, false));
        }
        thirdApp = json.optBoolean("thirdApp");
        if (json.optJSONObject("thirdPartApp") != null)
            thirdPartApp = new TBAppEntity.ThirdPartApp(json.optJSONObject("thirdPartApp"));
        timestampMap = json.optLong("timestampMap");
        hide_tb_login = json.optBoolean("hide_tb_login");
        hide_tb_logos = json.optBoolean("hide_tb_logos");
        hide_tb_reviews = json.optBoolean("hide_tb_reviews");
        hide_header_text = json.optBoolean("hide_header_text");
        hide_my_trips_on_main_menu = json.optBoolean("hide_my_trips_on_main_menu");
        use_tb_home = json.optBoolean("use_tb_home");
        use_beacons_for_nearby = json.optBoolean("use_beacons_for_nearby");
        use_world_map_tiles_set = json.optBoolean("use_world_map_tiles_set");
        user_filter_on_map = json.optBoolean("user_filter_on_map");
        show_colored_navbar = json.optBoolean("show_colored_navbar");
        show_distance_on_list_page = json.optBoolean("show_distance_on_list_page");
        show_dreams_by_continent = json.optBoolean("show_dreams_by_continent");
        show_dreams_by_country = json.optBoolean("show_dreams_by_country");
        show_dreams_by_state = json.optBoolean("show_dreams_by_state");
        show_calendar_event = json.optBoolean("show_calendar_event");
        show_other_events = json.optBoolean("show_other_events");
        show_t2ds_count_on_list_page = json.optBoolean("show_t2ds_count_on_list_page");
        display_map_list_page = json.optBoolean("display_map_list_page");
        display_public_trips = json.optBoolean("display_public_trips");
        enable_limited_feature = json.optBoolean("enable_limited_feature");
        no_location = json.optBoolean("no_location");
        offlne_mode_enabled = json.optBoolean("offlne_mode_enabled");
        updateThisOnly = json.optBoolean("updateThisOnly");
        // The JSON keys are snake_case and differ from the field names. Missing values give 1.
        mMainDigitalMapPinSize = json.optDouble("main_digital_map_pin_size", 1);
        mT2DDigitalMapPinSize = json.optDouble("t2d_digital_map_pin_size", 1);
        // This reads the previously stored record with the same code, which is null the first
        // time.
        CompanionDetailRealm stored = code != null ? RealmManager.getSingleObject("code", code, CompanionDetailRealm.class) : null;
        // If the stored record had true, a re-parse keeps true. A new code, or a null one, gives
        // false.
        downloaded_to_offline = stored != null && stored.downloaded_to_offline;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getZoom_distance() {
        return zoom_distance;
    }

    public double getNearby_zoom_distance() {
        return nearby_zoom_distance;
    }

    public double getNearby_zoom_distance_works() {
        return nearby_zoom_distance_works;
    }

    public double getDream_zoom_distance() {
        return dream_zoom_distance;
    }

    public String getMap_name() {
        return map_name;
    }

    public int getMap_main_country() {
        return map_main_country;
    }

    /**
     * The map screens (by number) on which pins are clustered.
     */
    public RealmList<Integer> getMap_clustering() {
        // Returns the live list, not a copy.
        return map_clustering;
    }

    public boolean isMapClusteringForId(int id) {
        // If the list holds [2,5], id 5 returns true and id 3 returns false.
        return map_clustering.contains(id);
    }

    public int getMain_dream_object() {
        return main_dream_object;
    }

    /**
     * -1 when the JSON had no single_trail_id.
     */
    public int getSingle_trail_id() {
        return single_trail_id;
    }

    public int getTrail_list_ui() {
        return trail_list_ui;
    }

    /**
     * Locations in JSON order, each carrying its original array index.
     */
    public RealmList<LocationRealmModel> getLocationsArr() {
        return locationsArr;
    }

    public String getDream_name() {
        return dream_name;
    }

    public String getSingular_dream_name() {
        return singular_dream_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getServices_name() {
        return services_name;
    }

    public String getTrails_tours_name() {
        return trails_tours_name;
    }

    public String getTerms_of_use_url() {
        return terms_of_use_url;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public String getEvent_list_url() {
        return event_list_url;
    }

    public String getHome_ticket_url() {
        return home_ticket_url;
    }

    public String getShare_footer_text() {
        return share_footer_text;
    }

    public String getAbout() {
        return about;
    }

    public EmergencyMessage getEmergency_message() {
        // Null when the JSON carried no emergency_message object.
        return emergency_message;
    }

    public int getHome_font() {
        return home_font;
    }

    public int getUi_type_on_home() {
        return ui_type_on_home;
    }

    public String getFirst_line_text_on_new_home() {
        return first_line_text_on_new_home;
    }

    public String getSecond_line_text_on_new_home() {
        return second_line_text_on_new_home;
    }

    public String getSingle_line_text_on_new_home() {
        return single_line_text_on_new_home;
    }

    public int getTotal_dreams_count() {
        return total_dreams_count;
    }

    public int getHelpfulinfo_category_count() {
        return helpfulinfo_category_count;
    }

    public RealmList<HeatWarningForecastLocation> getHeat_warining_location() {
        return heat_warining_location;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public int getAd_open_type() {
        return ad_open_type;
    }

    public int getAd_open_app_frequency() {
        return ad_open_app_frequency;
    }

    public boolean isAd_repeat() {
        return ad_repeat;
    }

    public long getBasic_data_size() {
        return basic_data_size;
    }

    public long getBasic_images_size() {
        return basic_images_size;
    }

    public long getBasic_retina_images_size() {
        return basic_retina_images_size;
    }

    public long getBasic_audio_size() {
        return basic_audio_size;
    }

    public long getAll_data_size() {
        return all_data_size;
    }

    public long getAll_images_size() {
        return all_images_size;
    }

    public long getAll_retina_images_size() {
        return all_retina_images_size;
    }

    public long getAll_audio_size() {
        return all_audio_size;
    }

    public BrandingCompanion getBranding() {
        // Null when the JSON carried no branding object.
        return branding;
    }

    public NavigationItemsEntity getNavigationItems() {
        // Null when the JSON carried no navigationItems object.
        return navigationItems;
    }

    public RealmList<CompanionItems> getCompanionItemses() {
        return companionItemses;
    }

    public RealmList<SocialFeedsEntity> getSocialFeedsEntity() {
        return socialFeedsEntity;
    }

    public RealmList<CompanionDetailRealm> getSubcompanionArray() {
        // Empty unless parsed with withSubcompanions and the JSON held sub-companion objects.
        return subcompanionArray;
    }

    public RealmList<RealmStrObject> getSubcompanionIdArray() {
        // The raw codes from "subcompanion_ids", one per entry, in order.
        return subcompanionIdArray;
    }

    public TBAppEntity.ThirdPartApp getThirdPartApp() {
        return thirdPartApp;
    }

    public boolean isThirdApp() {
        return thirdApp;
    }

    public long getTimestampMap() {
        return timestampMap;
    }

    public long getTbversion() {
        // The value handed to the constructor, shared with this companion's sub-companions.
        return tbversion;
    }

    public boolean isHide_tb_login() {
        return hide_tb_login;
    }

    public boolean isHide_tb_logos() {
        return hide_tb_logos;
    }

    public boolean isHide_tb_reviews() {
        return hide_tb_reviews;
    }

    public boolean isHide_header_text() {
        return hide_header_text;
    }

    public boolean isHide_my_trips_on_main_menu() {
        return hide_my_trips_on_main_menu;
    }

    public boolean isUse_tb_home() {
        return use_tb_home;
    }

    public boolean isUse_beacons_for_nearby() {
        return use_beacons_for_nearby;
    }

    public boolean isUse_world_map_tiles_set() {
        return use_world_map_tiles_set;
    }

    public boolean isUser_filter_on_map() {
        return user_filter_on_map;
    }

    public boolean isShow_colored_navbar() {
        return show_colored_navbar;
    }

    public boolean isShow_distance_on_list_page() {
        return show_distance_on_list_page;
    }

    public boolean isShow_dreams_by_continent() {
        return show_dreams_by_continent;
    }

    public boolean isShow_dreams_by_country() {
        return show_dreams_by_country;
    }

    public boolean isShow_dreams_by_state() {
        return show_dreams_by_state;
    }

    public boolean isShow_calendar_event() {
        return show_calendar_event;
    }

    public boolean isShow_other_events() {
        return show_other_events;
    }

    public boolean isShow_t2ds_count_on_list_page() {
        return show_t2ds_count_on_list_page;
    }

    public boolean isDisplay_map_list_page() {
        return display_map_list_page;
    }

    public boolean isDisplay_public_trips() {
        return display_public_trips;
    }

    public boolean isEnable_limited_feature() {
        return enable_limited_feature;
    }

    public boolean isNo_location() {
        return no_location;
    }

    public boolean isOfflne_mode_enabled() {
        return offlne_mode_enabled;
    }

    public boolean isUpdateThisOnly() {
        return updateThisOnly;
    }

    /**
     * How much larger than usual pins are drawn on the main drawn map.
     */
    public double getmMainDigitalMapPinSize() {
        return mMainDigitalMapPinSize;
    }

    /**
     * How much larger than usual pins are drawn on the things-to-do drawn map.
     */
    public double getmT2DDigitalMapPinSize() {
        return mT2DDigitalMapPinSize;
    }

    public boolean isDownloaded_to_offline() {
        // Reflects the stored value copied at parse time or a later call to either setter.
        return downloaded_to_offline;
    }

    public void setDownloaded_to_offline(boolean downloaded_to_offline) {
        // Changes only this instance. Nothing is written to Realm, unlike the two-argument form
        // below.
        this.downloaded_to_offline = downloaded_to_offline;
    }

    /**
     * Sets the flag and stores the companion with it.
     */
    public void setDownloaded_to_offline(Context context, boolean downloaded_to_offline) {
        this.downloaded_to_offline = downloaded_to_offline;
        // Stores the whole object, so every field of this instance is written along with the flag.
        RealmManager.insertRecordinRealm(this);
    }

    /**
     * A notice the companion shows once per date, until the user hides it.
     */
    public static class EmergencyMessage extends RealmObject {
        /**
         * Each field is read with optString or optLong, so a missing title or message is null and
         * a missing date is 0.
         */
        private String title;
        private String message;
        private long date;

        /**
         * Realm needs a no-argument constructor here as well.
         */
        public EmergencyMessage() {
        }

        public EmergencyMessage(JSONObject json) {
            title = json.optString("title", null);
            message = json.optString("message", null);
            // The date this notice belongs to, or 0 when absent.
            date = json.optLong("date");
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public long getDate() {
            return date;
        }
    }
}
