/*
 * Builds the home page for one companion from Realm records: a top pager, a grid or list of
 * companion items and a bottom icon menu, all styled by the stored home type. A companion flagged
 * as a third app gets a fixed open-or-install screen instead. Other companions go through callWS,
 * which renders the cached home record or requests it; the response re-enters updateHomeView on
 * the UI thread. Taps from cells, rows, pages and icons all reach onClick, which tries
 * categoryClickHandle on the CompanionItems tag before dispatching by view id. Pull-to-refresh
 * restarts the details and home requests, and the details answer may change homeType for later
 * renders.
 */
package com.melrorel.fragment.homescreen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.melrorel.activity.ARActivity;
import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.HomeAdapter;
import com.melrorel.adapters.HomeScaledItemsAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.CompanionSwitchView;
import com.melrorel.component.CustomConstraintLayout;
import com.melrorel.component.CustomListView;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.component.RecyclerItemClickListener;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.CompanionItems;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HomeBottomItem;
import com.melrorel.entities.HomeEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.ArRealmObject;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.CategoriesFragment;
import com.melrorel.fragment.CurrentWeatherFragment;
import com.melrorel.fragment.EventCountDownDetailFragment;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FacilitiesCategoryListFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.GetDirectionFragment;
import com.melrorel.fragment.HappyHoursFragment;
import com.melrorel.fragment.HelfpullInfoCategoryFragment;
import com.melrorel.fragment.HelpfulInfoFragment;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.MapListFragment;
import com.melrorel.fragment.NewestDreamFragment;
import com.melrorel.fragment.ServicesListFragment;
import com.melrorel.fragment.TicketsListFragment;
import com.melrorel.fragment.UpcomingEventsFragment;
import com.melrorel.fragment.WhereToGoNextFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.events.UpcomingCalendarEventsFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsBuildingMapFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsGeoMapFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.offline.OfflineSettingsFragment;
import com.melrorel.fragment.search.NewSearchFragment;
import com.melrorel.fragment.trails.TrailContentGateFragment;
import com.melrorel.helpers.DimensionExtensionsKt;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.presentation.ui.newsArticle.NewsArticleFragment;
import com.melrorel.presentation.ui.trailList.TrailsListFragment;
import com.melrorel.utils.AppSwitchHintManager;
import com.melrorel.utils.EventManager;
import com.melrorel.utils.GridSpacingItemDecoration;
import com.melrorel.utils.LLog;
import com.melrorel.utils.MapOfTbHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RemoteFontUtils;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSCompanionDetails;
import com.melrorel.ws.WSHome;
import com.melrorel.ws.WSMapDrawings;
import com.melrorel.ws.WSMyList;

import io.realm.RealmList;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * Serves as its own callback target for the home, my-list, companion-details and map-drawings
 * requests and for item clicks, so each response method must hop to the UI thread before touching
 * views, as the ones shown do through runOnUiThread.
 */
public class HomeScreen extends BaseFragment
        implements WSHome.wsHome, WSMyList.WSMyListResponse, RecyclerItemClickListener.OnItemClickListener, WSCompanionDetails.WSCompanionDetailsRespones, CustomListView.OnItemClickListener, WSMapDrawings.WSMapDrawingsForNearbyInterface {

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // Two records are read: one for the main companion and one for the companion currently in
        // Config.wsCompanion; the second one decides whether the offline toggle appears.
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
        CompanionDetailRealm companionDetailRealm2 = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
        // Offline, the choice rests on how many cached offline configurations report
        // isReadyToWork: with two or more the companion switch is offered, plus the offline toggle
        // when the current companion has offline mode enabled; with one or none only the offline
        // toggle is returned.
        if (OfflineUtils.isOffline(getContext())) {
            List<OfflineSettingsDto> companionsDetails = OfflineSettingsDto.Companion.loadAll(getContext());
            int count = 0;
            for (int i = 0; i < companionsDetails.size(); i++) {

                if (companionsDetails.get(i).isReadyToWork()) {
                    count++;

                }
            }
            if (count > 1) {
                if (companionDetailRealm2 != null && companionDetailRealm2.isOfflne_mode_enabled()){
                    return new int[]{R.id.offline_switch, R.id.switch_companion};
                } else {
                    return new int[]{R.id.switch_companion};
                }
            } else {
                return new int[]{R.id.offline_switch};
            }
        } else {

            ArrayList<CompanionDetailRealm> companionsDetails = new ArrayList(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
            for (int i =0;i<companionsDetails.size();i++){
                if(companionsDetails.get(i).isDownloaded_to_offline()){

                }
            }
            // Online, the offline toggle also needs map data, meaning a positive map timestamp or
            // the world tile set. Example: one stored companion, no sub-companions, offline mode
            // on but timestamp 0 and no world tiles falls through every branch and returns null,
            // so no extra navbar buttons are requested.
            if (companionsDetails.size() > 1) {
                if (companionDetailRealm2 != null && companionDetailRealm2.isOfflne_mode_enabled() && (companionDetailRealm2.getTimestampMap() > 0 || companionDetailRealm2.isUse_world_map_tiles_set())) {
                    return new int[]{R.id.offline_switch, R.id.switch_companion};
                } else {
                    return new int[]{R.id.switch_companion};
                }
            } else if (companionDetailRealm != null && companionDetailRealm.isUse_tb_home() && companionDetailRealm.getSubcompanionArray() != null && companionDetailRealm.getSubcompanionArray().size() > 0) {
                if (companionDetailRealm2.isOfflne_mode_enabled() && (companionDetailRealm2.getTimestampMap() > 0 || companionDetailRealm2.isUse_world_map_tiles_set())) {
                    return new int[]{R.id.offline_switch, R.id.switch_companion};
                } else {
                    return new int[]{R.id.switch_companion};
                }
            } else if (companionDetailRealm2 != null && companionDetailRealm2.isOfflne_mode_enabled() && (companionDetailRealm2.getTimestampMap() > 0 || companionDetailRealm2.isUse_world_map_tiles_set())) {
                return new int[]{R.id.offline_switch};
            }
        }
        return null;
    }

    @Override
    public void refresh() {
        // The flag is true only after setBottomMenu built a bar without a search entry, so the
        // navbar search icon appears only when no other search entry is on screen.
        if (mShouldShowSearchOnNavbar) {
            showNavbarIcon();
        } else {
            hideNavbarIcon();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the refresh listener and dropping the field lets finishRefresh, which
        // null-checks mSwipe, run without effect for responses that arrive after destruction.
        if (mSwipe != null)

            mSwipe.setOnRefreshListener(null);
        mSwipe = null;
    }

    /**
     * Layout styles for the home page. The positive values are compared directly with the
     * companion record's ui_type_on_home, so they must equal the values that field carries;
     * THIRD_APP_HOME is assigned locally when the record is flagged as a third app.
     */
    @IntDef({ROWS, TWO_COLUMN_LARGE_BACKGROUND_PHOTO, TWO_COLUMN_ICON_PHOTO,
            PHOTO_HOME, THIRD_APP_HOME, ROWS_ALL_SAME_SIZE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeType {
    }

    public static final int ROWS = 2;
    public static final int TWO_COLUMN_LARGE_BACKGROUND_PHOTO = 1;
    public static final int TWO_COLUMN_ICON_PHOTO = 3;
    public static final int PHOTO_HOME = 4;
    public static final int ROWS_ALL_SAME_SIZE = 5;
    public static final int THIRD_APP_HOME = -1;
    private HomeAdapter adapter;

    private CustomListView list;
    private NestedScrollView scroll;
    private HomeScaledItemsAdapter scaledAdapter;
    private boolean tempInF;
    /**
     * Companion code from the "com" argument; when null, every lookup falls back to
     * Config.wsCompanion as it stands at the time of that call.
     */
    private String companionName;
    /**
     * Stays 0 when onCreate finds no companion record; 0 is none of the HomeType values, so
     * prepareBG, prepareNavbarIcon and prepareTopItemsBg then change nothing and prepareLogo takes
     * its default branch.
     */
    private @HomeType
    int homeType;
    /**
     * Home record currently rendered; set from the cache in callWS or from a WSHome response, and
     * read by prepareViewPager and the grid and list builders, which dereference it.
     */
    private HomeEntity homeEntity;
    /**
     * Set directly by two factory methods rather than carried in the arguments, so a fragment that
     * the system re-creates from its arguments starts with false.
     */
    public boolean isthirdapp;
    /**
     * Holds the augmented-reality details when the home record has them; updateHomeView stores it
     * here.
     */
    private ArRealmObject ar_intro;

    private SwipeRefreshLayout mSwipe;
    private boolean mShouldShowSearchOnNavbar;

    public HomeScreen() {
        //  Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeScreen.
     */

    public static HomeScreen newInstance(String comp, boolean isThirdApp) {
        // The companion code travels in the arguments Bundle under "com", which onCreate reads
        // back; unlike isthirdapp and the listener, it survives re-creation of the fragment.
        Bundle args = new Bundle();

        args.putString("com", comp);

        HomeScreen fragment = new HomeScreen();
        fragment.setArguments(args);
        fragment.isthirdapp = isThirdApp;
        return fragment;

    }

    public static HomeScreen newInstance(String comp) {
        Bundle args = new Bundle();

        args.putString("com", comp);

        HomeScreen fragment = new HomeScreen();
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeScreen newInstance(String comp, CompanionSwitchView.ChangeHomePage currentListener) {
        Bundle args = new Bundle();

        args.putString("com", comp);
        HomeScreen fragment = new HomeScreen();
        // The listener replaces the default one below and is handed to the CompanionSwitchView in
        // createHomeView, so it has to be set before the view is created, as these factories do.
        fragment.setListener(currentListener);
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeScreen newInstance(String comp, boolean isThirdApp, CompanionSwitchView.ChangeHomePage currentListener) {
        Bundle args = new Bundle();

        args.putString("com", comp);

        HomeScreen fragment = new HomeScreen();
        fragment.isthirdapp = isThirdApp;
        fragment.showMenuButton();
        fragment.setListener(currentListener);
        fragment.setArguments(args);
        return fragment;

    }

    private CompanionSwitchView companionSwitchView;


    /**
     * Default reaction to picking a companion in the switcher: it makes that code the app-wide
     * Config.wsCompanion, rebuilds the host's menu and progress graphic, then returns to the home
     * screen. The casts require the host activity to be MainActivity.
     */
    CompanionSwitchView.ChangeHomePage listener = wsCompanion -> {
        Config.wsCompanion = wsCompanion;
        FragmentHelper.thirdAppFirebaseAnalitics(getContext(), Companions.getCompanion().getName(), "app_launch");

        ((MainActivity) getActivity()).reinitMenu(wsCompanion);
        ((MainActivity) getActivity()).reinitProgreesGraphic();

        // Navigating last means the new home is built after Config.wsCompanion and the menu
        // already point at the chosen companion.
        FragmentHelper.goToHomeScreen(getActivity());
    };

    public void setListener(CompanionSwitchView.ChangeHomePage listener) {
        this.listener = listener;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the lookup so the record matches the requested companion;
        // without arguments companionName stays null and the lookup uses Config.wsCompanion.
        if (getArguments() != null) {
            companionName = getArguments().getString("com");

        }
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);

        if (companionDetailRealm != null) {
            // A third-app record overrides ui_type_on_home with THIRD_APP_HOME, which prepareBG
            // renders with its merged background drawable.
            homeType = companionDetailRealm.isThirdApp() ? THIRD_APP_HOME : companionDetailRealm.getUi_type_on_home();
        }
        showMenuButton();

        // Created once per fragment instance; the grid and list builders append to it on every
        // render without clearing it, so repeated entries are possible, and getCategory returns
        // the first match.
        categories = new ArrayList<>();
    }

    private EventRealmModel event;
    private ArrayList<CategoryRealmModel> categories;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createHomeView(inflater, container);

    }
    /**
     * Both flags are cleared when a pull-to-refresh starts and set again as the home and
     * companion-details requests finish or fail.
     */
    private boolean mCompanionDetailsLoaded = true;
    private boolean mHomeLoaded = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);

        if (companionDetailRealm != null) {

            // The weather banner is skipped offline and uses only the first heat-warning location.
            if (!OfflineUtils.isOffline(getContext())) {
                if (companionDetailRealm.getHeat_warining_location() != null && companionDetailRealm.getHeat_warining_location().size() > 0)
                    showWeatherInfo(companionDetailRealm.getHeat_warining_location().get(0).getWeather_code(), companionDetailRealm.getHeat_warining_location().get(0).getTemp_max(), companionDetailRealm.getHeat_warining_location().get(0).getTemp_min());
            }
            // Third-app companions never reach callWS, so no home record is fetched for them.
            if (companionDetailRealm.isThirdApp()) {
                createThirdAppHome(getView());
            } else {
                callWS();

            }
        }
        // The switch button can be left out of the navbar by getExtraImgButtonIds, so the lookup
        // and listener set-up are wrapped and a missing button does not stop view creation.
        try {
            findExtraNavbarButton(R.id.switch_companion).setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        categoryClickHandle(view);
    }

    /**
     * Routes a tap by the CompanionItems type stored in the view's tag. Returns true when the type
     * is handled, which stops onClick from dispatching by view id; a view without such a tag, or a
     * type with no case here (for example 14 or 15), returns false.
     */
    private boolean categoryClickHandle(View view) {
        if (view.getTag() instanceof CompanionItems) {//home_page_tag
            switch (((CompanionItems) view.getTag()).getType()) {
                case 1: {
                    addPage(new CategoriesFragment());
                    return true;
                }

                case 2: {
                    // A non-empty event list URL wins over the in-app lists and opens in a web
                    // dialog; otherwise the companion's show_calendar_event flag picks the
                    // calendar or the plain upcoming-events list.
                    if (Companions.getCompanion() != null && Companions.getCompanion().getEvent_list_url() != null && !Companions.getCompanion().getEvent_list_url().equals("")) {
                        FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getEvent_list_url(), getActivity().getString(R.string.event));
                    } else {
                        if (Companions.getCompanion() != null && Companions.getCompanion().isShow_calendar_event()) {
                            addPage(new UpcomingCalendarEventsFragment());
                        } else {
                            addPage(new UpcomingEventsFragment());
                        }
                    }
                    return true;
                }

                case 3: {
                    if (Companions.getCompanion().isDisplay_map_list_page()) {
                        addPage(new MapListFragment());
                    } else {
                        // The map fragment may be null, in which case the tap does nothing but is
                        // still reported as handled.
                        Fragment mapFragment = MapOfTbHelper.getMapFragment();
                        if (mapFragment != null) {
                            addPage(mapFragment);
                        }
                    }
                    return true;
                }

                case 4: {

                    addPage(MapWithListFragment.newInstance(R.id.app_popular_dream));
                    return true;
                }

                case 5: {
                    // Logged-in users go straight to their list; others get a confirm dialog whose
                    // yes button opens the join page, while the other button leaves them here.
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        FragmentHelper.openOnMyList(HomeScreen.this);
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setTitleText(getActivity().getString(R.string.not_loggedin))
                                .setContentText(getActivity().getString(R.string.do_you_want_login))
                                .setConfirmClickListener(t -> {
                                    t.dismissWithAnimation();
                                    FragmentHelper.addPage(HomeScreen.this, JoinNowFragment.newInstance());
                                })
                                .show();
                    }
                    return true;
                }

                case 6: {
                    // With beacons, the page is chosen later in wsMapDrawings from the number of
                    // map drawings returned; a progress indicator is shown until then.
                    if (Companions.getCompanion() != null && Companions.getCompanion().isUse_beacons_for_nearby()) {
                        new WSMapDrawings(getContext(), this).async(FragmentHelper.getNewProgress(this));
                    } else {
                        addPage(MapWithListFragment.newInstance(R.id.app_whats_nearby));
                    }
                    return true;
                }

                case 7: {
                    addPage(NewsArticleFragment.Companion.newInstance());
                    return true;
                }

                case 8: {
                    addPage(new NewestDreamFragment());
                    return true;
                }

                case 9: {
                    addPage(MapWithListFragment.newInstance(R.id.app_tour_packages));
                    return true;
                }
                case 10: {
                    CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);
                    // A single_trail_id of 0 or more opens that trail directly; -1 or lower lists
                    // all trails.
                    if (companionDetailRealm != null && companionDetailRealm.getSingle_trail_id() > -1) {
                        addPage(TrailContentGateFragment.newInstance(companionDetailRealm.getSingle_trail_id()));
                    } else {
                        addPage(new TrailsListFragment());
                    }
                    return true;
                }

                case 11: {
                    // This case reads the main companion record, not the current one, so the
                    // filter-on-map choice follows the main companion even on a sub-companion
                    // home.
                    CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
                    if (companionDetailRealm != null && companionDetailRealm.isUser_filter_on_map()) {
                        addPage(MapWithListFragment.newInstance(R.id.app_find_facilities));
                    } else {
                        addPage(new FacilitiesCategoryListFragment());
                    }
                    return true;
                }
                case 12: {
                    // The item's category id is looked up among the collected categories; when
                    // nothing matches, the first collected category is used, so this branch needs
                    // at least one categorised item to have been rendered.
                    CategoryRealmModel category = getCategory(((CompanionItems) view.getTag()).getCategory().getId());

                    if (category == null) {
                        category = categories.get(0);
                    }
                    LLog.INSTANCE.e("category", category.getName() + " aa");


                    Bundle args = new Bundle();
                    args.putInt("id", category.getId());
                    args.putInt("filter", 0);

                    addPage(MapWithListFragment.newInstance(R.id.app_category, category.getId(), category.getName(), null));
                    return true;
                }


                case 13: {
                    addPage(new HappyHoursFragment());

                    return true;
                }

                case 16: {
                    addPage(new ServicesListFragment());

                    return true;
                }

                case 17: {
                    // Type 17 carries its own dream in the tag and opens it by id.
                    addPage(NewDreamFragment.newInstance(((CompanionItems) view.getTag()).getDream().getId()));
                    return true;
                }

                case 18: {
                    // A non-empty home ticket URL opens in a web dialog; otherwise the in-app
                    // ticket list is shown. The bottom-menu ticketing icon follows the same rule.
                    if (Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0) {
                        FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getHome_ticket_url());
                    } else {
                        FragmentHelper.addPage(HomeScreen.this, new TicketsListFragment());
                    }
                    return true;
                }

                case 19: {
                    addPage(new GetDirectionFragment());
                    return true;
                }

                case 20: {
                    addPage(new WhereToGoNextFragment());
                    return true;
                }

                case 21: {// products items
                    // Type 21 carries its category id and name directly on the item instead of a
                    // category object.
                    CompanionItems companionItems = (CompanionItems) view.getTag();
                    addPage(MapWithListFragment.newInstance(R.id.app_category, companionItems.getCatId(), companionItems.getCatName()));
                    return true;
                }
                case 22: {
                    // Same choice between map list and map fragment as type 3, but the page is
                    // shown through setPage rather than addPage.
                    if (Companions.getCompanion().isDisplay_map_list_page()) {
                        setPage(new MapListFragment());
                    } else {
                        Fragment mapFragment = MapOfTbHelper.getMapFragment();
                        if (mapFragment != null) {
                            setPage(mapFragment);
                        }
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Linear scan over the categories collected while building the grid or list; returns null when
     * the list is empty or no id matches.
     */
    private CategoryRealmModel getCategory(int id) {
        if (categories != null && categories.size() > 0)
            for (CategoryRealmModel categoryRealmModel : categories) {
                if (categoryRealmModel.getId() == id) {
                    return categoryRealmModel;
                }
            }
        return null;
    }


    /**
     * Uses the cached home record when one exists, otherwise starts a WSHome request.
     * homeRepeatCount lives on the fragment and is never reset, so at most three requests are
     * started per instance; after that the view is updated even with a null record, which shows
     * the normal group but skips all content sections.
     */
    private void callWS() {
        if (companionName != null) {
            homeEntity = RealmManager.getSingleObject("code", companionName, HomeEntity.class);
            if (homeEntity == null && homeRepeatCount < 3) {
                homeRepeatCount++;
                LLog.INSTANCE.e("callWs", homeRepeatCount + " re");
                new WSHome(getActivity(), companionName, this).async(FragmentHelper.getNewProgress(this));
            } else {
                mHomeLoaded = true;
                finishRefresh();
                updateHomeView(getView());
            }
        } else {
            // Same path keyed by Config.wsCompanion when no companion code was passed.
            homeEntity = RealmManager.getSingleObject("code", Config.wsCompanion, HomeEntity.class);
            if (homeEntity == null && homeRepeatCount < 3) {
                homeRepeatCount++;
                LLog.INSTANCE.e("callWs", homeRepeatCount + " else");
                new WSHome(getActivity(), Config.wsCompanion, this).async(FragmentHelper.getNewProgress(this));
            } else {
                mHomeLoaded = true;
                finishRefresh();
                updateHomeView(getView());
            }
        }
    }

    /**
     * Posts to the UI thread so it can be called from request callbacks on any thread; the null
     * checks cover a detached fragment and a destroyed view.
     */
    private void finishRefresh() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (mSwipe != null && mSwipe.isRefreshing()) {
                    mSwipe.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void onItemClicked(View view) {
        onClick(view);


    }

    @Override
    public void onClick(View view) {
        LLog.INSTANCE.e("click", view.getId() + " 2131363761");
        // state is true when the switcher is currently visible; the view is toggled and manageList
        // receives the state it had before the toggle.
        if (view.getId() == R.id.switch_companion) {
            boolean state = companionSwitchView.getVisibility() == View.VISIBLE ? true : false;
            companionSwitchView.setVisibility(state ? View.GONE : View.VISIBLE);

            LLog.INSTANCE.e("switch", "companion");
            companionSwitchView.manageList(state);
        }

        // Built on every click, but consulted only for the offline toggle below.
        OfflineSettingsDto offlineConfig = new OfflineSettingsDto(Companions.getCompanion().getCode(), getContext());
        if (view.getId() == R.id.offline_switch) {
            // When offline data is ready the toggle flips modes. The saved enabled flag follows
            // the new mode: leaving saves false after exitOfflineMode, entering saves true before
            // enterOfflineMode.
            if (offlineConfig.isReadyToWork()) {
                if (OfflineUtils.isOffline(getContext())) {
                    OfflineUtils.exitOfflineMode(getActivity(), null);
                    offlineConfig.setEnabled(false);
                    offlineConfig.saveToCache(getContext());

                } else {
                    offlineConfig.setEnabled(true);
                    offlineConfig.saveToCache(getContext());
                    OfflineUtils.enterOfflineMode(getContext(), null);
                }
            } else {
                // Without ready offline data, the dialog offers the offline manager for the
                // current Config.wsCompanion instead.
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.NORMAL_TYPE)
                        .setTitleText("")
                        .setCancelText("  " + getActivity().getResources().getString(R.string.cancel_btn) + "  ")
                        .setConfirmText("  " + getActivity().getResources().getString(R.string.go_to_manager) + "  ")
                        .setContentText(getString(R.string.enable_offline_popup_text, Config.wsCompanion))
                        .setConfirmClickListener(t -> {
                            t.dismissWithAnimation();
                            FragmentHelper.addPage(HomeScreen.this, OfflineSettingsFragment.newInstance(Config.wsCompanion));
                        })
                        .show();
            }

        }
        // Views not claimed by categoryClickHandle are dispatched by id; ids without a case go to
        // the base class.
        if (!categoryClickHandle(view)) {
            switch (view.getId()) {

                // The countdown page opens only when the tag is a HomeEntity that still has
                // countdown_on_home set, and it is keyed by that record's code.
                case R.id.click:
                case R.id.count_down_view: {
                    if (view.getTag() instanceof HomeEntity && ((HomeEntity)view.getTag()).isCountdown_on_home()) {
                        FragmentHelper.addPage(this, new EventCountDownDetailFragment(), "countDownEvent", ((HomeEntity)view.getTag()).getCode());
                    }
                    break;
                }
                case R.id.weather_home_bottom: {
                    FragmentHelper.addPage(HomeScreen.this, new CurrentWeatherFragment());
                    break;
                }
                case R.id.info_home_bottom: {
                    // Helpful info opens the category page when the companion has any helpful-info
                    // categories, otherwise the flat list with -1 as its argument.
                    if (Companions.getCompanion().getHelpfulinfo_category_count() > 0) {
                        FragmentHelper.addPage(HomeScreen.this, new HelfpullInfoCategoryFragment());
                    } else {
                        FragmentHelper.addPage(HomeScreen.this, HelpfulInfoFragment.newInstance(-1));
                    }
                    break;
                }
                case R.id.events_home_bottom: {
                    if (Companions.getCompanion() != null && Companions.getCompanion().isShow_calendar_event()) {
                        FragmentHelper.addPage(HomeScreen.this, new UpcomingCalendarEventsFragment());
                    } else {
                        FragmentHelper.addPage(HomeScreen.this, new UpcomingEventsFragment());
                    }
                    break;
                }
                case R.id.ticketing_home_bottom: {
                    if (Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0) {
                        FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getHome_ticket_url());
                    } else {
                        FragmentHelper.addPage(HomeScreen.this, new TicketsListFragment());
                    }
                    break;
                }
                case R.id.lodging_home_bottom: {
                    FragmentHelper.addPage(HomeScreen.this, MapWithListFragment.newInstance(R.id.app_lodging));
                    break;
                }
                // The next-event card and its image, date and name all carry the event as tag, so
                // a tap on any of them opens the same detail page with the event id in its
                // arguments.
                case R.id.event_image:
                case R.id.event_date:
                case R.id.event_name:
                case R.id.event: {
                    if (view.getTag() instanceof EventRealmModel) {
                        EventRealmModel event = ((EventRealmModel) view.getTag());

                        Bundle bundle = new Bundle();
                        bundle.putInt("event_id", event.getEventId());

                        EventDetailFragment eventDetailFragment = new EventDetailFragment();
                        eventDetailFragment.setArguments(bundle);
                        addPage(eventDetailFragment);
                    }
                    break;
                }
                case R.id.highlight_dream: {
                    if (view.getTag() instanceof DreamEntity) {
                        DreamEntity dreamEntity = (DreamEntity) view.getTag();
                        // Limited-feature dreams open the limited page only when the companion
                        // enables that feature; every other dream opens the full dream page.
                        if (dreamEntity.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                            FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dreamEntity.getId()));
                        }else {
                            FragmentHelper.addPage(this, NewDreamFragment.newInstance(dreamEntity.getId()));
                        }
                    }
                    break;
                }

                case R.id.on_my_list_home_bottom: {
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        FragmentHelper.openOnMyList(HomeScreen.this);
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setTitleText(getActivity().getString(R.string.not_loggedin))
                                .setContentText(getActivity().getString(R.string.do_you_want_login))
                                .setConfirmClickListener(t -> {
                                    t.dismissWithAnimation();
                                    FragmentHelper.addPage(HomeScreen.this, JoinNowFragment.newInstance());
                                })
                                .show();
                    }
                    break;
                }
                // AR taps stop here and are not passed to the base class.
                case R.id.ar_home_bottom: {
                    break;
                }
                case R.id.search_home_bottom:
                case R.id.search_icon: {
                    FragmentHelper.addPage(this, NewSearchFragment.newInstance());

                    break;
                }
                case R.id.food_home_bottom: {
                    FragmentHelper.addPage(this, MapWithListFragment.newInstance(R.id.app_food_and_drinks));
                    break;
                }
                case R.id.service_home_bottom: {
                    FragmentHelper.addPage(this, new ServicesListFragment());

                    break;
                }
                // Handled at the top of onClick; this empty case keeps the id away from
                // super.onClick.
                case R.id.switch_companion: {

                    break;
                }
                default:
                    super.onClick(view);

                    break;
            }
        }
    }

    /**
     * Inflates the constraint layout, wires the companion switcher to the current listener and
     * sets up pull-to-refresh; content is filled later by updateHomeView or createThirdAppHome,
     * called from onViewCreated. prepareBG and prepareLogo run here with the homeType set in
     * onCreate.
     */
    private View createHomeView(LayoutInflater inflater, ViewGroup container) {
        homeScreen = inflater.inflate(R.layout.home_screen_constraint, container, false);
        prepareBG(homeScreen.findViewById(R.id.home_bg));
        companionSwitchView = homeScreen.findViewById(R.id.CompanionSwitchView);
        companionSwitchView.setListener(listener);
        // Setting a click listener makes the switcher clickable, so taps on its empty area are
        // consumed there; the listener itself only logs.
        companionSwitchView.setOnClickListener(view -> LLog.INSTANCE.e("clic", "c"));

        prepareLogo();
        mSwipe = homeScreen.findViewById(R.id.swipe);
        mSwipe.setOnRefreshListener(() -> {
            mCompanionDetailsLoaded = false;
            mHomeLoaded = false;
            // The spinner is cleared at once; progress shows through the indicators from
            // FragmentHelper.getNewProgress, and finishRefresh later acts only if refreshing is on
            // again.
            mSwipe.setRefreshing(false);

            // Companion details always come from the main companion, falling back to
            // Config.wsCompanion when that is empty, while the home record is for the companion
            // shown on this page; on a sub-companion home these are two different codes.
            String mainCompanion = BaseActivity.mainCompanion != null && BaseActivity.mainCompanion.length() > 0 ? BaseActivity.mainCompanion : Config.wsCompanion;
            CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", mainCompanion, CompanionDetailRealm.class);
            String companionInUse = companionName == null ? Config.wsCompanion : companionName;
            HomeEntity homeEntity = RealmManager.getSingleObject("code", companionInUse, HomeEntity.class);
            // The stored version numbers are sent when a cached record exists; otherwise details
            // get 0L and the home request uses the version-less constructor.
            if (companionDetailRealm != null) {
                new WSCompanionDetails(getActivity(), companionDetailRealm.getTbversion(), mainCompanion, HomeScreen.this, "home").async(FragmentHelper.getNewProgress(HomeScreen.this));
            } else {
                new WSCompanionDetails(getActivity(), 0L, mainCompanion, HomeScreen.this, "home").async(FragmentHelper.getNewProgress(HomeScreen.this));
            }
            if (homeEntity != null) {
                new WSHome(getActivity(), homeEntity.getTbver(), companionInUse, HomeScreen.this).async(FragmentHelper.getNewProgress(HomeScreen.this));
            } else {
                new WSHome(getActivity(), companionInUse, HomeScreen.this).async(FragmentHelper.getNewProgress(HomeScreen.this));
            }
        });

        return homeScreen;
    }



    @Override
    protected void applyWindowInsets(int topInset, int bottomInset) {
        // The switcher sits directly under the status-bar inset with a fixed 55dp inner spacing,
        // and the swipe area starts 50dp below the inset. The swipe layout's params are cast
        // without a check, so it must stay a child of a ConstraintLayout.
        ViewGroup.LayoutParams layoutParams = companionSwitchView.getLayoutParams();
        companionSwitchView.updateTopSpacing(DimensionExtensionsKt.getDp(55));
        if(layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = topInset;
        }
        ViewKt.updateLayoutParams(mSwipe, lp -> {
            ((ConstraintLayout.LayoutParams) lp).setMargins(0,  (int) (topInset + DimensionExtensionsKt.dp(50)), 0, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * Replaces the normal home with a fixed screen that either opens the separately installed app
     * or sends the user to its store page. onViewCreated calls this only with an existing record,
     * which the code dereferences without checks.
     */
    private void createThirdAppHome(View v) {
        LLog.INSTANCE.e("createthirdapp", "createthird " + companionName);
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);
        v.findViewById(R.id.group_normal_view).setVisibility(View.GONE);
        mShouldShowSearchOnNavbar = false;
        v.findViewById(R.id.group_third_app).setVisibility(View.VISIBLE);


        prepareBG(v.findViewById(R.id.home_bg));
        ResourceImageView logo = v.findViewById(R.id.app_logo);

        TypefacedTextView first_line_desc = v.findViewById(R.id.first_line_desc);
        TypefacedTextView second_line_desc = v.findViewById(R.id.second_line_desc);
        TypefacedTextView button_for_app = v.findViewById(R.id.button_for_app);
        if (v.findViewById(R.id.menu_back_button) instanceof ImageView) {
            v.findViewById(R.id.menu_back_button).setVisibility(View.GONE);
        }

        if (findExtraNavbarButton(R.id.search_icon) instanceof ImageView) {
            findExtraNavbarButton(R.id.search_icon).setVisibility(View.GONE);
        }

        // One main companion code gets a fixed logo drawable; any other uses the record's icon URL
        // when it is non-empty and keeps the layout's image otherwise.
        if (BaseActivity.mainCompanion.equalsIgnoreCase("israel")) {
            logo.setImageDrawable(getResources().getDrawable(com.melrorel.nationalparks.R.drawable.baedeker));
        } else if (companionDetailRealm.getIcon() != null && companionDetailRealm.getIcon().length() > 0) {

            logo.setImageUrl(companionDetailRealm.getIcon());
        }

        // The check runs once when the screen is built, so installing or removing the app while it
        // is open changes nothing until the screen is rebuilt.
        if (appInstalledOrNot(companionDetailRealm.getThirdPartApp().getThird_party_droid_scheme_name())) {
            first_line_desc.setText(getString(R.string.open_this_app));
            second_line_desc.setText(getString(R.string.this_is_separate_app));

            button_for_app.setText(getString(R.string.open_app));
            button_for_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The analytics event is sent before the launch attempt; exceptions from the
                    // launch, including a missing launch intent, are swallowed and leave the
                    // screen as it is.
                    try {
                        FragmentHelper.thirdAppFirebaseAnalitics(getContext(), companionDetailRealm.getName(), "app_launch");
                        Intent LaunchIntent = getActivity().getPackageManager()
                                .getLaunchIntentForPackage(companionDetailRealm.getThirdPartApp().getThird_party_droid_scheme_name());
                        startActivity(LaunchIntent);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            first_line_desc.setText(getString(R.string.download_app));
            second_line_desc.setText(getString(R.string.you_dont_have_app));
            button_for_app.setText(getString(R.string.go_to_store));
            button_for_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        FragmentHelper.thirdAppFirebaseAnalitics(getContext(), companionDetailRealm.getName(), "app_store");
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW, Uri.parse(companionDetailRealm.getThirdPartApp().getDroid_store_url())
                                )
                        );
                    } catch (ActivityNotFoundException anfe) {
                    }
                }
            });
        }
    }

    /**
     * Switches to the normal group and, when a home record is present, restyles navbar icons,
     * background and logo, then fills the pager, bottom menu and item grid or list. The pager and
     * bottom menu must be built before prepareGrid, because the grid's row height subtracts each
     * of them only when it is visible.
     */
    private void updateHomeView(View v) {
        LLog.INSTANCE.e("updatehome", "updatehome " + companionName);

        if (v != null) {
            View third_view = v.findViewById(R.id.thirdapp);
            Group normal_view = v.findViewById(R.id.group_normal_view);

            View menu_back_button = findExtraNavbarButton(R.id.menu_back_button);

            View search_icon = findExtraNavbarButton(R.id.search_icon);
            View bg = v.findViewById(R.id.home_bg);

            View bottom_menu = v.findViewById(R.id.bottom_menu);

            if (third_view != null) {
                third_view.setVisibility(View.GONE);
            }

            if (normal_view != null) {
                normal_view.setVisibility(View.VISIBLE);
            }
            if (homeEntity != null) {
                if (menu_back_button instanceof ImageView) {
                    prepareNavbarIcon((ImageView) menu_back_button);
                }
                if (search_icon instanceof ImageView) {
                    prepareNavbarIcon((ImageView) search_icon);
                }
                prepareBG(bg);

                prepareLogo();
                prepareViewPager(homeEntity, v);

                // An empty bottom-item list hides the menu, and mShouldShowSearchOnNavbar then
                // keeps whatever value it already had.
                if (homeEntity.getHomeBottomItems() != null && homeEntity.getHomeBottomItems().size() > 0) {
                    setBottomMenu(homeEntity.getHomeBottomItems(), v);
                } else {
                    bottom_menu.setVisibility(View.GONE);
                }
                if (homeEntity.isHasArgumentedRealityInfoDetails()) {
                    ar_intro = homeEntity.getArgumentedRealityInfoDetails();
                }
                // ROWS uses the scaled list; every other type, including 0 and THIRD_APP_HOME,
                // uses the grid.
                if (homeType != ROWS) {
                    prepareGrid(v, LayoutInflater.from(getActivity()));
                } else {
                    prepareList(v);
                }
            }

            // The sub-app switch hint is preferred when more than one companion record is stored,
            // and its second argument says whether the offline hint is also pending. The offline
            // hint is pending when the current companion is downloaded for offline use and
            // "show_offline_hint" is absent or false.
            SharedPreferences sharedPrefs = requireActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);

            if (new ArrayList(RealmManager.getRealmListAllObject(CompanionDetailRealm.class)).size() > 1 && AppSwitchHintManager.INSTANCE.getShouldShowSubAppSwitchHint()) {

                showAppChangeHintView(R.id.switch_app_animate_object_two, Companions.getCompanion().isDownloaded_to_offline() && !(sharedPrefs.contains("show_offline_hint") && sharedPrefs.getBoolean("show_offline_hint",false)), false);
            }else if (Companions.getCompanion().isDownloaded_to_offline() && !(sharedPrefs.contains("show_offline_hint") && sharedPrefs.getBoolean("show_offline_hint",false))) {
                showAppChangeHintView(R.id.offline_app_animate_object,  false, false);


            }


        }
    }

    /**
     * Three styles load a drawable into a CustomConstraintLayout background, so for them the
     * home_bg view must be of that class or the cast fails; TWO_COLUMN_ICON_PHOTO and PHOTO_HOME
     * use plain colors.
     */
    private void prepareBG(View bg) {
        if (bg != null) {
            switch (homeType) {
                case TWO_COLUMN_ICON_PHOTO: {
                    bg.setBackgroundResource(R.color.background);
                    break;
                }
                case ROWS: {
                    ((CustomConstraintLayout) bg).init(getContext(), com.melrorel.nationalparks.R.drawable.bg12, companionName);
                    break;

                }
                case ROWS_ALL_SAME_SIZE: {

                    ((CustomConstraintLayout) bg).init(getContext(), com.melrorel.nationalparks.R.drawable.bg12, companionName);
                    break;

                }
                case PHOTO_HOME: {

                    // This lookup uses companionName as it stands. A missing record or empty main
                    // color gives the first color resource; otherwise the hex digits are prefixed
                    // with # and parsed, and Color.parseColor throws for text it cannot read.
                    CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName, CompanionDetailRealm.class);
                    if (companionDetailRealm == null || companionDetailRealm.getBranding() == null || companionDetailRealm.getBranding().getMain_color() == null || companionDetailRealm.getBranding().getMain_color().length() <= 0) {
                        bg.setBackgroundResource(R.color.first_color);
                    } else {
                        bg.setBackgroundColor(Color.parseColor("#" + companionDetailRealm.getBranding().getMain_color()));
                    }
                    break;

                }
                case TWO_COLUMN_LARGE_BACKGROUND_PHOTO: {
                    ((CustomConstraintLayout) bg).init(getContext(), com.melrorel.nationalparks.R.drawable.bghome, companionName);
                    break;
                }
                case THIRD_APP_HOME: {
                    ((CustomConstraintLayout) bg).init(getContext(), com.melrorel.nationalparks.R.drawable.bg_merged, companionName);
                    break;
                }
            }
        }
    }

    public void showNavbarIcon() {
        View searchIcon = findExtraNavbarButton(R.id.search_icon);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
        }
    }

    public void hideNavbarIcon() {
        View searchIcon = findExtraNavbarButton(R.id.search_icon);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the navbar icons through colorIcons by layout style: PHOTO_HOME always white,
     * TWO_COLUMN_LARGE_BACKGROUND_PHOTO white unless the brand uses a white background, ROWS,
     * ROWS_ALL_SAME_SIZE and TWO_COLUMN_ICON_PHOTO the first color. THIRD_APP_HOME and 0 leave the
     * icons unchanged.
     */
    public void prepareNavbarIcon(ImageView image_view) {
        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", companionName == null ? Config.wsCompanion : companionName, BrandingCompanion.class);

        if (image_view != null) {
            switch (homeType) {
                case TWO_COLUMN_LARGE_BACKGROUND_PHOTO: {
                    if (brandingCompanion != null && brandingCompanion.isUse_white_background()) {
                        colorIcons(getFirstColor());
                    } else {

                        colorIcons(Color.WHITE);
                    }
                    break;
                }
                case ROWS:
                case ROWS_ALL_SAME_SIZE: {
                    colorIcons(getFirstColor());
                    break;
                }
                case TWO_COLUMN_ICON_PHOTO: {
                    if ((brandingCompanion != null && brandingCompanion.isUse_white_background())) {
                        colorIcons(getFirstColor());
                    } else {

                        colorIcons(getFirstColor());
                    }
                    break;
                }
                case PHOTO_HOME: {
                    colorIcons(Color.WHITE);
                    break;
                }
            }

        }


    }

    /**
     * One main companion code gets a fixed drawable; otherwise any of the six HomeType values
     * picks the header logo variant and anything else, such as 0, the plain logo.
     */
    private void prepareLogo() {
        if ((BaseActivity.mainCompanion != null && BaseActivity.mainCompanion.equalsIgnoreCase("israel"))) {

            loadToolbarCompanionLogo(companionName, com.melrorel.nationalparks.R.drawable.baedeker);
        } else if (companionSwitchView != null) {
            switch (homeType) {
                case THIRD_APP_HOME:
                case PHOTO_HOME:
                case ROWS_ALL_SAME_SIZE:
                case ROWS:
                case TWO_COLUMN_LARGE_BACKGROUND_PHOTO:
                case TWO_COLUMN_ICON_PHOTO: {
                    loadToolbarCompanionLogo(companionName, com.melrorel.nationalparks.R.drawable.toplogohs);
                    break;
                }
                default: {
                    loadToolbarCompanionLogo(companionName, com.melrorel.nationalparks.R.drawable.toplogo);

                    break;
                }
            }
        }
    }


    /**
     * Collects pager pages in a fixed order, countdown first, then next event, then highlighted
     * dream, and hides pager and dots when none qualify. The caller passes the homeEntity field
     * itself, so the parameter and this.homeEntity are the same record.
     */
    private void prepareViewPager(HomeEntity homeEntity, View v) {
        final ArrayList<Object> items = new ArrayList<>();


        // The countdown page is added only while its time is still ahead, the same test
        // setCountDownEvent uses before starting the timer.
        if (homeEntity.isCountdown_on_home() && homeEntity.getCountdown_datetime() - System.currentTimeMillis() > 0) {
            items.add(this.homeEntity);
        }
        if (this.homeEntity.isShow_next_event_on_home()) {
            // The next event is added whenever the flag is set; a null event then becomes an empty
            // page in the adapter.
            items.add(homeEntity.getNext_event());
        }
        if (homeEntity.isHasHighlightDream()) {
            items.add(homeEntity.getHighlightDream());
        }

        if (v != null) {
            ViewPager viewPager = v.findViewById(R.id.home_top_items);
            PagerProgressDots indicator = v.findViewById(R.id.progressDotsFriends);
            if (viewPager == null) {
                return;
            }

            // Only the two-column layouts get 10dp side padding; the 10dp page margin applies to
            // every style.
            if (homeType == TWO_COLUMN_LARGE_BACKGROUND_PHOTO || homeType == TWO_COLUMN_ICON_PHOTO) {
                viewPager.setPadding(convertDpToPx(10), 0, convertDpToPx(10), 0);
            } else {

                viewPager.setPadding(0, 0, 0, 0);
            }
            viewPager.setPageMargin(convertDpToPx(10));

            if (items.size() > 0) {
                viewPager.setVisibility(View.VISIBLE);


                // The offscreen limit equals the page count, so every page stays alive while
                // swiping and the countdown page's views held in dayTV, hTV and mTV are not
                // re-inflated.
                viewPager.setOffscreenPageLimit(items.size());
                viewPager.setAdapter(new HomeTopViewPagerAdapter(items));

                if (indicator != null) {
                    indicator.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);

                    if (items.size() > 1) {
                        // Dots use the first color on the icon and row layouts and are white for
                        // every other type.
                        indicator.setDotsColor(homeType != TWO_COLUMN_ICON_PHOTO && homeType != ROWS && homeType != ROWS_ALL_SAME_SIZE ? Color.WHITE : ContextCompat.getColor(getActivity(), R.color.first_color));
                        indicator.setPosAndCount(0, items.size());

                        // The listener only moves the dot indicator; scroll events are ignored.
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                indicator.setPosition(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }

                        });
                    }
                }
            } else {
                viewPager.setVisibility(View.GONE);
                if (indicator != null) {
                    indicator.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Pages are views inflated per entry type, and the object handed back to ViewPager is the view
     * itself, which is why isViewFromObject compares identity and destroyItem removes it as a
     * View.
     */
    class HomeTopViewPagerAdapter extends PagerAdapter {
        private ArrayList<Object> data;

        HomeTopViewPagerAdapter(ArrayList<Object> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View item = null;
            Object object = (this.data != null) ? data.get(position) : null;

            if (object instanceof EventRealmModel) {
                item = setNextEvent((EventRealmModel) object, container);
            }
            if (object instanceof DreamEntity) {
                item = setHighlightedDream((DreamEntity) object, container);
            }
            if (object instanceof HomeEntity) {
                if (((HomeEntity) object).isCountdown_on_home()) {
                    item = prepareCountDownEvent((HomeEntity) object, container);
                }
            }
            // Only real pages are added to the container; an entry that produced no view gets a
            // fresh empty View that stays outside the container.
            if (item != null)
                container.addView(item);
            return item != null ? item : new View(getContext());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Both the card and its title carry the dream as tag. Offline, the dream image is a local file
     * path loaded through a File; online it is loaded as a URL, and with no image a bundled
     * placeholder is stretched to fit.
     */
    private View setHighlightedDream(DreamEntity dream, ViewGroup parent) {
        View highlighted_dream_view = LayoutInflater.from(getActivity()).inflate(R.layout.home_cell_highlighted, parent, false);
        AppCompatImageView image = highlighted_dream_view.findViewById(R.id.highlight_dream_image);
        TypefacedTextView title = highlighted_dream_view.findViewById(R.id.highlight_dream_name);
        TextView text = highlighted_dream_view.findViewById(R.id.highlight_header);
        title.setTag(dream);
        LLog.INSTANCE.e("hhdream", dream.toString());
        title.setText(dream.getName());
        setTextColorAndFont(title);
        setTextColorAndFont(text);
        RoundedFrameLayout roundedFrameLayout = highlighted_dream_view.findViewById(R.id.highlight_dream);
        if (dream.getImage(getContext()) != null) {
            if (OfflineUtils.isOffline(getContext()) ) {
                Picasso.get().load(new File(dream.getImage(getContext()))).into(image);
            } else {

                Picasso.get().load(dream.getImage(getContext())).into(image);
            }
        } else {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(com.melrorel.nationalparks.R.drawable.noimage160);

        }

        highlighted_dream_view.setOnClickListener(this);
        highlighted_dream_view.setTag(dream);
        prepareTopItemsBg(roundedFrameLayout, image);

        return highlighted_dream_view;
    }

    /**
     * Point at the most recently built countdown page; setTimer writes into whichever views these
     * hold when it runs.
     */
    private TypefacedTextView dayTV, hTV, mTV;
    /**
     * Millisecond units used by setTimer and prepareTime; a year is taken as 365 days.
     */
    final long secondInMs = 1000;
    final long minutInMs = secondInMs * 60;
    final long hoursInMs = minutInMs * 60;
    final long daysInMs = hoursInMs * 24;
    final long yearInMs = daysInMs * 365;
    /**
     * Target time of the current countdown, shared between setCountDownEvent and every pending
     * timer tick.
     */
    private long eventTime = 0;

    private View prepareCountDownEvent(HomeEntity homeEntity, ViewGroup parent) {
        View count_down_item = LayoutInflater.from(getActivity()).inflate(R.layout.home_cell_countdown, parent, false);
        if (count_down_item != null && homeEntity != null) {
            Long longs = Long.parseLong(Long.toString(homeEntity.getCountdown_datetime()));
            dayTV = count_down_item.findViewById(R.id.days_nr);
            hTV = count_down_item.findViewById(R.id.hours_nr);
            mTV = count_down_item.findViewById(R.id.mins_nr);
            setCountDownEvent(homeEntity, count_down_item);


            return count_down_item;
        }
        return null;
    }

    private void setCountDownEvent(HomeEntity homeEntity, View view) {
        if (view != null) {
            view.findViewById(R.id.count_down_view).setVisibility(View.VISIBLE);
            view.findViewById(R.id.count_down_view).setTag(homeEntity);
            view.findViewById(R.id.click).setTag(homeEntity);
            view.findViewById(R.id.click).setOnClickListener(this);
            RoundedFrameLayout frameLayout = view.findViewById(R.id.click);
            ResourceImageView imageView = view.findViewById(R.id.logo);
            prepareTopItemsBg(frameLayout, imageView);
            changeFontAndColorInChildren(frameLayout);
            imageView
                    .setScaleType(RESOURCE_RESIZE.CENTER_CROP)
                    .setDrawCover(true, ContextCompat.getColor(getActivity(), R.color.black_alpha))
                    .setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage160)
                    .setImageUrl(homeEntity.getCountdown_image_on_home());
            eventTime = homeEntity.getCountdown_datetime();
            ((ResourceImageView) view.findViewById(R.id.imagebg)).setImageUrl(homeEntity.getCountdown_image_on_home());
            // The timer starts only for a future time, and its first call also paints the initial
            // values.
            if ((eventTime) > System.currentTimeMillis()) {
                setTimer();
            }


            TypefacedTextView text = view.findViewById(R.id.short_desc);
            text.setText(homeEntity.getCountdown_short_desc() != null ? homeEntity.getCountdown_short_desc() : "");
            // An empty or missing short description hides the text view rather than leaving a
            // blank line.
            if (text.getText().length() == 0) {
                text.setVisibility(View.GONE);
            } else {
                text.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recomputes the remaining time and reschedules itself every 10 seconds while eventTime is
     * still in the future, so the countdown stops on its own once the event time passes. Each call
     * creates a new Timer thread, and the task only touches views through runOnUiThread and only
     * posts while the fragment is attached to an activity; an update posted just before the page
     * detaches still runs, on its detached views (colours come from the views' own context).
     */
    private void setTimer() {

        // Whole 365-day years are removed first, so the days shown are those left over. Example: 2
        // days 3 hours 15 minutes 40 seconds ahead gives days 2, hours 3, mins 15; the seconds are
        // computed but not displayed.
        long duration = eventTime - System.currentTimeMillis();

        long days = duration / yearInMs;
        long rem = duration - (days * yearInMs);

        days = rem / daysInMs;
        rem = rem - (days * daysInMs);

        long hours = rem / hoursInMs;
        rem = rem - (hours * hoursInMs);

        long mins = rem / minutInMs;
        rem = rem - (mins * minutInMs);

        long secs = rem / secondInMs;

        // Locale.ENGLISH keeps the digits in Western Arabic form whatever the device locale.
        dayTV.setText(String.format(Locale.ENGLISH, "%d", days));
        hTV.setText(String.format(Locale.ENGLISH, "%d", hours));
        mTV.setText(String.format(Locale.ENGLISH, "%d", mins));
        setTextColorAndFont(dayTV);
        setTextColorAndFont(hTV);
        setTextColorAndFont(mTV);


        // With a 10 000 ms delay, the minute field can lag up to ten seconds behind the real
        // remaining time.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {

                        if ((eventTime) > System.currentTimeMillis()) {
                            setTimer();
                        }
                    });
                }
            }
        }, 10000);
    }

    /**
     * Builds the next-event card: the date line comes from prepareDateFormat using the event's
     * start and end dates, and the image, date, name and card all carry the event as tag for
     * onClick.
     */
    private View setNextEvent(EventRealmModel event, ViewGroup parent) {

        View event_view = LayoutInflater.from(getActivity()).inflate(R.layout.home_cell_next_event, parent, false);

        ResourceImageView photo = event_view.findViewById(R.id.event_image);
        photo.setTag(event);
        TypefacedTextView date = event_view.findViewById(R.id.event_date);
        date.setTag(event);
        String currentDate1 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(event.getStart_date()));
        String currentDate2 = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(event.getStart_date()));

        long currentDate11 = event.getStart_date();
        long currentDate12 = event.getEnd_date();

        long start_time = event.getStart_time();
        long end_time = event.getEnd_time();
        safeSetTextInTextHolder(date, String.format(Locale.US, "%s", prepareDateFormat(currentDate1, currentDate2, currentDate11, currentDate12)));
        TypefacedTextView name = event_view.findViewById(R.id.event_name);
        name.setTag(event);

        long longs = Long.parseLong(Long.toString(event.getStart_date()));
        String date2 = DateFormat.format("dd MMM yyyy", new Date(longs)).toString();
        name.setText(event.getName());
        // The placeholder and plain cover are set first so the view has a default even when the
        // photo URL is null; a null URL then switches to FIT_XY and clears the image.
        photo.setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage50).setDrawCover(true);
        if (event.getPhotoUrl() != null) {
            photo
                    .setDrawCover(true, ContextCompat.getColor(getActivity(), R.color.black_alpha))
                    .setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(event.getPhotoUrl());
        } else {
            photo.setScaleType(RESOURCE_RESIZE.FIT_XY);
            photo.clear();
        }
        event_view.setTag(event);
        event_view.setOnClickListener(this);
        prepareTopItemsBg((RoundedFrameLayout) event_view.findViewById(R.id.event), photo);
        changeFontAndColorInChildren((ViewGroup) event_view);
        return event_view;
    }

    /**
     * An event starting exactly at midnight UTC and ending one second before the next midnight
     * counts as all-day and gets no time text: endMillies mod 86 400 000 must equal 86 399 000.
     * Otherwise times are formatted in UTC after a line break, as a range when both are positive
     * or as the start alone.
     */
    private String prepareTime(long millies, long endMillies) {
        String timeFormat = "";

        if (millies % daysInMs == 0 && (endMillies % daysInMs) == (daysInMs - secondInMs))
            return timeFormat;
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("hh : mm a", Locale.US);

        dateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));


        if (millies > 0 && endMillies > 0) {
            timeFormat = "\n " + dateFormat2.format(new Date(millies)) + " - " + dateFormat2.format(new Date(endMillies));
        } else if (millies > 0) {
            timeFormat = "\n " + dateFormat2.format(new Date(millies));
        }
        return timeFormat;
    }

    /**
     * Compares start and end in UTC and shortens the range: same day gives one full date, same
     * month gives start month and day then end day and year, same year gives the start without
     * year and the full end date, and different years give two full dates. Month names follow the
     * device locale.
     */
    private String prepareDateFormat(String currentDate1, String currentDate2, long currentDate11, long currentDate12) {
        Calendar left = Calendar.getInstance();
        Calendar right = Calendar.getInstance();

        left.setTimeZone(TimeZone.getTimeZone("UTC"));
        right.setTimeZone(TimeZone.getTimeZone("UTC"));

        left.setTimeInMillis(currentDate11);
        right.setTimeInMillis(currentDate12);

        // The day test alone would also match the same day number in another month, which is why
        // the branches below combine it with the year and month tests.
        boolean isSameYear = left.get(Calendar.YEAR) == right.get(Calendar.YEAR);
        boolean isSameMonth = left.get(Calendar.MONTH) == right.get(Calendar.MONTH);
        boolean isSameDay = left.get(Calendar.DAY_OF_MONTH) == right.get(Calendar.DAY_OF_MONTH);

        String timeFormat = "";
        String new1;
        String new2;

        if (isSameYear && isSameMonth && isSameDay) {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            dateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            new1 = dateFormat1.format(currentDate11);
            return new1;
        } else
            if (isSameYear && isSameMonth) {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM d", Locale.getDefault());
                dateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat dateFormat11 = new SimpleDateFormat("d, yyyy", Locale.getDefault());
                dateFormat11.setTimeZone(TimeZone.getTimeZone("UTC"));
                new1 = dateFormat1.format(currentDate11);
                new2 = dateFormat11.format(currentDate12);
            } else if (isSameYear) {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM d", Locale.getDefault());
                dateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat dateFormat11 = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
                dateFormat11.setTimeZone(TimeZone.getTimeZone("UTC"));
                new1 = dateFormat1.format(currentDate11);
                new2 = dateFormat11.format(currentDate12);
                LLog.INSTANCE.e("Date same", " new : " + new1 + " - " + new2);
            } else {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
                dateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat dateFormat11 = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
                dateFormat11.setTimeZone(TimeZone.getTimeZone("UTC"));
                new1 = dateFormat1.format(currentDate11);
                new2 = dateFormat11.format(currentDate12);
            }
        timeFormat = new1 + " - " + new2;
        return timeFormat;
    }

    /**
     * Like prepareGrid but with no offline filtering, a fixed 150dp cell height and a transparent
     * background without item spacing.
     */
    private void prepareLinearRecyclerView(View v, LayoutInflater inflater) {
        RecyclerView recyclerView = v.findViewById(R.id.home_grid);
        int grid = recyclerView.getVisibility();
        if (grid == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        View list = v.findViewById(R.id.list);
        if (list.getVisibility() != View.GONE) {
            list.setVisibility(View.GONE);
        }
        if (mSwipe.getVisibility() == View.GONE) {
            mSwipe.setVisibility(View.VISIBLE);
        }

        // Removing the previous decoration before building again keeps the spacing from stacking
        // on each re-render.
        if (spaceIterator != null) {
            recyclerView.removeItemDecoration(spaceIterator);
            spaceIterator = null;
        }

        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        ArrayList<CompanionItems> items = new ArrayList<>();
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);

        if (companionDetailRealm != null && companionDetailRealm.getCompanionItemses() != null && companionDetailRealm.getCompanionItemses().size() > 0) {
            items = companionDetailRealm.getCompanionItemses();
            //sort arr
            Collections.sort(items, (lhs, rhs) -> lhs.getOrder() < rhs.getOrder() ? -1 : 1);
        }
        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getCategory() != null)
                categories.add(items.get(i).getCategory());
        }

        adapter = new HomeAdapter(inflater, items, homeType, convertDpToPx(150), homeEntity.getTag_line(), companionName);


        prepareRecyclerview(recyclerView);
    }

    private RecyclerView.ItemDecoration spaceIterator = null;
    /**
     * Kept so a rebuild can detach the old touch listener; otherwise each render would add one
     * more and a tap would be handled several times.
     */
    private RecyclerItemClickListener itemClickListener = null;
    /**
     * Counts home requests started by callWS for this fragment instance.
     */
    private int homeRepeatCount = 0;
    private View homeScreen;


    private void prepareGrid(View v, LayoutInflater inflater) {
        RecyclerView recyclerView = v.findViewById(R.id.home_grid);
        int grid = recyclerView.getVisibility();
        if (grid == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        View list = v.findViewById(R.id.list);
        if (list.getVisibility() != View.GONE) {
            list.setVisibility(View.GONE);
        }
        if (mSwipe.getVisibility() == View.GONE) {
            mSwipe.setVisibility(View.VISIBLE);
        }

        if (spaceIterator != null) {
            recyclerView.removeItemDecoration(spaceIterator);
            spaceIterator = null;
        }

        // PHOTO_HOME gets a white background with 2dp gaps between cells; other styles stay
        // transparent.
        if (homeType == PHOTO_HOME) {
            recyclerView.setBackgroundColor(Color.WHITE);
            spaceIterator = new GridSpacingItemDecoration(convertDpToPx(2));
            recyclerView.addItemDecoration(spaceIterator);
        } else {
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
        }
        ArrayList<CompanionItems> items = new ArrayList<>();
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);

        if (companionDetailRealm != null && companionDetailRealm.getCompanionItemses() != null && companionDetailRealm.getCompanionItemses().size() > 0) {
            if (OfflineUtils.isOffline(getContext())) {
                // item types that need a connection are left out while offline
                for (CompanionItems item : companionDetailRealm.getCompanionItemses()){
                    // These types match the categoryClickHandle cases for happy hours, my list,
                    // tour packages, trails, facilities, services and tickets. Online, the
                    // record's own list is used and sorted in place.
                    if (item.getType() != 13 &&
                            item.getType() != 5 &&
                            item.getType() != 9 &&
                            item.getType() != 10 &&
                            item.getType() != 11 &&
                            item.getType() != 16 &&
                            item.getType() != 18 ) {
                        items.add(item);
                    }
                }
            } else {
                items = companionDetailRealm.getCompanionItemses();
            }
            //sort arr
            Collections.sort(items, (lhs, rhs) -> lhs.getOrder() < rhs.getOrder() ? -1 : 1);
        }
        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getCategory() != null)
                categories.add(items.get(i).getCategory());
        }

        // Row height splits the space left on screen between the rows. With density 1, an 800px
        // screen and a 60px home_top_padding: 800 - 90 - 60 = 650; a visible pager takes 90, the
        // bottom menu 55 and the dots 35, leaving 470; six items make 3 rows of 156px. PHOTO_HOME
        // always divides by 3, TWO_COLUMN_ICON_PHOTO skips the three deductions, and Math.max
        // keeps a single item (0 rows) from dividing by zero.
        int row_height = convertDpToPx(50);
        if (items.size() > 0) {
            int rows = items.size() / 2;
            if (homeType == PHOTO_HOME) {
                rows = 3;
            }
            int available_height = BaseActivity.screen_height - convertDpToPx(90) - (int) getResources().getDimension(R.dimen.home_top_padding);
            if (homeType != TWO_COLUMN_ICON_PHOTO) {
                if (v.findViewById(R.id.home_top_items).getVisibility()==View.VISIBLE) {
                    available_height -= convertDpToPx(90);
                }
                if (v.findViewById(R.id.bottom_menu).getVisibility() == View.VISIBLE) {
                    available_height -= convertDpToPx(55);
                }

                if (v.findViewById(R.id.progressDotsFriends).getVisibility() == View.VISIBLE) {
                    available_height -= convertDpToPx(35);
                }
            }
            row_height = available_height / Math.max(rows, 1);
        }


        // The tag line comes from homeEntity, which updateHomeView has already checked for null
        // before calling here.
        adapter = new HomeAdapter(inflater, items, homeType, row_height, homeEntity.getTag_line(), companionName);


        prepareRecyclerview(recyclerView);
    }

    /**
     * Each render installs a fresh layout manager and adapter and swaps the touch listener, so
     * taps reach onItemClick for the current adapter's views.
     */
    private void prepareRecyclerview(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);

            if (itemClickListener != null) {
                recyclerView.removeOnItemTouchListener(itemClickListener);
            }
            itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, this);
            recyclerView.addOnItemTouchListener(itemClickListener);
        }
    }

    /**
     * The grid has 6 spans: view type 11 takes all 6 (full width), type 13 takes 2 (three per row)
     * and every other type takes 3 (two per row). The lookup reads the adapter field at layout
     * time, so it follows whichever adapter was installed last.
     */
    private GridLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter != null) {
                    switch (adapter.getItemViewType(position)) {
                        case 11: {
                            return 6;
                        }
                        case 13: {
                            return 2;
                        }
                    }
                }
                return 3;
            }
        });
        return layoutManager;
    }

    /**
     * ROWS layout: hides the grid, shows the CustomListView inside the scroll view and hands the
     * sorted items and the home record to the scaled adapter; row clicks arrive through
     * onItemClicked.
     */
    private void prepareList(View v) {
        View grid = v.findViewById(R.id.home_grid);
        if (grid.getVisibility() != View.GONE) {
            grid.setVisibility(View.GONE);
        }
        View list_v = v.findViewById(R.id.list);
        if (list_v.getVisibility() != View.VISIBLE) {
            list_v.setVisibility(View.VISIBLE);
        }
        scroll = v.findViewById(R.id.scroll);
        scroll.setOnClickListener(this);
        list = v.findViewById(R.id.list);
        list.setAdapter(scaledAdapter = new HomeScaledItemsAdapter(getContext()));
        list.setOnItemClickListener(this);

        ArrayList<CompanionItems> items = new ArrayList<>();
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);

        if (companionDetailRealm != null && companionDetailRealm.getCompanionItemses() != null && companionDetailRealm.getCompanionItemses().size() > 0) {
            items = companionDetailRealm.getCompanionItemses();

            //sort arr
            Collections.sort(items, new Comparator<CompanionItems>() {
                @Override
                public int compare(CompanionItems lhs, CompanionItems rhs) {
                    return lhs.getOrder() < rhs.getOrder() ? -1 : 1;
                }
            });
        }

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getCategory() != null)
                categories.add(items.get(i).getCategory());
        }
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        scroll.setPadding(0, 0, 0, 0);

        scaledAdapter.refresh(items, homeEntity);

    }

    /**
     * Clears any queued hint first, then returns unless the fragment is resumed, visible and not
     * being removed; the scroll hint is queued once, aimed at 50% of the display width and 65% of
     * its height, and shown through FragmentHelper.
     */
    private void showHints(View v) {
        FragmentHelper.cleanHintEntry(HomeScreen.this);
        if (null == v || !this.isResumed() || !this.isVisible() || this.isRemoving() || this.isDetached()) {
            return;
        }

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int displayWidth = displayMetrics.widthPixels;
        final int displayHeight = displayMetrics.heightPixels;

        if (!FragmentHelper.isHintShowed(this, "home_move")) {
            addHintIfVisible("home_move", v.findViewById(R.id.list), R.string.scroll_down_hint, displayWidth * 0.5f, displayHeight * 0.65f, false);

        }

        FragmentHelper.showHint(HomeScreen.this);
    }

    /**
     * Registers the hint on the parent fragment, anchored 20dp left of the view's right edge and
     * 50dp below its top, and skips views that are not visible.
     */
    private void addHintIfVisible(String name, View view, int text_id, float x, float y, boolean getTopLeftPoint) {
        if (view.getVisibility() != View.VISIBLE)
            return;

        if (getTopLeftPoint) {
            FragmentHelper.setHintEntry(getParentFragment(), name, view.getRight() - convertDpToPx(20), view.getTop() + convertDpToPx(50), getString(text_id), (int) x, (int) y);
        } else {
            FragmentHelper.setHintEntry(getParentFragment(), name, view.getRight() - convertDpToPx(20), view.getTop() + convertDpToPx(50), getString(text_id), (int) x, (int) y);
        }
    }

    @Override
    public void onLongItemClick(View view, int position) {

    }

    /**
     * Rebuilds the bottom bar from scratch, one tinted icon per item whose click follows its deep
     * link. Items are skipped when they link to my list and login is hidden, link to AR on a
     * device that cannot start it, or, offline, link to facilities, my list, weather or a
     * web-based ticket page.
     */
    private void setBottomMenu(RealmList<HomeBottomItem> items, View v) {
        if (v != null) {
            mShouldShowSearchOnNavbar = true;
            LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.bottom_menu);
            linearLayout.removeAllViews();
            v.findViewById(R.id.bottom_menu).setVisibility(View.VISIBLE);

            linearLayout.setGravity(Gravity.CENTER);
            // Cell width divides the screen by every item, skipped ones included; e.g. 1080px and
            // five items give 216px cells, so four remaining icons fill 864px, centred by the
            // gravity above.
            int width = BaseActivity.screen_width / items.size();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, convertDpToPx(50));
            layoutParams.gravity = Gravity.CENTER;
            CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);

            BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", companionName == null ? Config.wsCompanion : companionName, BrandingCompanion.class);


            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).getDeep_link() != null && items.get(i).getDeep_link().contains("mylist") && companionDetailRealm != null && companionDetailRealm.isHide_tb_login()) {
                    continue;
                }
                else
                if (items.get(i).getDeep_link().contains("melrorel://ar") && !ARActivity.canStartAR(getActivity())) {
                    continue;
                }

                else
                 if (OfflineUtils.isOffline(getContext()) &&
                        (
                            items.get(i).getDeep_link().contains("facilities") ||
                            items.get(i).getDeep_link().contains("mylist") ||
                            items.get(i).getDeep_link().contains("weather") ||
                            (items.get(i).getDeep_link().contains("ticketing") && (Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0))  )) {
                    continue;

                } else {

                    // A search entry in the bar hides the navbar search icon and clears the flag,
                    // so the refresh() call at the end keeps it hidden.
                    if (items.get(i).getDeep_link().contains("search")) {

                        View searchIcon = findExtraNavbarButton(R.id.search_icon);
                        mShouldShowSearchOnNavbar = false;
                        if (searchIcon != null) {
                            searchIcon.setVisibility(View.GONE);
                        }
                    }

                    ResourceImageView imageView = new ResourceImageView(getActivity());
                    imageView.setScaleType(RESOURCE_RESIZE.CENTER_FIT);
                    imageView.setTag(items.get(i).getDeep_link());
                    imageView.setPadding(convertDpToPx(5), convertDpToPx(5), convertDpToPx(5), convertDpToPx(5));
                    LLog.INSTANCE.e("bottomIcon", items.get(i).getLargeIcon());

                    String imUrl = items.get(i).getLargeIcon();
                    imageView.setImageUrl(imUrl);
                    imageView.setOnClickListener(new DeepLinkOnClickListener(items.get(i).getDeep_link()));
                    if (brandingCompanion != null && brandingCompanion.isUse_white_background() && brandingCompanion.getMain_color() != null) {
                        // On a white background, icons take the brand main color when it is
                        // present. On photo layouts, a fixed light
                        // color is used instead.
                        imageView.setColorFilter(Color.parseColor("#" + brandingCompanion.getMain_color()));
                    } else if (brandingCompanion != null && brandingCompanion.getMain_color() != null && homeType != TWO_COLUMN_LARGE_BACKGROUND_PHOTO && homeType != PHOTO_HOME) {
                        imageView.setColorFilter(Color.parseColor("#" + brandingCompanion.getMain_color()));
                    } else {

                        imageView.setColorFilter(ContextCompat.getColor(getActivity(), (homeType == TWO_COLUMN_LARGE_BACKGROUND_PHOTO || homeType == PHOTO_HOME) ? R.color.home_bottom_icon_color : R.color.first_color));

                    }
                    linearLayout.addView(imageView, layoutParams);
                }

            }
            // Applies the final search flag to the navbar icon.
            refresh();

        }

    }

    /**
     * Styles a pager card frame and its image per layout: a 3dp stroke-colored square frame for
     * the large background photo, 10dp rounded and transparent for icon photo, bare and square for
     * rows, and a 2dp white frame for PHOTO_HOME; other types keep the inflated style.
     */
    private void prepareTopItemsBg(RoundedFrameLayout roundedFrameLayout, ImageView imageView) {
        switch (homeType) {
            case TWO_COLUMN_LARGE_BACKGROUND_PHOTO: {
                if (roundedFrameLayout != null) {
                    roundedFrameLayout.setCornerRadius(0);

                    roundedFrameLayout.setPadding(convertDpToPx(3), convertDpToPx(3), convertDpToPx(3), convertDpToPx(3));
                    roundedFrameLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.home_bg1_stroke));
                }
                if (imageView != null) {
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setBackgroundColor(Color.TRANSPARENT);

                }
                break;
            }

            case TWO_COLUMN_ICON_PHOTO: {
                if (roundedFrameLayout != null) {
                    roundedFrameLayout.setCornerRadius(convertDpToPx(10));
                    roundedFrameLayout.requestLayout();
                    roundedFrameLayout.setPadding(0, 0, 0, 0);
                    roundedFrameLayout.setBackgroundColor(Color.TRANSPARENT);
                }
                if (imageView != null) {
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setBackgroundColor(Color.TRANSPARENT);

                }
                break;
            }

            case ROWS:
            case ROWS_ALL_SAME_SIZE: {
                if (roundedFrameLayout != null) {
                    roundedFrameLayout.setCornerRadius(0);

                    roundedFrameLayout.setPadding(0, 0, 0, 0);

                    roundedFrameLayout.setBackgroundColor(Color.TRANSPARENT);
                }
                if (imageView != null) {
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setBackgroundColor(Color.TRANSPARENT);

                }
                break;
            }

            case PHOTO_HOME: {
                if (roundedFrameLayout != null) {
                    roundedFrameLayout.setCornerRadius(0);

                    roundedFrameLayout.setPadding(convertDpToPx(2), convertDpToPx(2), convertDpToPx(2), convertDpToPx(2));

                    roundedFrameLayout.setBackgroundColor(Color.WHITE);
                }
                if (imageView != null) {
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setBackgroundColor(Color.TRANSPARENT);

                }
                break;
            }
        }
    }

    /**
     * Walks the tree depth first, giving every TextView the home text color and font and tinting
     * plain ImageViews with the same color; ResourceImageView is left untinted so loaded photos
     * keep their colors.
     */
    private void changeFontAndColorInChildren(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);

                if (view instanceof ViewGroup) {
                    changeFontAndColorInChildren((ViewGroup) view);
                }
                if (view instanceof TextView) {

                    setTextColorAndFont((TextView) view);
                }
                if (view instanceof ImageView && !(view instanceof ResourceImageView)) {

                    ((ImageView) view).setColorFilter(ContextCompat.getColor(getActivity(), R.color.home_cell_text_color));
                }
            }
        }
    }

    /**
     * The color is resolved from the view's own context, while the remote font applies only when
     * the companion record sets a positive home_font.
     */
    private void setTextColorAndFont(TextView view) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.home_cell_text_color));
        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", companionName == null ? Config.wsCompanion : companionName, CompanionDetailRealm.class);
        if (companionDetailRealm != null && companionDetailRealm.getHome_font() > 0) {

            RemoteFontUtils.setRemoteFont(view, companionDetailRealm.getHome_font());

        }
    }


    /**
     * A null response is ignored, leaving the previous content and the loaded flag as they were; a
     * record replaces homeEntity and triggers a full re-render.
     */
    @Override
    public void wsHomeResponse(HomeEntity home) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (home != null) {
                        homeEntity = home;
                        mHomeLoaded = true;
                        finishRefresh();
                        updateHomeView(getView());

                    }
                }
            });
        }
    }

    /**
     * Non-empty results are handed to EventManager for its review-dreams check; the refresh
     * spinner is cleared either way.
     */
    @Override
    public void myListResponse(ArrayList<DreamEntity> dreams, int myListAmount) {

        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dreams != null && dreams.size() > 0) {

                        EventManager.getInstance(getActivity()).addDreams(dreams).performValidCheck(EventManager.REVIEW_DREAMS_TYPE);
                    }
                    finishRefresh();
                }
            });
        }
    }


    @Override
    public void myListError() {

    }


    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> companionDetailRealmArrayList) {

    }

    /**
     * After the home font is downloaded if needed, homeType comes from the record when its code
     * matches this page's companion, or else from the matching sub-companion entry. Nothing is
     * re-rendered here, so the new type shows on the next updateHomeView, including the one from
     * the same pull's home request if that answer arrives later.
     */
    @Override
    public void responseWSCompanionDetails(CompanionDetailRealm companionDetailRealm) {

        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishRefresh();
                    RemoteFontUtils.downloadFontIfNeeded(getActivity(), companionDetailRealm.getHome_font(), new RemoteFontUtils.RemoteFontDownloadListener() {
                        @Override
                        public void onFinish(boolean downloaded) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishRefresh();
                                        mCompanionDetailsLoaded = true;
                                        if (companionDetailRealm.getCode().equalsIgnoreCase(companionName != null ? companionName : Config.wsCompanion)) {
                                            homeType = companionDetailRealm.getUi_type_on_home();
                                        } else {
                                            if (companionDetailRealm.getSubcompanionArray() != null) {
                                                for (int i = 0; i < companionDetailRealm.getSubcompanionArray().size(); i++) {
                                                    if (companionDetailRealm.getSubcompanionArray().get(i).getCode().equalsIgnoreCase(companionName != null ? companionName : Config.wsCompanion)) {
                                                        homeType = companionDetailRealm.getSubcompanionArray().get(i).getUi_type_on_home();
                                                    }
                                                }
                                            }
                                        }

                                    }
                                });
                            }
                        }
                    });
                }
            });
        }


    }

    @Override
    public void responseWSCompanionDetailsError() {
        // Failure also counts as finished for mCompanionDetailsLoaded; finishRefresh hops to the
        // UI thread itself.
        mCompanionDetailsLoaded = true;
        finishRefresh();
    }


    /**
     * Picks the nearby page from the drawing count: more than one opens the building map with
     * true, exactly one opens it on that drawing, and none falls back to the geo map.
     */
    @Override
    public void wsMapDrawings(final ArrayList<MapDrawingsEntity> drawings, ArrayList<PinsForDrawMap> pins, ArrayList<MapGroup> groups) {

        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (drawings.size() > 1) {

                addPage(NearbyBeaconsBuildingMapFragment.newInstance(true));
            } else if (drawings.size() > 0) {
                addPage(NearbyBeaconsBuildingMapFragment.newInstance(drawings.get(0)));
            } else {
                addPage(NearbyBeaconsGeoMapFragment.newInstance());
            }
        });

    }

}
