/*
 * Translates a deep-link path keyword into the matching R.id resource id, returning 0 when the
 * keyword is null, empty or not one of the known keywords.
 */
package com.melrorel.utils;

import com.melrorel.bigisland.R;

public class DeeplinkTranslator {
    /**
     * Matching is exact and case-sensitive, because a String switch compares with equals: "home"
     * gives R.id.app_home_screen, while "Home", " home" or "/home" give 0. No trimming or prefix
     * removal is done, so callers must pass the bare keyword.
     */
    public static int getIdForDeeplink(String path) {
        // The guard is required because switching on a null String throws NullPointerException.
        // The empty string would also reach 0 through the switch alone.
        if (path == null || path.isEmpty()) return 0;
        switch (path) {
            case "home":
                return R.id.app_home_screen;
            case "events":
                return R.id.app_events;
            case "trails":
                return R.id.app_trails;
            case "trips":
                return R.id.app_my_trip;
            case "adddream":
                return R.id.app_add_dream;
            case "about":
                return R.id.about_page;
            case "convo_list":
                return R.id.app_convo_list;
            case "activities":
                return R.id.app_friends_activity;
            case "preferences":
                return R.id.app_preferences;
            case "vrarmap":
                return R.id.app_ar;
            case "ticketing":
                return R.id.app_ticketing;
            case "account":
                return R.id.app_my_account;
            case "auth":
                return R.id.app_sign_up;
            case "categories":
                return R.id.app_find_by_category;
            case "category":
                return R.id.app_category;
            case "popular":
                return R.id.app_popular_dream;
            case "newest":
                return R.id.app_newest_dream;
            case "tos":
                return R.id.app_terms_of_service;
            case "privacy":
                return R.id.app_privacy_policy;
            case "articles":
                return R.id.app_last_articles;
            case "more":
                return R.id.app_more;
            case "trivia":
                return R.id.app_trivia;
            case "weather":
                return R.id.app_current_weather;
            case "language":
                return R.id.app_language;
            case "videos":
                return R.id.app_video_list;
            case "faq":
                return R.id.app_faq;
            case "packages":
                return R.id.app_tour_packages;
            case "donate":
                return R.id.app_donate;
            case "happyhours":
                return R.id.app_happy_hours;
            case "facilitycategories":
                return R.id.app_find_facilities;
            case "foodanddrinks":
                return R.id.app_food_and_drinks;
            case "lodging":
                return R.id.app_lodging;
            case "search":
                return R.id.app_search;
            case "scavengerhunt":
                return R.id.app_scavenger_hunt;
            case "service":
                return R.id.app_services;
            // Both "info" and "information" fall through to the same id.
            case "info":
            case "information":
                return R.id.app_helpful_info;
            case "topapps":
                return R.id.top_apps;
            case "offline":
                return R.id.app_offline_manager;
            case "feedback":
                return R.id.app_feedback;
            case "newslist":
                return R.id.app_latest_news;
            case "mylist":
                return R.id.app_on_my_list;
            case "apps":
                return R.id.app_tb_apps;
            case "findonmap":
                return R.id.app_find_my_car;
            case "mainmap":
                return R.id.app_map_of_tb;
            case "nearme":
                return R.id.app_whats_nearby;
        }
        // 0 means no match; Android never assigns 0 as a resource id, so callers can test for it.
        return 0;
    }
}
