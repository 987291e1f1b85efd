/*
 * Shows one of many kinds of content as a map with two linked lists: a narrow list over the map
 * and a full-width list that can slide over it to cover the screen. The content can be dreams,
 * facilities, events, news, packages, things to do, or countries and states. The integer dataType,
 * read from the arguments in onCreate, picks which data-manager call or local Realm read getData
 * starts. It also picks the branch of dataForList or dataForListTwoARg that refreshes both
 * adapters, places pins and updates the paging flags. Paging, sort and filter state live in fields
 * such as mCurrentPage, dataAlreadyLoaded, allDataLoaded, sortMetod, myListType and
 * selectedFilterOption; most clicks change that state and call getData(0) again. The mixed
 * facilities-and-categories mode uses the inner FacilityCategoriesLoader instead of the data
 * manager, and the data manager itself is recreated on every resume and destroyed on every pause.
 */
package com.melrorel.fragment.newview;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.FilterListAdapter;
import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.DreamMapRecycler;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.component.SlidingLayout;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.config.Target;
import com.melrorel.dialog.AddReview;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.filter_option.FilterOption;
import com.melrorel.dialog.filter_option.FilterOptionClickListener;
import com.melrorel.dialog.filter_option.FilterOptionDialogFragment;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.FilterOptionEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.PromoContentEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FacilityDetailsFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.LocationFragment;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.NewsFragment;
import com.melrorel.fragment.PackageFragment;
import com.melrorel.fragment.T2Ddetaildream;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.ChangeHeightPositionInterface;
import com.melrorel.utils.EndlessRecyclerViewScrollListener;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.utils.RemoveThingsToDoFromList;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.datamanager.DataManagerForMapInterface;
import com.melrorel.utils.datamanager.DataManagerForMapWithList;
import com.melrorel.utils.maps.UniOnInfoWindowClickListener;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSBaseNew;
import com.melrorel.ws.WSCategoriesFull;
import com.melrorel.ws.WSCategoryDreams;
import com.melrorel.ws.WSFacilities;
import com.melrorel.ws.WSFacilitiesCategory;
import com.melrorel.ws.WSMapDrawings;
import com.melrorel.ws.WSMapOfCity;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSSearch;

import io.realm.Realm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

/**
 * The fragment implements many listener interfaces, so list cells, the data manager, web-service
 * calls, the filter dialog, the map and the list height changes all report back to this one
 * object. Most callbacks that come from web calls post their view work to the UI thread and stop
 * early once the fragment no longer has an activity.
 */
public class MapWithListFragment extends MapBaseFragment
        implements DreamCoolView.DreamCoolViewListener, RemoveDreamFromList,
        WSAutoAddToList.WSAutoAddToListResponse,
        WSAutoCheckOff.WSAutoCheckOffResponse,
        AddReview.addReviewInterface,
        OnClickDreamList.DeleteReviewListener,
        WSSearch.WSSearchRespones,
        FilterOptionClickListener,
        DataManagerForMapInterface,
        WSMapDrawings.WSMapDrawingsForNearbyInterface,
        ChangeHeightPositionInterface, UniOnInfoWindowClickListener {

    /**
     * Stores only the dataType, which loadArguments later copies into the dataType field, plus a
     * show_dream_stats flag. Screens built this way get all their behaviour from the dataType
     * switch statements further down.
     */
    public static MapWithListFragment newInstance(int dataType) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putBoolean("show_dream_stats", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the things-to-do variant. The dreamT2dId stored here is passed by getData to
     * getDataForThingsToDo and by getSearchData to getDataForQueryThingsToDo; dreamCount is also
     * stored in the arguments.
     */
    public static MapWithListFragment newInstance(int dataType, int dreamT2dId, int dreamCount) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putInt("dreamT2dId", dreamT2dId);
        args.putInt("dreamCount", dreamCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores dreamId and fromTrail, which loadArguments copies into fields. dreamId drives the
     * trail-children branch of getData, where the children of that Realm dream become the list.
     */
    public static MapWithListFragment newInstance(int dataType, int dreamId, boolean fromTrail) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putInt("dreamId", dreamId);
        args.putBoolean("fromTrail", fromTrail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The categoryId is passed to getDataForCategory by getData. getTitle also uses it to look up
     * the category's name in Realm when no viewName was given.
     */
    public static MapWithListFragment newInstance(int dataType, int categoryId) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putInt("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A viewName argument takes priority in getTitle over every other title source, including the
     * category name.
     */
    public static MapWithListFragment newInstance(int dataType, int categoryId, String viewName) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putInt("categoryId", categoryId);
        args.putString("viewName", viewName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadArguments reads facilityId back and, when a matching facility exists in Realm, adds it
     * to selectedFilterOption, so the facility list starts filtered to it.
     */
    public static MapWithListFragment newInstanceFacilities(int dataType, int id) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putInt("facilityId", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * In loadArguments, filters[0] becomes filterMain, which is sent with category page requests.
     * filters[1] becomes filterSearch, which is sent with category searches. Any further elements
     * are ignored, and a null or short array leaves the missing values null.
     */
    public static MapWithListFragment newInstance(int dataType, int categoryId, String viewName, String[] filters) {
        MapWithListFragment fragment = new MapWithListFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putInt("categoryId", categoryId);
        args.putString("viewName", viewName);
        args.putStringArray("filter", filters);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the mixed facilities-and-categories screen from a MapEntity. The id collections are
     * copied into new ArrayLists because Bundle.putIntegerArrayList only accepts an ArrayList.
     * Keys that are left out here keep their field defaults in loadArguments.
     */
    public static MapWithListFragment newInstance(MapEntity mapEntity, String title, boolean mapOn) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.map_with_list_facilities_and_categories);
        args.putBoolean("displayAllFacilities", mapEntity.isDisplayAllFacilities());
        // Without a facility id list, loading falls back to displayAllFacilities in
        // FacilityCategoriesLoader.load.
        if (mapEntity.getFacilities() != null) {
            args.putIntegerArrayList("facilities", new ArrayList<>(mapEntity.getFacilities()));
        }
        args.putBoolean("displayAllCategories", mapEntity.isDisplayAllCategories());
        if (mapEntity.getCategories() != null) {
            args.putIntegerArrayList("categories", new ArrayList<>(mapEntity.getCategories()));
        }
        // mapGroupId is stored only when the map is on and the id is nonzero; getData loads
        // building drawings only for a positive mapGroupId, so the overlay is skipped otherwise.
        if (mapOn && mapEntity.getMapGroupId() != 0) {
            args.putInt("mapGroupId", mapEntity.getMapGroupId());
        }
        // A null title leaves viewName unset, so getTitle falls through to its other sources.
        if (title != null) {
            args.putString("viewName", title);
        }
        LLog.INSTANCE.e("usemap", mapOn);
        // onViewCreated reads mapDisplay to choose the opening layout, and getExtraImgButtonIds
        // reads it to decide whether the map switch button is offered next to the filter icon.
        args.putInt("mapDisplay", mapEntity.getMapDisplay());
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mixed screen without explicit id lists, driven only by the display-all flags. mapDisplay is
     * fixed at 1, so onViewCreated opens on the map and the navbar offers both the filter icon and
     * the map switch.
     */
    public static MapWithListFragment newInstance(boolean displayAllCategories, boolean displayAllFacilities, String title) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.map_with_list_facilities_and_categories);
        args.putBoolean("displayAllFacilities", displayAllFacilities);
        args.putBoolean("displayAllCategories", displayAllCategories);
        args.putInt("mapDisplay", 1);
        if (title != null) {
            args.putString("viewName", title);
        }
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * myListType should be one of the MY_LIST_TYPE constants. It is sent to the data manager and
     * decides which of the three filter views starts selected in onViewCreated.
     */
    public static MapWithListFragment newInstanceOnMyList(int myListType) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.app_on_my_list);
        args.putInt("myList", myListType);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getData then asks the data manager for this dream's locations. It also pins them and zooms
     * the map using the dream's Realm record.
     */
    public static MapWithListFragment newInstanceDreamsLocation(int dreamId) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.dreams_location_list);
        args.putInt("dreamId", dreamId);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The related dreams come from the Realm NewsRealmModel with this id. getData builds the rows
     * locally and passes them straight to dataForList, with no network call.
     */
    public static MapWithListFragment newInstanceForNews(int newsId) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.news_details_related_dreams);
        args.putInt("newsId", newsId);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Articles are also read as NewsRealmModel records, keyed by articleId instead of newsId; the
     * rest of the path is the same as for news.
     */
    public static MapWithListFragment newInstanceForArticle(int articleId) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.article_details_related_dreams);
        args.putInt("articleId", articleId);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * tagID selects the tag passed to getDataForTagDream, and tagName becomes the title through
     * viewName.
     */
    public static MapWithListFragment newInstanceForTag(int tagID, String tagName) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.dream_tag_list);
        args.putInt("tagID", tagID);
        args.putString("viewName", tagName);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Private factory for a map-only dream screen keyed by dreamId.
     */
    private static MapWithListFragment newInstanceMapOnlyForDream(int dreamId) {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.dream_map_only_for_dream);
        args.putInt("dreamId", dreamId);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * World-map mode. Countries and states are drilled into through onClickWorldCountryEntity, and
     * onBack walks back up through the cached state and country lists before leaving.
     */
    public static MapWithListFragment newInstanceMapOfWorld() {
        Bundle args = new Bundle();
        args.putInt("dataType", R.id.app_map_of_world);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * loadArguments resolves the promo code to a Realm PromoContentEntity, whose featured dreams
     * getData lists without a network call. dataType is stored with the same value that
     * loadArguments would otherwise derive from the code alone.
     */
    public static MapWithListFragment newInstanceForPromo(String code) {
        Bundle args = new Bundle();
        args.putString("promoCode", code);
        args.putInt("dataType", R.id.promo_type);
        MapWithListFragment fragment = new MapWithListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only assigned on the on-my-list screen, in onViewCreated, when the navbar has a nearby
     * button; changeNearbyIcon uses it without a null check.
     */
    private ImageView nearbyIcon;
    /**
     * The search field in the sub-toolbar; submit, text change and close all reload or filter the
     * lists.
     */
    private SearchView search;
    /**
     * Horizontal row of filter chips in the sub-toolbar, filled by manageFilter for the screens
     * that have a chip set.
     */
    private RecyclerView filterRecyclerView;
    /**
     * The narrow list over the map, which also reports its top position to changeHeightPosition.
     */
    private DreamMapRecycler smallCellRecycler;
    /**
     * The full-width list, kept INVISIBLE in its collapsed slot while the map is shown and
     * stretched to fill the parent in list mode.
     */
    private RecyclerView bigCellRecycler;
    private View mainView;
    /**
     * Holds one of the MY_LIST_TYPE constants; sent to getDataForOnMyList and changed by
     * changeFilterSelection.
     */
    private int myListType = 0;
    /**
     * Adapter of the full-width list. Its cell type depends on dataType and is set in
     * createContentView; on the world map it can also be changed when the data or the back step
     * changes.
     */
    private NewListRecyclerViewAdapter adapterBigCell;
    /**
     * Adapter of the narrow list. It is created with cell type 0, except on the world map, where
     * it uses country_list cells.
     */
    private NewListRecyclerViewAdapter adapterSmallCell;
    /**
     * Set once a first response has been put on screen. The endless-scroll listener ignores
     * load-more events until then, so it does not request later pages before the first one has
     * arrived.
     */
    private boolean dataAlreadyLoaded = false;
    /**
     * Toggled by the nearby icon on the on-my-list screen and sent with the my-list query. In
     * dataForListTwoARg the whats-nearby branch skips its first clear() while this is true.
     */
    private boolean isNearbyActive = false;
    /**
     * Load all button, shown only on the category screen by showHideLoadAll.
     */
    private Button loadAllBtn;
    /**
     * Handles the side actions of list cells. It is built in createContentView with callbacks that
     * depend on whether the screen lists things to do.
     */
    private OnClickDreamList mOnClick;
    /**
     * Adapter of the chip row, created in manageFilter only when a chip set exists.
     */
    private FilterListAdapter filterListAdapter;
    /**
     * guideline_top, whose offset follows the narrow list's top so that the big list's collapsed
     * slot matches where the narrow list is.
     */
    private Guideline guideline;
    private Guideline guidelineRight;
    /**
     * Chooses every screen-specific branch. getData returns at once when it is -1.
     */
    private int dataType;
    /**
     * Stops the endless-scroll listener and hides Load all. It is set when a my-list page comes
     * back shorter than PAGE_SIZE, when the device is offline, after loadAll, and on every my-list
     * response in dataForListTwoARg.
     */
    private boolean allDataLoaded = false;
    /**
     * Empty-state view, shown by nothingToShow and hidden when dataForList receives rows.
     */
    private View noContentConteiner;
    private AppCompatTextView noContentSecondLine;
    /**
     * Created in createContentView and again in every onResume, destroyed and set to null in
     * onPause. getData and loadAll call it without a null check, so they must only run while the
     * fragment is resumed or after the view has been created.
     */
    private DataManagerForMapWithList dataManager;

    /**
     * Values for myListType. They are passed unchanged to the data manager and matched by
     * changeFilterSelection and by the three filter views in onViewCreated.
     */
    public static final int MY_LIST_TYPE_ALL = 0;
    public static final int MY_LIST_TYPE_CHECK_OFF = 1;
    public static final int MY_LIST_TYPE_WANT_TO_DO = 3;
    /**
     * Loaded from Realm by the promo code; it stays null when the argument is missing or no record
     * matches, and getData then shows nothing for the promo screen.
     */
    private PromoContentEntity promoContentEntity;
    /**
     * Typed array of filter-chip resource ids for the on-my-list, popular, deals and tag screens.
     * It stays null on other screens, which then get no chip row.
     */
    private TypedArray filterListElement;
    /**
     * Chip models built from filterListElement; onViewCreated checks that it is non-empty before
     * wiring the filter icon and showing the chip row.
     */
    private ArrayList<FilterOptionEntity> filterOptionEntitiesArray;
    /**
     * The single view currently shown as selected. Each chip branch deselects it before selecting
     * the newly tapped view.
     */
    private View lastSelectedFilterView;
    /**
     * Extra filter sent with category page requests and with loadAll.
     */
    private String filterMain = null;
    /**
     * Extra filter sent with category searches.
     */
    private String filterSearch = null;
    /**
     * The fix used for the last nearby query. refresh_manual treats a latitude of exactly 0 as
     * having no location.
     */
    private double lat;
    private double lon;
    private int tagID;
    private boolean mDialogIsShow = false;
    /**
     * Items per page. The endless-scroll listener uses it to turn pages into offsets, and the
     * my-list branch uses it to detect a short last page.
     */
    public static final int PAGE_SIZE = 20;
    private int articleId;
    /**
     * Page index, not an offset. It is passed to the adapters' refresh with each response and
     * reset to 0 when a sort, filter or search starts over.
     */
    private int mCurrentPage = 0;
    private int newsId;
    /**
     * Sort fragment sent with popular and tag requests. The popular sorts start with '&', the tag
     * sorts do not, and getData falls back to "?sort=distance" for tags when it is empty.
     */
    private String sortMetod = "&sort=order";
    /**
     * Panel listener, registered once while it is null in createContentView and unregistered and
     * set to null in onPause.
     */
    private SlidingLayout.OnPanelStateListener listener;
    /**
     * Options offered in FilterOptionDialogFragment. They are filled by the facility-category
     * reply, by the categories that come with nearby results, or replaced by the loader's
     * deduplicated category set.
     */
    private ArrayList<FilterOption> allFilterOptions = new ArrayList<>();
    /**
     * Options the user picked in the dialog. They feed the category and facility request
     * parameters and the single-selection title in getTitle.
     */
    private ArrayList<FilterOption> selectedFilterOption = new ArrayList<>();
    /**
     * Redo-search card on the nearby screen; afterMapMoved shows it and onRedoClicked hides it.
     */
    private CardView redoButton;
    private int categoryId;
    /**
     * Deals scope. The two deals chips flip this pair, getData sends showNearbyDeals to
     * getDataForTourPackages, and nothingToShow words the empty text from it.
     */
    private boolean showAllDeals = false;
    private boolean showNearbyDeals = true;
    private int dreamT2dId = 0;
    /**
     * Set as a side effect of getTitle for the nearby screen; it gates the redo button in
     * afterMapMoved and onRedoClicked.
     */
    private boolean isNearbyScreen = false;
    /**
     * Remembers the Open now toggle, so dataForListTwoARg re-applies the "isopenstatus" filter to
     * each new nearby result.
     */
    private boolean filterByIsOpen = false;
    /**
     * Read from the fromTrail argument.
     */
    private boolean fromTrail = false;
    /**
     * Where back goes on the world map: 1 restores the cached state list, 0 restores the cached
     * country list, and -1 lets the base class handle back.
     */
    private int mapOfWorldBackTo = 0;

    /**
     * Dream whose trail children or locations are listed.
     */
    private int dreamId;
    /**
     * Facility to preselect. The category reply sets it to -1 once it has been matched, which also
     * stops prepareFilterParamsForFacilitites from using it.
     */
    private int facilityId;

    /**
     * Caches for onBack on the world map. State pages are appended to the first list, while a
     * country reply replaces the second.
     */
    private ArrayList<ListConteinerEntity> stateCountryEntityArrayList;
    private ArrayList<ListConteinerEntity> worldCountryEntityArrayList;
    /**
     * Building drawing data for addBLDGtoMap, filled either from the WSMapDrawings reply or from
     * the maps, groups and pins of loaded facilities.
     */
    private ArrayList<MapDrawingsEntity> mMapArray;
    private ArrayList<PinsForDrawMap> mPinsArray;
    private ArrayList<MapGroup> groupsArray;
    /**
     * Created on the first getData call of the mixed screen and reused afterwards so that its
     * cached results can be re-filtered.
     */
    private FacilityCategoriesLoader mFacilityCategoriesLoader;

    /**
     * Turns an ErrorMessageType into text. NOT_ERROR gives an empty string and an unlisted code
     * gives null, which handleErrorMessage treats as nothing to show. For NOT_CLOSE_ENOUGH the
     * companion's name is formatted into the string, or an empty name when no companion is loaded.
     */
    private String getErrorMessage(@ErrorMessageType int messageType) {
        CompanionDetailRealm companion = Companions.getCompanion();

        switch (messageType) {
            case NOT_ERROR:
                return "";
            case NOT_CLOSE_ENOUGH:
                return String.format(getString(R.string.not_close_enough), companion != null ? companion.getName() : "");
            case NOTHING_FOUND:
                return getString(R.string.nothing_found);
            case CANT_GET_LOCATION:
            case NO_GPS:
                return getString(R.string.make_sure_location_service);
            default:
                return null;
        }
    }

    /**
     * Decides whether the user is close enough to the companion's centre for nearby searches. The
     * limit is the larger of the two companion distances, converted and widened as the inline
     * comment says. For example, a larger value of 10 gives 10 × 1609.344 × 1.75 ≈ 28,164 m, and
     * the check passes when the current fix is within that many metres of the companion's lat/lon.
     */
    private boolean checkDistanceCondition() {
        CompanionDetailRealm companion = Companions.getCompanion();
        Location currentLocation = getLocation();
        // Checked before the companion and the location, so world-region targets pass even without
        // a fix or a loaded companion.
        if (Target.coveringWorldRegion()) return true;
        // Without a companion or a current fix the user counts as too far away.
        if (companion == null || currentLocation == null) return false;
        Location companionLocation = new Location("companion");
        double threshold = Math.max(companion.getNearby_zoom_distance_works(), companion.getZoom_distance());
        // miles to meters, with some margin
        double distance = threshold * 1609.344d * 1.75d;
        companionLocation.setLatitude(companion.getLat());
        companionLocation.setLongitude(companion.getLon());
        return currentLocation.distanceTo(companionLocation) <= distance;
    }

    /**
     * Called by the map base class when the user moves the map. Only the nearby screen offers the
     * redo-search card, which gets a small elevation before it is shown.
     */
    @Override
    public void afterMapMoved() {
        if (isNearbyScreen) {
            redoButton.setElevation(0.5f);
            redoButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-runs the nearby query from offset 0, hides the card and resets the base class's moved
     * flag, so the card returns only after the next move.
     */
    private void onRedoClicked() {
        if (isNearbyScreen) {
            getData(0);
            redoButton.setVisibility(View.GONE);
            resetMapMovedFlag();
        }
    }

    /**
     * Drills down the world map when a country or state row is tapped. With a main country
     * configured, every tap loads that entry's dreams and back returns to the states. Otherwise,
     * id 209 with a non-empty state list loads its states, a state loads its dreams, and any other
     * country loads its own list. mapOfWorldBackTo records which cached list onBack should
     * restore.
     */
    public void onClickWorldCountryEntity(WorldCountryEntity worldCountryEntity) {
        if (Companions.getCompanion().getMap_main_country() > 0) {
            dataManager.getDreamFromState(worldCountryEntity.getId());
            mapOfWorldBackTo = 1;
        } else {
            if (worldCountryEntity.getId() == 209 &&
                    worldCountryEntity.getState() != null &&
                    worldCountryEntity.getState().size() > 0) {
                dataManager.getDataForStatListOnMapWorld(worldCountryEntity.getId());
                mapOfWorldBackTo = 0;
            } else {
                // contentEquals is exact and case-sensitive, so only the type string "state" takes
                // the dream branch here.
                if ("state".contentEquals(worldCountryEntity.getType())) {
                    dataManager.getDreamFromState(worldCountryEntity.getId());
                    mapOfWorldBackTo = 1;
                } else {
                    // Back goes to the states only when a state list is already cached; otherwise
                    // it goes to the countries.
                    if (stateCountryEntityArrayList != null && stateCountryEntityArrayList.size() > 0) {
                        mapOfWorldBackTo = 1;
                    } else {
                        mapOfWorldBackTo = 0;
                    }
                    dataManager.getDataForCountryListOnMapWorld(worldCountryEntity.getId());
                }
            }
        }
    }

    /**
     * Single click handler for list cells, filter chips and navbar buttons. The first chain
     * dispatches on the type of the view's tag, and a second, separate chain dispatches on the
     * view's id, so one click can take a branch in each.
     */
    @Override
    public void onClick(View v) {
        LLog.INSTANCE.e("onClick", "click");
        if (v.getTag() instanceof EventRealmModel) {
            EventRealmModel eventRealmModel = (EventRealmModel) v.getTag();
            // Events open their detail page with the event's own start and end dates.
            FragmentHelper.addPage(this, EventDetailFragment.newInstance(eventRealmModel, eventRealmModel.getStart_date(), eventRealmModel.getEnd_date()));

        } else if (v.getTag() instanceof WorldCountryEntity) {
            WorldCountryEntity worldCountryEntity = (WorldCountryEntity) v.getTag();
            onClickWorldCountryEntity(worldCountryEntity);
        } else if (v.getTag() instanceof NewsRealmModel) {
            NewsRealmModel news = (NewsRealmModel) v.getTag();
            LLog.INSTANCE.e("dream", news.getName());
            // An analytics event for the tapped news item is logged before the page opens.
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), Integer.toString(news.getId()), news.getName(), "list", "news");
            FragmentHelper.addPage(this, NewsFragment.newInstance(news.getId()));
        } else if (v.getTag() instanceof FacilityRealmModelNew) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("facility_id", ((FacilityRealmModelNew) v.getTag()).getId());
            FacilityDetailsFragment facilityDetailsFragment = new FacilityDetailsFragment();
            facilityDetailsFragment.setArguments(mBundle);
            FragmentHelper.addPage(this, facilityDetailsFragment);
        } else if (v.getTag() instanceof DreamEntity) {
            DreamEntity dream = (DreamEntity) v.getTag();
            LLog.INSTANCE.e("dream", dream.getName());
            FragmentHelper.selectContentFirebaseAnalitics(getContext(), Integer.toString(dream.getId()), dream.getName(), "list", "dream");

            // Trail children open their dream page in trail mode; other screens open the plain
            // dream page.
            if (dataType == R.id.app_child_from_trail) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dream.getId(), true));
            } else {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dream.getId()));
            }
        } else if (v.getTag() instanceof ThingsToDo) {
            // A things-to-do entry that is really a dream opens the dream page; others open the
            // things-to-do detail.
            if (((ThingsToDo) v.getTag()).isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(((ThingsToDo) v.getTag()).getId()));
            } else {
                FragmentHelper.addPage(this, T2Ddetaildream.newInstance((ThingsToDo) v.getTag()));
            }

        } else if (v.getTag() instanceof DreamPackageRealmModel) {
            DreamPackageRealmModel dream = (DreamPackageRealmModel) v.getTag();
            // Packages whose URL contains the hard-coded external host open in the app's internet
            // dialog instead of the package page. A null package URL would throw here.
            if (dream.getPackage_url().contains("viator.com")) {
                FragmentHelper.showInternetDialog(getActivity(), ((DreamPackageRealmModel) v.getTag()).getPackage_url());
            } else {
                FragmentHelper.addPage(this, PackageFragment.newInstance(dream.getId()));
            }
        } else if (v.getTag() instanceof LocationRealmModel) {
            LocationFragment locationFragment = new LocationFragment();
            FragmentHelper.addPage(this, locationFragment.newInstance((LocationRealmModel) v.getTag()));
        } else if (v.getTag() instanceof FilterOptionEntity) {
            // Filter chips: the chip entity's type id chooses the action.
            switch (((FilterOptionEntity) v.getTag()).getType()) {
                // The three my-list chips share changeFilterSelection, which stores the matching
                // MY_LIST_TYPE constant and reloads.
                case R.id.all_filter:
                case R.id.all_list_filter:
                    changeFilterSelection(v, MY_LIST_TYPE_ALL);
                    break;
                case R.id.want_to_do_filter:
                    changeFilterSelection(v, MY_LIST_TYPE_WANT_TO_DO);
                    break;
                case R.id.check_off_filter:
                    changeFilterSelection(v, MY_LIST_TYPE_CHECK_OFF);
                    break;
                // Each sort branch below deselects the previously tracked chip. When none has been
                // tracked yet, it tries to deselect the first chip's inner type view, the default
                // selection, and ignores the failure if that row is not laid out. It then stores
                // the sort, clears both adapters, resets mCurrentPage and reloads from offset 0.
                case R.id.sort_by_most_popular:
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }
                    }
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    sortMetod = "&sort=order";
                    adapterBigCell.clear();
                    adapterSmallCell.clear();
                    mCurrentPage = 0;
                    getData(0);
                    break;
                // A–Z and Z–A sorts for the popular list keep the leading '&' form used by
                // getDataForMostPopular.
                case R.id.sort_by_name_az:
                    sortMetod = "&sort=short_name&asc";
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }
                    }
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    adapterBigCell.clear();
                    adapterSmallCell.clear();
                    mCurrentPage = 0;
                    getData(0);
                    break;
                case R.id.sort_by_name_za:
                    sortMetod = "&sort=short_name&desc";
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }

                    }
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    adapterBigCell.clear();
                    adapterSmallCell.clear();
                    mCurrentPage = 0;
                    getData(0);
                    break;
                // Tag sorts go to getDataForTagDream and use a form without the leading '&'.
                case R.id.filter_az_tag:
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }

                    }
                    sortMetod = "sort=short_name";
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    adapterBigCell.clear();
                    adapterSmallCell.clear();
                    mCurrentPage = 0;
                    getData(0);
                    break;
                case R.id.filter_za_tag:
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }

                    }
                    sortMetod = "sort=short_name&desc";
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    adapterBigCell.clear();
                    adapterSmallCell.clear();
                    mCurrentPage = 0;
                    getData(0);
                    break;
                // Distance sort needs location services on and a last known fix. Otherwise the
                // location dialog is shown, the progress indicator is hidden in the no-fix case,
                // and the chip selection and sort stay as they were.
                case R.id.filter_nearby_tag:
                    if (locationManager.isLocationEnabled()) {
                        if (locationManager.getLastLocation() != null) {
                            if (lastSelectedFilterView != null) {
                                lastSelectedFilterView.setSelected(false);
                            } else {
                                try {
                                    filterRecyclerView
                                            .findViewHolderForAdapterPosition(0)
                                            .itemView
                                            .findViewById(R.id.type)
                                            .setSelected(false);
                                } catch (Exception ignore) {
                                }

                            }
                            sortMetod = "sort=distance";
                            lastSelectedFilterView = v;
                            lastSelectedFilterView.setSelected(true);
                            adapterBigCell.clear();
                            adapterSmallCell.clear();
                            mCurrentPage = 0;
                            getData(0);
                        } else {
                            FragmentHelper.getProgress(MapWithListFragment.this).setVisibility(View.GONE);
                            handleErrorMessage(CANT_GET_LOCATION);
                        }
                    } else {
                        handleErrorMessage(CANT_GET_LOCATION);
                    }
                    break;
                // The deals chips flip showNearbyDeals and showAllDeals for
                // getDataForTourPackages. Unlike the sorts, these two branches reload without
                // clearing the adapters or resetting mCurrentPage.
                case R.id.nearby_all:
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }

                    }
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    showNearbyDeals = false;
                    showAllDeals = true;
                    getData(0);
                    break;
                case R.id.nearby_filter:
                    if (lastSelectedFilterView != null) {
                        lastSelectedFilterView.setSelected(false);
                    } else {
                        try {
                            filterRecyclerView
                                    .findViewHolderForAdapterPosition(0)
                                    .itemView
                                    .findViewById(R.id.type)
                                    .setSelected(false);
                        } catch (Exception ignore) {
                        }

                    }
                    lastSelectedFilterView = v;
                    lastSelectedFilterView.setSelected(true);
                    showNearbyDeals = true;
                    showAllDeals = false;
                    getData(0);
                    break;
            }
        }
        // The filter icon opens the option dialog on the mixed, facility and nearby screens. The
        // fragment-tag lookup stops a second tap from stacking another dialog. On other screens
        // the icon shows or hides the chip row and resizes the navbar to fit.
        if (v.getId() == R.id.filter_icon) {
            if (dataType == R.id.map_with_list_facilities_and_categories) {
                if (getChildFragmentManager().findFragmentByTag("FilterOptionDialogFragment") == null) {
                    // The mixed screen passes "Categories" as an extra dialog argument; the other
                    // two screens use the shorter overload.
                    FilterOptionDialogFragment.newInstance(allFilterOptions, this, "Categories").show(getChildFragmentManager(), "FilterOptionDialogFragment");
                }
            } else if (dataType == R.id.app_find_facilities) {
                if (getChildFragmentManager().findFragmentByTag("FilterOptionDialogFragment") == null) {
                    FilterOptionDialogFragment.newInstance(allFilterOptions, this).show(getChildFragmentManager(), "FilterOptionDialogFragment");
                }
            } else if (dataType == R.id.app_whats_nearby) {
                if (getChildFragmentManager().findFragmentByTag("FilterOptionDialogFragment") == null) {
                    FilterOptionDialogFragment.newInstance(allFilterOptions, this).show(getChildFragmentManager(), "FilterOptionDialogFragment");
                }
                // Also closes the base class's tooltip bubble if it is showing.
                if (bubble != null && bubble.isShowing()) {
                    bubble.dismiss();
                }
            } else {
                if (filterRecyclerView != null) {
                    if (filterRecyclerView.getVisibility() == View.VISIBLE) {
                        filterRecyclerView.setVisibility(View.GONE);
                    } else {
                        filterRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
                resizeNavbar();
            }
        } else if (v.getId() == R.id.nearby_icon) {
            handleNearbyIconClick();
        } else if (v.getId() == R.id.map_switch) {
            // With an empty big list there is nothing to slide over the map, so the tap is ignored
            // and the button keeps its selected state.
            if (bigCellRecycler == null
                    || bigCellRecycler.getAdapter() == null
                    || bigCellRecycler.getAdapter().getItemCount() == 0)
                return;
            v.setSelected(!v.isSelected());
            // Selected means list mode. A first ConstraintSet puts the big list in its collapsed
            // slot below guideline_top and left of guideline_right. A second set pins all four
            // edges to the parent inside a 300 ms ChangeBounds transition, so the list grows from
            // the narrow list's place to full screen.
            if (v.isSelected()) {
                // The guideline is moved to the narrow list's current top and the constraint work
                // is posted to run after that layout, so the animation starts from where the list
                // is on screen.
                guideline.setGuidelineBegin(smallCellRecycler.getListTop());
                guideline.requestLayout();
                guideline.post(() -> {
                    bigCellRecycler.setVisibility(View.VISIBLE);
                    ConstraintSet set = new ConstraintSet();
                    set.clone((ConstraintLayout) mainView);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.TOP, R.id.guideline_top, ConstraintSet.BOTTOM);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.START, R.id.guideline_right, ConstraintSet.START);
                    set.applyTo((ConstraintLayout) mainView);

                    ConstraintSet set_2 = new ConstraintSet();
                    set_2.clone((ConstraintLayout) mainView);
                    Transition changeBounds = new ChangeBounds();
                    changeBounds.setDuration(300);
                    changeBounds.setInterpolator(new FastOutSlowInInterpolator());
                    set_2.connect(R.id.recycler_big_cell, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    set_2.connect(R.id.recycler_big_cell, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    set_2.connect(R.id.recycler_big_cell, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    set_2.connect(R.id.recycler_big_cell, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    TransitionManager.beginDelayedTransition((ConstraintLayout) mainView, changeBounds);
                    set_2.applyTo((ConstraintLayout) mainView);

                    // The list-mode background colour is set once the list covers the map.
                    bigCellRecycler.setBackgroundColor(getResources().getColor(R.color.ui_mode_list_bg));

                });
                try {
                    // The narrow list is scrolled back to its first row; any exception from the
                    // posted call is ignored.
                    smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
                } catch (Exception ignore) {
                }
            } else {
                // Back to map mode: the big list animates back into its collapsed slot and is made
                // INVISIBLE 350 ms later, just after the 300 ms transition. INVISIBLE rather than
                // GONE keeps its measured size in place for the next expansion.
                guideline.setGuidelineBegin(smallCellRecycler.getListTop());
                guideline.requestLayout();
                guideline.post(() -> {
                    Transition changeBounds = new ChangeBounds();
                    changeBounds.setDuration(300);
                    changeBounds.setInterpolator(new FastOutSlowInInterpolator());
                    ConstraintSet set = new ConstraintSet();
                    set.clone((ConstraintLayout) mainView);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.END, R.id.guideline_right, ConstraintSet.START);
                    set.connect(R.id.recycler_big_cell, ConstraintSet.TOP, R.id.guideline_top, ConstraintSet.BOTTOM);
                    TransitionManager.beginDelayedTransition((ConstraintLayout) mainView, changeBounds);
                    set.applyTo((ConstraintLayout) mainView);
                    new Handler().postDelayed(() -> {
                        if (bigCellRecycler.getVisibility() != View.INVISIBLE) {
                            bigCellRecycler.setVisibility(View.INVISIBLE);
                        }
                    }, 350);
                });
            }
        } else if (v.getId() == R.id.new_open_button) {
            // Open now toggles an adapter filter using the keyword "isopenstatus" and clears it
            // with an empty string. filterByIsOpen is kept so dataForListTwoARg can re-apply the
            // filter to new results.
            if (!v.isSelected()) {
                v.setSelected(!v.isSelected());
                filterByIsOpen = true;
                adapterBigCell.getFilter().filter("isopenstatus");
                adapterSmallCell.getFilter().filter("isopenstatus");
            } else {
                v.setSelected(!v.isSelected());
                filterByIsOpen = false;
                adapterBigCell.getFilter().filter("");
                adapterSmallCell.getFilter().filter("");
            }
            if (bubble != null && bubble.isShowing()) {
                bubble.dismiss();
            }
        } else if (v.getId() == R.id.fab_home_id) {
            // Home button returns to the app's home screen.
            FragmentHelper.goToHomeScreen(getActivity());
        } else if (v.getId() == R.id.fab_my_profile_id) {
            // The profile button opens the profile for a logged-in session and the join page
            // otherwise.
            if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                addPage(NewProfileFragment.newInstance());
            } else {
                addPage(JoinNowFragment.newInstance());
            }

        }

    }

    /**
     * Toggles nearby ordering on the on-my-list screen and restarts at page 0; changeNearbyIcon
     * then swaps the icon and reloads.
     */
    private void handleNearbyIconClick() {
        isNearbyActive = !isNearbyActive;
        mCurrentPage = 0;
        changeNearbyIcon();
    }

    /**
     * Shared by the my-list chips and the three filter views built in onViewCreated. It moves the
     * selection highlight, stores the list type, resets mCurrentPage and reloads from offset 0,
     * without clearing the adapters first.
     */
    private void changeFilterSelection(View v, int type) {
        if (lastSelectedFilterView != null) {
            lastSelectedFilterView.setSelected(false);
        }
        lastSelectedFilterView = v;
        lastSelectedFilterView.setSelected(true);
        myListType = type;
        mCurrentPage = 0;
        getData(0);
    }

    /**
     * Map switch that animates the narrow list itself rather than the big list, and does nothing
     * while the narrow list is empty. Selected stretches home_scroll_view up to the parent top.
     * Unselected moves it back under guideline_top and sets it to GONE after 350 ms, once the 300
     * ms transition has finished.
     */
    private void handleMapSwitchForMapsWithout(View view) {
        if (smallCellRecycler == null
                || smallCellRecycler.getAdapter() == null
                || smallCellRecycler.getAdapter().getItemCount() == 0)
            return;

        view.setSelected(!view.isSelected());

        if (view.isSelected()) {
            guideline.setGuidelineBegin(smallCellRecycler.getListTop());
            guideline.requestLayout();
            guideline.post(() -> {
                smallCellRecycler.setVisibility(View.VISIBLE);

                ConstraintSet set = new ConstraintSet();
                set.clone((ConstraintLayout) mainView);
                Transition changeBounds = new ChangeBounds();
                changeBounds.setDuration(300);
                changeBounds.setInterpolator(new FastOutSlowInInterpolator());
                set.connect(R.id.home_scroll_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                TransitionManager.beginDelayedTransition((ConstraintLayout) mainView, changeBounds);
                set.applyTo((ConstraintLayout) mainView);
            });
            try {
                smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
            } catch (Exception ignore) {
            }
        } else {
            guideline.setGuidelineBegin(smallCellRecycler.getListTop());
            guideline.requestLayout();
            guideline.post(() -> {
                Transition changeBounds = new ChangeBounds();
                changeBounds.setDuration(300);
                changeBounds.setInterpolator(new FastOutSlowInInterpolator());
                ConstraintSet set = new ConstraintSet();
                set.clone((ConstraintLayout) mainView);
                set.connect(R.id.home_scroll_view, ConstraintSet.TOP, R.id.guideline_top, ConstraintSet.BOTTOM);
                TransitionManager.beginDelayedTransition((ConstraintLayout) mainView, changeBounds);
                set.applyTo((ConstraintLayout) mainView);

                smallCellRecycler.postDelayed(() -> {
                    if (smallCellRecycler.getVisibility() != View.GONE) {
                        smallCellRecycler.setVisibility(View.GONE);
                    }
                }, 350);

            });
        }
    }

    /**
     * Marker info-window taps only log the marker's position, and the method returns true whether
     * or not a position was present.
     */
    @Override
    public boolean onInfoWindowClick(UniMarkerEntity marker) {
        if (marker != null && marker.getPosition() != null) {
            LLog.INSTANCE.e("MARKER", marker.getPosition());
        }
        return true;
    }

    /**
     * A new data manager is built on every resume because onPause destroys the previous one and
     * drops the reference.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataManager = new DataManagerForMapWithList(getActivity(), this, this);
    }

    @Override
    public void onPause() {
        // The panel listener is unregistered and set to null, so the next createContentView
        // registers a new one.
        if (listener != null) {
            LLog.INSTANCE.e("WhatsNearMeFragment", "onPause: ");
            listener = null;
            unregisterPageListener();
        }
        // The data manager is destroyed before super.onPause, and the null reference is replaced
        // again in onResume.
        if (dataManager != null) {
            dataManager.onDestroy();
        }
        dataManager = null;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Swaps the nearby icon for the new state, using the base helper's image for each id, and then
     * reloads from offset 0. It needs nearbyIcon to have been set in onViewCreated.
     */
    private void changeNearbyIcon() {
        if (!isNearbyActive) {
            nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_off));
        } else {
            nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_icon));
        }
        getData(0);
    }


    /**
     * Redraws the pins from the world map's filtered list. The first element's type picks the
     * mode. Countries and states become numbered PinRealmModels (number = position + 1), and any
     * with a latitude or longitude of exactly 0 are skipped. Dreams go to setPinForMap, clustered
     * when the companion's clustering list contains 3. A null or empty list leaves the current
     * pins in place.
     */
    private void refreshPins(ArrayList<ListConteinerEntity> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            if (arrayList.get(0).getObject() instanceof WorldCountryEntity) {
                ArrayList<PinRealmModel> pinRealmModels = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getObject() instanceof WorldCountryEntity) {
                        WorldCountryEntity worldCountryItem = (WorldCountryEntity) arrayList.get(i).getObject();
                        if (worldCountryItem.getLat() != 0 && worldCountryItem.getLon() != 0) {
                            pinRealmModels.add(new PinRealmModel(i + 1, new UniLatLng(worldCountryItem.getLat(), worldCountryItem.getLon()), worldCountryItem.getName(), worldCountryItem.getName(), worldCountryItem));
                        }
                    }
                }
                setMarkerToMapWorld(getContext(), pinRealmModels);
            } else if (arrayList.get(0).getObject() instanceof DreamEntity) {
                ArrayList<DreamEntity> dreamEntities = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getObject() instanceof DreamEntity) {
                        dreamEntities.add((DreamEntity) arrayList.get(i).getObject());
                    }
                }
                setPinForMap(dreamEntities, null, Companions.getCompanion().getMap_clustering().contains(3), true);
            }
        }
    }

    /**
     * Main data-manager callback for list results. dataList holds the wrapped rows for the
     * adapters, and data holds the raw entities used for pins. The work is posted to the UI thread
     * and dropped once the fragment has no activity. When both the incoming rows and the narrow
     * adapter are empty, the empty view is shown; otherwise the dataType branch refreshes the
     * adapters and the paging flags.
     */
    @Override
    public void dataForList(ArrayList<ListConteinerEntity> dataList, ArrayList<Object> data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // An empty later page keeps the list on screen because the narrow adapter still has
            // rows; only an empty first result counts as nothing to show.
            if (adapterSmallCell.getItemCount() != 0 || (dataList != null && dataList.size() != 0)) {
                if (noContentConteiner != null) {
                    noContentConteiner.setVisibility(View.GONE);
                }
                switch (dataType) {
                    case R.id.app_on_my_list:
                        // On-my-list: the big list gets an extra header row of type app_on_my_list
                        // on page 0 only, while the narrow list gets the rows without it.
                        dataAlreadyLoaded = true;
                        if (data != null && data.size() > 0 && data.get(0) instanceof DreamEntity) {
                            ArrayList<DreamEntity> myData = new ArrayList<>();
                            for (DreamEntity dream : (ArrayList<DreamEntity>) (ArrayList) data) {
                                myData.add(dream);
                            }
                            setPinForMap(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);
                        }

                        ArrayList<ListConteinerEntity> withShowAllData = new ArrayList<>();
                        ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                        listConteinerEntity.setType(R.id.app_on_my_list);
                        if (mCurrentPage == 0) {
                            withShowAllData.add(listConteinerEntity);
                        }
                        if (dataList != null && dataList.size() > 0) {
                            withShowAllData.addAll(dataList);
                        }

                        // displayL is the count the big adapter reports after the refresh;
                        // showHideLoadAll compares it with the page offset.
                        int displayL = adapterBigCell.refresh(mCurrentPage, withShowAllData);
                        adapterSmallCell.refresh(mCurrentPage, dataList);
                        try {
                            smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
                        } catch (Exception ignore) {
                        }
                        showHideLoadAll(mCurrentPage, displayL);
                        // A missing or short raw page ends paging. For example, 13 items after a
                        // full page of 20 marks the list as complete, and the endless-scroll
                        // listener stops asking.
                        allDataLoaded = (data == null || (data.size() < PAGE_SIZE));

                        if (OfflineUtils.isOffline(getContext())) {
                            allDataLoaded = true;
                        }
                        break;
                    // Packages refresh only the big list. An empty package reply clears both lists
                    // and shows the empty view, even on later pages.
                    case R.id.app_tour_packages:
                        dataAlreadyLoaded = true;
                        if (dataList == null || dataList.size() == 0) {
                            nothingToShow();
                            break;
                        }
                        adapterBigCell.refresh(mCurrentPage, dataList);
                        break;
                    // News clears the big list and calls hideMap before every refresh, so the news
                    // list covers the map.
                    case R.id.app_latest_news:
                        dataAlreadyLoaded = true;
                        adapterBigCell.clear();
                        hideMap();
                        adapterBigCell.refresh(mCurrentPage, dataList);
                        break;
                    // Tag results update only when the raw data holds dreams; otherwise
                    // dataAlreadyLoaded stays as it was and the lists are left unchanged.
                    case R.id.dream_tag_list:
                        if (data != null && data.size() > 0 && data.get(0) instanceof DreamEntity) {
                            dataAlreadyLoaded = true;
                            ArrayList<DreamEntity> myData = new ArrayList<>();
                            for (DreamEntity dream : (ArrayList<DreamEntity>) (ArrayList) data) {
                                myData.add(dream);
                            }
                            setPinForMap(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);
                            adapterSmallCell.refresh(mCurrentPage, dataList);
                            adapterBigCell.refresh(mCurrentPage, dataList);

                        }
                        break;

                    // Dream list screens share one branch: dream pins, both adapters, a scroll to
                    // the top and the Load all check. allDataLoaded changes here only when the
                    // device is offline.
                    case R.id.app_newest_dream:
                    case R.id.app_popular_dream:
                    case R.id.app_map_of_tb:
                    case R.id.app_food_and_drinks:
                    case R.id.app_lodging:
                    case R.id.article_details_related_dreams:
                    case R.id.news_details_related_dreams:
                    case R.id.app_child_from_trail:
                    case R.id.app_category:
                        dataAlreadyLoaded = true;
                        if (data != null && data.size() > 0 && data.get(0) instanceof DreamEntity) {
                            ArrayList<DreamEntity> myData = new ArrayList<>();
                            for (DreamEntity dream : (ArrayList<DreamEntity>) (ArrayList) data) {
                                myData.add(dream);
                            }
                            setPinForMap(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);
                        }
                        int displayLength = adapterBigCell.refresh(mCurrentPage, dataList);
                        adapterSmallCell.refresh(mCurrentPage, dataList);

                        try {
                            smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
                        } catch (Exception ignore) {
                        }
                        showHideLoadAll(mCurrentPage, displayLength);
                        if (OfflineUtils.isOffline(getContext())) {
                            allDataLoaded = true;
                        }
                        break;
                    // Things to do refresh only when the raw data holds ThingsToDo entries, and
                    // use the pin method made for them.
                    case R.id.things_to_do:
                        if (data != null && data.size() > 0 && data.get(0) instanceof ThingsToDo) {
                            ArrayList<ThingsToDo> myData = new ArrayList<>();
                            for (ThingsToDo ttoD : (ArrayList<ThingsToDo>) (ArrayList) data) {
                                myData.add(ttoD);
                            }
                            setPinForMapFromT2d(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);
                            adapterSmallCell.refresh(mCurrentPage, dataList);
                            adapterBigCell.refresh(mCurrentPage, dataList);
                        }
                        break;

                    // A list of WorldCountryEntity replaces the view. States are appended to the
                    // state cache and countries replace the country cache, so onBack can restore
                    // either. Otherwise, dream results switch the big adapter to cell type 3 and
                    // the narrow one to 0, and pin the dreams.
                    case R.id.app_map_of_world:
                        if (dataList != null && dataList.size() > 0 && dataList.get(0).getObject() instanceof WorldCountryEntity) {

                            if (((WorldCountryEntity) dataList.get(0).getObject()).getType().equalsIgnoreCase("state")) {
                                if (stateCountryEntityArrayList == null) {
                                    stateCountryEntityArrayList = new ArrayList<>();
                                }
                                stateCountryEntityArrayList.addAll(dataList);
                            } else {
                                worldCountryEntityArrayList = new ArrayList<>(dataList);
                            }

                            // Pins are numbered by position + 1 and skip entries with a latitude
                            // or longitude of 0, as in refreshPins.
                            ArrayList<PinRealmModel> pinRealmModels = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                WorldCountryEntity worldCountryItem = (WorldCountryEntity) dataList.get(i).getObject();
                                if (worldCountryItem.getLat() != 0 && worldCountryItem.getLon() != 0) {
                                    pinRealmModels.add(new PinRealmModel(i + 1, new UniLatLng(worldCountryItem.getLat(), worldCountryItem.getLon()), worldCountryItem.getName(), worldCountryItem.getName(), worldCountryItem));
                                }
                            }
                            adapterSmallCell.refresh(dataList);
                            adapterBigCell.refresh(dataList);
                            smallCellRecycler.scrollToFirstPosition();
                            setMarkerToMapWorld(getContext(), pinRealmModels);
                        } else {
                            if (data != null && data.size() > 0 && data.get(0) instanceof DreamEntity) {
                                adapterBigCell.changeCellType(3);
                                adapterSmallCell.changeCellType(0);
                                ArrayList<DreamEntity> myData = new ArrayList<>();
                                for (DreamEntity dream : (ArrayList<DreamEntity>) (ArrayList) data) {
                                    myData.add(dream);
                                }
                                setPinForMap(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);
                                adapterSmallCell.refresh(mCurrentPage, dataList);
                                adapterBigCell.refresh(mCurrentPage, dataList);
                                smallCellRecycler.scrollToFirstPosition();
                            }
                        }
                        break;
                    // Events are pinned with this fragment as the marker listener; both lists
                    // refresh even when the raw data holds no events.
                    case R.id.app_events:
                        dataAlreadyLoaded = true;
                        if (data != null && data.size() > 0 && data.get(0) instanceof EventRealmModel) {
                            ArrayList<EventRealmModel> mData = new ArrayList<>();
                            for (EventRealmModel event : (ArrayList<EventRealmModel>) (ArrayList) data) {
                                mData.add(event);
                            }
                            setPinFromEvents(mData, this, getContext());
                        }
                        adapterSmallCell.refresh(mCurrentPage, dataList);
                        adapterBigCell.refresh(mCurrentPage, dataList);
                        break;
                    // Location rows only refresh the lists, because getData has already placed
                    // this mode's pins from the Realm dream.
                    case R.id.dreams_location_list:
                        adapterSmallCell.refresh(mCurrentPage, dataList);
                        adapterBigCell.refresh(mCurrentPage, dataList);
                        break;
                    // Facilities arrive as one whole result. The map is cleared and paging is
                    // reset to 0. Each facility's map, group and pin entries are appended to the
                    // shared drawing arrays, and addBLDGtoMap draws them once all facilities have
                    // been gathered.
                    case R.id.app_find_facilities:
                        dataAlreadyLoaded = true;
                        clear();
                        mCurrentPage = 0;
                        if (mPinsArray == null) {
                            mPinsArray = new ArrayList<>();
                        }

                        if (mMapArray == null) {
                            mMapArray = new ArrayList<>();
                        }

                        if (groupsArray == null) {
                            groupsArray = new ArrayList<>();
                        }
                        if (data != null && data.size() > 0 && data.get(0) instanceof FacilityRealmModelNew) {
                            ArrayList<FacilityRealmModelNew> myData = new ArrayList<>();
                            for (FacilityRealmModelNew frmn : (ArrayList<FacilityRealmModelNew>) (ArrayList) data) {
                                myData.add(frmn);
                            }

                            // Facility pins are clustered according to the companion's
                            // isMapClusteringForId(5) setting.
                            setFacilitiesForList(myData, Companions.getCompanion().isMapClusteringForId(5), true, true);
                            for (FacilityRealmModelNew frmn : myData) {
                                if (frmn.getMapsArray() != null && frmn.getMapsArray().size() > 0) {
                                    mMapArray.addAll(frmn.getMapsArray());
                                }
                                if (frmn.getGroupsArray() != null && frmn.getGroupsArray().size() > 0) {
                                    groupsArray.addAll(frmn.getGroupsArray());
                                }
                                if (frmn.getPinsArray() != null && frmn.getPinsArray().size() > 0) {
                                    mPinsArray.addAll(frmn.getPinsArray());
                                }
                            }
                            addBLDGtoMap();
                        }
                        adapterSmallCell.refresh(mCurrentPage, dataList);
                        adapterBigCell.refresh(mCurrentPage, dataList);
                        break;
                }

            } else {
                // Clears both adapters and shows the empty view with screen-specific text.
                nothingToShow();
            }
        });
    }

    /**
     * Only the category screen offers Load all. The button stays visible while more data may exist
     * and the adapter holds at least currentPage × PAGE_SIZE rows. For example, on page 2 with 45
     * rows, 2 × 20 = 40 ≤ 45, so it is shown; with 35 rows it is hidden.
     */
    void showHideLoadAll(int currentPage, int displayLength) {
        if (dataType == R.id.app_category) {
            loadAllBtn.setVisibility((!allDataLoaded && (currentPage * PAGE_SIZE) <= displayLength) ? View.VISIBLE : View.GONE);
        } else {
            loadAllBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Requests every category item after those already paged in, with 100000 as the limit. At
     * mCurrentPage 3 the offset is 3 × 20 = 60. allDataLoaded is set right away, so the
     * endless-scroll listener stops.
     */
    void loadAll() {
        if (dataType == R.id.app_category) {
            dataManager.getDataForCategory(categoryId, mCurrentPage * PAGE_SIZE, 100000, filterMain);
            allDataLoaded = true;
        }
    }

    /**
     * Second data-manager callback, which also carries a full category list; it is used by the
     * on-my-list and nearby screens. Unlike dataForList it does not post to the UI thread itself,
     * and it has no empty-result handling.
     */
    @Override
    public void dataForListTwoARg(ArrayList<ListConteinerEntity> dataList, ArrayList<Object> data, ArrayList<Object> fullCategoryList) {
        switch (dataType) {
            case R.id.app_on_my_list:
                // In this callback the on-my-list screen always marks all data as loaded and
                // clears the map when no dreams came back.
                dataAlreadyLoaded = true;
                allDataLoaded = true;
                if (data != null && data.size() > 0 && data.get(0) instanceof DreamEntity) {
                    ArrayList<DreamEntity> myData = new ArrayList<>();
                    for (DreamEntity dream : (ArrayList<DreamEntity>) (ArrayList) data) {
                        myData.add(dream);
                    }
                    setPinForMap(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);

                } else {
                    clear();
                }

                // Same header-row rule as in dataForList: the header is added only on page 0, and
                // only to the big list.
                ArrayList<ListConteinerEntity> withShowAllData = new ArrayList<>();
                ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                listConteinerEntity.setType(R.id.app_on_my_list);
                if (mCurrentPage == 0) {
                    withShowAllData.add(listConteinerEntity);
                }
                if (dataList != null && dataList.size() > 0) {
                    withShowAllData.addAll(dataList);
                }
                int displayLength = adapterBigCell.refresh(mCurrentPage, withShowAllData);
                adapterSmallCell.refresh(mCurrentPage, dataList);
                try {
                    smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
                } catch (Exception ignore) {
                }

                showHideLoadAll(mCurrentPage, displayLength);

                if (OfflineUtils.isOffline(getContext())) {
                    allDataLoaded = true;
                }


                break;
            // Nearby: pins are cleared first unless nearby ordering is active, and are cleared
            // anyway when the result holds no dreams.
            case R.id.app_whats_nearby:
                dataAlreadyLoaded = true;
                if (!isNearbyActive) {
                    clear();
                }
                if (data != null && data.size() > 0 && data.get(0) instanceof DreamEntity) {
                    ArrayList<DreamEntity> myData = new ArrayList<>();
                    for (DreamEntity dream : (ArrayList<DreamEntity>) (ArrayList) data) {
                        myData.add(dream);
                    }
                    setPinForMap(myData, null, Companions.getCompanion().getMap_clustering().contains(3), true);

                } else {
                    clear();
                }

                // Categories that came with the result are added to the dialog's options when the
                // list really holds CategoryRealmModel items.
                if (allFilterOptions == null) {
                    allFilterOptions = new ArrayList<>();
                }
                if (fullCategoryList != null && fullCategoryList.size() > 0 && fullCategoryList.get(0) instanceof CategoryRealmModel) {
                    ArrayList<CategoryRealmModel> myCategory = new ArrayList<>();
                    for (CategoryRealmModel categ : (ArrayList<CategoryRealmModel>) (ArrayList) fullCategoryList) {
                        myCategory.add(categ);
                    }
                    allFilterOptions.addAll(myCategory);
                }
                adapterSmallCell.refresh(mCurrentPage, dataList);
                adapterBigCell.refresh(mCurrentPage, dataList);

                // New rows arrive unfiltered, so the Open now filter is applied again.
                if (filterByIsOpen) {
                    adapterBigCell.getFilter().filter("isopenstatus");
                    adapterSmallCell.getFilter().filter("isopenstatus");
                }

                break;
        }
    }

    /**
     * Handles only location failures; other response codes are ignored. The alert is skipped when
     * the fragment has detached by the time it runs. Confirming shows a progress indicator for one
     * second, then hides it and retries from offset 0; errors from the progress helper are logged.
     */
    @Override
    public void error(int responseCode) {
        if (responseCode == CANT_GET_LOCATION || responseCode == NO_GPS) {
            runOnUiThread(() -> {
                FragmentActivity activity = getActivity();
                if (activity == null || !isAdded()) return;

                new MelrorelAlertDialog(activity, MelrorelAlertDialog.ERROR_TYPE)
                        .setContentText(getErrorMessage(responseCode))
                        .setConfirmText(getString(R.string.continue_str))
                        .setConfirmClick(w -> {
                            w.dismiss();
                            try {
                                FragmentHelper.getNewProgress(MapWithListFragment.this).show();
                            } catch (Exception e) {
                                LLog.INSTANCE.e("Map With List", "", e);
                            }
                            new Handler().postDelayed(() -> {
                                try {
                                    FragmentHelper.getNewProgress(MapWithListFragment.this).hide();
                                } catch (Exception e) {
                                    LLog.INSTANCE.e("Map With List", "", e);
                                }
                                getData(0);
                            }, 1000);

                            // The click callback is a Kotlin function type, so the Java lambda
                            // returns Unit.INSTANCE.
                            return Unit.INSTANCE;
                        })
                        .show();
            });
        }
    }

    /**
     * Only the nearby screen gets text buttons. The three ids are listed in the same order as the
     * three strings in getExtraTextButtonText.
     */
    @Override
    public int[] getExtraTextButtonIds() {
        if (getArguments() != null && getArguments().containsKey("dataType")) {
            switch (getArguments().getInt("dataType")) {
                case R.id.app_whats_nearby:
                    return new int[]{R.id.filter_icon, R.id.map_switch, R.id.new_open_button};
                default:
                    return new int[]{};
            }
        }
        return new int[]{};
    }


    @Override
    public int[] getExtraTextButtonText() {
        return new int[]{R.string.filter, R.string.globe_icon, R.string.open_now};
    }

    /**
     * Image buttons per screen, read from the arguments. An empty array means no image buttons,
     * and the map switch alone is the default. On the mixed screen the result depends on
     * mapDisplay, which loadArguments sets in onCreate.
     */
    @Override
    public int[] getExtraImgButtonIds() {
        if (getArguments() != null && getArguments().containsKey("dataType")) {
            switch (getArguments().getInt("dataType")) {
                case R.id.app_on_my_list:
                    return new int[]{R.id.nearby_icon, R.id.map_switch};
                case R.id.app_whats_nearby:
                    return new int[]{};
                case R.id.app_popular_dream:
                case R.id.app_tour_packages:
                    return new int[]{R.id.map_switch, R.id.filter_icon};
                case R.id.dream_tag_list:
                case R.id.app_find_facilities:
                    return new int[]{R.id.filter_icon, R.id.map_switch};
                case R.id.map_with_list_facilities_and_categories:
                    return (mapDisplay == 1) ? new int[]{R.id.filter_icon, R.id.map_switch} : new int[]{R.id.filter_icon};
                case R.id.app_child_from_trail:
                    return new int[]{};
            }
        }
        return new int[]{R.id.map_switch};
    }

    /**
     * Title priority: an explicit viewName, then the category name from Realm, then the name of a
     * single selected filter option, then fixed text per screen. Asking for the nearby title also
     * sets isNearbyScreen, which the redo button depends on.
     */
    @Override
    public String getTitle(Resources resources) {
        if (getArguments() != null && getArguments().containsKey("viewName")) {
            return getArguments().getString("viewName");
        } else if (getArguments() != null && getArguments().containsKey("categoryId")) {
            CategoryRealmModel category = RealmManager.getSingleObject(getArguments().getInt("categoryId"), CategoryRealmModel.class);
            // When the category is not in Realm or has no name, the generic category header is
            // used.
            return category != null && category.getName() != null ? category.getName() : getActivity().getString(R.string.cat_header);
        } else if (selectedFilterOption != null && selectedFilterOption.size() == 1 && selectedFilterOption.get(0) != null && selectedFilterOption.get(0).displayName() != null) {
            return selectedFilterOption.get(0).displayName();
        } else if (selectedFilterOption != null && selectedFilterOption.size() > 1) {
            if (getArguments() != null && getArguments().containsKey("dataType")) {
                switch (getArguments().getInt("dataType")) {
                    case R.id.app_find_facilities:
                        return getString(R.string.menu_facilities);
                    case R.id.app_whats_nearby:
                        isNearbyScreen = true;
                        return getString(R.string.menu_nearme);
                }
            }
        } else {
            if (getArguments() != null && getArguments().containsKey("dataType")) {
                switch (getArguments().getInt("dataType")) {
                    case R.id.app_newest_dream:
                        return getString(R.string.menu_newest) + " " + Companions.getDreamName();
                    case R.id.app_popular_dream:
                        return getString(R.string.most_popular);
                    case R.id.app_whats_nearby:
                        isNearbyScreen = true;
                        return getString(R.string.menu_nearme);
                    case R.id.app_map_of_tb:
                        return getString(R.string.menu_map_of) + " " + (Companions.getMapName() != null && Companions.getMapName().length() > 0 ? Companions.getMapName() : getString(R.string.places));
                    case R.id.app_map_of_world:
                        CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
                        return getString(R.string.menu_map_of) + " " + (companionDetailRealm != null && companionDetailRealm.getMap_name() != null ? companionDetailRealm.getMap_name() : getString(R.string.world));
                    case R.id.things_to_do:
                        return requireActivity().getResources().getString(R.string.t_things_to_do);
                    case R.id.app_on_my_list:
                        return getString(R.string.on_my_list);
                    case R.id.app_find_facilities:
                        return getString(R.string.menu_facilities);
                    case R.id.dream_tag_list:
                        return getString(R.string.tag);
                    case R.id.dreams_location_list:
                        return getString(R.string.location);
                    case R.id.app_tour_packages:
                        return getString(R.string.menu_deals);
                    case R.id.news_details_related_dreams:
                    case R.id.article_details_related_dreams:
                        return getString(R.string.related_dreams);
                    case R.id.app_child_from_trail:
                        return "Additional Information";
                    case R.id.app_trails:
                        // Trails use the companion's custom name when it is set and not empty.
                        if (Companions.getCompanion() != null && Companions.getCompanion().getTrails_tours_name() != null && Companions.getCompanion().getTrails_tours_name().length() > 0) {
                            return Companions.getCompanion().getTrails_tours_name();
                        }
                        return getString(R.string.tours_and_trails);

                    case R.id.app_events:
                        return getString(R.string.menu_event);
                    case R.id.app_food_and_drinks:
                        return requireActivity().getString(R.string.menu_fad);
                    case R.id.app_latest_news:
                        return getString(R.string.menu_latest_name);
                    case R.id.app_lodging:
                        return getString(R.string.lodging);
                }
            }
        }
        return requireActivity().getString(R.string.cat_header);
    }

    /**
     * On the world map, back first returns from dreams to the cached states (when mapOfWorldBackTo
     * is 1). It then returns from states to the cached countries (when it is 0, which also drops
     * the state cache and sets -1). Only after that is back left to the base class. Other screens
     * go straight to the base class.
     */
    @Override
    public boolean onBack() {
        if (dataType == R.id.app_map_of_world) {
            if (stateCountryEntityArrayList != null && stateCountryEntityArrayList.size() > 0 && mapOfWorldBackTo == 1) {
                // Dream rows had switched the adapters to dream cells, so the country_list cell
                // type is restored before the cached list is shown.
                adapterBigCell.changeCellType(R.id.country_list);
                adapterSmallCell.changeCellType(R.id.country_list);
                mapOfWorldBackTo = 0;

                ArrayList<PinRealmModel> pinRealmModels = new ArrayList<>();
                for (int i = 0; i < stateCountryEntityArrayList.size(); i++) {
                    WorldCountryEntity worldCountryItem = (WorldCountryEntity) stateCountryEntityArrayList.get(i).getObject();
                    if (worldCountryItem.getLat() != 0 && worldCountryItem.getLon() != 0) {
                        pinRealmModels.add(new PinRealmModel(i + 1, new UniLatLng(worldCountryItem.getLat(), worldCountryItem.getLon()), worldCountryItem.getName(), worldCountryItem.getName(), worldCountryItem));
                    }
                }
                adapterSmallCell.refresh(stateCountryEntityArrayList);
                adapterBigCell.refresh(stateCountryEntityArrayList);
                smallCellRecycler.scrollToFirstPosition();
                setMarkerToMapWorld(getContext(), pinRealmModels);
                return true;
            } else if (worldCountryEntityArrayList != null && worldCountryEntityArrayList.size() > 0 && mapOfWorldBackTo == 0) {

                ArrayList<PinRealmModel> pinRealmModels = new ArrayList<>();
                mapOfWorldBackTo = -1;
                adapterBigCell.changeCellType(R.id.country_list);
                adapterSmallCell.changeCellType(R.id.country_list);

                if (stateCountryEntityArrayList != null) {
                    stateCountryEntityArrayList = null;
                }

                for (int i = 0; i < worldCountryEntityArrayList.size(); i++) {
                    WorldCountryEntity worldCountryItem = (WorldCountryEntity) worldCountryEntityArrayList.get(i).getObject();
                    if (worldCountryItem.getLat() != 0 && worldCountryItem.getLon() != 0) {
                        pinRealmModels.add(new PinRealmModel(i + 1, new UniLatLng(worldCountryItem.getLat(), worldCountryItem.getLon()), worldCountryItem.getName(), worldCountryItem.getName(), worldCountryItem));
                    }
                }
                adapterSmallCell.refresh(worldCountryEntityArrayList);
                adapterBigCell.refresh(worldCountryEntityArrayList);
                smallCellRecycler.scrollToFirstPosition();
                setMarkerToMapWorld(getContext(), pinRealmModels);
                return true;
            }
            return super.onBack();
        } else {
            return super.onBack();
        }
    }

    /**
     * Arguments are read in onCreate, so dataType is known before createContentView chooses
     * adapters and the navbar asks for its buttons.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.list_with_map_fragment, container, false);

        View searchView = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null, false);
        addSubToolbarView(searchView);
        noContentConteiner = mainView.findViewById(R.id.no_content);
        noContentSecondLine = (AppCompatTextView) mainView.findViewById(R.id.second_line_no_content);


        // The data manager is also created here, since getData can run from onViewCreated before
        // the first onResume.
        dataManager = new DataManagerForMapWithList(getActivity(), this, this);
        setupMap((FrameLayout) mainView.findViewById(R.id.map_fragment), inflater, container, true,
                savedInstanceState, true);

        redoButton = mainView.findViewById(R.id.redo_bt);
        // The redo card reruns the nearby query through onRedoClicked.
        redoButton.setOnClickListener(v -> onRedoClicked());

        smallCellRecycler = mainView.findViewById(R.id.home_scroll_view);
        bigCellRecycler = mainView.findViewById(R.id.recycler_big_cell);
        filterRecyclerView = searchView.findViewById(R.id.filterList);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        manageFilter();
        guideline = mainView.findViewById(R.id.guideline_top);
        guidelineRight = mainView.findViewById(R.id.guideline_right);
        loadAllBtn = mainView.findViewById(R.id.load_all_btn);
        loadAllBtn.setOnClickListener(v -> loadAll());
        // The narrow list defaults to cell type 0, while the big list's cell type depends on the
        // screen; the world map uses country_list cells in both lists.
        adapterSmallCell = new NewListRecyclerViewAdapter(getContext(), this, this, 0);
        //<editor-fold desc = "adapterBigCell">
        if (dataType == R.id.app_events) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 4);
        } else if (dataType == R.id.app_latest_news) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 2);
        } else if (dataType == R.id.app_tour_packages) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 4);
        } else if (dataType == R.id.news_details_related_dreams) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 3);
        } else if (dataType == R.id.article_details_related_dreams) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 3);
        } else if (dataType == R.id.dreams_location_list) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 5);
        } else if (dataType == R.id.things_to_do || dataType == R.id.app_child_from_trail) {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 4);
        } else if (dataType == R.id.app_map_of_world) {
            adapterSmallCell = new NewListRecyclerViewAdapter(getContext(), this, this, R.id.country_list);
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, R.id.country_list);
        } else if (dataType == R.id.map_with_list_facilities_and_categories) {
            adapterSmallCell = new NewListRecyclerViewAdapter(getContext(), this, this, 0);
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 3);
        } else {
            adapterBigCell = new NewListRecyclerViewAdapter(getContext(), this, this, 3);
        }
        //</editor-fold>
        smallCellRecycler.setLayoutManager(new DreamMapRecycler.SnappingLinearLayoutManager(getContext(), DreamMapRecycler.SnappingLinearLayoutManager.VERTICAL, false));
        // A handle view is inflated into the narrow list.
        smallCellRecycler.setHandleView(getLayoutInflater().inflate(R.layout.list_with_map_handle, smallCellRecycler, false));
        smallCellRecycler.setAdapter(adapterSmallCell);
        // The narrow list reports its height changes here, and changeHeightPosition moves
        // guideline_top to match.
        smallCellRecycler.setChangeHeightPositionInterface(this);


        //<editor-fold desc = "Pagination">
        if ((dataType != R.id.app_find_facilities) && dataType != R.id.app_child_from_trail) {
            smallCellRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener() {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    if (allDataLoaded) return;


                    // page is the scroll listener's page count. For example, page 3 needs at least
                    // (3 − 1) × 20 = 40 rows loaded and then requests offset 40, while page 1
                    // needs 20 and requests offset 0.
                    int currentShowItems = 0;
                    if (page == 1) {
                        currentShowItems = page * PAGE_SIZE;
                    } else if (page > 1) {
                        currentShowItems = (page - 1) * PAGE_SIZE;
                    }

                    // Load-more events that come before the first response, or before enough rows
                    // are loaded, are dropped.
                    if (dataAlreadyLoaded) {
                        if (totalItemsCount >= currentShowItems) {
                            mCurrentPage = page;
                            getData((page - 1) * PAGE_SIZE);
                        }
                    }
                }
            });
        }
        //</editor-fold>

        bigCellRecycler.setLayoutManager(new DreamMapRecycler.SnappingLinearLayoutManager(getContext(), DreamMapRecycler.SnappingLinearLayoutManager.VERTICAL, false));
        bigCellRecycler.setAdapter(adapterBigCell);

        // The two lists follow each other with a 3-row shift. When the narrow list settles at
        // position p, the big list scrolls to p − 3 (not below 0); when the big list settles at p,
        // the narrow list scrolls to p + 3.
        smallCellRecycler.addOnScrollListener(new BoundedOnScrollListener(bigCellRecycler, 3));
        bigCellRecycler.addOnScrollListener(new BoundedOnScrollListener(smallCellRecycler, -3));
        search = searchView.findViewById(R.id.search);

        // Things to do use separate callbacks that update ThingsToDo rows; other screens send
        // list-action results to this fragment's own DreamEntity callbacks.
        if (dataType == R.id.things_to_do) {
            mOnClick = new OnClickDreamList(getActivity(), this, autoAddToListForT2d, wsAutoCheckOffResponseForT2d,
                    removeThingsToDoFromList, this, deleteReviewT2dListener);
        } else {
            mOnClick = new OnClickDreamList(getActivity(), this, this,
                    this, this,
                    this, this);
        }

        // Tapping the collapsed search field expands it.
        search.setOnClickListener(v -> search.setIconified(false));

        // Trail children hide the search card, so no query listener is set for them.
        if (dataType == R.id.app_child_from_trail) {
            searchView.findViewById(R.id.search_card_view).setVisibility(View.GONE);
        } else {
            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    FragmentHelper.hideKeyBoard(MapWithListFragment.this);
                    // Events, nearby and the world map filter the loaded adapters locally; other
                    // screens query the server through getSearchData. An empty submit reloads from
                    // offset 0.
                    if (search.getQuery().length() > 0) {
                        if (dataType == R.id.app_events) {
                            adapterBigCell.getFilter().filter(search.getQuery());
                            adapterSmallCell.getFilter().filter(search.getQuery());
                        } else if (dataType == R.id.app_whats_nearby) {
                            adapterBigCell.getFilter().filter(search.getQuery());
                            adapterSmallCell.getFilter().filter(search.getQuery());
                        } else if (dataType == R.id.app_map_of_world) {
                            adapterBigCell.getFilter().filter(search.getQuery());
                            // Filter runs asynchronously, so on the world map the pins are rebuilt
                            // only in the completion callback, from the narrow adapter's filtered
                            // data.
                            adapterSmallCell.getFilter().filter(search.getQuery(), new Filter.FilterListener() {
                                @Override
                                public void onFilterComplete(int count) {
                                    refreshPins(adapterSmallCell.getDataList());
                                }
                            });
                        } else {
                            getSearchData(search.getQuery().toString());
                        }
                    } else {
                        getData(0);
                        refresh();
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Clearing the text reloads from offset 0. Live filtering while typing happens
                    // only on the nearby screen and the world map; other screens wait for submit.
                    if (TextUtils.isEmpty(newText)) {
                        getData(0);
                        refresh();
                    } else if (dataType == R.id.app_whats_nearby) {
                        adapterBigCell.getFilter().filter(search.getQuery());
                        adapterSmallCell.getFilter().filter(search.getQuery());
                    } else if (dataType == R.id.app_map_of_world) {
                        adapterBigCell.getFilter().filter(search.getQuery());
                        adapterSmallCell.getFilter().filter(search.getQuery(), new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                refreshPins(adapterSmallCell.getDataList());
                            }
                        });
                    }
                    return false;
                }
            });
        }

        // Closing the search reloads from offset 0 without clearing the query-filtered adapters
        // first.
        search.setOnCloseListener(() -> {
            getData(0);
            return false;
        });


        // Opening the panel closes the tooltip bubble. Closing it on the nearby screen shows the
        // too-far dialog when the user is out of range; mDialogIsShow keeps that dialog from being
        // stacked.
        if (listener == null) {
            listener = new SlidingLayout.OnPanelStateListener() {
                @Override
                public void onOpen() {
                    if (bubble != null && bubble.isShowing()) {
                        bubble.dismiss();
                    }
                }

                @Override
                public void onClose() {

                    if (!checkDistanceCondition() && !mDialogIsShow && dataType == R.id.app_whats_nearby) {
                        showDialogDistance();
                    }
                }
            };
            registerPageListener(listener);
        }


        return mainView;

    }

    /**
     * Expands the big list to full screen. It first sits at the bottom edge with no height (top
     * and bottom both tied to the parent bottom), then grows to fill the parent over 300 ms. The
     * map switch's selected state is flipped, not forced on, which is why callers that need a
     * known state set it afterwards.
     */
    private void hideMap() {
        if (findExtraNavbarButton(R.id.map_switch) != null) {
            findExtraNavbarButton(R.id.map_switch).setSelected(!findExtraNavbarButton(R.id.map_switch).isSelected());
        }
        guideline.setGuidelineBegin(smallCellRecycler.getListTop());
        guideline.requestLayout();
        guideline.post(() -> {
            bigCellRecycler.setVisibility(View.VISIBLE);
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) mainView);
            set.connect(R.id.recycler_big_cell, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.connect(R.id.recycler_big_cell, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.connect(R.id.recycler_big_cell, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.recycler_big_cell, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.applyTo((ConstraintLayout) mainView);

            ConstraintSet set_2 = new ConstraintSet();
            set_2.clone((ConstraintLayout) mainView);
            Transition changeBounds = new ChangeBounds();
            changeBounds.setDuration(300);
            changeBounds.setInterpolator(new FastOutSlowInInterpolator());
            set_2.connect(R.id.recycler_big_cell, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set_2.connect(R.id.recycler_big_cell, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set_2.connect(R.id.recycler_big_cell, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set_2.connect(R.id.recycler_big_cell, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            TransitionManager.beginDelayedTransition((ConstraintLayout) mainView, changeBounds);
            set_2.applyTo((ConstraintLayout) mainView);
        });
        try {
            smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
        } catch (Exception ignore) {
        }
    }

    /**
     * Puts the big list back into its collapsed slot beside the map and makes it INVISIBLE 350 ms
     * later, after the 300 ms transition.
     */
    private void startWithMap() {
        guideline.setGuidelineBegin(smallCellRecycler.getListTop());
        guideline.requestLayout();
        guideline.post(() -> {
            Transition changeBounds = new ChangeBounds();
            changeBounds.setDuration(300);
            changeBounds.setInterpolator(new FastOutSlowInInterpolator());
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintLayout) mainView);
            set.connect(R.id.recycler_big_cell, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.connect(R.id.recycler_big_cell, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.recycler_big_cell, ConstraintSet.END, R.id.guideline_right, ConstraintSet.START);
            set.connect(R.id.recycler_big_cell, ConstraintSet.TOP, R.id.guideline_top, ConstraintSet.BOTTOM);
            TransitionManager.beginDelayedTransition((ConstraintLayout) mainView, changeBounds);
            set.applyTo((ConstraintLayout) mainView);
            new Handler().postDelayed(() -> {
                if (bigCellRecycler.getVisibility() != View.INVISIBLE) {
                    bigCellRecycler.setVisibility(View.INVISIBLE);
                }
            }, 350);
        });
    }

    /**
     * Picks the chip set for the screens that have one and fills the chip row; on-my-list chips
     * start on the stored myListType. Tag lists then preselect distance order when GPS is on and a
     * fix exists, and A–Z otherwise.
     */
    private void manageFilter() {
        switch (dataType) {
            case R.id.app_on_my_list:
                filterListElement = getResources().obtainTypedArray(R.array.on_my_list_filter);
                break;
            case R.id.app_popular_dream:
                filterListElement = getResources().obtainTypedArray(R.array.most_popular_filter);
                break;
            case R.id.app_tour_packages:
                filterListElement = getResources().obtainTypedArray(R.array.deals_filter);
                break;
            case R.id.dream_tag_list:
                filterListElement = getResources().obtainTypedArray(R.array.tag_filter);
                break;
        }
        if (filterListElement != null && filterRecyclerView != null) {
            filterListAdapter = new FilterListAdapter(getContext(), this);
            filterRecyclerView.setAdapter(filterListAdapter);
            filterOptionEntitiesArray = new ArrayList<>();
            // Each entry becomes a chip model from its resource id; an entry without a resource id
            // gives 0.
            for (int i = 0; i < filterListElement.length(); i++) {
                filterOptionEntitiesArray.add(new FilterOptionEntity(filterListElement.getResourceId(i, 0)));
            }
            filterRecyclerView.setAdapter(filterListAdapter);
            if (dataType == R.id.app_on_my_list) {
                filterListAdapter.refresh(filterOptionEntitiesArray, myListType);
            } else {
                filterListAdapter.refresh(filterOptionEntitiesArray);
            }
        }
        if (dataType == R.id.dream_tag_list) {
            // tags are sorted by distance only when a location is known
            if (getActivity() != null && ((MainActivity) getActivity()).checkgps()) {
                if (locationManager.getLastLocation() == null) {
                    filterListAdapter.changeItem(R.id.filter_az_tag);
                } else {
                    filterListAdapter.changeItem(R.id.filter_nearby_tag);
                }
            } else {
                filterListAdapter.changeItem(R.id.filter_az_tag);
            }
        }
    }

    /**
     * Starts the first load, wires the navbar buttons and chooses the opening layout for each
     * screen. The world map, facilities and mixed modes end with startWithMap, so the map shows;
     * list-first screens call hideMap only.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData(0);
        // The filter icon gets this fragment as its click handler only when a chip set exists.
        if (filterListElement != null && !(filterOptionEntitiesArray == null || filterOptionEntitiesArray.size() <= 0)) {
            if (findExtraNavbarButton(R.id.filter_icon) != null) {
                findExtraNavbarButton(R.id.filter_icon).setOnClickListener(this);
            }
        }

        // hideMap flips the switch, so it is forced back to unselected before startWithMap brings
        // the map back.
        if (dataType == R.id.app_map_of_world) {
            hideMap();
            findExtraNavbarButton(R.id.map_switch).setSelected(false);
            startWithMap();
        } else if (dataType == R.id.app_find_facilities) {
            // Facility categories are fetched so the filter dialog has options and the preselected
            // facility can be matched.
            getFilterData();
            startWithMap();
        } else if (dataType == R.id.app_whats_nearby) {
            if (findExtraNavbarButton(R.id.new_open_button) != null) {
                findExtraNavbarButton(R.id.new_open_button).setOnClickListener(this);
            }
        } else if (dataType == R.id.app_on_my_list) {
            if (findExtraNavbarButton(R.id.nearby_icon) != null) {
                nearbyIcon = (ImageView) findExtraNavbarButton(R.id.nearby_icon);
                if (!isNearbyActive) {
                    nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_off));
                } else {
                    nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_icon));
                }
            }

        }


        // The category screen opens list-first with the map switch marked as selected.
        if (dataType == R.id.app_category) {
            hideMap();
            findExtraNavbarButton(R.id.map_switch).setSelected(true);
        }

        if (dataType == R.id.app_child_from_trail) {
            hideMap();
        }


        // Mixed screen: mapDisplay 1 expands and then collapses the list so that it opens on the
        // map with the switch unselected; 2 and 3 open straight on the map.
        if (dataType == R.id.map_with_list_facilities_and_categories && mapDisplay != 0) {
            switch (mapDisplay) {
                case 1:
                    hideMap();
                    findExtraNavbarButton(R.id.map_switch).setSelected(false);
                    startWithMap();
                    break;
                case 2:
                case 3:
                    startWithMap();
                    break;
            }
        } else {
            switch (dataType) {
                case R.id.promo_type:
                case R.id.app_on_my_list:
                case R.id.app_map_of_tb:
                case R.id.app_newest_dream:
                case R.id.app_food_and_drinks:
                case R.id.app_lodging:
                case R.id.app_latest_news:
                case R.id.app_tour_packages:
                case R.id.app_popular_dream:
                case R.id.news_details_related_dreams:
                case R.id.article_details_related_dreams:
                case R.id.app_events:
                    hideMap();
                    break;
            }
        }
        // On-my-list replaces the chip row with three filter views inflated into the sub-toolbar.
        // The stored myListType picks which one starts selected and is remembered as
        // lastSelectedFilterView.
        if (dataType == R.id.app_on_my_list) {
            View searchView = LayoutInflater.from(getContext()).inflate(R.layout.view_category_filter, null, false);
            View all = searchView.findViewById(R.id.all_filter);
            View wantToDo = searchView.findViewById(R.id.want_to_do_filter);
            View checkOff = searchView.findViewById(R.id.check_off_filter);
            all.setVisibility(View.VISIBLE);
            wantToDo.setVisibility(View.VISIBLE);
            checkOff.setVisibility(View.VISIBLE);

            all.setSelected(myListType == MY_LIST_TYPE_ALL);
            wantToDo.setSelected(myListType == MY_LIST_TYPE_WANT_TO_DO);
            checkOff.setSelected(myListType == MY_LIST_TYPE_CHECK_OFF);


            lastSelectedFilterView = myListType == MY_LIST_TYPE_WANT_TO_DO ? wantToDo :
                    (myListType == MY_LIST_TYPE_CHECK_OFF ? checkOff :
                            all);

            all.setOnClickListener(vB -> {
                changeFilterSelection(vB, MY_LIST_TYPE_ALL);
            });
            wantToDo.setOnClickListener(vB -> {
                changeFilterSelection(vB, MY_LIST_TYPE_WANT_TO_DO);
            });

            checkOff.setOnClickListener(vB -> {
                changeFilterSelection(vB, MY_LIST_TYPE_CHECK_OFF);
            });
            addSubToolbarView(searchView);

            filterRecyclerView.setVisibility(View.GONE);
        } else if (filterOptionEntitiesArray != null && filterOptionEntitiesArray.size() > 0) {
            filterRecyclerView.setVisibility(View.VISIBLE);
        }

        // The navbar is resized after the sub-toolbar and chip row have changed.
        resizeNavbar();
    }

    /**
     * After the base settings, the map is centred on the companion's position and zoom distance
     * when a companion is loaded.
     */
    @Override
    public void setMapSettings() {
        super.setMapSettings();
        if (Companions.getCompanion() != null) {
            setMapPosition(Companions.getCompanion().getLat(),
                    Companions.getCompanion().getLon(),
                    Companions.getCompanion().getZoom_distance());
        }
    }


    /**
     * Copies the arguments into fields. Order matters: promoCode sets dataType to promo_type and
     * loads the promo, then a dataType argument, if present, overrides it. A dataType key that is
     * present but not an int gives -1, and getData treats -1 as nothing to load.
     */
    private void loadArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("fromTrail")) {
                fromTrail = getArguments().getBoolean("fromTrail", false);
            }
            if (getArguments().containsKey("dreamId")) {
                dreamId = getArguments().getInt("dreamId");
            }
            if (getArguments().containsKey("promoCode")) {
                String codeName = getArguments().getString("promoCode");
                dataType = R.id.promo_type;
                promoContentEntity = RealmManager.getSingleObject("code", codeName, PromoContentEntity.class);
            }
            if (getArguments().containsKey("dataType")) {
                dataType = getArguments().getInt("dataType", -1);
            }

            if (getArguments().containsKey("categoryId")) {
                categoryId = getArguments().getInt("categoryId", -1);
            }

            if (getArguments().containsKey("facilityId")) {
                facilityId = getArguments().getInt("facilityId");
                // The facility is preselected only when Realm holds it.
                FacilityRealmModelNew facilityRealmModelNew = RealmManager.getSingleObject(facilityId, FacilityRealmModelNew.class);
                if (facilityRealmModelNew != null) {
                    selectedFilterOption.add(facilityRealmModelNew);
                }
            }

            if (getArguments().containsKey("filter")) {
                String[] filters = getArguments().getStringArray("filter");
                // A null array or a missing element leaves that filter null.
                filterMain = (filters != null && filters.length > 0) ? filters[0] : null;
                filterSearch = (filters != null && filters.length > 1) ? filters[1] : null;
            }
            if (getArguments().containsKey("dreamT2dId")) {
                dreamT2dId = getArguments().getInt("dreamT2dId");
            }
            if (getArguments().containsKey("categories")) {
                categories = getArguments().getIntegerArrayList("categories");
            }
            if (getArguments().containsKey("facilities")) {
                facilities = getArguments().getIntegerArrayList("facilities");
            }
            if (getArguments().containsKey("displayAllFacilities")) {
                displayAllFacilities = getArguments().getBoolean("displayAllFacilities");
            }
            if (getArguments().containsKey("displayAllCategories")) {
                displayAllCategories = getArguments().getBoolean("displayAllCategories");
            }
            if (getArguments().containsKey("mapGroupId")) {
                mapGroupId = getArguments().getInt("mapGroupId");
            }

            if (getArguments().containsKey("mapDisplay")) {
                mapDisplay = getArguments().getInt("mapDisplay");
            }

            if (getArguments().containsKey("myList")) {
                myListType = getArguments().getInt("myList");
            }
            if (getArguments().containsKey("dreamId")) {
                dreamId = getArguments().getInt("dreamId");
            }
            if (getArguments().containsKey("newsId")) {
                newsId = getArguments().getInt("newsId");
            }
            if (getArguments().containsKey("articleId")) {
                articleId = getArguments().getInt("articleId");
            }
            if (getArguments().containsKey("tagID")) {
                tagID = getArguments().getInt("tagID");
            }
        }
    }

    /**
     * Clears both adapters and shows the empty view with a line naming the screen's items. For
     * example, the nearby screen reads "No dreams near you currently available". The screen is
     * read with requireArguments, so the fragment must have arguments.
     */
    private void nothingToShow() {
        if (adapterSmallCell != null) {
            adapterSmallCell.clear();
        }
        if (adapterBigCell != null) {
            adapterBigCell.clear();
        }
        if (noContentSecondLine != null) {
            String itemsName;
            switch (requireArguments().getInt("dataType")) {
                case R.id.app_category:
                    itemsName = getString(R.string.cat_header);
                    break;
                case R.id.app_find_facilities:
                    itemsName = getString(R.string.menu_facilities);
                    break;
                case R.id.app_food_and_drinks:
                    itemsName = getString(R.string.menu_fad);
                    break;
                case R.id.app_latest_news:
                    itemsName = getString(R.string.menu_latest_name);
                    break;
                case R.id.app_lodging:
                    itemsName = getString(R.string.lodging);
                    break;
                case R.id.app_newest_dream:
                case R.id.app_popular_dream:
                case R.id.app_trails:
                    // Dream screens use the companion's dream name and fall back to "dreams" when
                    // it is missing or empty.
                    itemsName = Companions.getDreamName() != null && Companions.getDreamName().length() > 0
                            ? Companions.getDreamName() : "dreams";
                    break;
                case R.id.app_on_my_list:
                    itemsName = getString(R.string.on_my_list);
                    break;
                case R.id.app_tour_packages:
                    itemsName = showNearbyDeals ? getString(R.string.menu_deals) + " near you"
                            : getString(R.string.menu_deals);
                    break;
                case R.id.app_whats_nearby:
                    itemsName = "dreams near you";
                    break;
                case R.id.article_details_related_dreams:
                case R.id.news_details_related_dreams:
                    itemsName = getString(R.string.related_dreams);
                    break;
                case R.id.dream_tag_list:
                    itemsName = getString(R.string.tag);
                    break;
                case R.id.dreams_location_list:
                    itemsName = getString(R.string.location);
                    break;
                case R.id.things_to_do:
                    itemsName = getString(R.string.t_things_to_do);
                    break;
                default:
                    itemsName = "items";
                    break;
            }
            noContentSecondLine.setText("No " + itemsName + " currently available");
        }
        noContentConteiner.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the ids of the selected categories into a comma list; ids 4 and 9 give "4,9". When any
     * category is selected it also resets paging and empties both adapters. It returns null when
     * nothing is selected or no selected option is a category.
     */
    private String prepareFilterParamsForCategories() {

        if (selectedFilterOption != null && selectedFilterOption.size() != 0) {
            ArrayList<Integer> integers = new ArrayList<>();
            for (FilterOption option : selectedFilterOption) {
                if (option instanceof CategoryRealmModel) {
                    integers.add(((CategoryRealmModel) option).getId());
                }
            }
            if (integers.size() > 0) {
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);

                return TextUtils.join(",", integers);
            }
        }

        return null;
    }

    /**
     * The same category ids as a list, passed with the joined string to the nearby query; it
     * returns null when there are none.
     */
    private ArrayList<Integer> preperFilterIdsForCategories() {

        if (selectedFilterOption != null && selectedFilterOption.size() != 0) {
            ArrayList<Integer> ids = new ArrayList<>();
            for (FilterOption option : selectedFilterOption) {
                if (option instanceof CategoryRealmModel) {
                    ids.add(((CategoryRealmModel) option).getId());
                }
            }
            if (ids.size() > 0) {
                return ids;
            }
        }
        return null;
    }

    /**
     * Builds "attributes=…" from the selected facility options, or from facilityId when nothing is
     * selected and the id is positive; id 12 gives "attributes=12". A facilityId of -1, set once
     * the preselection has been matched, gives null.
     */
    private String prepareFilterParamsForFacilitites() {
        if ((selectedFilterOption != null && selectedFilterOption.size() != 0) || facilityId != 0) {
            ArrayList<Integer> integers = new ArrayList<>();
            if (selectedFilterOption != null && selectedFilterOption.size() > 0) {
                for (FilterOption option : selectedFilterOption) {
                    if (option instanceof FacilityRealmModelNew) {
                        integers.add(((FacilityRealmModelNew) option).getId());
                    }
                }
            } else if (facilityId > 0) {
                integers.add(facilityId);
            }
            if (integers.size() > 0) {
                return "attributes=" + TextUtils.join(",", integers);
            } else {
                return null;
            }
        }

        return null;
    }

    /**
     * Starts loading for the current dataType. The argument is an item offset: load-more passes
     * (page − 1) × PAGE_SIZE and other callers pass 0. Most branches call the data manager, whose
     * reply comes back through dataForList or dataForListTwoARg. Trail children, related dreams
     * and promos are built from Realm and handed straight to the lists.
     */
    private void getData(int currentPage) {
        if (dataType == -1) return;
        switch (dataType) {
            case R.id.app_on_my_list:
                // On-my-list also reads the user's counters from the online Realm, shows them in
                // the big adapter, and keeps them current through a Realm change listener on the
                // user record.
                Realm tempRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                dataManager.getDataForOnMyList(myListType, isNearbyActive, currentPage);

                UserEntity shortUserEntity = null;
                if (TBSession.getInstance(getContext()) != null
                        && TBSession.getInstance(getContext()).getUserId() != -1) {
                    shortUserEntity = tempRealm.where(UserEntity.class)
                            .equalTo("id", TBSession.getInstance(getContext()).getUserId())
                            .findFirst();
                }
                // When no record exists for the session's user id, an empty one with that id is
                // inserted and read back.
                if (shortUserEntity == null) {

                    UserEntity userEntity = new UserEntity();
                    userEntity.setId(TBSession.getInstance(getContext()).getUserId());
                    RealmManager.insertRecordinRealm(userEntity);
                    shortUserEntity = tempRealm.where(UserEntity.class).equalTo("id", TBSession.getInstance(getContext()).getUserId()).findFirst();
                }

                if (shortUserEntity != null) {
                    adapterBigCell.refresh(shortUserEntity.getDreamsCheckedOffCount(), shortUserEntity.getDreamsOnListCount());
                    shortUserEntity.addChangeListener((UserEntity o) ->
                            adapterBigCell.refresh(o.getDreamsCheckedOffCount(), o.getDreamsOnListCount()));
                }
                break;
            case R.id.app_tour_packages:
                // Packages and news hide the map switch; a missing button is ignored.
                try {
                    findExtraNavbarButton(R.id.map_switch).setVisibility(View.GONE);
                } catch (Exception ignore) {
                }
                dataManager.getDataForTourPackages(showNearbyDeals, locationManager.getLastLocation(), currentPage, PAGE_SIZE);
                break;
            case R.id.app_category:
                dataManager.getDataForCategory(categoryId, currentPage, PAGE_SIZE, filterMain);
                break;
            case R.id.app_latest_news:
                try {
                    findExtraNavbarButton(R.id.map_switch).setVisibility(View.GONE);
                } catch (Exception ignore) {
                }
                dataManager.getDataForNews(currentPage, PAGE_SIZE);
                break;
            case R.id.app_lodging:
                dataManager.getDataForLodging(currentPage, PAGE_SIZE);
                break;

            // Mixed screen: only offset 0 loads. The loader fetches once, and later calls
            // re-filter its cached results with no query. Building drawings are loaded separately
            // when a map group id was given.
            case R.id.map_with_list_facilities_and_categories:
                if (currentPage > 0) {
                    return;
                }
                if (mFacilityCategoriesLoader == null) {
                    mFacilityCategoriesLoader = new FacilityCategoriesLoader(getActivity());
                    mFacilityCategoriesLoader.load();
                } else {
                    mFacilityCategoriesLoader.filterList(null);
                }

                if (mapGroupId > 0) {
                    new WSMapDrawings(getContext(), mapGroupId, this).async(FragmentHelper.getNewProgress(this));
                }
                break;
            case R.id.things_to_do:
                dataManager.getDataForThingsToDo(currentPage, PAGE_SIZE, dreamT2dId);
                break;
            case R.id.app_child_from_trail:
                // Trail children come from the Realm dream. With no dream or no children, nothing
                // is passed on and the lists are left as they were.
                DreamEntity dreamEntity = RealmManager.getSingleObject(dreamId, DreamEntity.class);
                ArrayList<ListConteinerEntity> mListDataItem = new ArrayList<>();
                if (dreamEntity != null && dreamEntity.getDream_children() != null) {
                    for (DreamEntity dreamEntity2 : dreamEntity.getDream_children()) {
                        ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                        listConteinerEntity.setHeader(false);
                        listConteinerEntity.setType(1);
                        listConteinerEntity.setObject(dreamEntity2);
                        listConteinerEntity.setShowDesc(true);
                        mListDataItem.add(listConteinerEntity);
                    }
                    dataForList(mListDataItem, new ArrayList<>(dreamEntity.getDream_children()));
                }
                break;
            case R.id.article_details_related_dreams:
            case R.id.news_details_related_dreams:
                // Article and news screens both read a NewsRealmModel, keyed by articleId or
                // newsId.
                NewsRealmModel newsRealmModel = RealmManager.getSingleObject(dataType == R.id.article_details_related_dreams ? articleId : newsId, NewsRealmModel.class);
                ArrayList<ListConteinerEntity> mListDataItem1 = new ArrayList<>();
                for (DreamEntity dreamEntity2 : newsRealmModel.getDreams()) {
                    ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                    listConteinerEntity.setHeader(false);
                    listConteinerEntity.setType(1);
                    listConteinerEntity.setObject(dreamEntity2);
                    listConteinerEntity.setShowDesc(true);
                    mListDataItem1.add(listConteinerEntity);
                }
                dataForList(mListDataItem1, new ArrayList<>(newsRealmModel.getDreams()));
                break;
            case R.id.dream_tag_list:
                // A tag list with no sort falls back to distance order.
                if (sortMetod == null || sortMetod.length() == 0) {
                    sortMetod = "?sort=distance";
                }
                dataManager.getDataForTagDream(tagID, sortMetod);
                break;
            // Pins come from the Realm dream's locations, and the map zooms to level 10 on the
            // first one, so the dream must exist and have at least one location.
            case R.id.dreams_location_list:
                dataManager.getDataForDreamsLocationList(dreamId, getContext());
                DreamEntity dreamWithLocation = RealmManager.getSingleObject(dreamId, DreamEntity.class);
                setPinForLocationList(dreamWithLocation.getLocations(getContext()), dreamWithLocation, this, false);
                setMapZoom(dreamWithLocation.getLocations(getContext()).get(0).getLat(), dreamWithLocation.getLocations(getContext()).get(0).getLon(), 10.0);
                break;
            case R.id.app_find_facilities:
                String params = prepareFilterParamsForFacilitites();
                dataManager.getDataForFacilities(params);
                break;
            case R.id.app_food_and_drinks:
                dataManager.getDataForFoodAndDrinks(currentPage, PAGE_SIZE);
                break;
            case R.id.app_events:
                dataManager.getDataForEvents();
                break;
            // The promo's featured dreams are pinned and listed directly, followed by the Load all
            // check; nothing happens when the promo code had no Realm record.
            case R.id.promo_type:
                dataAlreadyLoaded = true;
                if (promoContentEntity != null) {
                    if (promoContentEntity.getFeatured_dreams() != null && promoContentEntity.getFeatured_dreams().size() > 0) {
                        setPinForMap(new ArrayList<DreamEntity>(promoContentEntity.getFeatured_dreams()), null, Companions.getCompanion().getMap_clustering().contains(3), true);
                    }
                    ArrayList<ListConteinerEntity> mListDataItem2 = new ArrayList<>();
                    for (DreamEntity dreamEntity2 : promoContentEntity.getFeatured_dreams()) {
                        ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                        listConteinerEntity.setHeader(false);
                        listConteinerEntity.setType(1);
                        listConteinerEntity.setObject(dreamEntity2);
                        listConteinerEntity.setShowDesc(true);
                        mListDataItem2.add(listConteinerEntity);
                    }
                    int displayLength = adapterSmallCell.refresh(mCurrentPage, mListDataItem2);
                    adapterBigCell.refresh(mCurrentPage, mListDataItem2);
                    showHideLoadAll(mCurrentPage, displayLength);
                }
                break;
            case R.id.app_map_of_tb:
                dataManager.getDataForMapOfTB();
                break;
            // Nearby needs GPS and a last known fix; setLocations then centres the map and runs
            // the query. Without a fix the progress is hidden and the location dialog is shown.
            case R.id.app_whats_nearby:
                if (((MainActivity) getActivity()).checkgps()) {
                    Location lastlocation = locationManager.getLastLocation();
                    if (lastlocation != null) {
                        setLocations(currentPage, lastlocation);
                    } else {
                        FragmentHelper.getProgress(MapWithListFragment.this).setVisibility(View.GONE);
                        handleErrorMessage(CANT_GET_LOCATION);
                    }
                } else {
                    handleErrorMessage(CANT_GET_LOCATION);
                }
                break;
            case R.id.app_newest_dream:
                dataManager.getDataForNewestDream();
                break;
            case R.id.app_popular_dream:
                dataManager.getDataForMostPopular(currentPage, PAGE_SIZE, sortMetod);
                break;
            case R.id.app_map_of_world:
                if (Companions.getCompanion().getMap_main_country() > 0) {
                    // with a main country set, its states are listed directly
                    dataManager.getDataForStatListOnMapWorld(Companions.getCompanion().getMap_main_country());
                    mapOfWorldBackTo = 0;
                } else {
                    dataManager.getDataForCountrListOnMapWorld();
                }
                break;

        }
    }

    /**
     * Only the facility screen fetches filter options; the reply is handled by
     * wsFacilitiesCategoryResponse.
     */
    private void getFilterData() {
        if (dataType == R.id.app_find_facilities) {
            new WSFacilitiesCategory(getActivity(), wsFacilitiesCategoryResponse).async();
        }
    }

    /**
     * Fills the filter dialog with facility categories and preselects the one whose itemId string
     * matches facilityId. facilityId is then set to -1, so the match happens only once and
     * prepareFilterParamsForFacilitites stops using the id. The selected list is rebuilt from the
     * options on each reply.
     */
    private WSFacilitiesCategory.WSFacilitiesCategoryResponse wsFacilitiesCategoryResponse = new WSFacilitiesCategory.WSFacilitiesCategoryResponse() {
        @Override
        public void responseWSFacilitiesCategory(ArrayList<FacilityRealmModelNew> model) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {

                dataAlreadyLoaded = true;
                if (allFilterOptions == null) {
                    allFilterOptions = new ArrayList<>();
                }
                allFilterOptions.addAll(model);

                selectedFilterOption.clear();
                if (facilityId >= 0) {
                    for (int i = 0; i < allFilterOptions.size(); i++) {
                        FilterOption option = allFilterOptions.get(i);
                        if (String.valueOf(facilityId).equals(option.itemId())) {
                            option.setChecked(true);
                            selectedFilterOption.add(option);
                            facilityId = -1;
                            break;
                        }
                    }
                }


            });
        }

        // Errors leave the options and the selection unchanged.
        @Override
        public void responseWSFacilitiesCategoryError() {

        }
    };

    /**
     * Server-side search for screens without local filtering. Most branches reset paging and empty
     * both lists before the query, while the mixed screen filters its cached results by name.
     */
    private void getSearchData(String query) {
        switch (dataType) {
            case R.id.category:
            case R.id.app_category:
                dataManager.getDataForQueryCategory(query, categoryId, filterSearch);
                break;
            case R.id.app_food_and_drinks:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryFoodAndDrinks(query);
                break;
            case R.id.app_lodging:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryLodging(query);
                break;
            case R.id.app_latest_news:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryNews(query);
                break;
            case R.id.app_popular_dream:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryMostPopular(query, sortMetod);
                break;
            case R.id.app_newest_dream:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryNewestDream(query);
                break;
            case R.id.map_with_list_facilities_and_categories:
                if (mFacilityCategoriesLoader != null) {
                    mFacilityCategoriesLoader.filterList(query);
                }
                break;
            case R.id.things_to_do:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryThingsToDo(query, dreamT2dId);
                break;
            case R.id.app_tour_packages:
                mCurrentPage = 0;
                adapterSmallCell.refresh(0, null);
                adapterBigCell.refresh(mCurrentPage, null);
                dataManager.getDataForQueryTourPackages(query);
                break;
        }
    }


    /**
     * Stores the fix for nearby queries, centres the map on it with the companion's zoom distance
     * (30 when no nearby distance is set), then runs the paged query.
     */
    private void setLocations(int currentPage, Location lastlocation) {
        lat = lastlocation.getLatitude();
        lon = lastlocation.getLongitude();

        double smallestRadius;
        if (Companions.getCompanion() != null && Companions.getCompanion().getNearby_zoom_distance() > 0) {
            smallestRadius = Companions.getCompanion().getZoom_distance();
        } else {
            smallestRadius = 30; // default radius
        }

        setMapPosition(lat, lon, smallestRadius);
        refresh_manual(currentPage);
    }

    /**
     * Runs the nearby query when the user is within range of the companion, and shows the too-far
     * dialog otherwise. With categories selected, paging restarts and the ids are sent both joined
     * and as a list. A latitude of 0 counts as no location and shows the nothing-found text.
     */
    private void refresh_manual(int offset) {
        if (checkDistanceCondition()) {
            String filterCategories = prepareFilterParamsForCategories();
            if (lat != 0) {
                if (filterCategories != null && filterCategories.length() > 0) {
                    mCurrentPage = 0;
                    dataManager.getDataForWhatsNearby(filterCategories, lat, lon, offset, PAGE_SIZE, preperFilterIdsForCategories());
                } else {
                    dataManager.getDataForWhatsNearby(null, lat, lon, offset, PAGE_SIZE, null);
                }
            } else {
                handleErrorMessage(NOTHING_FOUND);
                FragmentHelper.getProgress(MapWithListFragment.this).setVisibility(View.GONE);
            }
        } else {
            handleErrorMessage(NOT_CLOSE_ENOUGH);
        }
    }

    /**
     * Shows the too-far dialog with the companion-specific message.
     */
    private void showDialogDistance() {
        String contentMessage = getErrorMessage(NOT_CLOSE_ENOUGH);
        showDialogDistance(contentMessage);
    }

    /**
     * Non-cancelable alert. Confirming opens the side menu and clears mDialogIsShow, so the panel
     * listener can show the dialog again later.
     */
    private void showDialogDistance(String s) {
        mDialogIsShow = true;
        MelrorelAlertDialog dialog = new MelrorelAlertDialog(requireActivity(), MelrorelAlertDialog.ERROR_TYPE)
                .setTitleText("")
                .setContentText(s)
                .setConfirmText(getString(R.string.go_back))
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    openMenu();
                    mDialogIsShow = false;
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows the dialog for an error type; only NOT_CLOSE_ENOUGH and CANT_GET_LOCATION have one.
     * The location dialog offers Back, which leaves through onBackPressed, and Continue, which
     * checks GPS again and either shows the dialog once more or reloads from offset 0.
     */
    private void handleErrorMessage(@ErrorMessageType int type) {
        String errorMessage = getErrorMessage(type);
        if (errorMessage == null) return;

        switch (type) {
            case NOT_CLOSE_ENOUGH:
                showDialogDistance(errorMessage);
                break;
            case CANT_GET_LOCATION:
                new MelrorelAlertDialog(requireActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText(errorMessage)
                        .setConfirmText(getString(R.string.continue_str))
                        .setCancelText(getString(R.string.back))
                        .showCancelButton(true)
                        .setCancelableFlag(false)
                        .setCancelClickListener(stringMelrorelAlertDialog -> {
                            stringMelrorelAlertDialog.dismiss();
                            requireActivity().onBackPressed();
                        })
                        .setConfirmClickListener(stringMelrorelAlertDialog -> {
                            stringMelrorelAlertDialog.dismiss();
                            if (!((MainActivity) requireActivity()).checkgps())
                                handleErrorMessage(CANT_GET_LOCATION);
                            else {
                                getData(0);
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Replaces the building drawing arrays with the map group's drawings and draws them on the UI
     * thread.
     */
    @Override
    public void wsMapDrawings(ArrayList<MapDrawingsEntity> mMapArray,
                              ArrayList<PinsForDrawMap> mPinsArray,
                              ArrayList<MapGroup> groupsArray) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            this.mPinsArray = mPinsArray;
            this.mMapArray = mMapArray;
            this.groupsArray = groupsArray;
            addBLDGtoMap();
        });
    }

    /**
     * Keeps guideline_top at the narrow list's top, so the big list's collapsed slot and the
     * layout animations start from where that list is.
     */
    @Override
    public void changeHeightPosition(int newHeight) {
        if (guideline != null) {
            guideline.setGuidelineBegin(newHeight);
        }
    }

    // When one list stops scrolling, scrolls the other list to the matching position.
    private class BoundedOnScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Held weakly, so each list's listener does not keep the other list alive.
         */
        private WeakReference<RecyclerView> mOtherRecycler;
        /**
         * Position shift used when mirroring: target = max(0, first visible position − diff).
         */
        private int mFirstPositionDiff;

        BoundedOnScrollListener(RecyclerView otherRecycler, int firstPositionDiff) {
            this.mOtherRecycler = new WeakReference<>(otherRecycler);
            mFirstPositionDiff = firstPositionDiff;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The other list is moved only once this one has settled, and only when both use a
            // LinearLayoutManager.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                try {
                    int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();

                    if (mOtherRecycler != null
                            && mOtherRecycler.get() != null
                            && mOtherRecycler.get().getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) mOtherRecycler.get().getLayoutManager();
                        if (manager != null) {
                            // Besides the shifted position, the partial scroll of the first row is
                            // carried over, scaled to the other list's row height.
                            manager.scrollToPositionWithOffset(Math.max(0, firstPosition - mFirstPositionDiff),
                                    getScaledOffset(recyclerView, mOtherRecycler.get()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Scales the top offset of this list's first visible row by the ratio of the other list's
         * last visible row height to this list's last visible row height. For example, a first row
         * at −60 px with 200 px rows here and 100 px rows there gives −30. It returns 0 when a
         * view is missing or any of the three values is 0.
         */
        private int getScaledOffset(RecyclerView recyclerOne, RecyclerView recyclerTwo) {
            if (recyclerOne == null
                    || !(recyclerOne.getLayoutManager() instanceof LinearLayoutManager)
                    || recyclerTwo == null
                    || !(recyclerTwo.getLayoutManager() instanceof LinearLayoutManager))
                return 0;

            int recyclerOneLastIndex = ((LinearLayoutManager) recyclerOne.getLayoutManager())
                    .findLastVisibleItemPosition();

            int recyclerOneFirstIndex = ((LinearLayoutManager) recyclerOne.getLayoutManager())
                    .findFirstVisibleItemPosition();

            int recyclerTwoIndex = ((LinearLayoutManager) recyclerTwo.getLayoutManager())
                    .findLastVisibleItemPosition();

            View recyclerOneLastItemView = recyclerOne.getLayoutManager()
                    .findViewByPosition(recyclerOneLastIndex);

            View recyclerOneFirstItemView = recyclerOne.getLayoutManager()
                    .findViewByPosition(recyclerOneFirstIndex);

            View recyclerTwoItemView = recyclerTwo.getLayoutManager()
                    .findViewByPosition(recyclerTwoIndex);

            int recyclerOneLastViewHeight = recyclerOneLastItemView != null ?
                    recyclerOneLastItemView.getMeasuredHeight() : 0;

            int recyclerTwoViewHeight = recyclerTwoItemView != null ?
                    recyclerTwoItemView.getMeasuredHeight() : 0;

            int recyclerOneFirstViewFirstY = recyclerOneFirstItemView != null ?
                    recyclerOneFirstItemView.getTop() : 0;

            if (recyclerOneFirstViewFirstY != 0
                    && recyclerOneLastViewHeight != 0
                    && recyclerTwoViewHeight != 0) {
                return (int) (recyclerOneFirstViewFirstY * ((float) recyclerTwoViewHeight / recyclerOneLastViewHeight));
            }

            return 0;
        }
    }

    /**
     * Opens the detail page for the tapped row. Dreams flagged as limited-features open the
     * reduced page only when the companion enables that feature.
     */
    @Override
    public void onCenterClicked(ListConteinerEntity data) {
        if (data != null && data.getObject() instanceof DreamEntity) {
            DreamEntity dreamEntityItem = (DreamEntity) data.getObject();
            if (dreamEntityItem.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dreamEntityItem.getId()));
            } else {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dreamEntityItem.getId()));
            }
        } else if (data != null && data.getObject() instanceof ThingsToDo) {
            if (((ThingsToDo) data.getObject()).isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(((ThingsToDo) data.getObject()).getId()));
            } else {
                FragmentHelper.addPage(this, T2Ddetaildream.newInstance((ThingsToDo) data.getObject()));
            }

        } else if (data != null && data.getObject() instanceof FacilityRealmModelNew) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("facility_id", ((FacilityRealmModelNew) data.getObject()).getId());
            FacilityDetailsFragment facilityDetailsFragment = new FacilityDetailsFragment();
            facilityDetailsFragment.setArguments(mBundle);
            FragmentHelper.addPage(this, facilityDetailsFragment);
        } else if (data != null && data.getObject() instanceof LocationRealmModel) {
            LocationFragment locationFragment = new LocationFragment();
            FragmentHelper.addPage(this, locationFragment.newInstance((LocationRealmModel) data.getObject()));
        }
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM item, ListConteinerEntity data) {
        LLog.INSTANCE.e("onSideItemClicked", "onSideItemClicked");
        if (data != null && data.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) data.getObject(), item);
        } else if (data != null && data.getObject() instanceof ThingsToDo) {
            mOnClick.onClickV2((ThingsToDo) data.getObject(), item);
        }
    }

    /**
     * Callbacks for things-to-do list actions. On success the row's status in the big list is set
     * to 0; on failure an alert shows the server message or a generic one.
     */
    public RemoveThingsToDoFromList removeThingsToDoFromList = new RemoveThingsToDoFromList() {
        @Override
        public void updateWS() {

        }

        @Override
        public void removeDreamFromList(ThingsToDo data) {
            new WSRemoveFromList(getActivity(), data.getId(), (response, message, netLinkingData) -> {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    if (response) {
                        if (adapterBigCell != null) {
                            adapterBigCell.updateT2dStatus(data, 0);
                        }
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setTitleText("")
                                .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                                .show();
                    }
                });

            }, "detailed.map").async(FragmentHelper.getNewProgress(MapWithListFragment.this));
        }
    };

    /**
     * Removes a dream from the user's list. On success the big list's row status is set to 0; on
     * failure an alert shows the server message or a generic text.
     */
    @Override
    public void removeDreamFromList(DreamEntity data) {
        new WSRemoveFromList(getActivity(), data.getId(), (response, message, netLinkingData) -> {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                if (response) {
                    if (adapterBigCell != null) {
                        adapterBigCell.updateDreamStatus(data, 0);
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                            .show();
                }
            });

        }, "detailed.map").async(FragmentHelper.getNewProgress(MapWithListFragment.this));
    }


    /**
     * Things-to-do add-to-list reply: success sets the row's status to 5 in the big list, and
     * failure shows an alert.
     */
    private WSAutoAddToList.WSAutoAddToListForT2d autoAddToListForT2d = (response, message, data) -> {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (response) {
                if (adapterBigCell != null) {
                    adapterBigCell.updateT2dStatus(data, 5);
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                        .show();
            }
        });
    };

    @Override
    public void autoAddToListResponse(boolean response, String message, DreamEntity data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (response) {
                if (adapterBigCell != null) {
                    adapterBigCell.updateDreamStatus(data, 5);
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                        .show();
            }
        });
    }


    /**
     * Things-to-do check-off reply: success sets the row's status to 1, and failure shows an
     * alert.
     */
    private WSAutoCheckOff.WSAutoCheckOffResponseForT2d wsAutoCheckOffResponseForT2d = new WSAutoCheckOff.WSAutoCheckOffResponseForT2d() {
        @Override
        public void autoCheckOffResponse(boolean response, String message, boolean isForDream, ThingsToDo data) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                if (response) {
                    if (adapterBigCell != null) {
                        adapterBigCell.updateT2dStatus(data, 1);
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                            .show();
                }
            });
        }
    };

    /**
     * After a things-to-do review is deleted, the row's review flag is cleared; a failed delete
     * changes nothing.
     */
    private final OnClickDreamList.DeleteReviewT2dListener deleteReviewT2dListener = new OnClickDreamList.DeleteReviewT2dListener() {
        @Override
        public void onReviewDeleteT2dResponse(ThingsToDo data, boolean responseBoolean, String message) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                if (adapterBigCell != null && responseBoolean) {
                    adapterBigCell.updateReviewT2dStatus(data, false);
                }
            });
        }
    };

    @Override
    public void autoCheckOffResponse(boolean response, String message, boolean isForDream, DreamEntity data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (response) {
                if (adapterBigCell != null) {
                    adapterBigCell.updateDreamStatus(data, 1);
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message)
                        .show();
            }
        });
    }

    @Override
    public void addReviewOk(DreamEntity data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (adapterBigCell != null) {
                adapterBigCell.updateReviewStatus(data, true);
            }
        });
    }

    @Override
    public void onReviewDeleteResponse(DreamEntity dreamEntity, boolean responseBoolean, String message) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {

            if (adapterBigCell != null && responseBoolean) {
                adapterBigCell.updateReviewStatus(dreamEntity, false);
            }
        });
    }

    @Override
    public void responseWSSearch(ArrayList<DreamEntity> data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            dataAlreadyLoaded = true;
            ArrayList<ListConteinerEntity> mListDataItem = new ArrayList<>();

            for (DreamEntity dreamEntity : data) {
                ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                listConteinerEntity.setHeader(false);
                listConteinerEntity.setType(1);
                listConteinerEntity.setObject(dreamEntity);
                listConteinerEntity.setShowDesc(true);
                mListDataItem.add(listConteinerEntity);
            }
            setPinForMap(data, null, Companions.getCompanion().getMap_clustering().contains(3), true);

            adapterSmallCell.refresh(mCurrentPage, mListDataItem);
            adapterBigCell.refresh(mCurrentPage, mListDataItem);
        });

    }

    @Override
    public void responseWSSearchError() {

    }

    @Override
    public void updateWS() {

    }

    @Override
    public void onFilterClick(ArrayList<FilterOption> rezArray) {
        selectedFilterOption = rezArray;
        if (dataType == R.id.map_with_list_facilities_and_categories) {
            mFacilityCategoriesLoader.filterListWithCat(rezArray);
        } else {
            changeTitle();
            getData(0);
        }
    }

    /**
     * Draws the building overlays into the map container once both drawing arrays exist and the
     * view is alive; groupsArray may still be null.
     */
    private void addBLDGtoMap() {
        if (mPinsArray == null || mMapArray == null || getView() == null) return;
        addBldgMap(getContext(), ((FrameLayout) getView().findViewById(R.id.map_fragment)), mMapArray, groupsArray, true);
    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Read from the arguments by loadArguments for the mixed screen. The id lists name specific
     * facilities or categories; without them, the display-all flags decide what
     * FacilityCategoriesLoader.load fetches.
     */
    private ArrayList<Integer> categories;
    private ArrayList<Integer> facilities;
    private boolean displayAllFacilities;
    private boolean displayAllCategories;
    /**
     * Group whose building drawings getData loads, when positive.
     */
    private int mapGroupId;
    /**
     * Opening layout of the mixed screen, also checked after loading, where 3 scrolls the list to
     * its top.
     */
    private int mapDisplay;

    /**
     * Loads the mixed screen's facilities and dreams from up to three web calls at once and counts
     * them down. When the last reply or error arrives it builds the category filter and fills both
     * lists and the map. The loaded results are kept so that later text or category filtering
     * needs no network.
     */
    private class FacilityCategoriesLoader implements WSFacilities.WSFacilitiesFilteredResponse, WSFacilities.WSFacilitiesResponse, WSCategoryDreams.WSCategoryDreamsRespones, WSMapOfCity.WSMapOfCityRespones, WSCategoriesFull.WSCategoriesListRespones {

        /**
         * Held weakly so pending calls do not keep the activity alive; every callback returns
         * early once it is gone.
         */
        private WeakReference<Activity> mActivity;

        /**
         * Calls still pending. It is set to the task count before any task starts, and each
         * success and error callback lowers it on the UI thread.
         */
        private int mWsCounter;

        /**
         * Results merged from all replies: dreams from category or city calls, facilities, and the
         * categories used to build the filter.
         */
        private ArrayList<DreamEntity> mLoadedDreams;
        private ArrayList<FacilityRealmModelNew> mLoadedFacilities;
        private ArrayList<CategoryRealmModel> mLoaderCategories;

        FacilityCategoriesLoader(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * Specific id lists take priority over the display-all flags. Specific facilities load
         * through the filtered facilities call and specific categories through the category-dreams
         * call. The display-all flags instead load every facility, or the full category list plus
         * the companion's city dreams at its lon/lat.
         */
        void load() {
            if (mActivity == null || mActivity.get() == null) {
                return;
            }
            CompanionDetailRealm companion = Companions.getCompanion();
            List<WSBaseNew> tasks = new ArrayList<>();
            if (facilities != null && facilities.size() > 0) {
                String params = "attributes=" + TextUtils.join(",", facilities);
                tasks.add(new WSFacilities(mActivity.get(), params, this));
            } else if (displayAllFacilities) {
                tasks.add(new WSFacilities(this, mActivity.get()));
            }
            if (categories != null && categories.size() > 0) {
                String params = TextUtils.join(",", categories);
                tasks.add(new WSCategoryDreams(mActivity.get(), params, this));
            } else if (displayAllCategories) {
                tasks.add(new WSCategoriesFull(mActivity.get(), this));
                tasks.add(new WSMapOfCity(mActivity.get(), companion.getLon(), companion.getLat(), this));
            }
            // The counter is set before any task starts, so the first reply counts down from the
            // full total.
            mWsCounter = tasks.size();
            if (tasks.size() > 0) {
                for (WSBaseNew task : tasks) {
                    task.async(FragmentHelper.getNewProgress(MapWithListFragment.this));
                }
            }
        }

        /**
         * Keeps dreams that have any category id checked in the dialog, compared
         * case-insensitively as strings. Facilities are left out whenever a selection is given. A
         * null or empty selection restores every cached dream and facility.
         */
        void filterListWithCat(ArrayList<FilterOption> rezArray) {
            ArrayList<DreamEntity> resultDreams = new ArrayList<>();
            ArrayList<FacilityRealmModelNew> resultFacilities = new ArrayList<>();
            if (rezArray != null && rezArray.size() > 0) {
                if (mLoadedDreams != null) {
                    for (DreamEntity d : mLoadedDreams) {
                        if (d.getDream_categories() != null && d.getDream_categories().size() > 0) {
                            for (String ur : d.getDream_categories()) {

                                for (FilterOption cr : rezArray) {
                                    if (cr.isChecked() && cr.itemId().equalsIgnoreCase(ur)) {
                                        resultDreams.add(d);
                                    }
                                }

                            }
                        }


                    }
                }
            } else {
                if (mLoadedDreams != null) {
                    resultDreams.addAll(mLoadedDreams);
                }
                if (mLoadedFacilities != null) {
                    resultFacilities.addAll(mLoadedFacilities);
                }
            }

            setupListAndMap(resultDreams, resultFacilities);
        }

        /**
         * Case-insensitive substring match on names; "bea" matches "Beach Park". A null or empty
         * filter restores everything cached, and entries without a name never match.
         */
        void filterList(String newFilter) {
            ArrayList<DreamEntity> resultDreams = new ArrayList<>();
            ArrayList<FacilityRealmModelNew> resultFacilities = new ArrayList<>();
            if (newFilter != null && newFilter.length() > 0) {
                String lowerFilter = newFilter.toLowerCase();
                if (mLoadedDreams != null) {
                    for (DreamEntity d : mLoadedDreams) {
                        if (d.getName() != null) {
                            if (d.getName().toLowerCase().contains(lowerFilter)) {
                                resultDreams.add(d);
                            }
                        }
                    }
                }
                if (mLoadedFacilities != null) {
                    for (FacilityRealmModelNew f : mLoadedFacilities) {
                        if (f.getName() != null) {
                            if (f.getName().toLowerCase().contains(lowerFilter)) {
                                resultFacilities.add(f);
                            }
                        }
                    }
                }
            } else {
                if (mLoadedDreams != null) {
                    resultDreams.addAll(mLoadedDreams);
                }
                if (mLoadedFacilities != null) {
                    resultFacilities.addAll(mLoadedFacilities);
                }
            }

            setupListAndMap(resultDreams, resultFacilities);
        }

        /**
         * Runs after every reply but acts only when the count reaches 0. It collects the
         * categories that appear on loaded dreams and deduplicates them through a HashSet for the
         * filter dialog. The filter icon is shown only when at least one category is found.
         */
        private void continueAfterWsResponse() {
            if (mWsCounter <= 0) {
                if (getProgress() != null) {
                    getProgress().setVisibility(View.GONE);
                }
                ArrayList<CategoryRealmModel> listOfCategories = new ArrayList<>();
                if (mLoaderCategories != null && mLoaderCategories.size() > 0 && mLoadedDreams != null && mLoadedDreams.size() > 0) {


                    for (int i1 = 0; i1 < mLoadedDreams.size(); i1++) {
                        if (mLoadedDreams.get(i1).getDream_categories() != null && mLoadedDreams.get(i1).getDream_categories().size() > 0) {
                            for (int i2 = 0; i2 < mLoadedDreams.get(i1).getDream_categories().size(); i2++) {
                                for (int i3 = 0; i3 < mLoaderCategories.size(); i3++) {
                                    // Dream category entries are parsed as ints, so each must be a
                                    // numeric string.
                                    if (Integer.parseInt(mLoadedDreams.get(i1).getDream_categories().get(i2)) == mLoaderCategories.get(i3).getId()) {
                                        listOfCategories.add(mLoaderCategories.get(i3));
                                    }
                                }
                            }
                        }
                    }


                    HashSet<CategoryRealmModel> buffer = new HashSet<>(listOfCategories);
                    allFilterOptions = new ArrayList<>(buffer);
                    if (listOfCategories.size() > 0) {
                        try {
                            findExtraNavbarButton(R.id.filter_icon).setVisibility(View.VISIBLE);
                        } catch (Exception ignore) {

                        }
                    } else {
                        try {
                            findExtraNavbarButton(R.id.filter_icon).setVisibility(View.GONE);
                        } catch (Exception ignore) {

                        }
                    }
                } else {
                    try {
                        findExtraNavbarButton(R.id.filter_icon).setVisibility(View.GONE);
                    } catch (Exception ignore) {

                    }
                }

                // All cached results are shown; with mapDisplay 3 the narrow list is scrolled to
                // its top afterwards.
                setupListAndMap(mLoadedDreams, mLoadedFacilities);

                if (mapDisplay == 3) {
                    smallCellRecycler.post(() -> smallCellRecycler.scrollToFirstPosition());
                }
            }
        }

        /**
         * Clears the map, then builds one list with facilities first (type 5 rows) and dreams
         * after (type 1 rows), draws buildings from the facilities' drawings and pins both kinds.
         * Facilities are added only after a facility reply has created the cache.
         */
        private void setupListAndMap(ArrayList<DreamEntity> resultDreams, ArrayList<FacilityRealmModelNew> resultFacilities) {
            ArrayList<ListConteinerEntity> mergedList = new ArrayList<>();
            clear();
            // first, we set facilities
            if (mLoadedFacilities != null) {

                if (mPinsArray == null) {
                    mPinsArray = new ArrayList<>();
                }

                if (mMapArray == null) {
                    mMapArray = new ArrayList<>();
                }

                if (groupsArray == null) {
                    groupsArray = new ArrayList<>();
                }

                if (resultFacilities != null) {
                    for (FacilityRealmModelNew facilityRealmModelNew : resultFacilities) {
                        if (facilityRealmModelNew.getMapsArray() != null && facilityRealmModelNew.getMapsArray().size() > 0) {
                            mMapArray.addAll(facilityRealmModelNew.getMapsArray());
                        }
                        if (facilityRealmModelNew.getGroupsArray() != null && facilityRealmModelNew.getGroupsArray().size() > 0) {
                            groupsArray.addAll(facilityRealmModelNew.getGroupsArray());
                        }
                        if (facilityRealmModelNew.getPinsArray() != null && facilityRealmModelNew.getPinsArray().size() > 0) {
                            mPinsArray.addAll(facilityRealmModelNew.getPinsArray());
                        }

                        ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                        listConteinerEntity.setName(facilityRealmModelNew.getName());
                        listConteinerEntity.setType(5);
                        listConteinerEntity.setObject(facilityRealmModelNew);
                        listConteinerEntity.setShowDesc(false);
                        mergedList.add(listConteinerEntity);
                    }
                }
            }
            addBLDGtoMap();
            // we add dreams to the list
            if (resultDreams != null) {
                for (DreamEntity dreamEntity : resultDreams) {
                    ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                    listConteinerEntity.setHeader(false);
                    listConteinerEntity.setType(1);
                    listConteinerEntity.setObject(dreamEntity);
                    listConteinerEntity.setShowDesc(true);
                    mergedList.add(listConteinerEntity);
                }
            }

            // Null lists are replaced with empty ones, so the pin method always gets two lists.
            setPinForDreamsFacilitiesMap(resultDreams != null ? resultDreams : new ArrayList<>(), resultFacilities != null ? resultFacilities : new ArrayList<>(), true);
            adapterSmallCell.refresh(0, mergedList);
            adapterBigCell.refresh(0, mergedList);
            smallCellRecycler.scrollToFirstPosition();
        }


        // <editor-fold desc="category dreams">
        @Override
        public void responseWSCategoryDreams(@Nullable ArrayList<DreamEntity> data, int currentPage, boolean allDataLoaded) {
            // Appends the category dreams and counts the call down; the paging arguments are not
            // used.
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                if (mLoadedDreams == null) {
                    mLoadedDreams = new ArrayList<>();
                }
                if (data != null) {
                    mLoadedDreams.addAll(data);
                }
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        @Override
        public void responseWSCategoryDreamsError() {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        // </editor-fold>
        // <editor-fold desc="WSFacilities">
        @Override
        public void responseWSFacilities(@Nullable ArrayList<FacilityRealmModelNew> data) {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                if (mLoadedFacilities == null) {
                    mLoadedFacilities = new ArrayList<>();
                }
                if (data != null) {
                    mLoadedFacilities.addAll(data);
                }
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        @Override
        public void responseWSFacilitiesFiletered(@Nullable ArrayList<FacilityRealmModelNew> data) {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                if (mLoadedFacilities == null) {
                    mLoadedFacilities = new ArrayList<>();
                }
                if (data != null) {
                    mLoadedFacilities.addAll(data);
                }
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        @Override
        public void responseWSFacilitiesError() {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        // </editor-fold>
        // <editor-fold desc="WSMapOfCity">
        @Override
        public void responseWSMapOfCity(@Nullable ArrayList<DreamEntity> data) {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                if (mLoadedDreams == null) {
                    mLoadedDreams = new ArrayList<>();
                }
                if (data != null) {
                    mLoadedDreams.addAll(data);
                }
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        @Override
        public void responseWSMapOfCityError() {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        // </editor-fold>
        // <editor-fold desc ="Categories">
        @Override
        public void responseWSCategoriesListError() {
            // A failed category call leaves no categories, so the filter icon ends up hidden.
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                mWsCounter--;
                continueAfterWsResponse();
            });
        }

        @Override
        public void responseWSCategoriesList(@Nullable ArrayList<CategoryRealmModel> data) {
            if (mActivity == null || mActivity.get() == null) return;
            mActivity.get().runOnUiThread(() -> {
                if (mLoaderCategories == null) {
                    mLoaderCategories = new ArrayList<>();
                }
                if (data != null) {
                    mLoaderCategories.addAll(data);
                }
                mWsCounter--;
                continueAfterWsResponse();
            });
        }
        // </editor-fold>
    }

    /**
     * Codes for getErrorMessage and handleErrorMessage. error() compares the data manager's
     * response codes with CANT_GET_LOCATION and NO_GPS.
     */
    private static final int NOT_ERROR = 0;
    private static final int CANT_GET_LOCATION = 1;
    private static final int NOT_CLOSE_ENOUGH = 2;
    private static final int NOTHING_FOUND = 3;
    private static final int NO_GPS = 5;

    /**
     * Source-only IntDef, so lint checks that only these codes are passed to parameters marked
     * ErrorMessageType.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NOT_ERROR, NOT_CLOSE_ENOUGH, NOTHING_FOUND, CANT_GET_LOCATION, NO_GPS})
    private @interface ErrorMessageType {
    }

}
