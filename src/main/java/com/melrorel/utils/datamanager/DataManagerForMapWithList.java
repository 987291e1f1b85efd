/*
 * Connects list screens to web-service requests and turns each response into rows for one
 * DataManagerForMapInterface listener. Most getDataFor methods start a request tied to the
 * fragment's progress view and pass this object, or one of the two nearby callback fields at the
 * bottom, as the receiver. Each success callback moves to the UI thread and wraps every returned
 * item in a ListConteinerEntity with a numeric type and a description flag. It then hands the
 * wrapped list, usually with a copy of the raw items, to the listener; the activity, fragment and
 * listener are held until onDestroy clears them, and the callbacks check them for null so
 * responses arriving later are dropped. News also comes from Realm: a stored id list is rendered
 * at once and watched by a change listener, which onDestroy removes; the error callbacks have
 * empty bodies, so only failures found here, such as a missing location, reach the listener's
 * error method.
 */
package com.melrorel.utils.datamanager;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.NewsListIDSEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.entities.realm.AppRegionRealmModel;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSCategoryDetails;
import com.melrorel.ws.WSCategoryDreams;
import com.melrorel.ws.WSDreamFromState;
import com.melrorel.ws.WSDreamsCountFromCountry;
import com.melrorel.ws.WSDreamsCountFromState;
import com.melrorel.ws.WSDreamsFromCountry;
import com.melrorel.ws.WSFacilities;
import com.melrorel.ws.WSFacilitiesCategory;
import com.melrorel.ws.WSFindFoodDrinks;
import com.melrorel.ws.WSFindLodging;
import com.melrorel.ws.WSFoodAndDrinks;
import com.melrorel.ws.WSMapDrawings;
import com.melrorel.ws.WSMapOfCity;
import com.melrorel.ws.WSMostPopular;
import com.melrorel.ws.WSMyList;
import com.melrorel.ws.WSNearby;
import com.melrorel.ws.WSNewestDreams;
import com.melrorel.ws.WSNews;
import com.melrorel.ws.WSPackages;
import com.melrorel.ws.WSRecommendedLodging;
import com.melrorel.ws.WSSearch;
import com.melrorel.ws.WSTagDream;
import com.melrorel.ws.WSThingsToDo;
import com.melrorel.ws.WSTrails;
import com.melrorel.ws.WSUpcomingEvents;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements one response interface per request type so a single instance can be passed as the
 * listener to every request it starts; nearby results go to the two callback fields near the end
 * instead.
 */
public class DataManagerForMapWithList implements WSMostPopular.WSMostPopularRespones,
        WSFoodAndDrinks.WSFoodAndDrinksRespones, WSFindFoodDrinks.WSFindFoodDrinksResponse,
        WSRecommendedLodging.WSRecommendedLodgingRespones, WSFindLodging.WSFindLodgingResponse,
        WSCategoryDreams.WSCategoryDreamsRespones, WSCategoryDetails.WSCategoryDetailsResp,
        WSNews.WSNewsRespones, WSNewestDreams.WSNewestDreamsRespones, WSMapOfCity.WSMapOfCityRespones,
        WSSearch.WSSearchRespones, WSFacilities.WSFacilitiesResponse, WSFacilities.WSFacilitiesFilteredResponse,
        WSFacilitiesCategory.WSFacilitiesCategoryResponse, WSPackages.WSPackagesRespones, WSPackages.WSPackagesSearchResponse,
        WSThingsToDo.WSThingsToDoResponse, WSMapDrawings.WSMapDrawingsInterface, WSTrails.WSTrailsResponse, WSMyList.WSMyListResponse, WSTagDream.WsTagDreamInterface,
        WSDreamsCountFromCountry.DreamCountFromCountry, WSDreamFromState.DreamCountFromState,
        WSDreamsFromCountry.DreamsFromCountry, WSDreamsCountFromState.DreamsFromState, WSUpcomingEvents.WSUpcomingEventsReponse{


    /**
     * Codes passed to the listener's error method so the screen can tell failure causes apart;
     * each is a distinct int.
     */
    public static final int LOCATION_SERVICE_DISABLED_ERROR = 1;
    public static final int TOO_FAR_AWAY_FROM_COMPANION_ERROR = 2;
    public static final int DREAMS_ENTITIES_NOT_FOUND_ERROR = 3;
    public static final int LOCATION_SERVICE_NO_LOCATION_ERROR = 5;

    /**
     * Receives every list produced here through dataForList, dataForListTwoARg or error; it is
     * null after onDestroy, so every delivery checks it first.
     */
    private DataManagerForMapInterface dataListenerResponse;
    private Fragment fragment;
    /**
     * Serves as the request context, as the target of runOnUiThread, and in getDataForOnMyList as
     * a MainActivity; it is null after onDestroy, which turns later responses into no-ops.
     */
    private android.app.Activity mActivity;
    /**
     * Opened lazily by the first getDataForNews call, using the online or offline config that
     * applies at that moment; once set it is reused on later calls even if the offline state
     * changes.
     */
    private Realm realm;
    /**
     * The news id-list record that currently carries this object's change listener; kept so the
     * listener can be removed before it is replaced or when the screen is destroyed.
     */
    private NewsListIDSEntity newsListModel;

    /**
     * Only stores references; no request starts until one of the getDataFor methods is called.
     */
    public DataManagerForMapWithList(android.app.Activity mActivity, Fragment fragment, DataManagerForMapInterface dataListenerResponse) {
        this.fragment = fragment;
        this.dataListenerResponse = dataListenerResponse;
        this.mActivity = mActivity;
    }

    /**
     * Call when the owning screen goes away: dropping the references lets pending callbacks see
     * null and skip delivery instead of touching a dead activity or listener.
     */
    public void onDestroy() {
        this.fragment = null;
        this.mActivity = null;
        this.dataListenerResponse = null;
        // Removing the Realm change listener here stops news updates from reaching this instance
        // after teardown; without it the listener closure would keep firing.
        if (newsListModel != null) {
            newsListModel.removeAllChangeListeners();
            newsListModel = null;
        }
    }


    @Override
    public void responseWSPackages(final ArrayList<DreamPackageRealmModel> packages, int count) {
        if(mActivity != null){
            // Builds and delivers the list on the UI thread, so the listener can update views
            // whichever thread the response arrived on.
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for(DreamPackageRealmModel dreamPackage : packages){
                    ListConteinerEntity entity= new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(6);
                    entity.setObject(dreamPackage);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                // Checked again inside the posted task because onDestroy may run between posting
                // and execution.
                if(dataListenerResponse!=null)
                    dataListenerResponse.dataForList(items,new ArrayList<>(packages));
            });
        }
    }

    @Override
    public void responseWSPackagesError() {

    }

    @Override
    public void responseWSSearchPackages(ArrayList<DreamPackageRealmModel> packages) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for(DreamPackageRealmModel dreamPackage : packages){
                    ListConteinerEntity entity= new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(6);
                    entity.setObject(dreamPackage);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if(dataListenerResponse!=null)
                    dataListenerResponse.dataForList(items,null);
            });

        }
    }

    @Override
    public void responseWSThingsToDo(final ArrayList<ThingsToDo> thingsToDos, int count) {
        if(mActivity != null) {
            mActivity.runOnUiThread(() -> {
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (ThingsToDo thingsToDo : thingsToDos) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(8);
                    entity.setObject(thingsToDo);
                    entity.setShowDesc(true);
                    items.add(entity);
                }


                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(thingsToDos));

            });
        }
    }

    @Override
    public void responseWSThingsToDoError() {

    }

    @Override
    public void responseWSFacilities(ArrayList<FacilityRealmModelNew> facilities) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for(FacilityRealmModelNew facility:facilities){
                    ListConteinerEntity entity= new ListConteinerEntity();
                    entity.setName(facility.getName());
                    entity.setType(5);
                    entity.setObject(facility);
                    entity.setShowDesc(false);
                    items.add(entity);

                }
                if(dataListenerResponse!=null)
                    dataListenerResponse.dataForList(items,new ArrayList<>(facilities));
            });
        }
    }

    @Override
    public void responseWSFacilitiesError() {

    }

    @Override
    public void responseWSFacilitiesFiletered(final ArrayList<FacilityRealmModelNew> facilities) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                if(mActivity != null){
                    mActivity.runOnUiThread(()->{

                        ArrayList<ListConteinerEntity> items = new ArrayList<>();
                        for(FacilityRealmModelNew facility:facilities){
                            ListConteinerEntity entity= new ListConteinerEntity();
                            entity.setName(facility.getName());
                            entity.setType(5);
                            entity.setObject(facility);
                            entity.setShowDesc(false);
                            items.add(entity);

                        }
                        if(dataListenerResponse!=null)
                            dataListenerResponse.dataForList(items,new ArrayList<>(facilities));

                    });
                }
            });

        }
    }

    /**
     * Category facility results are not turned into rows.
     */
    @Override
    public void responseWSFacilitiesCategory(ArrayList<FacilityRealmModelNew> facilities) {

    }

    @Override
    public void responseWSFacilitiesCategoryError() {

    }

    @Override
    public void responseWSCategoryDreams(final ArrayList<DreamEntity> dreams, int count, boolean isLoadMore) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items= new ArrayList<>();
                for(DreamEntity dream:dreams){
                    ListConteinerEntity entity= new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if(dataListenerResponse!=null)
                    dataListenerResponse.dataForList(items,new ArrayList<>(dreams));
            });
        }

    }

    @Override
    public void responseWSCategoryDetails(ArrayList<AppRegionRealmModel> category) {}

    @Override
    public void responseWSCategoryDreamsError() {

    }

    @Override
    public void responseWSMapOfCity(final ArrayList<DreamEntity> dreams) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
        });

        }

    }

    @Override
    public void responseWSMapOfCityError() {

    }

    @Override
    public void responseWSNews(final List<NewsRealmModel> news, boolean isLoadMore) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                LLog.INSTANCE.e("news",""+news.size());
                // An empty result delivers nothing, so the listener keeps whatever list it had
                // before.
                if(news!=null && news.size() > 0) {
                    // Sorts newest first: dates 5 and 3 compare to -1, so the item dated 5 comes
                    // before the one dated 3; equal dates keep the sort's stable order.
                    Collections.sort(news,(newsRealmModel1, newsRealmModel2) -> {
                        if(newsRealmModel1.getDate()>newsRealmModel2.getDate())
                            return -1;
                        if(newsRealmModel1.getDate()==newsRealmModel2.getDate())
                            return 0;
                        return 1;
                    });

                    ArrayList<ListConteinerEntity> items = new ArrayList<>();
                    for (NewsRealmModel newsRealmModel : news) {

                        ListConteinerEntity entity = new ListConteinerEntity();
                        entity.setHeader(false);
                        entity.setType(2);
                        entity.setObject(newsRealmModel);
                        entity.setShowDesc(true);
                        items.add(entity);
                    }

                    if (dataListenerResponse != null)
                        dataListenerResponse.dataForList(items, null);
                }
            });


        }

    }

    @Override
    public void responseWSNewsError() {

    }

    @Override
    public void responseWSNewestDreams(final ArrayList<DreamEntity> dreams) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });


        }

    }

    @Override
    public void responseWSNewestDreamsError() {

    }

    @Override
    public void responseWSSearch(ArrayList<DreamEntity> dreams) {

    }

    @Override
    public void responseWSSearchError() {

    }

    @Override
    public void findLodgingResponse(final ArrayList<DreamEntity> dreams) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    @Override
    public void findFoodDrinksResponse(final ArrayList<DreamEntity> dreams) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    @Override
    public void responseWSRecommendedLodging(final ArrayList<DreamEntity> dreams, int count) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    @Override
    public void responseWSRecommendedLodgingError() {

    }

    @Override
    public void responseWSFoodAndDrinks(final ArrayList<DreamEntity> dreams, int count) {
        if(mActivity != null){
            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    @Override
    public void responseWSFoodAndDrinksError() {

    }

    @Override
    public void responseWSMostPopular(final ArrayList<DreamEntity> dreams, int count) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {

                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }
    }

    @Override
    public void responseWSMostPopularError() {

    }

    @Override
    public void myListResponse(final ArrayList<DreamEntity> dreams, int total) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));

            });

        }

    }

    @Override
    public void myListError() {

    }

    @Override
    public void onTrailListResponse(ArrayList<NewTrailRealmModel> trails) {

    }

    @Override
    public void onError() {

    }


    @Override
    public void dreamCountFromCountryResponse(final ArrayList<WorldCountryEntity> countryEntities) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (WorldCountryEntity country : countryEntities) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(country);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, null);
            });

        }

    }

    @Override
    public void dreamCountFromStateResponse(final ArrayList<WorldCountryEntity> countryEntities) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (WorldCountryEntity country : countryEntities) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(country);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, null);
            });

        }

    }

    @Override
    public void dreamsFromCountryResponse(final ArrayList<DreamEntity> dreams) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    @Override
    public void dreamsFromStateResponse(final ArrayList<DreamEntity> dreams) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    @Override
    public void upcomingEventsResponse(final ArrayList<EventRealmModel> events, boolean isLoadMore) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {

                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (EventRealmModel event : events) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(9);
                    entity.setObject(event);
                    entity.setShowDesc(false);
                    items.add(entity);
                }
                if (dataListenerResponse != null) {
                    dataListenerResponse.dataForList(items, new ArrayList<>(events));
                }
            });

        }

    }

    @Override
    public void upcomingEventsError(String error) {

    }

    @Override
    public void wsMapDrawings(ArrayList<MapDrawingsEntity> mapDrawings) {

    }

    @Override
    public void wsTagDream(final ArrayList<DreamEntity> dreams) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {

                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(dreams));
            });

        }

    }

    /**
     * Unlike the web-service paths this runs on the caller's thread and delivers at once: it loads
     * one dream from Realm and lists its locations as type-7 rows with descriptions hidden and
     * null raw data.
     */
    public void getDataForDreamsLocationList(int dreamID, Context context){
        DreamEntity dreamEntity;

        // Offline mode looks the dream up by its "id" field in the offline store; online mode uses
        // RealmManager's single-object lookup by id.
        if(OfflineUtils.isOffline(context)){
            dreamEntity = RealmManager.getSingleObjectForOffline("id",dreamID,DreamEntity.class);
        }
        else
            dreamEntity = RealmManager.getSingleObject(dreamID,DreamEntity.class);

        ArrayList<ListConteinerEntity> items = new ArrayList<>();
        // The dream must exist in the chosen store, since getLocations is called on the result
        // without a null check.
        for (LocationRealmModel location : dreamEntity.getLocations(context)) {
            ListConteinerEntity entity = new ListConteinerEntity();
            entity.setHeader(false);
            entity.setType(7);
            entity.setObject(location);
            entity.setShowDesc(false);
            items.add(entity);
        }
        if (dataListenerResponse != null)
            dataListenerResponse.dataForList(items, null);

    }

    /**
     * Only filters 0, 1 and 3 do anything; any other value returns without a request or a
     * callback. A filtered call searches near the current location, and an unfiltered one loads
     * the user's list.
     */
    public void getDataForOnMyList(int filter, boolean isFiltered, int start){

        switch (filter){
            // Filter 0 takes the fix from MainActivity's location manager; when unfiltered it
            // pages the list from start, 20 at a time.
            case 0:
                if(isFiltered){
                    // The instanceof test keeps this case from casting a non-MainActivity; if GPS
                    // is off it reports LOCATION_SERVICE_DISABLED_ERROR.
                    if(mActivity instanceof MainActivity && ((MainActivity) mActivity).checkgps()){
                        Location location = ((MainActivity) mActivity).locationManager.getLastLocation();
                        if(location!=null){
                            // The filter value is passed as the last WSNearby argument, and
                            // results arrive at nearbyResponesNoFilter through dataForListTwoARg.
                            new WSNearby(mActivity,location.getLatitude(),location.getLongitude(),nearbyResponesNoFilter,0)
                                    .async(FragmentHelper.getNewProgress(this.fragment));
                        }
                        else {
                            ((MainActivity) mActivity).locationManager.stopAndClear();
                            ((MainActivity) mActivity).locationManager.start();
                            // The location manager was restarted just above so a later call can
                            // find a fix; no request runs, so the progress view is hidden here and
                            // the listener gets LOCATION_SERVICE_NO_LOCATION_ERROR.
                            FragmentHelper.getProgress(this.fragment).setVisibility(View.GONE);
                            if(dataListenerResponse!=null)
                                dataListenerResponse.error(LOCATION_SERVICE_NO_LOCATION_ERROR);
                        }

                    }
                    else{
                        // GPS is off, so no request is made; the listener learns why through the
                        // error code.
                        if(dataListenerResponse!=null)
                            dataListenerResponse.error(LOCATION_SERVICE_DISABLED_ERROR);
                    }
                }
                else
                    new WSMyList(mActivity,start,20,this).async(FragmentHelper.getNewProgress(fragment));
                break;
            // Filter 1 reads the last location from AppStateManager rather than the location
            // manager, and casts mActivity to MainActivity without a type check; when unfiltered
            // it always asks for 25 items from offset 0, whatever start is.
            case 1:
                if(isFiltered){
                    if(((MainActivity) mActivity).checkgps()){
                        Location location = AppStateManager.INSTANCE.getLastLocation();
                        if(location!=null){
                            new WSNearby(mActivity,location.getLatitude(),location.getLongitude(),nearbyResponesNoFilter,1)
                                    .async(FragmentHelper.getNewProgress(this.fragment));
                        }
                        else {
                            // With no stored location this case hides the progress view and
                            // reports LOCATION_SERVICE_DISABLED_ERROR, while filter 0 reports
                            // LOCATION_SERVICE_NO_LOCATION_ERROR in the same situation.
                            FragmentHelper.getProgress(this.fragment).setVisibility(View.GONE);
                            if(dataListenerResponse!=null)
                                dataListenerResponse.error(LOCATION_SERVICE_DISABLED_ERROR);
                        }

                    }
                    else{
                        if(dataListenerResponse!=null)
                            dataListenerResponse.error(LOCATION_SERVICE_DISABLED_ERROR);
                    }
                }
                else
                    new WSMyList(mActivity,0,
                            25,1,this).async(FragmentHelper.getNewProgress(fragment));
                break;
            // Filter 3 follows the same steps as filter 1, passing 3 both to WSNearby and to the
            // unfiltered WSMyList request.
            case 3:
                if(isFiltered){
                    if(((MainActivity) mActivity).checkgps()){
                        Location location = AppStateManager.INSTANCE.getLastLocation();
                        if(location!=null){
                            new WSNearby(mActivity,location.getLatitude(),location.getLongitude(),nearbyResponesNoFilter,3)
                                    .async(FragmentHelper.getNewProgress(this.fragment));
                        }
                        else {
                            FragmentHelper.getProgress(this.fragment).setVisibility(View.GONE);
                            if(dataListenerResponse!=null)
                                dataListenerResponse.error(LOCATION_SERVICE_DISABLED_ERROR);
                        }

                    }
                    else{
                        if(dataListenerResponse!=null)
                            dataListenerResponse.error(LOCATION_SERVICE_DISABLED_ERROR);
                    }
                }
                else
                    new WSMyList(mActivity,0,
                            25,3,this).async(FragmentHelper.getNewProgress(fragment));
                break;
        }
    }

    /**
     * Pages things to do for one category; results come back through responseWSThingsToDo.
     */
    public void getDataForThingsToDo(int step, int start, int categoryID) {
        new WSThingsToDo(mActivity, this, step, start, categoryID).async(FragmentHelper.getNewProgress(fragment));
    }

    /**
     * Text search within a category; the results reach responseWSThingsToDo like the paged ones.
     */
    public void getDataForQueryThingsToDo(String query, int categoryID) {
        new WSThingsToDo(mActivity, this, categoryID, query).async(FragmentHelper.getNewProgress(fragment));

    }

    /**
     * The first page always asks for 20 items whatever step is: start 0 with step 10 requests
     * offset 0 and size 20, while start 40 with step 10 requests 40 and 10.
     */
    public void getDataForMostPopular(int start, int step, String extra) {
        if(start == 0)
            new WSMostPopular(mActivity, 0, 20, this, extra).async(FragmentHelper.getNewProgress(fragment));
        else
            new WSMostPopular(mActivity, start, step, this, extra).async(FragmentHelper.getNewProgress(fragment));
    }

    /**
     * Text search over popular dreams; extra goes to WSMostPopular unchanged.
     */
    public void getDataForQueryMostPopular(String query, String extra) {
        new WSMostPopular(mActivity, query, this, extra).async(FragmentHelper.getNewProgress(fragment));

    }

    /**
     * Shows cached news at once, keeps watching the cached id list, and starts a network refresh;
     * the record is keyed by the latest-news resource id and the current companion code.
     */
    public void getDataForNews(int start, int step) {
        // Chooses the online or offline Realm config only while realm is still null; later calls
        // reuse the first choice.
        if(!OfflineUtils.isOffline(mActivity)){
            if (realm == null)
                realm = Realm.getInstance(RealmManager.getOnlineConfig());
        }
        else {
            if (realm == null)
                realm = Realm.getInstance(RealmManager.getOfflineConfig());
        }
        // Looks up the record whose id is the latest-news resource id and whose code contains
        // Config.wsCompanion.
        NewsListIDSEntity realmModel = realm.where(NewsListIDSEntity.class).equalTo("id",R.id.app_latest_news).and().contains("code", Config.wsCompanion).findFirst();
        // On first use an empty record is inserted and read back, so a managed object exists to
        // attach the change listener to; nothing is rendered yet because there are no ids.
        if(realmModel == null){
            NewsListIDSEntity saveModel = new NewsListIDSEntity();
            saveModel.setId(R.id.app_latest_news);
            saveModel.setCode(Config.wsCompanion);
            RealmManager.insertRecordinRealm(saveModel);
            realmModel = realm.where(NewsListIDSEntity.class).equalTo("id",R.id.app_latest_news).and().contains("code", Config.wsCompanion).findFirst();
        }
        else{
            // Resolves the stored ids into news objects, sorts them newest first and delivers them
            // before any network response arrives.
            RealmList<NewsRealmModel> news =  RealmManager.getRealmListObject(NewsRealmModel.class,realmModel.getIdsList(),0);
                LLog.INSTANCE.e("news",""+news.size());
            if(news!=null && news.size() > 0) {
                Collections.sort(news,(newsRealmModel1, newsRealmModel2) -> {
                    if(newsRealmModel1.getDate()>newsRealmModel2.getDate())
                        return -1;
                    if(newsRealmModel1.getDate()==newsRealmModel2.getDate())
                        return 0;
                    return 1;
                });

                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (NewsRealmModel newsRealmModel : news) {

                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(2);
                    entity.setObject(newsRealmModel);
                    entity.setShowDesc(true);
                    items.add(entity);
                }

                if (dataListenerResponse != null)
                    dataListenerResponse.dataForList(items, new ArrayList<>(news));
            }
        }
        // Only one news record keeps a listener: the previous one is cleared first, so repeated
        // calls do not stack listeners that each deliver the list.
        if (newsListModel != null)
            newsListModel.removeAllChangeListeners();
        newsListModel = realmModel;
        // Fires whenever the watched record changes and re-renders the news from its id list with
        // the same sort and row type as the cached path.
        realmModel.<NewsListIDSEntity>addChangeListener((object, changeSet) -> {
            // A record with no ids, such as the freshly inserted one, produces no delivery.
            if(object.getIdsList()!=null && object.getIdsList().size() > 0) {
                RealmList<NewsRealmModel> news =  RealmManager.getRealmListObject(NewsRealmModel.class,object.getIdsList(),0);
                LLog.INSTANCE.e("news",""+news.size());
                if(news!=null && news.size() > 0) {
                    Collections.sort(news,(newsRealmModel1, newsRealmModel2) -> {
                        if(newsRealmModel1.getDate()>newsRealmModel2.getDate())
                            return -1;
                        if(newsRealmModel1.getDate()==newsRealmModel2.getDate())
                            return 0;
                        return 1;
                    });

                    ArrayList<ListConteinerEntity> items = new ArrayList<>();
                    for (NewsRealmModel newsRealmModel : news) {

                        ListConteinerEntity entity = new ListConteinerEntity();
                        entity.setHeader(false);
                        entity.setType(2);
                        entity.setObject(newsRealmModel);
                        entity.setShowDesc(true);
                        items.add(entity);
                    }

                    if (dataListenerResponse != null)
                        dataListenerResponse.dataForList(items, new ArrayList<>(news));
                }
            }
        });

        // No listener is handed to WSNews here; the list is refreshed by the Realm change listener
        // registered above when the stored id list changes.
        new WSNews(mActivity, step, start,null,R.id.app_latest_news).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForQueryNews(String query) {
        // The query results come back through responseWSNews.
        new WSNews(mActivity, query, this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForNewestDream() {
        // Results come back through responseWSNewestDreams.
        new WSNewestDreams(mActivity, this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForQueryNewestDream(String query) {
        // Filtered by query; results come back through responseWSNewestDreams.
        new WSNewestDreams(mActivity, query, this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForFoodAndDrinks(int start, int step) {
        // Paged food and drink list; results reach responseWSFoodAndDrinks.
        new WSFoodAndDrinks(mActivity, start, step, this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForQueryFoodAndDrinks(String query) {
        // Search uses a separate request class and passes a fixed screen name string; results
        // reach findFoodDrinksResponse.
        new WSFindFoodDrinks(mActivity, query, this, "food.and.drinks.screen").async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForLodging(int start, int step) {
        // Paged lodging list; results reach responseWSRecommendedLodging.
        new WSRecommendedLodging(mActivity, start, step, this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForQueryLodging(String query) {
        // Search with the lodging screen name; results reach findLodgingResponse.
        new WSFindLodging(mActivity, query, this, "lodging.screen").async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForMapOfTB() {
        // The companion must be non-null here, since its coordinates are read without a check,
        // unlike getDataForQueryCategory.
        CompanionDetailRealm companionDetailRealm = Companions.getCompanion();
        new WSMapOfCity(mActivity, companionDetailRealm.getLon(), companionDetailRealm.getLat(), this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForCategory(int id, int initialValue, int orderType, String extra) {
        // Two requests start together, each with its own progress view; only the dreams request
        // produces rows, because responseWSCategoryDetails does nothing.
        new WSCategoryDetails(mActivity, id, this).async(FragmentHelper.getNewProgress(fragment));
        new WSCategoryDreams(mActivity, id, initialValue, orderType, extra, this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForQueryCategory(String query, int categoryID, String extra) {
        WSSearch search;
        // When a companion exists its coordinates anchor the search; otherwise the fragment's
        // current location is used.
        CompanionDetailRealm companionDetailRealm = Companions.getCompanion();
        if(companionDetailRealm!=null){
            String criteria;
            // Extra filter text is turned into a query fragment: "sort=1" becomes "&sort=1", and
            // an empty or null extra becomes an empty string.
            if (!TextUtils.isEmpty(extra))
                criteria = "&" + extra;
            else criteria = "";
            search = new WSSearch(mActivity,query, categoryID, criteria, companionDetailRealm.getLon(), companionDetailRealm.getLat(), this,"categories.list.screen");
            search.async(FragmentHelper.getNewProgress(fragment));
        } else {
            // In this branch the fragment must supply a location, since its coordinates are read
            // directly.
            Location location = FragmentHelper.getlocation(fragment);
            String criteria;
            if (!TextUtils.isEmpty(extra))
                criteria = "&" + extra;
            else criteria = "";
            double lon = location.getLongitude();
            double lat = location.getLatitude();
            search = new WSSearch(mActivity,query, categoryID, criteria, lon, lat, this,"categories.list.screen");
            search.async(FragmentHelper.getNewProgress(fragment));
        }

    }

    /**
     * When filterIsNearby is set and the user is close to the companion area, packages are fetched
     * around the user; in every other case the unfiltered package list is requested.
     */
    public void getDataForTourPackages(boolean filterIsNearby, Location location, int start, int offset) {
        if (filterIsNearby) {
            if (location != null) {
                Location companionLocation = new Location("");
                companionLocation.setLatitude(Companions.getCompanion().getLat());
                companionLocation.setLongitude(Companions.getCompanion().getLon());
                // metres to miles
                float deltaMiles = (float) (location.distanceTo(companionLocation) * 0.000621371192);
                // Distance is converted from metres to miles and compared with 1.25 times the
                // companion zoom distance: with zoom distance 10 the limit is 12.5 miles, and a
                // user 20,000 m away is about 12.43 miles, which counts as nearby.
                if (deltaMiles < Companions.getCompanion().getZoom_distance() * 1.25) {
                    // A coordinate of exactly 0 means no request is sent at all in this branch,
                    // and there is no fallback call.
                    if (location != null && location.getLongitude() != 0 && location.getLatitude() != 0) {
                        new WSPackages(mActivity, location.getLatitude(), location.getLongitude(), start, offset, this).async(FragmentHelper.getNewProgress(fragment));
                    }
                } else {
                    // The recursive call passes false, so it goes straight to the unfiltered
                    // request and cannot recurse again.
                    getDataForTourPackages(false, null, start, offset);
                }
            } else {
                getDataForTourPackages(false, null, start, offset);
            }
        } else {
            // Unfiltered paged package list; results come back through responseWSPackages.
            new WSPackages(mActivity, start, offset, this).async(FragmentHelper.getNewProgress(fragment));
        }
    }

    public void getDataForQueryTourPackages(String query) {

        // Search results come back through responseWSSearchPackages with null raw data.
        new WSPackages(mActivity, query, this).async(FragmentHelper.getNewProgress(fragment));

    }

    public void getDataForFacilities(String query) {
        // A non-empty query goes to the search constructor; an empty or null query uses the
        // constructor without a query.
        if (!TextUtils.isEmpty(query)) {
            new WSFacilities(mActivity, query, this).async(FragmentHelper.getNewProgress(fragment));
        } else {
            new WSFacilities(this, mActivity).async(FragmentHelper.getNewProgress(fragment));
            new WSFacilities(this,mActivity).async(FragmentHelper.getNewProgress(fragment));
        }
    }

    /**
     * With a non-empty query the search uses the category filter and delivers through
     * nearbyResponesFilter; otherwise it pages with step and offset through
     * nearbyResponesNoFilter.
     */
    public void getDataForWhatsNearby(String query, double lat, double lon, int step, int offset, ArrayList<Integer> filter){
        // A latitude of exactly 0 is taken to mean no location: no request is made, the listener
        // gets DREAMS_ENTITIES_NOT_FOUND_ERROR and the progress view is hidden.
        if(lat != 0) {
            if(query!=null && query.length() > 0){
                new WSNearby(mActivity, lat, lon, query, filter, nearbyResponesFilter).async(FragmentHelper.getNewProgress(fragment));
            }
            else{
                new WSNearby(mActivity, lat, lon, step, offset, nearbyResponesNoFilter).async(FragmentHelper.getNewProgress(fragment));
            }
        }
        else {
            if(dataListenerResponse!=null)
                dataListenerResponse.error(DREAMS_ENTITIES_NOT_FOUND_ERROR);
            FragmentHelper.getProgress(fragment).setVisibility(View.GONE);
        }

    }

    /**
     * Receives nearby results for paged and location-filtered lists and delivers rows, a copy of
     * the dreams and a copy of the categories through dataForListTwoARg; count is ignored.
     */
    private WSNearby.WSNearbyRespones nearbyResponesNoFilter = new WSNearby.WSNearbyRespones() {
        @Override
        public void responseWSNearby(ArrayList<DreamEntity> dreams, int count, ArrayList<CategoryRealmModel> categories) {
            // This brace-less if guards only the runOnUiThread call below, so results are dropped
            // after onDestroy.
            if (mActivity != null)

            mActivity.runOnUiThread(()->{
                ArrayList<ListConteinerEntity> items = new ArrayList<>();
                for (DreamEntity dream : dreams) {
                    ListConteinerEntity entity = new ListConteinerEntity();
                    entity.setHeader(false);
                    entity.setType(1);
                    entity.setObject(dream);
                    entity.setShowDesc(true);
                    items.add(entity);
                }
                if (dataListenerResponse != null)
                    dataListenerResponse.dataForListTwoARg(items, new ArrayList<>(dreams),new ArrayList<>(categories));
            });

        }

        // Failures of nearby requests are ignored and the listener gets no error code.
        @Override
        public void responseWSNearbyError() {

        }
    };

    /**
     * Used by text-filtered nearby searches; it maps results exactly like nearbyResponesNoFilter,
     * so either can be changed on its own.
     */
    private WSNearby.WSNearbyRespones nearbyResponesFilter = new WSNearby.WSNearbyRespones() {
        @Override
        public void responseWSNearby(ArrayList<DreamEntity> dreams, int count, ArrayList<CategoryRealmModel> categories) {
            if (mActivity != null)

                mActivity.runOnUiThread(()->{
                    ArrayList<ListConteinerEntity> items = new ArrayList<>();
                    for (DreamEntity dream : dreams) {
                        ListConteinerEntity entity = new ListConteinerEntity();
                        entity.setHeader(false);
                        entity.setType(1);
                        entity.setObject(dream);
                        entity.setShowDesc(true);
                        items.add(entity);
                    }
                    if (dataListenerResponse != null)
                        dataListenerResponse.dataForListTwoARg(items, new ArrayList<>(dreams), new ArrayList<>(categories));
                });

        }

        @Override
        public void responseWSNearbyError() {

        }
    };
    public void getDataForTagDream(int dreamID, String authCode) {
        // The fourth argument is always 0 here; results come back through wsTagDream.
        new WSTagDream(mActivity, this, dreamID, 0, authCode).async(FragmentHelper.getNewProgress(fragment));

    }

    public void getDataForCountrListOnMapWorld() {
        // Loads per-country dream counts for the world map; results reach
        // dreamCountFromCountryResponse.
        new WSDreamsCountFromCountry(mActivity, this).async(FragmentHelper.getNewProgress(fragment));


    }

    public void getDataForStatListOnMapWorld(int countryID) {
        // The country id is sent as a decimal string, for example 42 becomes "42".
        new WSDreamFromState(mActivity, Integer.toString(countryID), this).async(FragmentHelper.getNewProgress(fragment));

    }

    public void getDreamFromState(int stateId) {
        // The state id is sent as a decimal string to WSDreamsCountFromState.
        new WSDreamsCountFromState(mActivity, Integer.toString(stateId), this).async(FragmentHelper.getNewProgress(fragment));
    }

    public void getDataForCountryListOnMapWorld(int countryID) {
        // Loads dreams for one country, sending its id as a decimal string.
        new WSDreamsFromCountry(mActivity, Integer.toString(countryID), this).async(FragmentHelper.getNewProgress(fragment));

    }

    public void getDataForEvents(){
        // Requests upcoming events with the flag set to false; results arrive at
        // upcomingEventsResponse as type-9 rows.
        new WSUpcomingEvents(mActivity, this,false).async(FragmentHelper.getNewProgress(fragment));

    }
}
