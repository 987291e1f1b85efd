package com.melrorel.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.nationalparks.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-app link such as "melrorel://category/12?name=Beaches": its host names the screen, which
 * getId() gives as the menu id that MainActivity.menuClick switches on (0 for an unknown host).
 */
public class DeeplinkEntity implements Parcelable {
    private static final Map<String, Integer> SCREENS = new HashMap<>();

    static {
        SCREENS.put("home", R.id.app_home_screen);
        SCREENS.put("events", R.id.app_events);
        SCREENS.put("popular", R.id.app_popular_dream);
        SCREENS.put("newest", R.id.app_newest_dream);
        SCREENS.put("happyhours", R.id.app_happy_hours);
        SCREENS.put("lodging", R.id.app_lodging);
        SCREENS.put("packages", R.id.app_tour_packages);
        SCREENS.put("nearme", R.id.app_whats_nearby);
        SCREENS.put("foodanddrinks", R.id.app_food_and_drinks);
        SCREENS.put("ticketing", R.id.app_ticketing);
        SCREENS.put("service", R.id.app_services);
        SCREENS.put("faq", R.id.app_faq);
        SCREENS.put("feedback", R.id.app_feedback);
        SCREENS.put("account", R.id.app_my_account);
        SCREENS.put("mainmap", R.id.app_map_of_tb);
        SCREENS.put("offline", R.id.app_offline_manager);
        SCREENS.put("more", R.id.app_more);
        SCREENS.put("findonmap", R.id.app_find_my_car);
        SCREENS.put("videos", R.id.app_video_list);
        SCREENS.put("news", R.id.app_latest_news);
        SCREENS.put("articles", R.id.app_last_articles);
        SCREENS.put("auth", R.id.app_sign_up);
        SCREENS.put("trivia", R.id.app_trivia);
        SCREENS.put("search", R.id.app_search);
        SCREENS.put("weather", R.id.app_current_weather);
        SCREENS.put("mylist", R.id.app_on_my_list);
        SCREENS.put("adddream", R.id.app_add_dream);
        SCREENS.put("apps", R.id.app_tb_apps);
        SCREENS.put("trails", R.id.app_trails);
        SCREENS.put("info", R.id.app_helpful_info);
        SCREENS.put("preferences", R.id.app_preferences);
        SCREENS.put("friends", R.id.app_friends_activity);
        SCREENS.put("scavengerhunt", R.id.app_scavenger_hunt);
        SCREENS.put("facilities", R.id.app_find_facilities);
        SCREENS.put("categories", R.id.app_find_by_category);
        SCREENS.put("category", R.id.app_category);
        SCREENS.put("trips", R.id.app_my_trip);
        SCREENS.put("convo_list", R.id.app_convo_list);
        SCREENS.put("language", R.id.app_language);
        SCREENS.put("privacy", R.id.app_privacy_policy);
        SCREENS.put("terms", R.id.app_terms_of_service);
    }

    public static final Creator<DeeplinkEntity> CREATOR = new Creator<DeeplinkEntity>() {
        @Override
        public DeeplinkEntity createFromParcel(Parcel in) {
            return new DeeplinkEntity(in.readString());
        }

        @Override
        public DeeplinkEntity[] newArray(int size) {
            return new DeeplinkEntity[size];
        }
    };

    private final String link;
    private final Uri uri;

    public DeeplinkEntity(String link) {
        this.link = link;
        this.uri = Uri.parse(link != null ? link : "");
    }

    public int getId() {
        Integer id = uri.getHost() != null ? SCREENS.get(uri.getHost().toLowerCase()) : null;
        return id != null ? id : 0;
    }

    public List<String> getPathSegments() {
        return uri.getPathSegments();
    }

    public String getQueryParameter(String key) {
        return uri.getQueryParameter(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
    }
}
