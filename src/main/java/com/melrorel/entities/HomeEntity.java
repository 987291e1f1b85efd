/*
 * Builds and stores, as one Realm object, everything a companion's home screen shows, parsed from
 * a single JSON object at construction. Each nested section (countdown, weather, events,
 * highlighted dream, parent category) is created only when its key holds an object, so absent
 * sections stay null. The two has- flags record that presence, so callers can test them before
 * calling the matching getter. The companion code and tbver come from the caller rather than the
 * JSON, and the Context is passed on to the nested constructors that take one.
 */
package com.melrorel.entities;

import android.content.Context;

import com.melrorel.entities.realm.ArRealmObject;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.entities.realm.WeatherRealmModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A companion's home for the older home screen: countdown, next event, highlighted dream, AR
 * introduction, tag line and bottom bar. Stored under the companion's code with the data version
 * (tbver) it was loaded at.
 */
public class HomeEntity extends RealmObject {
    /**
     * Realm keeps at most one HomeEntity per companion code.
     */
    @PrimaryKey
    private String code;
    private long tbver;
    private CountDownEntity countDownEntity;
    private boolean show_next_event_on_home;
    private RealmList<RealmStrObject> icon_types_on_home = new RealmList<>();
    private CategoryRealmModel home_parent_category;
    private boolean show_todays_weather_on_home;
    private String home_bottom;
    private WeatherRealmModel weather;
    private EventRealmModel next_event;
    private boolean hasHighlightDream;
    private DreamEntity highlightDream;
    private boolean hasArgumentedRealityInfoDetails;
    private ArRealmObject argumentedRealityInfoDetails;
    private String tag_line;
    private long countdown_datetime;
    private String countdown_to_activity;
    private String countdown_short_desc;
    private boolean countdown_on_home;
    private String countdown_desc;
    private EventRealmModel countdownToEvent;
    private boolean ui_type_on_home;
    private String countdown_image_on_page;
    private String countdown_image_on_home;
    private int home_text_location;
    private boolean transparency_on_text_row_only;
    private RealmList<HomeBottomItem> homeBottomItems = new RealmList<>();

    public HomeEntity() {
    }

    public HomeEntity(JSONObject json, String companion, long tbver, Context context) {
        code = companion;
        this.tbver = tbver;
        // Each nested object is parsed only when the key holds a JSON object; a missing key or a
        // non-object value leaves the field null.
        if (json.optJSONObject("countDownEntity") != null)
            countDownEntity = new CountDownEntity(json.optJSONObject("countDownEntity"), companion, context);
        show_next_event_on_home = json.optBoolean("show_next_event_on_home");
        JSONArray iconTypes = json.optJSONArray("icon_types_on_home");
        // The null check in the loop condition covers a missing array; each entry is converted to
        // its text form and wrapped in a RealmStrObject.
        for (int i = 0; iconTypes != null && i < iconTypes.length(); i++)
            icon_types_on_home.add(new RealmStrObject(iconTypes.optString(i)));
        if (json.optJSONObject("home_parent_category") != null)
            home_parent_category = new CategoryRealmModel(json.optJSONObject("home_parent_category"));
        show_todays_weather_on_home = json.optBoolean("show_todays_weather_on_home");
        // A missing text key becomes null here, not an empty string, because of the null fallback.
        home_bottom = json.optString("home_bottom", null);
        if (json.optJSONObject("weather") != null)
            weather = new WeatherRealmModel(json.optJSONObject("weather"));
        if (json.optJSONObject("next_event") != null)
            next_event = new EventRealmModel(json.optJSONObject("next_event"), context);
        // The flag and the field are set from the same check, so hasHighlightDream is true exactly
        // when highlightDream is built.
        hasHighlightDream = json.optJSONObject("highlightDream") != null;
        if (hasHighlightDream)
            highlightDream = new DreamEntity(json.optJSONObject("highlightDream"), context);
        // The flag is true exactly when the key holds an object, and only then does the field get
        // a new ArRealmObject.
        hasArgumentedRealityInfoDetails = json.optJSONObject("argumentedRealityInfoDetails") != null;
        if (hasArgumentedRealityInfoDetails)
            argumentedRealityInfoDetails = new ArRealmObject();
        tag_line = json.optString("tag_line", null);
        // The JSON gives seconds and the field keeps milliseconds: 90 becomes 90000, and a missing
        // key gives 0.
        countdown_datetime = json.optLong("countdown_datetime") * 1000L;
        countdown_to_activity = json.optString("countdown_to_activity", null);
        countdown_short_desc = json.optString("countdown_short_desc", null);
        countdown_on_home = json.optBoolean("countdown_on_home");
        countdown_desc = json.optString("countdown_desc", null);
        if (json.optJSONObject("countdownToEvent") != null)
            countdownToEvent = new EventRealmModel(json.optJSONObject("countdownToEvent"), context);
        ui_type_on_home = json.optBoolean("ui_type_on_home");
        countdown_image_on_page = json.optString("countdown_image_on_page", null);
        countdown_image_on_home = json.optString("countdown_image_on_home", null);
        home_text_location = json.optInt("home_text_location");
        transparency_on_text_row_only = json.optBoolean("transparency_on_text_row_only");
        JSONArray bottom = json.optJSONArray("homeBottomItems");
        // Entries that are not JSON objects are skipped, so the list can be shorter than the
        // array; order is kept.
        for (int i = 0; bottom != null && i < bottom.length(); i++) {
            if (bottom.optJSONObject(i) != null)
                homeBottomItems.add(new HomeBottomItem(bottom.optJSONObject(i)));
        }
    }

    public String getCode() {
        return code;
    }

    public long getTbver() {
        return tbver;
    }

    public boolean isShow_next_event_on_home() {
        return show_next_event_on_home;
    }

    /**
     * Null when the JSON had no next_event object.
     */
    public EventRealmModel getNext_event() {
        return next_event;
    }

    public boolean isHasHighlightDream() {
        return hasHighlightDream;
    }

    /**
     * Null unless isHasHighlightDream is true.
     */
    public DreamEntity getHighlightDream() {
        return highlightDream;
    }

    public boolean isHasArgumentedRealityInfoDetails() {
        return hasArgumentedRealityInfoDetails;
    }

    public ArRealmObject getArgumentedRealityInfoDetails() {
        return argumentedRealityInfoDetails;
    }

    public String getTag_line() {
        return tag_line;
    }

    /**
     * Milliseconds, already scaled from the JSON's seconds; 0 when the JSON had none.
     */
    public long getCountdown_datetime() {
        return countdown_datetime;
    }

    public String getCountdown_short_desc() {
        return countdown_short_desc;
    }

    public String getCountdown_to_activity() {
        return countdown_to_activity;
    }

    public String getCountdown_desc() {
        return countdown_desc;
    }

    public String getCountdown_image_on_page() {
        return countdown_image_on_page;
    }

    public EventRealmModel getCountdownToEvent() {
        return countdownToEvent;
    }

    public boolean isCountdown_on_home() {
        return countdown_on_home;
    }

    public String getCountdown_image_on_home() {
        return countdown_image_on_home;
    }

    /**
     * Returns the list held by this object, not a copy.
     */
    public RealmList<HomeBottomItem> getHomeBottomItems() {
        return homeBottomItems;
    }
}
