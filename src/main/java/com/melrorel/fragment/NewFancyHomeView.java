/*
 * Builds the home screen as a vertical RecyclerView of HomeConteinerEntity cards shown by a
 * NewHomeAdapter. Offline, the cards come from locally stored id lists. Online, the WSNewHomePage
 * response goes to refreshHome, which either passes the page options to DataManagerForHomePage,
 * whose cards come back through itemsResponseListener, or builds a static home in defaultConfig
 * whose placeholder cards later web-service responses fill. Every non-empty callback moves to the
 * UI thread before it touches homeConteinerEntities, homeSaveConfigEntity or the adapter. Beacon
 * sightings matched against WSBeaconDreams data fill the nearby card, and onClick routes each tap
 * by view id or by tag type.
 */
package com.melrorel.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import com.melrorel.activity.ARActivity;
import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProximityHelper;
import com.melrorel.adapters.home.NewHomeAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.CompanionSwitchView;
import com.melrorel.component.CustomImageManager;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.SwitchAppDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.CountDownEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HomeBottomItem;
import com.melrorel.entities.HomeConteinerEntity;
import com.melrorel.entities.HomeSaveConfigEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.NewHomeEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.OfflineObjectIDS;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.PromoContentEntity;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TicketEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.events.UpcomingCalendarEventsFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsBuildingMapFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsGeoMapFragment;
import com.melrorel.fragment.nearMe.NearbyMiddleViewFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.offline.OfflineSettingsFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.fragment.search.NewSearchFragment;
import com.melrorel.fragment.trails.TrailDetailMapFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.fragment.trip.TripIntermidFragment;
import com.melrorel.helpers.DimensionExtensionsKt;
import com.melrorel.helpers.HomeItemsResponseListener;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.presentation.ui.masterApp.MasterAppFragment;
import com.melrorel.presentation.ui.newsArticle.NewsArticleFragment;
import com.melrorel.presentation.ui.trailList.TrailsListFragment;
import com.melrorel.utils.AppSwitchHintManager;
import com.melrorel.utils.DataManagerForHomePage;
import com.melrorel.utils.DetailsTransition;
import com.melrorel.utils.EventManager;
import com.melrorel.utils.LLog;
import com.melrorel.utils.MapOfTbHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationStatus;
import com.melrorel.utils.location.LocationStatusUpdateListener;
import com.melrorel.ws.WSBeaconDreams;
import com.melrorel.ws.WSCompanionApps;
import com.melrorel.ws.WSMapDrawings;
import com.melrorel.ws.WSMostPopular;
import com.melrorel.ws.WSMyList;
import com.melrorel.ws.WSNewHomePage;
import com.melrorel.ws.WSNews;
import com.melrorel.ws.WSPackages;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the response interfaces of every web service it starts (home page, news, most
 * popular, packages, my list, companion apps, beacon dreams, map drawings), plus
 * HomeItemsResponseListener, ProximityHelper's listener and CompanionSwitchView's page change, so
 * this one object receives all data and events for the page.
 */
public class NewFancyHomeView extends BaseFragment implements View.OnClickListener, WSMapDrawings.WSMapDrawingsForNearbyInterface, WSCompanionApps.wsCompanionApps,
        WSNewHomePage.WSNewHomePageResponse, WSMostPopular.WSMostPopularRespones, WSNews.WSNewsRespones, WSPackages.WSPackagesRespones,
        CompanionSwitchView.ChangeHomePage, WSMyList.WSMyListResponse, HomeItemsResponseListener, ProximityHelper.ProximityListener, WSBeaconDreams.WSBeaconDreamsResponse {
    private String TAG = "NewFancyHomeView";


    public static NewFancyHomeView newInstance() {
        return new NewFancyHomeView();
    }

    public NewFancyHomeView() {
        // Required empty public constructor
    }

    /**
     * The listeners are removed before super.onPause, to match their registration in onResume, so
     * beacon and location callbacks stop while the page is not visible.
     */
    @Override
    public void onPause() {
       if (getActivity() instanceof MainActivity){
           ProximityHelper proximityHelper = ((MainActivity)getActivity()).getProximityHelper();
           if (proximityHelper != null){
               proximityHelper.removeProximityListener(this);
           }
       }
        locationManager.removeListener(locationChangeListener);
        super.onPause();
        LLog.INSTANCE.e("onPause", "onPsuseHome");
    }

    @Override
    public void onResume() {
        super.onResume();
        LLog.INSTANCE.e("onResume", "onResumeHome");
        // Re-binds every card when the page comes back, so the cards are redrawn from the
        // adapter's current data after another page has been on top.
        if (recyclerAdapter != null){
            recyclerAdapter.notifyDataSetChanged();
        }
        if (getActivity() instanceof MainActivity){
            ProximityHelper proximityHelper = ((MainActivity)getActivity()).getProximityHelper();
            if (proximityHelper != null){
                proximityHelper.addProximityListener(this);
                // Replays the helper's last device set at once instead of waiting for the next
                // scan; that call still passes through the ranging window and the ten-second
                // refresh gate in onDiscovered.
                onDiscovered(proximityHelper.getLastDevices());
            }
            // With GPS on, the static home's deals and nearby apps wait for the location listener.
            if (((MainActivity) getActivity()).checkgps()) {
                locationManager.addListener(locationChangeListener);
            }
        }
    }

    /**
     * No top padding is asked for this page; this class applies the status-bar inset itself, to
     * the companion switch view, in applyWindowInsets.
     */
    protected int getTopPaddingFragment() {
        return 0;
    }

    /**
     * Branding wins over offline state: a non-empty tb_home_header returns the string "app_logo"
     * even offline, "Offline" is returned only when there is no such header and offline mode is
     * on, and otherwise the title is empty.
     */
    @Override
    public String getTitle(Resources resources) {
        BrandingCompanion brandingCompanion = RealmManager.<BrandingCompanion>getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (brandingCompanion != null && brandingCompanion.getTb_home_header() != null && brandingCompanion.getTb_home_header().length() > 0){
            return "app_logo";
        } else if (OfflineUtils.isOffline(getContext()))  {
            return "Offline";
        } else {
            return "";
        }
    }

    /**
     * Extra space is requested unless the current companion's branding row has a non-empty
     * home_navbar_beam; a missing branding row also gives true. The same test decides the offline
     * header label in createContentView.
     */
    @Override
    public boolean setExtraSpace() {
        BrandingCompanion brandingCompanion = RealmManager.<BrandingCompanion>getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (brandingCompanion != null && brandingCompanion.getHome_navbar_beam() != null && brandingCompanion.getHome_navbar_beam().length() > 0){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Root of the inflated home_page_new layout; every findViewById in this class goes through it,
     * and setBottomMenu does nothing while it is still null.
     */
    private View mainView;

    private View toolbar;

    private SquareAppCompatImageView topImage;

    private RecyclerView homeRecycler;

    /**
     * Shows homeConteinerEntities; refresh replaces what it displays, and getActualList reads its
     * current cards back, which defaultConfig and updateList use as their starting list.
     */
    private NewHomeAdapter recyclerAdapter;

    private LinearLayoutManager linearLayoutManager;


    /**
     * Companion switch list, shown and hidden by the switch_companion button; a choice made in it
     * arrives in setHomePage.
     */
    private CompanionSwitchView switchApp;

    /**
     * Search entry and the card around it; both are made invisible when the search transition
     * starts, and the card's elevation changes while the switch list is open.
     */
    private View searchView;
    private CardView cardView;
    /**
     * Chooses the extra toolbar buttons. Offline, cached offline settings that are ready are
     * counted: two or more offer the switch button, plus the offline toggle when the current
     * companion enables offline mode; zero or one offer only the toggle. Online, the toggle also
     * needs map data, a positive map timestamp or world map tiles. Example: online, one stored
     * companion, offline enabled, timestamp 0, world tiles off, no sub-companions on the main
     * companion: the last branch returns null.
     */
    @Override
    public int[] getExtraImgButtonIds() {
        // The first lookup is the main companion (BaseActivity.mainCompanion), used only for its
        // tb-home flag and sub-companion list; the second is the companion now shown
        // (Config.wsCompanion), whose offline flags decide the toggle. Both are null-checked
        // before use.
        CompanionDetailRealm as = RealmManager.<CompanionDetailRealm>getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
        CompanionDetailRealm cm = RealmManager.<CompanionDetailRealm>getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);

        if(OfflineUtils.isOffline(getContext())){

            List<OfflineSettingsDto> offlineSettingsDtos = OfflineSettingsDto.Companion.loadAll(getContext());
            int offlineFilesCount = 0;
            for (int i = 0; i < offlineSettingsDtos.size(); i++) {
                OfflineSettingsDto offDat = offlineSettingsDtos.get(i);
                if (offDat.isReadyToWork()) {
                    offlineFilesCount++;
                }
            }
            // Example: three cached settings of which two are ready give a count of 2, so the
            // switch button is offered; one ready gives 1 and only the offline toggle remains.
            if (offlineFilesCount > 1 ){
                if (cm != null && cm.isOfflne_mode_enabled()) {
                    return new int[]{R.id.offline_switch, R.id.switch_companion};
                } else {
                    return new int[]{R.id.switch_companion};
                }
            } else {
                return new int[]{R.id.offline_switch};
            }

        } else {
            // Online, the number of stored companions decides whether the switch button is offered
            // at all.
            ArrayList<CompanionDetailRealm> companions = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
            for (int i = 0; i < companions.size(); i++) {
                CompanionDetailRealm d = companions.get(i);
                if (d.isDownloaded_to_offline()){
                }
            }
            if (companions.size() > 1) {
                if (cm != null && cm.isOfflne_mode_enabled() && (cm.getTimestampMap() > 0 || cm.isUse_world_map_tiles_set())) {
                    return new int[]{R.id.offline_switch, R.id.switch_companion};
                } else {
                    return new int[]{R.id.switch_companion};
                }
            } else if (as != null && as.isUse_tb_home() && as.getSubcompanionArray() != null && as.getSubcompanionArray().size() > 0){
                // cm is null-checked on this branch, like the branches on either side.
                if (cm != null && cm.isOfflne_mode_enabled() && (cm.getTimestampMap() > 0 || cm.isUse_world_map_tiles_set())) {
                    return new int[]{R.id.offline_switch, R.id.switch_companion};
                } else {
                    return new int[]{R.id.switch_companion};
                }
            } else {
                // A single companion without sub-companions gets at most the offline toggle, and
                // only when offline mode is enabled and map data exists.
                if (cm != null && cm.isOfflne_mode_enabled() && (cm.getTimestampMap() > 0 || cm.isUse_world_map_tiles_set())) {
                    return new int[]{R.id.offline_switch};
                } else {
                    return null;
                }
            }
        }
    }
    /**
     * Set on the first usable fix so the static-home requests in locationChangeListener are sent
     * once per fragment instance; later fixes do nothing.
     */
    private boolean dataLoaded = false;
    /**
     * Location feeds the static home only: a fix is ignored until refreshHome has set staticHome,
     * and because dataLoaded stays false then, the first fix after the static home is chosen still
     * sends the requests. Statuses other than Update, and null locations, are skipped the same
     * way.
     */
    private final LocationStatusUpdateListener locationChangeListener = (status) -> {
        if (status instanceof LocationStatus.Update) {
            Location location = ((LocationStatus.Update) status).getLocation();
            if (location != null && this.staticHome && !dataLoaded) {
                dataLoaded = true;

                double myLat = location.getLatitude();
                double myLon = location.getLongitude();
                Location loc2 = new Location("");
                // The reference point is the current companion's configured latitude and
                // longitude, held in a bare Location with an empty provider name so distanceTo can
                // be used on it.
                loc2.setLatitude(Companions.getCompanion().getLat());
                loc2.setLongitude(Companions.getCompanion().getLon());

                float distanceInMeters = location.distanceTo(loc2);
                // Meters to miles: for example 2,000 m times 0.000621371192 gives about 1.24
                // miles. The same factor converts the distance to the stored last location below,
                // which is only logged.
                float distanceInMiles = (float) (distanceInMeters * 0.000621371192);
                // The session keeps the first location it is given; when one is already stored it
                // is not replaced here, only compared and logged.
                if (TBSession.getInstance(getActivity()).getLastKnownUserLocation() != null){
                    float distanceInMet = location.distanceTo(TBSession.getInstance(getActivity()).getLastKnownUserLocation());
                    float distanceInMil = (float) (distanceInMet * 0.000621371192);
                    LLog.INSTANCE.e("distance", distanceInMil + "");
                } else {
                    TBSession.getInstance(getActivity()).setLastKnownUserLocation(location);
                }

                // Nearby deals are requested only within 1.25 times the companion's zoom_distance.
                // Example: zoom_distance 10 gives a 12.5-mile limit, so a user 8 miles away gets
                // deals queried with their coordinates and nearbyDeals true, while one 20 miles
                // away gets the plain request and nearbyDeals false.
                if (distanceInMiles < (1.25 * Companions.getCompanion().getZoom_distance())) {
                    nearbyDeals = true;
                    new WSPackages(getActivity(), myLat, myLon, 0, 25, this).async();
                } else {
                    nearbyDeals = false;
                    new WSPackages(getActivity(), 0, 25, this).async();
                }
                // Companion apps near the user are requested whatever the distance; the answer
                // arrives in wsCompanionAppsResponse.
                new WSCompanionApps(getActivity(), myLat, myLon, this).async();
            }
        }

    };


    /**
     * True until location is dropped: GPS off (checked in createContentView and defaultConfig) or
     * a user beyond the distance limit. It picks the "Nearby Deals" or "Deals" title, decides
     * whether defaultConfig adds a Nearby Apps card, and whether DataManagerForHomePage gets the
     * last location.
     */
    private boolean nearbyDeals = true;

    /**
     * Set by refreshHome when the home page response has no page options; only then does
     * locationChangeListener send its requests.
     */
    private boolean staticHome = false;


    /**
     * Per-companion Realm record of the ids last shown in each static section, plus a timestamp
     * read by getData. defaultConfig loads or creates it, and each static-home response adds its
     * ids and writes it back with insertOrUpdate, so a later visit can show cached items before
     * the network answers.
     */
    private HomeSaveConfigEntity homeSaveConfigEntity;

    /**
     * Last WSNewHomePage result; refreshHome reads it, including when the offline toggle in
     * onClick calls refreshHome directly.
     */
    private NewHomeEntity newHomeEntity;

    /**
     * Promo content shown as the banner card and routed by the banner click; refreshHome sets it
     * only when the promo has featured trails or dreams.
     */
    private PromoContentEntity promoContentEntity;

    /**
     * Card of type banner_highlith holding the countdown, highlighted dream and next event;
     * itemsResponseListener and updateList put it at the top when the list lacks one.
     */
    private HomeConteinerEntity highlightedConteiner;

    /**
     * Builds the view and starts loading. homeConteinerEntities, nearbyDeals and the adapter are
     * set up first because setOfflineView and the WSNewHomePage response use them. The returned
     * mainView becomes the fragment's content.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied at this
        // step.
        mainView = inflater.inflate(R.layout.home_page_new, null);

        toolbar = mainView.findViewById(R.id.toolbar);

        topImage = (SquareAppCompatImageView) mainView.findViewById(R.id.top_image);
        CustomImageManager graphic = new CustomImageManager(getContext(), R.drawable.squere_home_image, null);
        topImage.setImageDrawable(graphic.getGraphic());
        // The offline header starts hidden in every mode; the offline branch below only sets its
        // text.
        mainView.findViewById(R.id.offline_header).setVisibility(View.GONE);
        CompanionDetailRealm c = Companions.getCompanion();
        // Offline header: the companion name on the first line in 24sp bold, an empty bold second
        // line, and the "Offline" label text only when branding defines a navbar beam, the same
        // test as setExtraSpace.
        if (OfflineUtils.isOffline(getContext())) {
            AppCompatTextView textContainerFirstLine = mainView.findViewById(R.id.text_container_first_line);
            AppCompatTextView textContainerSecondLine = mainView.findViewById(R.id.text_container_second_line);
            AppCompatTextView offlineText = mainView.findViewById(R.id.offline_header);
            textContainerFirstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            textContainerFirstLine.setTypeface(Typeface.DEFAULT_BOLD);
            textContainerSecondLine.setTypeface(Typeface.DEFAULT_BOLD);
            textContainerSecondLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            BrandingCompanion brandingCompanion = RealmManager.<BrandingCompanion>getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            if (brandingCompanion != null && brandingCompanion.getHome_navbar_beam() != null && brandingCompanion.getHome_navbar_beam().length() > 0) {
                offlineText.setText("Offline");
            } else {
                offlineText.setText("");
            }
            if (c != null) {
                textContainerFirstLine.setText(c.getName());
            }
            textContainerSecondLine.setText("");
        } else {
            // Online, three cases in order: hide_header_text hides both lines; otherwise a
            // non-empty single-line text wins; otherwise a non-empty first line is used, with the
            // second line shown only if it is non-empty too. With none of these set, the layout's
            // own text stays.
            if (c != null && c.isHide_header_text()) {
                AppCompatTextView textContainerFirstLine = mainView.findViewById(R.id.text_container_first_line);
                AppCompatTextView textContainerSecondLine = mainView.findViewById(R.id.text_container_second_line);
                textContainerFirstLine.setVisibility(View.GONE);
                textContainerSecondLine.setVisibility(View.GONE);
            } else {
                // The single line is set at 48sp with a fresh WRAP_CONTENT
                // LinearLayout.LayoutParams whose only margin is 40dp on top; that object replaces
                // the view's existing params, so margins or weight from the layout file are not
                // kept.
                if (c != null && c.getSingle_line_text_on_new_home() != null && c.getSingle_line_text_on_new_home().length() > 0) {
                    AppCompatTextView textContainerFirstLine = mainView.findViewById(R.id.text_container_first_line);
                    textContainerFirstLine.setText(c.getSingle_line_text_on_new_home());
                    textContainerFirstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
                    LinearLayout.LayoutParams textCorlesparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textCorlesparams.setMargins(0, convertDpToPx(40), 0, 0);
                    textContainerFirstLine.setLayoutParams(textCorlesparams);
                    mainView.findViewById(R.id.text_container_second_line).setVisibility(View.GONE);
                } else if (c != null && c.getFirst_line_text_on_new_home() != null && c.getFirst_line_text_on_new_home().length() > 0) {
                    AppCompatTextView textContainerFirstLine = mainView.findViewById(R.id.text_container_first_line);
                    textContainerFirstLine.setText(c.getFirst_line_text_on_new_home());
                    if (c.getSecond_line_text_on_new_home() != null && c.getSecond_line_text_on_new_home().length() > 0) {
                        AppCompatTextView textContainerSecondLine = mainView.findViewById(R.id.text_container_second_line);
                        textContainerSecondLine.setText(c.getSecond_line_text_on_new_home());
                    } else {
                        mainView.findViewById(R.id.text_container_second_line).setVisibility(View.GONE);
                    }
                }
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The app-rating check runs 1500 ms after the view is built, on the main looper,
        // independent of any data loading.
        handler.postDelayed(() -> EventManager.getInstance(getActivity()).performValidCheck(EventManager.APP_RATING_TYPE), 1500);
        //here we make new Cards Recycler View
        homeRecycler = (RecyclerView) mainView.findViewById(R.id.home_recycler);
        // The adapter is given this fragment along with the context and activity; the list runs
        // vertically and is not reversed.
        recyclerAdapter = new NewHomeAdapter(getContext(), this, getActivity());

        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        homeRecycler.setLayoutManager(linearLayoutManager);
        homeRecycler.setAdapter(recyclerAdapter);


        //here we making bottom menu items on click listeners
        mainView.findViewById(R.id.profile_img).setOnClickListener(this);
        // These listeners serve the layout's own bottom items; setBottomMenu may later clear the
        // toolbar and toollbar_txt containers and fill them with deep-link icons.
        mainView.findViewById(R.id.profile_txt).setOnClickListener(this);

        mainView.findViewById(R.id.map_img).setOnClickListener(this);

        mainView.findViewById(R.id.category_btn).setOnClickListener(this);
        mainView.findViewById(R.id.cat_img).setOnClickListener(this);

        mainView.findViewById(R.id.nearby_btn).setOnClickListener(this);
        mainView.findViewById(R.id.nearby_img).setOnClickListener(this);

        mainView.findViewById(R.id.event_btn).setOnClickListener(this);
        mainView.findViewById(R.id.event_img).setOnClickListener(this);

        mainView.findViewById(R.id.my_list_btn).setOnClickListener(this);
        mainView.findViewById(R.id.my_list_img).setOnClickListener(this);

        switchApp = (CompanionSwitchView) mainView.findViewById(R.id.CompanionSwitchView);
        // Choosing a companion in the switch list calls setHomePage on this fragment.
        switchApp.setListener(this);

        searchView = mainView.findViewById(R.id.search);
        cardView = mainView.findViewById(R.id.card_view);

        cardView.setOnClickListener(this);
        searchView.setOnClickListener(this);

        // blue is the colored view that travels with the search box in the shared-element
        // transition started by the search click.
        blue = mainView.findViewById(R.id.blueview);
        image = (AppCompatImageView) mainView.findViewById(R.id.image);


        // The field lives as long as the fragment instance, so it is only created when absent;
        // setOfflineView below needs a list to add cards to.
        if (homeConteinerEntities == null) {
            homeConteinerEntities = new ArrayList<>();
        }

        // With GPS off, nearbyDeals is cleared before any request, so packages are asked for
        // without coordinates and DataManagerForHomePage gets no location.
        if (!((MainActivity) getActivity()).checkgps()) {
            nearbyDeals = false;
        }

        // Only for a logged-in user whose review-dreams event passes validateBlock is the first
        // page of the user's list fetched; myListResponse hands its dreams to the review check.
        if (TBSession.getInstance(getActivity()).isLoggedIn() && EventManager.getInstance(getActivity()).setType(EventManager.REVIEW_DREAMS_TYPE).validateBlock(getContext())) {
            new WSMyList(getActivity(), 1, this, 0).async(FragmentHelper.getNewProgress(this));
        }

        // Beacon dreams are fetched only for companions that use beacons for nearby; any exception
        // here, such as one from a missing companion, just skips the request.
        try {
            if (Companions.getCompanion().isUse_beacons_for_nearby()){
                new WSBeaconDreams(getContext(), this).async();
            }
        } catch (Exception e) {

        }
        // Offline, cards come straight from stored ids and no home page request is made; online,
        // WSNewHomePage runs with a progress indicator and its result goes to
        // responseWSNewHomePage.
        if (OfflineUtils.isOffline(getContext())) {
            setOfflineView();
        } else {
            new WSNewHomePage(getContext(), this, Config.wsCompanion).async(FragmentHelper.getNewProgress(this));
        }

        return mainView;
    }

    /**
     * Looked up on the top-image click; setting its progress to 0.001 moves the motion transition
     * just past its start state.
     */
    private MotionLayout mMotionLayout;
    private AppCompatImageView image;
    private View blue;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainView.findViewById(R.id.top_image).setOnClickListener(v -> {
            mMotionLayout = mainView.findViewById(R.id.motion_layout);
            mMotionLayout.setProgress((float) 0.001);
        });
    }

    /**
     * The switch view gets a fixed 55dp top spacing, and when its params are FrameLayout params
     * their top margin is set to the status-bar height.
     */
    @Override
    protected void applyWindowInsets(int statusBarHeight, int navigationBarHeight) {
        ViewGroup.LayoutParams layoutParams = switchApp.getLayoutParams();
        switchApp.updateTopSpacing(DimensionExtensionsKt.getDp(55));

        if(layoutParams instanceof FrameLayout.LayoutParams){
            ((FrameLayout.LayoutParams) layoutParams).topMargin = statusBarHeight;
        }
    }

    /**
     * Static home, used when the server sends no page options. It appends Nearby Apps (only with
     * nearbyDeals), Latest News, Popular Dreams and Deals cards, each filled from cached ids when
     * some are stored or left as a placeholder, then requests fresh news, popular dreams and, with
     * GPS off, plain packages. It also handles a pending companion redirect and shows switch or
     * offline hints.
     */
    private void defaultConfig() {
        // A missing record is created with the current time, so the elapsed time below starts at
        // zero; it is written to Realm only when a response saves it.
        homeSaveConfigEntity = RealmManager.<HomeSaveConfigEntity>getSingleObject("code", Config.wsCompanion, HomeSaveConfigEntity.class);
        if (homeSaveConfigEntity == null) {
            homeSaveConfigEntity = new HomeSaveConfigEntity(System.currentTimeMillis(), Config.wsCompanion);
        }
        // time becomes the milliseconds since the record's timestamp, and hours is that span
        // formatted with the HH pattern and parsed again for each section's check.
        long time = System.currentTimeMillis();
        time = time - homeSaveConfigEntity.getData();
        String hours = new SimpleDateFormat("HH").format(new Date(time));

        // First run: a new list led by the promo card when promo content exists. Later runs start
        // from the adapter's current cards, so the sections below are appended after what is
        // already on screen.
        if (homeConteinerEntities == null) {
            homeConteinerEntities = new ArrayList<>();
            if (promoContentEntity != null){
                homeConteinerEntities.add(new HomeConteinerEntity(promoContentEntity));
            }
        } else {
            if (recyclerAdapter != null)  {
                homeConteinerEntities = recyclerAdapter.getActualList();
            }
        }
        if (nearbyDeals) {
            if (homeConteinerEntities == null) {
                homeConteinerEntities = new ArrayList<>();
            }
            // Cached nearby apps are read back from Realm by id. Without cached ids the card
            // starts with a null list and true as its last argument; the matching response later
            // sets the list and calls setShowProgress(false). The adapter is refreshed after each
            // section.
            if (Integer.parseInt(hours) < 24 && homeSaveConfigEntity.getNearbyapps() != null && homeSaveConfigEntity.getNearbyapps().size() > 0) {
                ArrayList<Object> dreams = new ArrayList<Object>(RealmManager.getRealmListObject(TBAppEntity.class, homeSaveConfigEntity.getNearbyapps()));
                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tb_apps, "Nearby Apps", dreams, false));
                recyclerAdapter.refresh(homeConteinerEntities);
            } else {
                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tb_apps, "Nearby Apps", null, true));
                recyclerAdapter.refresh(homeConteinerEntities);
            }
        }
        if (homeConteinerEntities == null) {
            homeConteinerEntities = new ArrayList<>();
        }
        if (Integer.parseInt(hours) < 24 && homeSaveConfigEntity.getNews() != null && homeSaveConfigEntity.getNews().size() > 0) {
            ArrayList<Object> dreams = new ArrayList<Object>(RealmManager.getRealmListObject(NewsRealmModel.class, homeSaveConfigEntity.getNews()));

            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_latest_news, "Latest News", dreams, false));
            recyclerAdapter.refresh(homeConteinerEntities);
        } else {
            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_latest_news, "Latest News", null, true));
            recyclerAdapter.refresh(homeConteinerEntities);
        }
        if (Integer.parseInt(hours) < 24 && homeSaveConfigEntity.getDreams() != null && homeSaveConfigEntity.getDreams().size() > 0) {
            ArrayList<Object> dreams = new ArrayList<Object>(RealmManager.getDreamItems(homeSaveConfigEntity.getDreams()));

            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Popular Dreams", dreams,
                    false));
            recyclerAdapter.refresh(homeConteinerEntities);
        } else {
            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Popular Dreams", null, true));
            recyclerAdapter.refresh(homeConteinerEntities);
        }
        if (Integer.parseInt(hours) < 24 && homeSaveConfigEntity.getDeals() != null && homeSaveConfigEntity.getDeals().size() > 0) {
            ArrayList<Object> dreams = new ArrayList<Object>(RealmManager.getRealmListObject(DreamPackageRealmModel.class, homeSaveConfigEntity.getDeals()));
            // The deals title follows nearbyDeals at this moment; the location listener may later
            // change nearbyDeals without renaming this card.
            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages, !nearbyDeals ? "Deals" : "Nearby Deals", dreams,
                    false));
            recyclerAdapter.refresh(homeConteinerEntities);
        } else {
            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages, !nearbyDeals ? "Deals" : "Nearby Deals", null, true));
            recyclerAdapter.refresh(homeConteinerEntities);
        }

        // Fresh data for the News and Popular Dreams cards; with GPS on, packages are requested by
        // locationChangeListener once a fix arrives instead of here.
        new WSNews(getActivity(), 25, 0, this).async();

        new WSMostPopular(getActivity(), 0, 25, this, "&sort=order", true).async();

        if (getActivity() != null && !((MainActivity) getActivity()).checkgps()) {
            nearbyDeals = false;
            new WSPackages(getActivity(), 0, 25, this).async();
        }
        // A launch intent may ask for another companion through the open_app_redirect_to extra. A
        // companion already stored becomes current at once and the home screen restarts; an
        // unknown code is looked up with WSCompanionApps, whose single-app answer opens
        // SwitchAppDialog.
        if (getActivity() != null && getActivity() instanceof MainActivity && getActivity().getIntent() != null && getActivity().getIntent().hasExtra("open_app_redirect_to")) {
            String code = getActivity().getIntent().getStringExtra("open_app_redirect_to");
            CompanionDetailRealm cd = RealmManager.<CompanionDetailRealm>getSingleObject("code", code, CompanionDetailRealm.class);
            if (cd != null){
                Config.wsCompanion = code;
                ((MainActivity) getActivity()).reinitMenu(code);
                ((MainActivity) getActivity()).reinitProgreesGraphic();
                FragmentHelper.goToHomeScreen(getActivity());
            } else {
                new WSCompanionApps(getActivity(), code, this).async();
            }
        }
        // Hints: with more than one stored companion and the main-switch hint due, the switch
        // animation is shown, its second argument true when the current companion is downloaded
        // for offline and show_offline_hint is not true; otherwise such a downloaded companion
        // alone gets the offline hint. refreshHome repeats this logic.
        Activity activity = getActivity();
        if (activity != null) {
            SharedPreferences preferences = activity.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
            ArrayList<CompanionDetailRealm> companions = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
            if (preferences != null) {
                if (companions.size() > 1 && AppSwitchHintManager.INSTANCE.getShouldShowMainAppSwitchHint()) {
                    showAppChangeHintView(R.id.switch_app_animate_object_two, (Companions.getCompanion().isDownloaded_to_offline() && (
                            !preferences.contains("show_offline_hint") || (!preferences.getBoolean("show_offline_hint", false)))), true);
                } else if (Companions.getCompanion().isDownloaded_to_offline() && (!preferences.contains("show_offline_hint") || (!preferences.getBoolean("show_offline_hint", false)))) {
                    showAppChangeHintView(R.id.offline_app_animate_object, false, true);
                }
            }
        }
    }

    /**
     * Offline cards for the current companion, appended to homeConteinerEntities: popular dreams
     * from the stored most-popular ids, titled with the companion's dream_name or "Dreams", and
     * "Tours & Trails" from the stored trail ids. Popular dreams are added when the id list is
     * non-empty, trails when at least one trail loads. Used at creation and when onClick switches
     * into offline mode.
     */
    private void setOfflineView() {
        OfflineObjectIDS offlineObjectIDS = RealmManager.<OfflineObjectIDS>getSingleObjectForOffline("code", Config.wsCompanion, OfflineObjectIDS.class);
        CompanionDetailRealm cd = Companions.getCompanion();
        if (offlineObjectIDS != null) {
            LLog.INSTANCE.e("CODE", offlineObjectIDS.getCode());
            if (offlineObjectIDS.getMostpopular() != null && offlineObjectIDS.getMostpopular().size() > 0) {
                ArrayList<Object> dreams = new ArrayList<Object>(RealmManager.getOfflineDreamItems(offlineObjectIDS.getMostpopular()));
                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, (cd.getDream_name() != null && cd.getDream_name().length() > 0) ? cd.getDream_name() : "Dreams", dreams,
                        false));
                recyclerAdapter.refresh(homeConteinerEntities);
            }
        }
        // The event buttons are hidden in offline mode.
        mainView.findViewById(R.id.event_btn).setVisibility(View.GONE);
        mainView.findViewById(R.id.event_img).setVisibility(View.GONE);

        TrailsObjectsIdListOffline trailsObjectsIdListOffline = RealmManager.<TrailsObjectsIdListOffline>getSingleObjectForOffline("code", Config.wsCompanion, TrailsObjectsIdListOffline.class);
        if (trailsObjectsIdListOffline != null) {
            ArrayList<Object> trails = new ArrayList<Object>(RealmManager.getOfflineTrailItems(trailsObjectsIdListOffline.getTrailIdList()));
            if (trails.size() > 0) {
                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails, "Tours & Trails", trails, false));
                recyclerAdapter.refresh(homeConteinerEntities);
            }
        }
    }

    /**
     * Replaces the bottom bar with icon and label pairs from the home page response. Each slot's
     * width is the screen width divided by the full item count, skipped items included: five items
     * on a 1080 px screen give 216 px each, and if one is skipped the other four stay 216 px,
     * centered. refreshHome calls this only with a non-empty list, which keeps the division
     * defined.
     */
    private void setBottomMenu(RealmList<HomeBottomItem> homeBottomItems) {
        if (mainView != null) {
            LinearLayout buttonContainer = (LinearLayout) mainView.findViewById(R.id.toolbar);
            LinearLayout textContainer = (LinearLayout) mainView.findViewById(R.id.toollbar_txt);
            buttonContainer.removeAllViews();
            buttonContainer.setGravity(Gravity.CENTER);
            textContainer.removeAllViews();
            textContainer.setGravity(Gravity.CENTER);
            int width = BaseActivity.screen_width / homeBottomItems.size();
            LinearLayout.LayoutParams contParams = new LinearLayout.LayoutParams(width, convertDpToPx(36));
            contParams.gravity = Gravity.CENTER;
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.CENTER;
            // Looked up once for its hide-login flag, which drops my-list links below.
            CompanionDetailRealm c = RealmManager.<CompanionDetailRealm>getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);

            for (int i = 0; i < homeBottomItems.size(); i++) {
                // A my-list link is left out when the companion hides login; in onClick the
                // my-list button also requires a logged-in user.
                if (homeBottomItems.get(i) != null && homeBottomItems.get(i).getDeep_link() != null && homeBottomItems.get(i).getDeep_link().contains("mylist") && c != null && c.isHide_tb_login()) {

                } else {
                        // AR links are left out on devices where ARActivity reports it cannot
                        // start.
                        if (homeBottomItems.get(i).getDeep_link().contains("melrorel://ar") && !ARActivity.canStartAR(getActivity())){
                            continue;
                        }
                        // Offline, links to facilities, my list and weather are left out, as are
                        // ticketing links when the companion has a home_ticket_url.
                        if (OfflineUtils.isOffline(getContext()) && (homeBottomItems.get(i).getDeep_link().contains("facilities")
                                || homeBottomItems.get(i).getDeep_link().contains("mylist")
                                || homeBottomItems.get(i).getDeep_link().contains("weather")
                                || (homeBottomItems.get(i).getDeep_link().contains("ticketing") && Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0)))
                        {
                        continue;
                    }
                    // Icon and label carry the same deep link as tag and as click target, so
                    // tapping either does the same thing.
                    ResourceImageView imgV = new ResourceImageView(getActivity());
                    imgV.setScaleType(RESOURCE_RESIZE.CENTER_FIT);
                    imgV.setTag(homeBottomItems.get(i).getDeep_link());
                    imgV.setImageUrl(homeBottomItems.get(i).getLargeIcon());
                    imgV.setOnClickListener(new DeepLinkOnClickListener(homeBottomItems.get(i).getDeep_link()));

                    AppCompatTextView textV = new AppCompatTextView(getActivity());
                    textV.setTextColor(getContext().getResources().getColor(R.color.white));
                    textV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textV.setGravity(Gravity.CENTER);
                    textV.setText(homeBottomItems.get(i).getName());
                    textV.setTag(homeBottomItems.get(i).getDeep_link());
                    textV.setOnClickListener(new DeepLinkOnClickListener(homeBottomItems.get(i).getDeep_link()));

                    buttonContainer.addView(imgV, contParams);
                    textContainer.addView(textV, textParams);
                }
            }
        }
    }

    //here we handling click listeners
    @Override
    public void onClick(View v) {
        // Offline settings for the current companion are read on every click; only the
        // offline_switch branch uses them.
        OfflineSettingsDto dto = new OfflineSettingsDto(Config.wsCompanion, getContext());

        // With usable offline data the toggle flips mode. Leaving calls exitOfflineMode before
        // saving the disabled flag; entering saves the enabled flag first, then enters offline
        // mode, appends the offline cards and rebuilds the home from the last response. Without
        // usable data a dialog offers to open OfflineSettingsFragment for this companion.
        if (v.getId() == R.id.offline_switch) {
            if (dto.isReadyToWork()) {
                if (v.getId() == R.id.offline_switch) {
                    if(OfflineUtils.isOffline(getContext())){
                        OfflineUtils.exitOfflineMode(getActivity(), null);
                        dto.setEnabled(false);
                        dto.saveToCache(getContext());
                    } else {
                        dto.setEnabled(true);
                        dto.saveToCache(getContext());
                        OfflineUtils.enterOfflineMode(getContext(), null);
                        setOfflineView();
                        refreshHome();
                    }
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.NORMAL_TYPE)
                        .setTitleText("Offline Mode")
                        .setCancelText("  " + getActivity().getResources().getString(R.string.cancel_btn)  + "  ")
                        .setConfirmText("  " + getActivity().getResources().getString(R.string.go_to_manager)  + "  ")
                        .setContentText(getString(R.string.enable_offline_popup_text, Config.wsCompanion))
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            FragmentHelper.addPage(NewFancyHomeView.this, OfflineSettingsFragment.newInstance(Config.wsCompanion));
                        }).show();
            }
        }

        // The list's visibility before the tap decides both sides: closing drops the search card's
        // elevation to 0, opening raises it to 5dp. The visibility change and manageList, which
        // receives the old state, are posted to rootView so they run on a later pass of the UI
        // loop.
        if(v.getId() == R.id.switch_companion){
                boolean visable = switchApp.getVisibility() == View.VISIBLE;
                if(visable){
                    cardView.setElevation(0);
                } else {
                    cardView.setElevation(convertDpToPx(5));
                }
                rootView.post(() -> {
                    switchApp.setVisibility(visable ? View.GONE : View.VISIBLE);
                    switchApp.manageList(visable);
                });
        }


        // Tag checks run one after another rather than as an else-chain, and the id switch at the
        // end runs for every click. Event tags log an analytics selection and open the event
        // detail with this fragment passed in.
        if (v.getTag() instanceof EventRealmModel) {
            EventRealmModel event = (EventRealmModel) v.getTag();
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), event.getId(), event.getName(), "home_screen", "event");
            addPage(EventDetailFragment.newInstance(event, this));
        }

        // Things-to-do entries that are dreams open the dream page by id; others open
        // T2Ddetaildream with the whole entry.
        if (v.getTag() instanceof ThingsToDo) {
            ThingsToDo thing = (ThingsToDo) v.getTag();
            if (thing.isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(thing.getId()));
            } else {
                FragmentHelper.addPage(this, T2Ddetaildream.newInstance(thing));
            }
        }
        if (v.getTag() instanceof NewTrailRealmModel) {
            NewTrailRealmModel trail = (NewTrailRealmModel) v.getTag();
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), Integer.toString(trail.getId()), trail.getName(), "home_screen", "tour");
            // Trail type 6 opens TrailDetailMapFragment and any other type TrailsDetailFragment;
            // the banner click below applies the same split.
            if (trail.getTrail_type() == 6) {
                addPage(TrailDetailMapFragment.newInstance(trail.getId()));
            } else {
                addPage(TrailsDetailFragment.newInstance(trail.getId()));
            }
        }

        // Tickets with a non-empty URL are opened with ACTION_VIEW; an empty or null URL does
        // nothing.
        if (v.getTag() instanceof TicketEntity) {
            TicketEntity ticket = (TicketEntity) v.getTag();
            if (ticket.getUrl() != null && ticket.getUrl().length() > 0) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ticket.getUrl()));
                getActivity().startActivity(webIntent);
            }
        }

        // Categories with subcategories open the category list rooted at that id; leaf categories
        // go straight to the map-and-list page for that category.
        if (v.getTag() instanceof CategoryRealmModel) {
            CategoryRealmModel category = (CategoryRealmModel) v.getTag();
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), Integer.toString(category.getId()), category.getName(), "home_screen", "category");
            if (category.getSubcategories() != null && category.getSubcategories().size() > 0) {
                addPage(CategoriesFragment.newInstance(this, category.getId(), -1, null));
            } else {
                addPage(MapWithListFragment.newInstance(R.id.app_category, category.getId(), category.getName(), null));
            }
        }

        if (v.getTag() instanceof TripEntity) {
        }

        // Dream, news and package tags each open their detail page by id; dreams also log an
        // analytics selection.
        if (v.getTag() instanceof DreamEntity) {
            DreamEntity pin = (DreamEntity) v.getTag();
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), Integer.toString(pin.getId()), pin.getName(), "home_screen", "dream");
            addPage(NewDreamFragment.newInstance(pin.getId()));
        }

        if (v.getTag() instanceof NewsRealmModel) {
            NewsRealmModel news = (NewsRealmModel) v.getTag();
            addPage(NewsFragment.newInstance(news.getId()));
        }

        if (v.getTag() instanceof DreamPackageRealmModel) {
            DreamPackageRealmModel dreamTA = (DreamPackageRealmModel) v.getTag();
            FragmentHelper.addPage(this, PackageFragment.newInstance(dreamTA.getId()));
        }

        // Apps route three ways. If the app's companion is stored locally and it is a third-party
        // app with a scheme name and a store URL, an installed package is launched or the store
        // URL opened. Every other case, an unknown companion included, opens SwitchAppDialog.
        // Exceptions from the launch, and a missing store handler, are swallowed, leaving the user
        // on this page.
        if (v.getTag() instanceof TBAppEntity) {
            TBAppEntity app = (TBAppEntity) v.getTag();
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), app.getCode(), app.getName(), "home_screen", "app");
            if (app != null) {
                CompanionDetailRealm cd = RealmManager.<CompanionDetailRealm>getSingleObject("code", app.getCode(), CompanionDetailRealm.class);
                if (cd != null) {
                    if (app.isThirdApp() && app.getThirdPartApp() != null  && app.getThirdPartApp().getThird_party_droid_scheme_name() != null && app.getThirdPartApp().getThird_party_droid_scheme_name().length() > 0) {


                        if (app.getThirdPartApp().getDroid_store_url() != null && app.getThirdPartApp().getDroid_store_url().length() > 0) {
                            // The scheme name is used as a package name: it is checked with
                            // appInstalledOrNot and passed to getLaunchIntentForPackage.
                            if (appInstalledOrNot(app.getThirdPartApp().getThird_party_droid_scheme_name())) {
                                try {
                                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(app.getThirdPartApp().getThird_party_droid_scheme_name());
                                    FragmentHelper.thirdAppFirebaseAnalitics(getContext(), app.getName(), "app_launch");
                                    startActivity(intent);
                                } catch (Exception e) {

                                }
                            } else {
                                Intent intent = null;

                                try {
                                    FragmentHelper.thirdAppFirebaseAnalitics(getContext(), app.getName(), "app_store");
                                    intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(app.getThirdPartApp().getDroid_store_url()));

                                    startActivity(intent);
                                } catch (ActivityNotFoundException anfe) {
                                }

                            }
                        } else {
                            SwitchAppDialog sa = new SwitchAppDialog(getActivity(), app, this);
                            sa.show();
                        }
                    } else {
                        SwitchAppDialog sa = new SwitchAppDialog(getActivity(), app, this);
                        sa.show();
                    }
                } else {
                    SwitchAppDialog sa = new SwitchAppDialog(getActivity(), app, this);
                    sa.show();
                }
            }
        }

        // View ids: banners, bottom-menu buttons, search and the show_all_btn of each card.
        switch (v.getId()) {
            case R.id.banner:
                if (promoContentEntity != null){
                    FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "promocontent", "home_screen");

                    // Promo routing: featured trails and dreams together open the combined banner
                    // page; trails only open the single trail (type 6 on the map page) or the
                    // promo's trail list; dreams only open the single dream or a map list for the
                    // promo code. A promo with neither does nothing.
                    if (promoContentEntity.getFeatured_dreams() != null && promoContentEntity.getFeatured_dreams().size() > 0 && promoContentEntity.getFeatured_trails() != null && promoContentEntity.getFeatured_trails().size() > 0){
                        addPage(NewHomeViewBannersElementsFragment.newInstance());
                    } else if (promoContentEntity.getFeatured_trails() != null && promoContentEntity.getFeatured_trails().size() > 0){
                        if (promoContentEntity.getFeatured_trails().size() == 1){
                            if (promoContentEntity.getFeatured_trails().get(0).getTrail_type() == 6){
                                addPage(TrailDetailMapFragment.newInstance(promoContentEntity.getFeatured_trails().get(0).getId()));
                            } else {
                                addPage(TrailsDetailFragment.newInstance(promoContentEntity.getFeatured_trails().get(0).getId()));
                            }
                        } else {
                            addPage(TrailsListFragment.newInstance(promoContentEntity.getCode()));
                        }
                    } else if (promoContentEntity.getFeatured_dreams() != null && promoContentEntity.getFeatured_dreams().size() > 0){

                        if (promoContentEntity.getFeatured_dreams().size() == 1){
                            addPage(NewDreamFragment.newInstance(promoContentEntity.getFeatured_dreams().get(0).getId()));
                        } else {
                            addPage(MapWithListFragment.newInstanceForPromo(promoContentEntity.getCode()));
                        }
                    }
                }
                break;
            // The event id goes to the new page in a Bundle under "event_id" rather than through a
            // factory method.
            case R.id.banner_event:
                if (v.getTag() instanceof EventRealmModel) {
                    EventRealmModel t = (EventRealmModel) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putInt("event_id", t.getEventId());
                    EventDetailFragment eventDetailFragment = new EventDetailFragment();
                    eventDetailFragment.setArguments(bundle);
                    addPage(eventDetailFragment);
                }
                break;
            // The tag holds the highlighted dream's id as an Integer.
            case R.id.banner_highlith:
                FragmentHelper.addPage(this, NewDreamFragment.newInstance((int) v.getTag()));
                break;

            // The countdown's code is handed to the new page under the key countDownNewEntity.
            case R.id.banner_count_down:
                CountDownEntity countDownEntity = (CountDownEntity) v.getTag();
                FragmentHelper.addPage(this, new EventCountDownDetailFragment(), "countDownNewEntity", countDownEntity.getCode());
                break;
            case R.id.category_btn:
            case R.id.cat_img:
                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "categories", "home_screen");
                addPage(new CategoriesFragment());
                break;
            case R.id.nearby_btn:
            case R.id.nearby_img:
                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "nearme", "home_screen");
                // Companions using beacons open the nearby middle view; others open the nearby map
                // list.
                if (Companions.getCompanion() != null && Companions.getCompanion().isUse_beacons_for_nearby()) {
                    addPage(NearbyMiddleViewFragment.newInstance());
                } else {
                    addPage(MapWithListFragment.newInstance(R.id.app_whats_nearby));
                }
                break;
            case R.id.event_btn:
            case R.id.event_img:
                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "events", "home_screen");
                FragmentHelper.openEvents(this);
                break;
            case R.id.my_list_btn:
            case R.id.my_list_img:
                // My list needs a logged-in user; otherwise a dialog offers to open
                // JoinNowFragment.
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "my_list", "home_screen");
                    FragmentHelper.openOnMyList(this, 0);
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setTitleText(getActivity().getString(R.string.not_loggedin))
                            .setContentText(getActivity().getString(R.string.do_you_want_login))
                            .setConfirmClickListener(sDialog -> {
                                sDialog.dismissWithAnimation();
                                FragmentHelper.addPage(NewFancyHomeView.this, JoinNowFragment.newInstance());
                            }).show();
                }
                break;
            case R.id.map_btn:
            case R.id.map_img:
                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "mainmap", "home_screen");
                // The map button opens the map-list page when the companion asks for it, else the
                // map fragment from MapOfTbHelper, and nothing when that is null.
                if (Companions.getCompanion().isDisplay_map_list_page()){
                    addPage(new MapListFragment());
                } else {
                    Fragment mapFragment = MapOfTbHelper.getMapFragment();
                    if (mapFragment != null)  {
                        addPage(mapFragment);
                    }
                }
                break;


            case R.id.profile_img:
            case R.id.profile_txt:
                if ((TBSession.getInstance(getActivity()).isLoggedIn())) {
                    FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "account", "home_screen");
                    NewProfileFragment profFragment = NewProfileFragment.newInstance();
                    addPage(profFragment);
                } else {
                    FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "auth", "home_screen");
                    addPage(JoinNowFragment.newInstance());
                }
                break;

            // Search transition: the search box and card are hidden, one 300 ms Fade is both this
            // page's exit and the search page's enter, and blue, colored with getFirstColor, is
            // shown and passed with the search box as shared elements matched by their transition
            // names.
            case R.id.search:
                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "search", "home_screen");
                final NewSearchFragment searchFragment = NewSearchFragment.newInstance();

                searchView.setVisibility(View.INVISIBLE);
                cardView.setVisibility(View.INVISIBLE);
                Fade fade = new Fade();
                fade.setDuration(300);
                searchFragment.setEnterTransition(fade);
                setExitTransition(fade);
                blue.setBackgroundColor(getFirstColor());

                searchFragment.setSharedElementEnterTransition(new DetailsTransition(getActivity()));

                blue.setVisibility(View.VISIBLE);

                addPageWithElement(searchFragment, searchView, (searchView.getTransitionName()), blue, blue.getTransitionName());
                break;
            // Show all: the tag is the card itself, and its type picks the full page; types with
            // no case do nothing.
            case R.id.show_all_btn:
                if (v.getTag() instanceof HomeConteinerEntity) {
                    HomeConteinerEntity entity = (HomeConteinerEntity) v.getTag();
                    switch (entity.getType()) {
                        case R.id.app_on_my_list:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "mylist", "home_screen");
                            FragmentHelper.openOnMyList(NewFancyHomeView.this, 0);
                            break;
                        case R.id.app_category:
                            // Category cards carry a deep link: the first path segment is the
                            // category id (segment "12" gives 12) and the name query parameter is
                            // the title. A segment that is not a number is printed and nothing
                            // opens.
                            if (entity.getDeeplinkEntity() != null && entity.getDeeplinkEntity().getPathSegments().size() > 0) {
                                try {
                                    int catId = Integer.parseInt(entity.getDeeplinkEntity().getPathSegments().get(0));

                                    String name = entity.getDeeplinkEntity().getQueryParameter("name");
                                    FragmentHelper.navigationFirebaseAnalitics(getContext(), Integer.toString(catId), "category", "home_screen");
                                    addPage(MapWithListFragment.newInstance(entity.getDeeplinkEntity().getId(), catId, name));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            break;
                        case R.id.app_find_by_category:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "categories", "home_screen");
                            addPage(new CategoriesFragment());
                            break;
                        case R.id.app_events:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "events", "home_screen");
                            // Events: an event-list URL opens in the internet dialog; otherwise
                            // the calendar page when the companion shows calendar events, else the
                            // events map list.
                            if (Companions.getCompanion() != null && Companions.getCompanion().getEvent_list_url() != null && !Companions.getCompanion().getEvent_list_url().equals("")) {
                                FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getEvent_list_url(), "Events");
                            } else {
                                if (Companions.getCompanion() != null && Companions.getCompanion().isShow_calendar_event()) {
                                    addPage(new UpcomingCalendarEventsFragment());
                                } else {
                                    addPage(MapWithListFragment.newInstance(R.id.app_events));
                                }
                            }
                            break;
                        case R.id.app_find_facilities:
                            // Facilities read the main companion (BaseActivity.mainCompanion), not
                            // the current one: with its map filter on, the facilities map list
                            // opens, else the facility category list.
                            CompanionDetailRealm c = RealmManager.<CompanionDetailRealm>getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
                            if (c != null && c.isUser_filter_on_map()) {
                                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "facilities", "home_screen");
                                addPage(MapWithListFragment.newInstance(R.id.app_find_facilities));
                            } else {
                                FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "facilitycategories", "home_screen");
                                addPage(new FacilitiesCategoryListFragment());
                            }
                            break;
                        // Lodging, food, newest, popular and packages open the same map-list page
                        // keyed by the card type, through setPage rather than addPage.
                        case R.id.app_lodging:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "lodging", "home_screen");
                            setPage(MapWithListFragment.newInstance(entity.getType()));
                            break;
                        case R.id.app_food_and_drinks:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "foodanddrinks", "home_screen");
                            setPage(MapWithListFragment.newInstance(entity.getType()));
                            break;
                        case R.id.app_newest_dream:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "newest", "home_screen");
                            setPage(MapWithListFragment.newInstance(entity.getType()));
                            break;
                        case R.id.app_popular_dream:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "popular", "home_screen");
                            setPage(MapWithListFragment.newInstance(entity.getType()));
                            break;
                        case R.id.app_trails:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "trails", "home_screen");
                            // Offline, exactly one stored trail opens its detail directly and any
                            // other count opens the list. Online, a single_trail_id above -1 opens
                            // that trail's detail.
                            if (OfflineUtils.isOffline(getContext())) {
                                TrailsObjectsIdListOffline trailsObjectsIdListOffline = RealmManager.<TrailsObjectsIdListOffline>getSingleObjectForOffline("code", Config.wsCompanion, TrailsObjectsIdListOffline.class);
                                if (trailsObjectsIdListOffline != null && trailsObjectsIdListOffline.getTrailIdList() != null && trailsObjectsIdListOffline.getTrailIdList().size() == 1){
                                    addPage(TrailsDetailFragment.newInstance(trailsObjectsIdListOffline.getTrailIdList().get(0).getObInt()));
                                } else {
                                    addPage(new TrailsListFragment());
                                }
                            } else {
                                CompanionDetailRealm cd = Companions.getCompanion();

                                if (cd != null && cd.getSingle_trail_id() > -1){
                                    addPage(TrailsDetailFragment.newInstance(cd.getSingle_trail_id()));
                                } else {
                                    addPage(new TrailsListFragment());
                                }
                            }
                            break;
                        case R.id.app_tour_packages:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "packages", "home_screen");
                            setPage(MapWithListFragment.newInstance(entity.getType()));
                            break;
                        case R.id.app_ticketing:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "ticketing", "home_screen");
                            // Ticketing prefers the companion's web URL in the internet dialog;
                            // without one, the tickets list page opens.
                            if (Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0) {
                                FragmentHelper.showInternetDialog(getContext(), Companions.getCompanion().getHome_ticket_url());
                            } else {
                                FragmentHelper.addPage(this, new TicketsListFragment());
                            }
                            break;
                        // Both app card types open the master app page for nearby apps.
                        case R.id.app_tb_apps:
                        case R.id.top_apps:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "apps", "home_screen");
                            ArrayList<TBAppEntity> tbAppEntityArray = new ArrayList<>();
                            for (int i = 0; i < entity.getList().size(); i++) {
                                tbAppEntityArray.add((TBAppEntity) entity.getList().get(i));
                            }
                            addPage(MasterAppFragment.Companion.newInstance(R.id.nearby_apps_id));
                            break;
                        case R.id.app_services:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "service", "home_screen");
                            addPage(new ServicesListFragment());
                            break;
                        case R.id.app_latest_news:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "news", "home_screen");
                            NewsArticleFragment newsArticleFragment = NewsArticleFragment.Companion.newInstance();
                            addPage(newsArticleFragment);
                            break;
                        case R.id.app_my_trip:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "trips", "home_screen");

                            addPage(new TripIntermidFragment());
                            break;
                        case R.id.app_whats_nearby:
                            FragmentHelper.navigationFirebaseAnalitics(getContext(), null, "nearme", "home_screen");
                            addPage(MapWithListFragment.newInstance(entity.getType()));
                            break;
                    }
                }
                break;
        }
    }



    /**
     * Dreams from the user's list feed the review-dreams check; a null or empty list is ignored.
     */
    @Override
    public void myListResponse(ArrayList<DreamEntity> dreams, int page) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (dreams != null && dreams.size() > 0) {
                    EventManager.getInstance(getActivity()).addDreams(dreams).performValidCheck(EventManager.REVIEW_DREAMS_TYPE);
                }
            });
        }
    }

    @Override
    public void myListError() {
    }


    //here we handle ws responses for refreshing data
    @Override
    public void responseWSMostPopular(ArrayList<DreamEntity> list, int count) {
        // Popular dreams: ids are added to homeSaveConfigEntity and written to the online Realm in
        // one transaction, with the Realm closed in finally even when the write fails, which is
        // only logged. Then the Popular Dreams card gets a copy of the list, or null when it is
        // empty, and its progress is turned off. defaultConfig, which starts this request, sets
        // homeSaveConfigEntity beforehand.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                    for (int i = 0; i < list.size(); i++) {
                        homeSaveConfigEntity.addDream(list.get(i).getId());
                    }
                    Realm apps = null;
                    try {
                        apps = Realm.getInstance(RealmManager.getOnlineConfig());
                        apps.executeTransaction(realm -> realm.insertOrUpdate(homeSaveConfigEntity));
                    } catch (Exception e) {
                        LLog.INSTANCE.e("crashonsave", e.toString());
                    } finally {
                        if (apps != null) {
                            apps.close();
                        }
                    }
                    if (list.size() == 0 && homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {
                            if (homeConteinerEntities.get(i).getType() == R.id.app_popular_dream) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                                recyclerAdapter.refresh(homeConteinerEntities);
                            }
                        }
                    } else {
                        if (homeConteinerEntities != null) {
                            for (int i = 0; i < homeConteinerEntities.size(); i++) {
                                if (homeConteinerEntities.get(i).getType() == R.id.app_popular_dream) {
                                    homeConteinerEntities.get(i).setList(new ArrayList<>(list));
                                    homeConteinerEntities.get(i).setShowProgress(false);
                                    recyclerAdapter.refresh(homeConteinerEntities);
                                }
                            }
                        } else {
                            if (homeConteinerEntities == null) {
                                homeConteinerEntities = new ArrayList<>();
                            }
                            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Popular Dreams", null,
                                    false));
                            recyclerAdapter.refresh(homeConteinerEntities);
                        }
                    }
                });
        }
    }

    @Override
    public void responseWSMostPopularError() {
    }

    /**
     * News follows the same steps as responseWSMostPopular, for the Latest News card and the news
     * ids in homeSaveConfigEntity.
     */
    @Override
    public void responseWSNews(List<NewsRealmModel> list, boolean f) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                    for (int i = 0; i < list.size(); i++) {
                        homeSaveConfigEntity.addNews(list.get(i).getId());
                    }
                    Realm apps = null;
                    try {
                        apps = Realm.getInstance(RealmManager.getOnlineConfig());
                        apps.executeTransaction(realm -> realm.insertOrUpdate(homeSaveConfigEntity));
                    } catch (Exception e) {
                        LLog.INSTANCE.e("crashonsave", e.toString());
                    } finally {
                        if (apps != null) {
                            apps.close();
                        }
                    }

                    if (list.size() == 0 && homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {
                            if (homeConteinerEntities.get(i).getType() == R.id.app_latest_news) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                                recyclerAdapter.refresh(homeConteinerEntities);
                            }
                        }
                    } else {
                        if (homeConteinerEntities != null) {
                            for (int i = 0; i < homeConteinerEntities.size(); i++) {
                                if (homeConteinerEntities.get(i).getType() == R.id.app_latest_news) {
                                    homeConteinerEntities.get(i).setList(new ArrayList<>(list));
                                    homeConteinerEntities.get(i).setShowProgress(false);
                                    recyclerAdapter.refresh(homeConteinerEntities);
                                }
                            }
                        } else {
                            if (homeConteinerEntities == null) {
                                homeConteinerEntities = new ArrayList<>();
                            }
                            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_latest_news, "Latest News", null,
                                    false));
                            recyclerAdapter.refresh(homeConteinerEntities);
                        }
                    }
                });
        }
    }

    @Override
    public void responseWSNewsError() {
    }

    /**
     * Packages follow the same steps for the app_tour_packages card and the deal ids; a card
     * created here takes its title from nearbyDeals at response time.
     */
    @Override
    public void responseWSPackages(ArrayList<DreamPackageRealmModel> list, int count) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                    for (int i = 0; i < list.size(); i++) {
                        homeSaveConfigEntity.addDeals(list.get(i).getId());
                    }
                    Realm apps = null;
                    try {
                        apps = Realm.getInstance(RealmManager.getOnlineConfig());
                        apps.executeTransaction(realm -> realm.insertOrUpdate(homeSaveConfigEntity));
                    } catch (Exception e) {
                        LLog.INSTANCE.e("crashonsave", e.toString());
                    } finally {
                        if (apps != null) {
                            apps.close();
                        }
                    }

                    if (list.size() == 0 && homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {
                            if (homeConteinerEntities.get(i).getType() == R.id.app_tour_packages) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                                recyclerAdapter.refresh(homeConteinerEntities);
                            }
                        }
                    } else {
                        if (homeConteinerEntities != null) {
                            for (int i = 0; i < homeConteinerEntities.size(); i++) {
                                if (homeConteinerEntities.get(i).getType() == R.id.app_tour_packages) {
                                    homeConteinerEntities.get(i).setList(new ArrayList<>(list));
                                    homeConteinerEntities.get(i).setShowProgress(false);
                                    recyclerAdapter.refresh(homeConteinerEntities);
                                }
                            }
                        } else {
                            if (homeConteinerEntities == null) {
                                homeConteinerEntities = new ArrayList<>();
                            }
                            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages, nearbyDeals ? "Nearby Deals" : "Deals", null,
                                    false));
                            recyclerAdapter.refresh(homeConteinerEntities);
                        }
                    }
                });
        }
    }

    @Override
    public void responseWSPackagesError() {
    }

    /**
     * Companion apps: ids are saved as in the other responses, then the Nearby Apps card gets the
     * list. With no such card, one is put at the front: a new list is built with it first and the
     * old cards after, then copied back into the same list object. Example: [News, Dreams] becomes
     * [Nearby Apps, News, Dreams].
     */
    @Override
    public void wsCompanionAppsResponse(ArrayList<TBAppEntity> tbApps) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                for (int i = 0; i < tbApps.size(); i++) {
                    homeSaveConfigEntity.addNearbyApps(tbApps.get(i).getId());
                }
                Realm apps = null;
                try {
                    apps = Realm.getInstance(RealmManager.getOnlineConfig());
                    apps.executeTransaction(realm -> realm.insertOrUpdate(homeSaveConfigEntity));
                } catch (Exception e) {
                    LLog.INSTANCE.e("crashonsave", e.toString());
                } finally {
                    if (apps != null) {
                        apps.close();
                    }
                }
                if (homeConteinerEntities != null){
                    boolean containsOrder = false;
                    for (int i = 0; i < homeConteinerEntities.size(); i++) {
                        if (homeConteinerEntities.get(i).getType() == R.id.app_tb_apps) {
                            homeConteinerEntities.get(i).setList(new ArrayList<>(tbApps));
                            recyclerAdapter.refresh(homeConteinerEntities);
                            containsOrder = true;
                        }
                    }
                    if (!containsOrder){
                        if (homeConteinerEntities.size() > 0){
                            ArrayList<HomeConteinerEntity> newEntities = new ArrayList<>();
                            newEntities.add(new HomeConteinerEntity(R.id.app_tb_apps, "Nearby Apps", new ArrayList<Object>(tbApps)));
                            for (HomeConteinerEntity hc: homeConteinerEntities) {
                                newEntities.add(hc);
                            }
                            homeConteinerEntities.clear();
                            homeConteinerEntities.addAll(newEntities);

                        } else {
                            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tb_apps, "Nearby Apps", new ArrayList<Object>(tbApps)));
                        }
                        recyclerAdapter.refresh(homeConteinerEntities);
                    }
                } else {
                    if (homeConteinerEntities == null) {
                        homeConteinerEntities = new ArrayList<>();
                    }
                    if (homeConteinerEntities.size() > 0){
                        ArrayList<HomeConteinerEntity> newEntities = new ArrayList<>();
                        newEntities.add(new HomeConteinerEntity(R.id.app_tb_apps, "Nearby Apps", new ArrayList<Object>(tbApps)));
                        for (HomeConteinerEntity hc: homeConteinerEntities) {
                            newEntities.add(hc);
                        }
                        homeConteinerEntities.clear();
                        homeConteinerEntities.addAll(newEntities);

                    } else {
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tb_apps, "Nearby Apps", new ArrayList<Object>(tbApps)));
                    }
                    recyclerAdapter.refresh(homeConteinerEntities);
                }

            });
        }
    }

    /**
     * A companion looked up by code for the launch redirect is offered through SwitchAppDialog.
     */
    @Override
    public void wsCompanionSingleAppResponse(TBAppEntity app) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                    SwitchAppDialog sa = new SwitchAppDialog(getActivity(), app, NewFancyHomeView.this);
                    sa.show();
                });
        }
    }

    /**
     * Called when a companion is picked in the switch list; the search card's elevation is toggled
     * to match the list closing, then the app is rebuilt around the chosen companion.
     */
    @Override
    public void setHomePage(String companionCode) {

        if (cardView != null){
            if (cardView.getElevation() > 0){
                cardView.setElevation(0);
            } else {
                cardView.setElevation(convertDpToPx(5));
            }
        }
        // Config.wsCompanion is the global key for the Realm lookups in this class (getTitle,
        // defaultConfig, setOfflineView), so it is switched before the menu, progress graphic and
        // home screen are rebuilt.
        Config.wsCompanion = companionCode;
        FragmentHelper.thirdAppFirebaseAnalitics(getContext(), Companions.getCompanion().getName(), "app_launch");

        ((MainActivity) getActivity()).reinitMenu(companionCode);
        ((MainActivity) getActivity()).reinitProgreesGraphic();
        FragmentHelper.goToHomeScreen(getActivity());
    }

    /**
     * Applies newHomeEntity. With page options it sets up the bottom menu, DataManagerForHomePage,
     * beacon ranging and hints; without them it switches to the static home. It runs again when
     * offline mode is entered, using the last stored response.
     */
    private void refreshHome() {
        // Promo content is taken only when it has at least one featured trail or dream; otherwise
        // the previous value is kept.
        if (newHomeEntity != null && newHomeEntity.getPromoContentEntity() != null
                && ((newHomeEntity.getPromoContentEntity().getFeatured_trails() != null && newHomeEntity.getPromoContentEntity().getFeatured_trails().size() > 0) || (newHomeEntity.getPromoContentEntity().getFeatured_dreams() != null && newHomeEntity.getPromoContentEntity().getFeatured_dreams().size() > 0))){
            promoContentEntity = newHomeEntity.getPromoContentEntity();
        }
        // Highlighted items, in order: the countdown when countdown_on_home is set, the
        // highlighted dream, then the next event when show_next_event_on_home is set. Example: a
        // countdown not meant for home, a dream and a shown event give [dream, event].
        ArrayList<Object> arrayList = new ArrayList<>();
        if (newHomeEntity != null && newHomeEntity.getHighlightCountdown() != null && newHomeEntity.getHighlightCountdown().isCountdown_on_home()) {
            arrayList.add(newHomeEntity.getHighlightCountdown());
        }

        if (newHomeEntity != null && newHomeEntity.getHighlightedDream() != null) {
            arrayList.add(newHomeEntity.getHighlightedDream());
        }

        if (newHomeEntity != null && newHomeEntity.getNext_event() != null && newHomeEntity.isShow_next_event_on_home()) {
            arrayList.add(newHomeEntity.getNext_event());
        }

        // With no highlighted items, highlightedConteiner keeps any earlier value.
        if (arrayList.size() > 0) {
            highlightedConteiner = new HomeConteinerEntity(R.id.banner_highlith, "", arrayList);
        }

        // A non-empty page-options list selects the configured home; a null entity, null list or
        // empty list selects the static home.
        if (newHomeEntity != null && newHomeEntity.getHome_page_options() != null && newHomeEntity.getHome_page_options().size() != 0) {
            if (newHomeEntity.getHomeBottomItems() != null && newHomeEntity.getHomeBottomItems().size() > 0) {
                setBottomMenu(newHomeEntity.getHomeBottomItems());
            }

            // Without nearbyDeals the builder gets null and false; with it, the last location from
            // locationManager and true. This fragment, which implements HomeItemsResponseListener,
            // is among its arguments.
            if (!nearbyDeals) {
                DataManagerForHomePage dataManager = new DataManagerForHomePage(getActivity(), newHomeEntity.getHome_page_options(), this, null, false, newHomeEntity.getCode(), this);
            } else {
                DataManagerForHomePage dataManager = new DataManagerForHomePage(getActivity(), newHomeEntity.getHome_page_options(), this, locationManager.getLastLocation(), true, newHomeEntity.getCode(), this);
            }

            CompanionDetailRealm cD = Companions.getCompanion();
            // For beacon companions, a whats_nearby option opens the 9-second collection window in
            // onDiscovered; several such options just restart it.
            if (cD != null && Companions.getCompanion().isUse_beacons_for_nearby()){
                for (int i = 0; i < newHomeEntity.getHome_page_options().size(); i++) {
                    if (newHomeEntity.getHome_page_options().get(i).getDeepLink().getId() == R.id.app_whats_nearby){
                        startRanging();
                    }
                }
            }
            // Same hint logic as defaultConfig; any exception, including one from requireActivity
            // on a detached fragment, skips the hints.
            try {
                SharedPreferences preferences = requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
                ArrayList<CompanionDetailRealm> companions = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
                if (companions.size() > 1 && AppSwitchHintManager.INSTANCE.getShouldShowMainAppSwitchHint()) {
                    showAppChangeHintView(R.id.switch_app_animate_object_two, (Companions.getCompanion().isDownloaded_to_offline() && (
                            !preferences.contains("show_offline_hint") || (!preferences.getBoolean("show_offline_hint", false)))), true);
                } else if (Companions.getCompanion()
                        .isDownloaded_to_offline() && (!preferences.contains("show_offline_hint") || (!preferences.getBoolean("show_offline_hint", false)))) {
                    showAppChangeHintView(R.id.offline_app_animate_object, false, true);
                }
            } catch (Exception ex) {

            }
        } else {
            // staticHome is set before defaultConfig so that location fixes arriving afterwards
            // are used.
            staticHome = true;
            defaultConfig();

        }
    }

    /**
     * The result is stored and applied on the UI thread; with no activity the fragment is detached
     * and the result is dropped.
     */
    @Override
    public void responseWSNewHomePage(NewHomeEntity newHomeEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                    this.newHomeEntity = newHomeEntity;
                    refreshHome();
                });
        }
    }

    @Override
    public void responseWSNewHomePageError() {

    }

    /**
     * Cards built from the page options: when missing, the highlighted card goes first and the
     * promo card right after it, then the adapter shows the list. Example: [News, Trails] with
     * both present becomes [highlight, promo, News, Trails]; with only the promo it becomes
     * [promo, News, Trails].
     */
    @Override
    public void itemsResponseListener(ArrayList<HomeConteinerEntity> entities) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (recyclerAdapter != null){
                    if (highlightedConteiner != null) {
                        boolean needToAdd = true;
                        for (int i = 0; i < entities.size(); i++) {
                            if (entities.get(i).getType() == R.id.banner_highlith) {
                                needToAdd = false;
                            }
                        }
                        if (needToAdd) {
                            entities.add(0, highlightedConteiner);
                        }
                    }
                    if (promoContentEntity != null){
                        boolean addPromo = true;
                        for (int i = 0; i < entities.size(); i++) {
                            if (entities.get(i).getType() == R.id.banner){
                                addPromo = false;
                            }
                        }
                        if (addPromo){
                            if (entities.get(0).getType() == R.id.banner_highlith) {
                                entities.add(1, new HomeConteinerEntity(promoContentEntity));
                            } else {
                                entities.add(0, new HomeConteinerEntity(promoContentEntity));
                            }
                        }
                    }
                    recyclerAdapter.refresh(entities);
                }
            });
        }
    }

    @Override
    public void wsMapDrawings(ArrayList<MapDrawingsEntity> entities, ArrayList<PinsForDrawMap> pins, ArrayList<MapGroup> groups) {
        // As in the other callbacks, nothing is done once the fragment has left its activity.
        // Several drawings open the building list, one opens that building, and none opens the
        // geographic map.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (entities.size() > 1) {
                addPage(NearbyBeaconsBuildingMapFragment.newInstance(true));
            } else if (entities.size() > 0) {
                addPage(NearbyBeaconsBuildingMapFragment.newInstance(entities.get(0)));
            } else {
                addPage(NearbyBeaconsGeoMapFragment.newInstance());
            }
        });
    }

    /**
     * MAC addresses seen since the last nearby refresh; matched against beaconsFromWs and cleared
     * after each refresh.
     */
    private Set<String> foundBeacons;

    /**
     * Reused result list of the dreams linked to seen beacons.
     */
    private ArrayList<DreamEntity> dreamsAll;
    /**
     * Time startRanging was called; the collection window lasts until this plus 9000 ms.
     */
    private long rangingStartTime;

    /**
     * Starts true while rangingStartTime is 0, so the first onDiscovered call finds 0 + 9000
     * already past and ends ranging at once; only startRanging opens a real window.
     */
    private boolean isRanging = true;

    /**
     * Time of the last nearby refresh; starting at 0 lets the first eligible call refresh.
     */
    private long lastListRefresh = 0;

    /**
     * Called by ProximityHelper, by onResume with the last device set and by beaconResponse with
     * null. After the ranging window it rebuilds the nearby dreams at most once per 10 s, and only
     * once beacon and dream lists have arrived.
     */
    @Override
    public void onDiscovered(Set<String> devices) {
        if (getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (foundBeacons == null){
                        foundBeacons = new HashSet<>();
                    }

                    if (devices != null) {
                        foundBeacons.addAll(devices);
                        for (String s : devices){
                            LLog.INSTANCE.e("Found beacon: ", s.toString());
                        }
                    }

                    // keep collecting beacons during the first 9 seconds of ranging
                    if (isRanging && rangingStartTime + 9000 > System.currentTimeMillis()) {
                        return;
                    } else {
                        isRanging = false;
                    }


                    // Example: after a refresh at 100,000 ms, sightings are only collected until a
                    // call after 110,000 ms rebuilds the list; beaconsFromWs and dreamsFromWs stay
                    // null until beaconResponse sets them.
                    if (lastListRefresh + 10000 < System.currentTimeMillis() && dreamsFromWs != null && beaconsFromWs != null) {
                        lastListRefresh = System.currentTimeMillis();
                        if (dreamsAll == null){
                            dreamsAll = new ArrayList<>();
                        }
                        dreamsAll.clear();
                        try {
                            // Every beacon in beaconsFromWs that was seen adds its dreams.
                            for (BeaconInfoEntity b : beaconsFromWs) {
                                // For a seen beacon with a dreams list, each dream whose id is in
                                // that list is added, and break stops after the first matching id
                                // so one beacon adds a dream once. An exception stops the matching
                                // and keeps what was found.
                                if (foundBeacons.contains(b.getMac()) && b.getDreams_list() != null){
                                    for (DreamEntity dream : dreamsFromWs) {
                                        LLog.INSTANCE.e("Found dream", dream.getId() + " " + b.getDream_id());
                                        for (int dId : b.getDreams_list()){
                                            if (dream.getId() == dId){
                                                dreamsAll.add(dream);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                        // A HashSet removes dreams added by more than one beacon, using
                        // DreamEntity's equals and hashCode; the resulting order follows the set,
                        // not the beacon order.
                        Set<DreamEntity> hashSet = new HashSet<DreamEntity>();
                        hashSet.addAll(dreamsAll);
                        dreamsAll.clear();
                        dreamsAll.addAll(hashSet);
                        updateList(dreamsAll);
                        // Sightings are cleared so the next list reflects only beacons seen after
                        // this refresh.
                        foundBeacons.clear();
                    }
                }
            });
        }
    }

    /**
     * Beacons and dreams from WSBeaconDreams; null until beaconResponse, which turns a null answer
     * into an empty list.
     */
    protected List<BeaconInfoEntity> beaconsFromWs;
    protected List<DreamEntity> dreamsFromWs;
    /**
     * Calling onDiscovered(null) evaluates the sightings collected so far right away instead of
     * waiting for the next scan.
     */
    @Override
    public void beaconResponse(ArrayList<BeaconInfoEntity> beaconInfoEntities, ArrayList<DreamEntity> dreams) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                beaconsFromWs = beaconInfoEntities != null ? beaconInfoEntities : new ArrayList<>();
                dreamsFromWs = dreams != null ? dreams : new ArrayList<>();
                onDiscovered(null);
            });
        }
    }

    @Override
    public void beaconResponseError() {

    }

    /**
     * Restarts the collection window: onDiscovered gathers sightings for 9000 ms from now before
     * building a list.
     */
    private void startRanging(){
        rangingStartTime = System.currentTimeMillis();
        isRanging = true;
    }

    /**
     * Card list shared by the static home, the offline view and the responses; defaultConfig and
     * updateList replace it with the adapter's current list before changing it.
     */
    private ArrayList<HomeConteinerEntity> homeConteinerEntities;

    /**
     * Builds the nearby card from beacon dreams on top of the adapter's current cards: it adds the
     * highlighted and promo cards when missing, as itemsResponseListener does, then fills the
     * whats_nearby card, null when there are no dreams, and turns its progress off.
     */
    private void updateList(ArrayList<DreamEntity> dreams) {
        homeConteinerEntities = recyclerAdapter.getActualList();

        if (highlightedConteiner != null) {
            boolean needToAdd = true;
            for (int i = 0; i < homeConteinerEntities.size(); i++) {
                if (homeConteinerEntities.get(i).getType() == R.id.banner_highlith) {
                    needToAdd = false;
                }
            }
            if (needToAdd) {
                homeConteinerEntities.add(0, highlightedConteiner);
            }
        }

        if (promoContentEntity != null){
            boolean addPromo = true;
            for (int i = 0; i < homeConteinerEntities.size(); i++) {
                if (homeConteinerEntities.get(i).getType() == R.id.banner){
                    addPromo = false;
                }
            }
            if (addPromo){
                if (homeConteinerEntities.get(0).getType() == R.id.banner_highlith) {
                    homeConteinerEntities.add(1, new HomeConteinerEntity(promoContentEntity));
                } else {
                    homeConteinerEntities.add(0, new HomeConteinerEntity(promoContentEntity));
                }
            }
        }

        if (dreams.size() == 0 && homeConteinerEntities != null) {
            for (int i = 0; i < homeConteinerEntities.size(); i++) {
                if (homeConteinerEntities.get(i).getType() == R.id.app_whats_nearby) {
                    homeConteinerEntities.get(i).setList(null);
                    homeConteinerEntities.get(i).setShowProgress(false);
                    if (recyclerAdapter != null) {
                        recyclerAdapter.refresh(homeConteinerEntities);
                    }
                }
            }
        } else {
            if (homeConteinerEntities != null) {
                for (int i = 0; i < homeConteinerEntities.size(); i++) {
                    if (homeConteinerEntities.get(i).getType() == R.id.app_whats_nearby) {
                        homeConteinerEntities.get(i).setList(new ArrayList<>(dreams));
                        homeConteinerEntities.get(i).setShowProgress(false);
                        if (recyclerAdapter != null) {
                            recyclerAdapter.refresh(homeConteinerEntities);
                        }
                    }
                }
            }
        }
        // Each nearby refresh scrolls the home list back to the first card.
        if (linearLayoutManager != null){
            linearLayoutManager.scrollToPosition(0);
        }
    }
}
