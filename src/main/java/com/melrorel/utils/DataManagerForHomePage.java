/*
 * Builds the home sections and fills them from web services. The constructor sorts a copy of the
 * options, skips hidden ones, makes a section per option and delivers them once. It then starts
 * one request through load for each section that reports progress. Every callback funnels into
 * update, which writes the list into the matching sections under the sections lock, clears their
 * progress and calls deliver. deliver hands the listener a fresh copy of the list. All state is
 * fixed at construction except the sections' contents.
 */
package com.melrorel.utils;

import android.app.Activity;
import android.location.Location;

import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.entities.DeeplinkEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HomeConteinerEntity;
import com.melrorel.entities.NavigationMenuItemEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.ServiceEntity;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.TicketEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.helpers.HomeItemsResponseListener;
import com.melrorel.ws.WSCategoriesFull;
import com.melrorel.ws.WSCategoryDreams;
import com.melrorel.ws.WSCompanionApps;
import com.melrorel.ws.WSFoodAndDrinks;
import com.melrorel.ws.WSMostPopular;
import com.melrorel.ws.WSMyList;
import com.melrorel.ws.WSNearby;
import com.melrorel.ws.WSNewestDreams;
import com.melrorel.ws.WSNews;
import com.melrorel.ws.WSPackages;
import com.melrorel.ws.WSRecommendedLodging;
import com.melrorel.ws.WSServices;
import com.melrorel.ws.WSTicketing;
import com.melrorel.ws.WSTrails;
import com.melrorel.ws.WSTrips;
import com.melrorel.ws.WSUpcomingEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the server-driven home (NewFancyHomeView): one section per home page option, in the
 * options' order, each typed by its deep link's screen id. Options hidden for the user's state
 * (logged in or out, offline) are left out. All sections are handed to the listener at once,
 * showing progress; then each section's list is loaded from its web service and the whole list is
 * handed over again as each answer comes in. A section whose screen has no list of its own, or
 * whose answer is empty, shows its header only.
 */
public class DataManagerForHomePage implements WSNews.WSNewsRespones, WSMostPopular.WSMostPopularRespones,
        WSNewestDreams.WSNewestDreamsRespones, WSPackages.WSPackagesRespones, WSCompanionApps.wsCompanionApps,
        WSCategoryDreams.WSCategoryDreamsResponesForHome, WSUpcomingEvents.WSUpcomingEventsReponse,
        WSTrails.WSTrailsResponse, WSMyList.WSMyListResponse, WSNearby.WSNearbyRespones,
        WSFoodAndDrinks.WSFoodAndDrinksRespones, WSRecommendedLodging.WSRecommendedLodgingRespones,
        WSServices.wsServices, WSTicketing.WSTicketingListResponse, WSTrips.WSTripsResponse,
        WSCategoriesFull.WSCategoriesListRespones {

    private static final int PAGE_SIZE = 25;

    private final Activity activity;
    private final HomeItemsResponseListener listener;
    /**
     * When null, the nearby section is loaded only with beacons, and packages and companion apps
     * use their unfiltered requests.
     */
    private final Location location;
    /**
     * Affects only the packages request, which is filtered by location when this is set and a
     * location exists.
     */
    private final boolean nearby;
    /**
     * The companion code in effect when the manager was built; update compares it with
     * Config.wsCompanion, and null skips that check.
     */
    private final String code;
    /**
     * When null, answers are never dropped for a detached fragment.
     */
    private final Fragment fragment;
    /**
     * Filled only in the constructor; afterwards callbacks change its sections' contents while
     * holding a lock on this list.
     */
    private final ArrayList<HomeConteinerEntity> sections = new ArrayList<>();

    public DataManagerForHomePage(Activity activity, List<NavigationMenuItemEntity> options, HomeItemsResponseListener listener,
                                  Location location, boolean nearby, String code, Fragment fragment) {
        this.activity = activity;
        this.listener = listener;
        this.location = location;
        this.nearby = nearby;
        this.code = code;
        this.fragment = fragment;
        // With no activity or options there are no sections, and the listener is never called.
        if (activity == null || options == null) return;

        ArrayList<NavigationMenuItemEntity> sorted = new ArrayList<>(options);
        // Sorts a copy by the options' natural ordering, leaving the caller's list untouched.
        Collections.sort(sorted);
        boolean loggedIn = TBSession.getInstance(activity).isLoggedIn();
        boolean offline = OfflineUtils.isOffline(activity);
        for (NavigationMenuItemEntity option : sorted) {
            // Any one of the three matching conditions hides the option.
            if ((loggedIn && option.isDisabledWhileLoggedIn()) || (!loggedIn && option.isDisabledWhileLoggedOff())
                    || (offline && option.isDisabledWhileOffline())) {
                continue;
            }
            DeeplinkEntity link = option.getDeepLink();
            // The hasList result goes into each section; only sections that then report
            // isShowProgress are loaded below.
            sections.add(new HomeConteinerEntity(link.getId(), option.getName(), null, hasList(link.getId(), loggedIn), link, categoryId(link)));
        }
        // This first delivery comes before any request, so the listener can show every header with
        // its progress.
        deliver();
        // Iterates over a copy rather than the list that callbacks lock on.
        for (HomeConteinerEntity section : new ArrayList<>(sections)) {
            if (section.isShowProgress()) {
                load(section);
            }
        }
    }

    private boolean hasList(int type, boolean loggedIn) {
        switch (type) {
            case R.id.app_latest_news:
            case R.id.app_popular_dream:
            case R.id.app_newest_dream:
            case R.id.app_tour_packages:
            case R.id.app_tb_apps:
            case R.id.app_events:
            case R.id.app_trails:
            case R.id.app_food_and_drinks:
            case R.id.app_lodging:
            case R.id.app_services:
            case R.id.app_ticketing:
            case R.id.app_find_by_category:
            case R.id.app_category:
                return true;
            // These lists belong to the user, so they load only when logged in.
            case R.id.app_on_my_list:
            case R.id.app_my_trip:
                return loggedIn;
            case R.id.app_whats_nearby:
                // Example: with beacons off and no location, the nearby section is not loaded.
                return usesBeacons() || location != null;
            default:
                return false;
        }
    }

    /**
     * The category id of a "category/<id>" link; 0 for other links.
     */
    private static int categoryId(DeeplinkEntity link) {
        // Example: path segments ["12"] give 12, while ["abc"] or an empty path gives 0.
        if (link.getId() == R.id.app_category && link.getPathSegments().size() > 0) {
            try {
                return Integer.parseInt(link.getPathSegments().get(0));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private static boolean usesBeacons() {
        // Returns false when no companion is set.
        return Companions.getCompanion() != null && Companions.getCompanion().isUse_beacons_for_nearby();
    }

    private void load(HomeConteinerEntity section) {
        switch (section.getType()) {
            case R.id.app_latest_news:
                new WSNews(activity, PAGE_SIZE, 0, this).async();
                break;
            case R.id.app_popular_dream:
                new WSMostPopular(activity, 0, PAGE_SIZE, this, "&sort=order", true).async();
                break;
            case R.id.app_newest_dream:
                new WSNewestDreams(activity, this).async();
                break;
            case R.id.app_tour_packages:
                // The location-filtered request is used only when nearby is on and a location
                // exists.
                if (nearby && location != null) {
                    new WSPackages(activity, location.getLongitude(), location.getLatitude(), 0, PAGE_SIZE, this).async();
                } else {
                    new WSPackages(activity, 0, PAGE_SIZE, this).async();
                }
                break;
            case R.id.app_tb_apps:
                if (location != null) {
                    new WSCompanionApps(activity, location.getLongitude(), location.getLatitude(), this).async();
                } else {
                    new WSCompanionApps(activity, this).async();
                }
                break;
            case R.id.app_category:
                // The category id is sent twice: once for the query and once to come back with the
                // answer, so update can tell category sections apart.
                new WSCategoryDreams(activity, section.getCategory_id(), 0, PAGE_SIZE, null, this, section.getCategory_id()).async();
                break;
            case R.id.app_events:
                // Tells the request whether a location is available.
                new WSUpcomingEvents(activity, this, location != null).async();
                break;
            case R.id.app_trails:
                new WSTrails(activity, this).async();
                break;
            case R.id.app_on_my_list:
                new WSMyList(activity, 0, PAGE_SIZE, this).async();
                break;
            case R.id.app_whats_nearby:
                // With beacons the home fills this section itself from the beacons in range.
                if (!usesBeacons()) {
                    // location is non-null here, because without beacons hasList loads this
                    // section only when a location exists.
                    new WSNearby(activity, location.getLatitude(), location.getLongitude(), 0, PAGE_SIZE, this).async();
                }
                break;
            case R.id.app_food_and_drinks:
                new WSFoodAndDrinks(activity, 0, PAGE_SIZE, this).async();
                break;
            case R.id.app_lodging:
                new WSRecommendedLodging(activity, 0, PAGE_SIZE, this).async();
                break;
            case R.id.app_services:
                new WSServices(activity, "", this).async();
                break;
            case R.id.app_ticketing:
                new WSTicketing(activity, this).async();
                break;
            case R.id.app_my_trip:
                new WSTrips(activity, this).async();
                break;
            case R.id.app_find_by_category:
                new WSCategoriesFull(activity, this).async();
                break;
        }
    }

    /**
     * Puts the list into every section of the type (and category, for category sections; -1 for
     * any category section still loading) and hands the sections over. Answers that come after the user switched companion or left the
     * home are dropped.
     */
    private void update(int type, int categoryId, List<?> list) {
        // The fragment is detached, so nobody is showing the home.
        if (fragment != null && fragment.getActivity() == null) return;
        // Equality ignores case; a different companion makes this answer stale.
        if (code != null && !code.equalsIgnoreCase(Config.wsCompanion)) return;
        synchronized (sections) {
            for (HomeConteinerEntity section : sections) {
                // Example: with category sections 5 and 7, an answer for 7 fills only section 7,
                // and an error (-1) clears every category section still showing progress.
                if (section.getType() == type && (type != R.id.app_category || section.getCategory_id() == categoryId
                        || (categoryId == -1 && section.isShowProgress()))) {
                    // Empty and null lists are both stored as null, so the section shows its
                    // header only.
                    section.setList(list != null && !list.isEmpty() ? new ArrayList<Object>(list) : null);
                    section.setShowProgress(false);
                }
            }
        }
        // Called after the lock is released, so the listener runs unlocked.
        deliver();
    }

    private void update(int type, List<?> list) {
        // For types other than category, the category id is ignored.
        update(type, 0, list);
    }

    private void deliver() {
        if (listener == null) return;
        ArrayList<HomeConteinerEntity> copy;
        synchronized (sections) {
            // Only the list is copied: the listener holds the same section objects that later
            // updates change.
            copy = new ArrayList<>(sections);
        }
        // The home places its banners relative to the first section, so it gets no empty list.
        if (!copy.isEmpty()) {
            listener.itemsResponseListener(copy);
        }
    }

    @Override
    public void responseWSNews(List<NewsRealmModel> response, boolean hasMore) {
        update(R.id.app_latest_news, response);
    }

    @Override
    public void responseWSNewsError() {
        update(R.id.app_latest_news, null);
    }

    @Override
    public void responseWSMostPopular(ArrayList<DreamEntity> dreams, int offset) {
        update(R.id.app_popular_dream, dreams);
    }

    @Override
    public void responseWSMostPopularError() {
        update(R.id.app_popular_dream, null);
    }

    @Override
    public void responseWSNewestDreams(ArrayList<DreamEntity> response) {
        update(R.id.app_newest_dream, response);
    }

    @Override
    public void responseWSNewestDreamsError() {
        update(R.id.app_newest_dream, null);
    }

    @Override
    public void responseWSPackages(ArrayList<DreamPackageRealmModel> allWsPack, int offset) {
        update(R.id.app_tour_packages, allWsPack);
    }

    @Override
    public void responseWSPackagesError() {
        update(R.id.app_tour_packages, null);
    }

    @Override
    public void wsCompanionAppsResponse(ArrayList<TBAppEntity> temp) {
        update(R.id.app_tb_apps, temp);
    }

    @Override
    public void wsCompanionSingleAppResponse(TBAppEntity temp) {
    }

    @Override
    public void responseWSCategoryDreams(ArrayList<DreamEntity> response, int offset, boolean isFromRealm, int idOfCategory) {
        update(R.id.app_category, idOfCategory, response);
    }

    @Override
    public void responseWSCategoryDreamsError() {
        // A category error carries no category id, hence -1.
        update(R.id.app_category, -1, null);
    }

    @Override
    public void upcomingEventsResponse(ArrayList<EventRealmModel> list, boolean lastPage) {
        update(R.id.app_events, list);
    }

    @Override
    public void upcomingEventsError(String error) {
        update(R.id.app_events, null);
    }

    @Override
    public void onTrailListResponse(ArrayList<NewTrailRealmModel> trailsList) {
        update(R.id.app_trails, trailsList);
    }

    /**
     * This is the trails list's error callback.
     */
    @Override
    public void onError() {
        update(R.id.app_trails, null);
    }

    @Override
    public void myListResponse(ArrayList<DreamEntity> dreams, int offset) {
        update(R.id.app_on_my_list, dreams);
    }

    @Override
    public void myListError() {
        update(R.id.app_on_my_list, null);
    }

    @Override
    public void responseWSNearby(ArrayList<DreamEntity> dreams, int offset, ArrayList<CategoryRealmModel> categories) {
        update(R.id.app_whats_nearby, dreams);
    }

    @Override
    public void responseWSNearbyError() {
        update(R.id.app_whats_nearby, null);
    }

    @Override
    public void responseWSFoodAndDrinks(ArrayList<DreamEntity> result, int offset) {
        update(R.id.app_food_and_drinks, result);
    }

    @Override
    public void responseWSFoodAndDrinksError() {
        update(R.id.app_food_and_drinks, null);
    }

    @Override
    public void responseWSRecommendedLodging(ArrayList<DreamEntity> res, int offset) {
        update(R.id.app_lodging, res);
    }

    @Override
    public void responseWSRecommendedLodgingError() {
        update(R.id.app_lodging, null);
    }

    @Override
    public void wsServicesResponse(ArrayList<ServiceEntity> arr) {
        update(R.id.app_services, arr);
    }

    @Override
    public void responseTicketList(ArrayList<TicketEntity> list) {
        update(R.id.app_ticketing, list);
    }

    /**
     * This is the ticketing error callback; the message is not used.
     */
    @Override
    public void responseError(String errorMsg) {
        update(R.id.app_ticketing, null);
    }

    @Override
    public void responseWSTrips(ArrayList<TripEntity> trips) {
        update(R.id.app_my_trip, trips);
    }

    @Override
    public void responseWSTripsError() {
        update(R.id.app_my_trip, null);
    }

    @Override
    public void responseWSCategoriesList(ArrayList<CategoryRealmModel> response) {
        update(R.id.app_find_by_category, response);
    }

    @Override
    public void responseWSCategoriesListError() {
        update(R.id.app_find_by_category, null);
    }
}
