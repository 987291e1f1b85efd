/*
 * Shows a screen of categories from a local store or from web services, with optional filtering by
 * continent, country or state, and opens either a nested instance of itself or a map screen when a
 * row is tapped. Arguments from newInstance are read in onCreate, and onViewCreated then builds
 * the filter bar, the list and the first load. Web-service callbacks rebuild the adapter rows from
 * the fields categories, filterId, objectId and object. A nested instance whose target is another
 * instance of this class hands its filter choice back through changeFilterSetting and pops itself.
 * The parent then reloads in refresh because forceRefresh is set. Leaf taps are stored in shared
 * preferences as a recent list, which only the root level shows.
 */
package com.melrorel.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.CategoryVerticalRecyclerView;
import com.melrorel.bigisland.R;
import com.melrorel.component.CustomListView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.CategoryFilterDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.ContinentRealmModel;
import com.melrorel.entities.realm.CountryRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSCategoriesByContinent;
import com.melrorel.ws.WSCategoriesByCountry;
import com.melrorel.ws.WSCategoriesByState;
import com.melrorel.ws.WSCategoriesFull;
import com.melrorel.ws.WSContinents;
import com.melrorel.ws.WSCountries;
import com.melrorel.ws.WSDreamFromState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * One instance receives every web-service callback it starts and every click from the filter bar,
 * the list adapter and the floating buttons, so all of them share the same fields.
 */
public class CategoriesFragment extends BaseFragment implements WSCategoriesFull.WSCategoriesListRespones, CustomListView.OnItemClickListener, AdapterView.OnItemClickListener, WSCountries.WSCountriesResponse, WSContinents.WSContinentsResponse, WSDreamFromState.DreamCountFromState {

    //region Params

    private static final String KEY_CATEGORY_ID = "CATEGORY_ID";
    private static final String KEY_FILTER_ID = "FILTER_ID";
    private static final String KEY_OBJECT_ID = "OBJECT_ID";
    private static final String KEY_OBJECT_ENTITY = "OBJECT_Entity";
    /**
     * Upper bound on the recent strip. The loop in prepareListToRecentAdapter checks it after each
     * stored id.
     */
    private static final int MAX_RECENT_CATEGORY_TO_DISPLAY = 8;


    /**
     * Filled by prepareSwipe in onViewCreated. It is null before the view exists.
     */
    private RecyclerView swipe;
    /**
     * Created in prepareList, so callbacks that arrive before onViewCreated skip their UI work
     * because this is null.
     */
    private CategoryVerticalRecyclerView adapter;

    private String name;
    /**
     * Cached category tree for this level. When it is non-null and forceRefresh is false, callWS
     * reuses it instead of fetching again.
     */
    private ArrayList<CategoryRealmModel> categories;
    /**
     * Set only by changeFilterSetting and cleared in refresh after the filtered reload has been
     * started.
     */
    private boolean forceRefresh;
    /**
     * -1 marks the root level. Only the root shows the filter button, the popular and recent
     * strips and the "all" header.
     */
    private int categoryID = -1;
    /**
     * Holds the view id of the selected filter button, or 0 before any is chosen.
     * prepareFilterButton turns 0 into R.id.all_filter.
     */
    private int filterId = 0;
    /**
     * Ids of the selected filter entries. They run parallel to the model objects in object and are
     * sent as-is to the filtered category services.
     */
    private ArrayList<Integer> objectId = new ArrayList<>();
    /**
     * Model objects for the selected filter entries, one per bean chip. removeBean and
     * handleSelectingFilters keep it in step with objectId.
     */
    private ArrayList<Object> object = null;

    //endregion

    //region Static Methods

    public static CategoriesFragment newInstance(Fragment returnFragment, int parentCategoryID) {

        // Only the category id is stored, so filterId stays 0 and objectId stays empty for screens
        // built with this overload.
        Bundle args = new Bundle();

        args.putInt(KEY_CATEGORY_ID, parentCategoryID);

        CategoriesFragment fragment = new CategoriesFragment();
        // The target fragment lets a nested instance push its filter choice back to the parent
        // through changeFilterSetting.
        fragment.setTargetFragment(returnFragment, 1);
        fragment.setArguments(args);
        return fragment;
    }

    public static CategoriesFragment newInstance(Fragment returnFragment, int parentCategoryID, int typeOfFilter, ArrayList<Integer> objectId) {


        Bundle args = new Bundle();

        // Used by handleItemClick to open a subcategory level that carries over the current filter
        // type and selected ids.
        args.putInt(KEY_CATEGORY_ID, parentCategoryID);
        args.putInt(KEY_FILTER_ID, typeOfFilter);
        args.putIntegerArrayList(KEY_OBJECT_ID, objectId);

        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setTargetFragment(returnFragment, 2);
        fragment.setArguments(args);
        return fragment;

    }

    //endregion

    //region Override Methods

    @Override
    public void refresh() {
        // The base refresh runs first, then this level reloads.
        super.refresh();

        // forceRefresh is cleared only after callWSWitFilterOption has run. That way an unfiltered
        // fallback into callWS still sees it true and fetches instead of reusing the cached
        // categories.
        if (forceRefresh) {
            callWSWitFilterOption();
            forceRefresh = false;
        } else {
            if (adapter != null) {
                // The rows are built in display order: popular strip, then recent strip, then the
                // full list. This matches the order used in responseWSCategoriesList.
                ArrayList<CategoryListItem> categoryListItems = new ArrayList<>();
                prepareListToPopularAdapter(categories, categoryListItems);
                prepareListToRecentAdapter(categories, categoryListItems, readIntArrayPrefs());
                prepareListToAdapter(categories, categoryListItems);
                adapter.refresh(categoryListItems);
            }
        }
    }

    @Override
    public String getTitle(Resources resources) {
        // A nested level shows the name of its parent category, which onCreate loaded.
        if (name != null) {
            return name;
        }

        CompanionDetailRealm companionDetailRealm = Companions.getCompanion();
        // The root level falls back to a string resource when the companion has no category name,
        // or an empty one.
        if (companionDetailRealm.getCategory_name() == null || companionDetailRealm.getCategory_name().length() == 0) {
            return getActivity().getString(R.string.menu_cat_name);
        }

        return companionDetailRealm.getCategory_name();
    }

    @Override
    public int[] getExtraImgButtonIds() {

        // By default no extra navbar buttons are shown.
        int[] ids = {};


        CompanionDetailRealm companion = Companions.getCompanion();

        // The filter icon appears only at the root level, and only when the companion enables at
        // least one of the three filter kinds.
        if (categoryID == -1 
                && (companion.isShow_dreams_by_continent()
                || companion.isShow_dreams_by_country()
                || companion.isShow_dreams_by_state())) {
            ids = new int[]{R.id.filter_icon};
        }

        return ids;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {


            if (getArguments().containsKey(KEY_CATEGORY_ID)) {
                // The category is looked up in the offline store when offline and in the regular
                // store otherwise. A missing record leaves name and categories null, so callWS
                // then fetches the full list.
                categoryID = getArguments().getInt(KEY_CATEGORY_ID);


                if (OfflineUtils.isOffline(getContext())) {
                    CategoryRealmModel category = RealmManager.getSingleOfflineObject(getArguments().getInt(KEY_CATEGORY_ID), CategoryRealmModel.class);

                    if (category != null) {
                        name = category.getName();
                        categories = category.getSubcategories();
                    }
                } else {
                    CategoryRealmModel category = RealmManager.getSingleObject(getArguments().getInt(KEY_CATEGORY_ID), CategoryRealmModel.class);

                    if (category != null) {
                        name = category.getName();
                        categories = category.getSubcategories();
                    }
                }


            }

            if (getArguments().containsKey(KEY_FILTER_ID)) {
                filterId = getArguments().getInt(KEY_FILTER_ID);
            }

            // The list is taken straight from the arguments, so handleFilterClick and removeBean
            // edit that argument list in place.
            if (getArguments().containsKey(KEY_OBJECT_ID)) {
                objectId = getArguments().getIntegerArrayList(KEY_OBJECT_ID);
            }

            // The model objects for the selected ids must exist before onViewCreated builds the
            // bean chips from them.
            prepareAllObject();

        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categories_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prepareTopView reads filterId and object, so both must already be set by onCreate.
        prepareTopView(view);

        // A nested level hides the filter container. The root shows it.
        if (categoryID > -1) {
            findExtraNavbarButton(R.id.filter_container).setVisibility(View.GONE);
        } else {
            findExtraNavbarButton(R.id.filter_container).setVisibility(View.VISIBLE);
        }


        prepareList(view);


        // The first load uses the cached subcategories when onCreate found them. Otherwise it
        // fetches the full category list.
        callWS();
    }

    @Override
    public void onClick(View v) {

        // All four filter buttons go through handleFilterClick, which opens a selection dialog or
        // resets to all.
        switch (v.getId()) {
            case R.id.all_filter:
            case R.id.continent_filter:
            case R.id.country_filter:
            case R.id.states_filter:

                handleFilterClick(v.getId());

                break;

            case R.id.fab_home_id:
                FragmentHelper.goToHomeScreen(getActivity());
                break;

            case R.id.fab_my_profile_id:
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    addPage(NewProfileFragment.newInstance());
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                break;

            case R.id.filter_icon:
                // The filter icon toggles the filter container between visible and gone.
                View filterContainer = getNavbar().findViewById(R.id.filter_container);
                if (filterContainer != null) {
                    boolean currState = filterContainer.getVisibility() == View.VISIBLE;
                    filterContainer.setVisibility(currState ? View.GONE : View.VISIBLE);
                }


                break;

            default:
                // Rows carry their category id as an Integer tag. Any other tag is ignored here,
                // and the base handler still runs.
                if (v.getTag() instanceof Integer) {
                    handleItemClick((int) v.getTag());
                }
                super.onClick(v);
                break;
        }


    }

    @Override
    public void onItemClicked(View view) {

        // Click callback from the list adapter. Only rows tagged with an Integer category id
        // react.
        if (view.getTag() instanceof Integer) {
            handleItemClick((int) view.getTag());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Click callback for AdapterView rows. It uses the same Integer tag rule as onItemClicked.
        if (view.getTag() instanceof Integer) {
            handleItemClick((int) view.getTag());
        }
    }

    //endregion

    //region Private Methods

    private void prepareAllObject() {

        // With no ids the object list is left as it is, which may be null. With ids it is rebuilt
        // from scratch, one lookup per id.
        if (objectId != null && objectId.size() > 0) {

            if (object == null) {
                object = new ArrayList<>();
            } else {
                object.clear();
            }

            for (Integer currObjId : objectId) {
                prepareObject(currObjId);
            }

        }

    }

    private void prepareObject(int objectId) {
        // Ids of zero or below are skipped, so object can end up shorter than objectId.
        if (objectId <= 0) {
            return;
        }

        // filterId decides which model type each id is loaded as. With filterId 0 or
        // R.id.all_filter nothing is added.
        if (filterId == R.id.country_filter) {
            if (OfflineUtils.isOffline(getContext())) {
                object.add(RealmManager.getSingleOfflineObject(objectId, CountryRealmModel.class));
            } else {
                object.add(RealmManager.getSingleObject(objectId, CountryRealmModel.class));
            }

        } else if (filterId == R.id.continent_filter) {
            if (OfflineUtils.isOffline(getContext())) {
                object.add(RealmManager.getSingleOfflineObject(objectId, ContinentRealmModel.class));
            } else {
                object.add(RealmManager.getSingleObject(objectId, ContinentRealmModel.class));
            }

        } else if (filterId == R.id.states_filter) {
            if (OfflineUtils.isOffline(getContext())) {
                object.add(RealmManager.getSingleOfflineObject(objectId, WorldCountryEntity.class));
            } else {
                object.add(RealmManager.getSingleObject(objectId, WorldCountryEntity.class));
            }

        }

    }

    //region Click item wait for callback

    private void handleItemClick(int categoryId) {
        // Ids of zero or below are ignored. Online and offline branches differ only in which store
        // they read the category from.
        if (categoryId > 0) {
            if (OfflineUtils.isOffline(getContext())) {
                CategoryRealmModel cat = RealmManager.getSingleOfflineObject(categoryId, CategoryRealmModel.class);

                if (cat != null) {
                    // A category with subcategories opens a deeper level of this screen with the
                    // same filter. A leaf is saved as recent and opens the map list with the
                    // filter query strings, or null when no typed filter is selected.
                    if (cat.getSubcategories() != null && cat.getSubcategories().size() > 0) {
                        addPage(CategoriesFragment.newInstance(this, cat.getId(), filterId, objectId));
                    } else {
                        String[] params = parseToFilterString();

                        saveIntListPrefs(cat.getId());
                        addPage(MapWithListFragment.newInstance(R.id.app_category, cat.getId(), cat.getName(), params));
                    }
                }

            } else {
                CategoryRealmModel cat = RealmManager.getSingleObject(categoryId, CategoryRealmModel.class);

                if (cat != null) {
                    if (cat.getSubcategories() != null && cat.getSubcategories().size() > 0) {
                        addPage(CategoriesFragment.newInstance(this, cat.getId(), filterId, objectId));
                    } else {
                        String[] params = parseToFilterString();

                        saveIntListPrefs(cat.getId());
                        addPage(MapWithListFragment.newInstance(R.id.app_category, cat.getId(), cat.getName(), params));
                    }
                }
            }


        }
    }

    private void handleFilterClick(int id) {
        switch (id) {
            case R.id.all_filter: {
                //clear the selected filter objects
                if (objectId != null) objectId.clear();
                object = null;

                //clean selected bean
                cleanBeans();

                //reset index
                if (filterId != id) {
                    prepareFilterButton(getView(), id);
                }

                // A nested instance pushes the cleared filter to its parent and pops itself. The
                // root drops its cache instead, so the callWS below fetches the full list again.
                if (getTargetFragment() instanceof CategoriesFragment) {
                    ((CategoriesFragment) getTargetFragment()).changeFilterSetting(filterId, objectId, object);
                    goBack();
                } else {
                    categories = null;
                }

                //reset to default
                callWS();
            }
            break;
            case R.id.continent_filter: {
                // Each typed filter first fetches its options. The matching response callback then
                // opens CategoryFilterDialog, and the selection comes back through
                // handleSelectingFilters.
                new WSContinents(getActivity(), this).async(FragmentHelper.getNewProgress(this));
            }
            break;
            case R.id.country_filter: {
                new WSCountries(getActivity(), this).async(FragmentHelper.getNewProgress(this));
            }
            break;
            case R.id.states_filter: {
                new WSDreamFromState(getActivity(), "209", this).async(FragmentHelper.getNewProgress(this));
            }
            break;
        }

    }

    //endregion

    //region FilterSetting method

    private void prepareTopView(View view) {


        CompanionDetailRealm companion = Companions.getCompanion();

        // The filter bar is inflated without a parent and attached to the sub toolbar only when
        // all four buttons exist in the layout.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_category_filter, null);
        View continentFilter = v.findViewById(R.id.continent_filter);
        View countryFilter = v.findViewById(R.id.country_filter);
        View stateFilter = v.findViewById(R.id.states_filter);
        View allFilter = v.findViewById(R.id.all_filter);
        // "All" starts selected. prepareFilterButton later moves the selection to filterId if one
        // was passed in.
        allFilter.setSelected(true);


        if (continentFilter != null &&
                countryFilter != null &&
                stateFilter != null &&
                allFilter != null) {
            addSubToolbarView(v);


            //apply button from companion
            if (companion != null) {

                //Continent button
                if (companion.isShow_dreams_by_continent()) {
                    continentFilter.setVisibility(View.VISIBLE);
                    continentFilter.setOnClickListener(this);
                } else {
                    continentFilter.setVisibility(View.GONE);
                }

                //Country button
                if (companion.isShow_dreams_by_country()) {
                    countryFilter.setVisibility(View.VISIBLE);
                    countryFilter.setOnClickListener(this);
                } else {
                    countryFilter.setVisibility(View.GONE);
                }

                //State button
                if (companion.isShow_dreams_by_state()) {
                    stateFilter.setVisibility(View.VISIBLE);
                    stateFilter.setOnClickListener(this);
                } else {
                    stateFilter.setVisibility(View.GONE);
                }

                //All Button
                if (countryFilter.getVisibility() == View.GONE &&
                        continentFilter.getVisibility() == View.GONE &&
                        stateFilter.getVisibility() == View.GONE) {

                    allFilter.setVisibility(View.GONE);
                } else {
                    allFilter.setOnClickListener(this);
                    allFilter.setVisibility(View.VISIBLE);
                    prepareFilterButton(view, filterId);
                }

                // The chips for the selected entries are rebuilt only when a companion exists.
                prepareSelectedFilterBeans();

            }

        }

    }

    private void prepareSelectedFilterBeans() {
        // The chip container is looked up in the fragment view. Without it nothing is drawn.
        LinearLayout beansList = getView().findViewById(R.id.selected_filter_list);

        if (beansList == null)
            return;

        // Chips are rebuilt from object each time, so removed entries do not linger.
        beansList.removeAllViews();


        if (object != null && object.size() > 0) {
            for (Object o : object) {
                bindData(o, beansList);
            }
        }


        if (beansList.getChildCount() > 0) {
            beansList.setVisibility(View.VISIBLE);
        } else {
            beansList.setVisibility(View.GONE);
        }

        // The navbar height depends on whether the chip row is shown, so it is resized after the
        // visibility change.
        resizeNavbar();

    }

    /**
     * Each supported model type becomes one chip labelled with its name.
     */
    private void bindData(Object o, LinearLayout beansList) {
        if (o instanceof CountryRealmModel) {
            beansList.addView(createSelectedFilterBean(beansList, ((CountryRealmModel) o).getName(), o));
        } else if (o instanceof ContinentRealmModel) {
            beansList.addView(createSelectedFilterBean(beansList, ((ContinentRealmModel) o).getName(), o));
        } else if (o instanceof WorldCountryEntity) {
            beansList.addView(createSelectedFilterBean(beansList, ((WorldCountryEntity) o).getName(), o));
        } else {
            //another type
            beansList.removeAllViews();
        }
    }

    /**
     * A null view leaves filterId unchanged.
     */
    private void prepareFilterButton(View v, int idToSelect) {
        if (v == null) {
            return;
        }

        // The previously selected button is deselected before filterId is overwritten.
        if (filterId != 0) {
            View prevIndexView = v.findViewById(filterId);
            if (prevIndexView != null) prevIndexView.setSelected(false);
        }
        filterId = idToSelect;

        //scope the right button
        View currIndexView;
        // An id of 0 selects the "all" button and stores R.id.all_filter. For example, filterId 0
        // with idToSelect 0 ends with filterId equal to R.id.all_filter.
        if (idToSelect != 0) {
            currIndexView = v.findViewById(idToSelect);
        } else {
            currIndexView = v.findViewById(R.id.all_filter);
            filterId = R.id.all_filter;
        }

        //make them selected
        if (currIndexView != null) {
            currIndexView.setSelected(true);
        }
    }

    //endregion

    //region Fill List View

    private void prepareList(View view) {

        prepareSwipe(view);

        // Fixed size lets RecyclerView skip layout passes when adapter contents change.
        swipe.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        swipe.setLayoutManager(layoutManager);

        // specify an adapter
        adapter = new CategoryVerticalRecyclerView(getActivity(), null, this);
        swipe.setAdapter(adapter);

        swipe.setOnClickListener(this);
    }

    private void prepareSwipe(View view) {

        swipe = view.findViewById(R.id.recycler);
    }

    private View createSelectedFilterBean(ViewGroup container, String txt, Object value) {
        // Each chip is inflated into the chip container's layout params but not attached. The
        // caller adds it.
        View v = getLayoutInflater().inflate(R.layout.view_selected_item, container, false);

        TextView beanValue = v.findViewById(R.id.text_bean_value);
        View beanRemove = v.findViewById(R.id.text_bean_close);

        safeSetTextInTextHolder(beanValue, txt);


        if (beanRemove != null) {

            // Removing the last chip behaves like pressing "all". Removing any other chip reloads
            // categories with the remaining ids.
            beanRemove.setOnClickListener(v1 -> {
                if (removeBean(v)) {
                    handleFilterClick(R.id.all_filter);
                } else {
                    callWSWitFilterOption();
                }
            });

        }


        // The tag holds the model object so removeBean can find and remove it from object and
        // objectId.
        v.setTag(value);


        return v;
    }

    private boolean removeBean(View currItemToDeleteView) {

        View view = getView();
        boolean emptyBean = false;

        if (view != null && currItemToDeleteView != null) {
            LinearLayout beans = view.findViewById(R.id.selected_filter_list);

            if (beans != null) {
                // The chip is removed from the row before the lists are updated, and the row is
                // hidden once it is empty.
                beans.removeView(currItemToDeleteView);

                if (beans.getChildCount() == 0) {
                    beans.setVisibility(View.GONE);
                }

                if (currItemToDeleteView.getTag() != null) {

                    // Removal from object uses equals on the tagged model.
                    object.remove((currItemToDeleteView.getTag()));

                    if (currItemToDeleteView.getTag() instanceof CountryRealmModel) {
                        // The id is boxed with Integer.valueOf so that ArrayList.remove removes by
                        // value, not by index. For id 3 in [7,3] this removes the 3, instead of
                        // removing index 3.
                        objectId.remove(Integer.valueOf(((CountryRealmModel)currItemToDeleteView.getTag()).getId()));
                    }

                    if (currItemToDeleteView.getTag() instanceof ContinentRealmModel) {
                        objectId.remove(Integer.valueOf(((ContinentRealmModel)currItemToDeleteView.getTag()).getId()));
                    }

                    if (currItemToDeleteView.getTag() instanceof WorldCountryEntity) {
                        objectId.remove(Integer.valueOf(((WorldCountryEntity)currItemToDeleteView.getTag()).getId()));
                    }
                }


            }

            // The result is true only when the chip row exists and is now empty. That tells the
            // caller to fall back to the "all" filter.
            emptyBean = (beans != null && beans.getChildCount() == 0);

        }


        return emptyBean;
    }

    private void cleanBeans() {
        View view = getView();
        if (view != null) {
            LinearLayout beans = view.findViewById(R.id.selected_filter_list);

            if (beans != null) {
                // Clears every chip and hides the row, then resizes the navbar to match.
                beans.removeAllViews();
                beans.setVisibility(View.GONE);
            }
        }

        resizeNavbar();

    }

    //endregion

    //region Method call on re-enter from BackStack

    public boolean changeFilterSetting(int idFilter, ArrayList<Integer> objectId, ArrayList<Object> object) {

        // Called on the parent by a nested instance. The id list is compared by reference, so a
        // call with the same list instance and the same filter id returns false. A change marks
        // the screen for a filtered reload on the next refresh.
        if (idFilter != filterId || objectId != this.objectId) {
            prepareFilterButton(getView(), idFilter);
            // The lists are adopted, not copied, so parent and child share them afterwards.
            this.objectId = objectId;
            this.object = object;
            forceRefresh = true;

            prepareSelectedFilterBeans();

            return true;
        }

        return false;
    }

    //endregion

    //region Call Webservice

    private void callWSWitFilterOption() {

        // With no selected ids the unfiltered path in callWS runs. Otherwise the filter type picks
        // the service that receives objectId.
        if (objectId == null || objectId.size() <= 0) {
            callWS();
        } else {
            switch (filterId) {

                case R.id.country_filter:
                    new WSCategoriesByCountry(getActivity(), objectId, this).async(FragmentHelper.getNewProgress(this));
                    break;
                case R.id.continent_filter:
                    new WSCategoriesByContinent(getActivity(), objectId, this).async(FragmentHelper.getNewProgress(this));
                    break;
                case R.id.states_filter:
                    new WSCategoriesByState(getActivity(), objectId, this).async(FragmentHelper.getNewProgress(this));
                    break;
                default:
                    callWS();
                    break;
            }
        }
    }

    private void callWS() {

        // The cached path adds only the main list, without the popular and recent strips that
        // refresh and responseWSCategoriesList add.
        if (categories != null && !forceRefresh) {
            if (adapter != null) {
                ArrayList<CategoryListItem> categoryListItems = new ArrayList<>();
                prepareListToAdapter(categories, categoryListItems);
                adapter.refresh(categoryListItems);
            }
        } else {
            new WSCategoriesFull(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        }
    }

    //endregion

    //region Shared Pref method

    private void saveIntListPrefs(int id) {
        // readIntArrayPrefs returns newest first. This loop walks it backwards, so ids are written
        // back oldest first, and the new id goes at the end, making it newest.
        ArrayList<Integer> temp = readIntArrayPrefs();


        if (temp == null) {
            temp = new ArrayList<>();
        }

        String ids = "";

        //created string list
        for (int i = temp.size() - 1; i >= 0; i--) {
            ids += temp.get(i).toString() + ",";
        }


        //if not already add
        if (!temp.contains(id)) {
            ids += String.valueOf(id) + ",";
        }


        // The preferences file name combines a fixed prefix with Config.wsCompanion, so each
        // companion keeps its own recent list.
        SharedPreferences settings = getContext().getSharedPreferences(String.format("%s_%s", "tbPreferencesbigislandprod", Config.wsCompanion), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();// get the editor from shared preferences
        editor.putString("recent_category_list_id", ids);
        // commit writes synchronously before returning.
        editor.commit();

    }

    private ArrayList<Integer> readIntArrayPrefs() {
        SharedPreferences settings = getContext().getSharedPreferences(String.format("%s_%s", "tbPreferencesbigislandprod", Config.wsCompanion), Context.MODE_PRIVATE);

        // The stored string is a comma-separated list with a trailing comma. StringTokenizer skips
        // the empty trailing token. For example, "4,9," gives [4,9].
        StringTokenizer tokenizer = new StringTokenizer(settings.getString("recent_category_list_id", ""), ",");
        ArrayList<Integer> categories = new ArrayList<>();

        while (tokenizer.hasMoreTokens()) {
            categories.add(Integer.parseInt(tokenizer.nextToken()));
        }

        ArrayList<Integer> temps = new ArrayList<>();

        // Reversing gives newest first. The example "4,9," returns [9,4].
        for (int i = categories.size() - 1; i >= 0; i--) {
            temps.add(categories.get(i));
        }

        return temps;
    }

    //endregion

    //region Prepare Array List For Adapter

    private void sortCategoryList(List<CategoryRealmModel> temps) {

        // Sorts the list in place by ascending order value. Collections.sort is stable, so
        // categories with equal order keep their incoming order.
        if (temps != null && temps.size() > 0) {
            //sort ascending by default
            Collections.sort(temps, (o1, o2) -> {
                if (o1.getOrder() == o2.getOrder()) {
                    return 0;
                } else {
                    return o1.getOrder() > o2.getOrder() ? 1 : -1;
                }
            });
        }
    }

    private void prepareListToRecentAdapter(ArrayList<CategoryRealmModel> temps, ArrayList<CategoryListItem> items, ArrayList<Integer> recentList) {

        // The recent strip is built only at the root level, from ids stored by saveIntListPrefs,
        // in their newest-first order.
        if (categoryID == -1 && temps != null && recentList != null && recentList.size() > 0) {

            //generate the recent array
            ArrayList<CategoryListItem> recentTemp = new ArrayList<>();

            for (Integer recentCatId : recentList) {


                // Each stored id is matched against the subcategories of every parent and against
                // the parent itself. The labelled break stops the parent scan only when the parent
                // itself matches.
                lb:
                for (CategoryRealmModel catParent : temps) {

                    if (catParent.getSubcategories() != null && catParent.getSubcategories().size() > 0) {
                        for (CategoryRealmModel cat : catParent.getSubcategories()) {
                            if (recentCatId == cat.getId()) {
                                recentTemp.add(new CategoryListItem(cat.getName(),
                                        prepareCategoryCountText(cat),
                                        cat.getImageUrl(),
                                        cat.getId(),
                                        0,
                                        0));
                            }
                        }
                    }
                    if (recentCatId == catParent.getId()) {
                        recentTemp.add(new CategoryListItem(catParent.getName(),
                                prepareCategoryCountText(catParent),
                                catParent.getImageUrl(),
                                catParent.getId(),
                                0,
                                0));
                        break lb;
                    }
                }

                // Collection stops after the stored id whose matches bring the strip to the limit.
                if (recentTemp.size() == MAX_RECENT_CATEGORY_TO_DISPLAY)
                    break;
            }

            // A non-empty strip adds two rows: a header, then one item that holds the whole strip.
            if (recentTemp.size() > 0) {
                //add header
                items.add(new CategoryListItem(getActivity().getString(R.string.recent_cat)));

                //add item
                items.add(new CategoryListItem(recentTemp));
            }

        }
    }

    private void prepareListToPopularAdapter(ArrayList<CategoryRealmModel> temps, ArrayList<CategoryListItem> items) {
        // Popular categories are gathered only at the root level. For each parent, its popular
        // subcategories come before the parent itself.
        if (categoryID == -1 && temps != null && temps.size() > 0) {

            //generate the popular array
            ArrayList<CategoryListItem> recentTemp = new ArrayList<>();

            for (CategoryRealmModel catParent : temps) {

                if (catParent.getSubcategories() != null && catParent.getSubcategories().size() > 0) {
                    for (CategoryRealmModel cat : catParent.getSubcategories()) {
                        if (cat.isPopularCategory()) {
                            recentTemp.add(new CategoryListItem(cat.getName(),
                                    prepareCategoryCountText(cat),
                                    cat.getImageUrl(),
                                    cat.getId(),
                                    0,
                                    0));
                        }
                    }
                }
                if (catParent.isPopularCategory()) {
                    recentTemp.add(new CategoryListItem(catParent.getName(),
                            prepareCategoryCountText(catParent),
                            catParent.getImageUrl(),
                            catParent.getId(),
                            0,
                            0));
                }
            }

            // Same header-plus-strip pair as the recent section, added ahead of it because refresh
            // calls this method first.
            if (recentTemp.size() > 0) {
                //add header
                items.add(new CategoryListItem(getString(R.string.popular_cat)));

                //add item
                items.add(new CategoryListItem(recentTemp));
            }

        }
    }

    private ArrayList<CategoryListItem> prepareListToAdapter(ArrayList<CategoryRealmModel> temps, ArrayList<CategoryListItem> items) {

        // Sorting happens in place, so the cached categories field is reordered too.
        sortCategoryList(temps);

        // The "all" header is added only at the root level. responseWSCategoriesList relies on
        // this when it counts rows.
        if (items != null) {

            //header
            if (categoryID == -1) {
                items.add(new CategoryListItem(getString(R.string.all_cat)));
            }

            //data
            if (temps != null && temps.size() > 0) {
                for (CategoryRealmModel item : temps) {

                    // Categories with no dreams and no subcategories are left out of the list.
                    if (item.getDreams_count() > 0 || item.getSubcategories().size() > 0) {

                        items.add(new CategoryListItem(
                                item.getName(),
                                prepareCategoryCountText(item),
                                item.getImageUrl(),
                                item.getId(),
                                item.getDreams_on_list_count(),
                                item.getDreams_checkoff_count()
                        ));
                    }

                }
            }
        }

        return items;
    }

    private String prepareCategoryCountText(CategoryRealmModel category) {

        String categoryCount = null;
        CompanionDetailRealm companion = Companions.getCompanion();

        // A category with subcategories shows a subcategory count formatted from a plural or
        // singular string resource. Otherwise it shows its dream count with the companion's
        // singular or plural dream name. For example, 3 dreams gives "3 " followed by the plural
        // name. With neither subcategories nor a companion the result is null.
        if (category.getSubcategories() != null && category.getSubcategories().size() > 0) {
            categoryCount = String.format(Locale.getDefault(), category.getSubcategories().size() == 1 ? getActivity().getString(R.string.categorys) : getActivity().getString(R.string.categories), category.getSubcategories().size());
        } else if (companion != null) {

            categoryCount = String.format(Locale.getDefault(), "%d %s", category.getDreams_count(), category.getDreams_count() == 1 ? companion.getSingular_dream_name() : companion.getDream_name());
        }

        return categoryCount;
    }

    //endregion

    //region Handle response of the filter

    private void handleSelectingFilters(int filterId, ArrayList<Object> selectedItems) {

        // An empty or null selection leaves the current filter as it is.
        if (selectedItems != null && selectedItems.size() > 0) {

            // objectId and object are emptied in place when they already exist, so lists shared
            // with a parent through changeFilterSetting are cleared as well.
            if (objectId == null) {
                objectId = new ArrayList<>();
            } else {
                objectId.clear();
            }

            if (object == null) {
                object = new ArrayList<>();
            } else {
                object.clear();
            }

            //select adequate filter
            if (this.filterId != filterId) {
                prepareFilterButton(getView(), filterId);
            }

            //set to the filter

            for (Object o : selectedItems) {
                if (o instanceof CountryRealmModel) {
                    if (!objectId.contains(((CountryRealmModel) o).getId()))
                        objectId.add(((CountryRealmModel) o).getId());
                } else if (o instanceof ContinentRealmModel) {
                    if (!objectId.contains(((ContinentRealmModel) o).getId()))
                        objectId.add(((ContinentRealmModel) o).getId());
                } else if (o instanceof WorldCountryEntity) {
                    if (!objectId.contains(((WorldCountryEntity) o).getId()))
                        objectId.add(((WorldCountryEntity) o).getId());
                }
            }

            // The dialog's list replaces the object list that was cleared above, and the chips are
            // rebuilt from it.
            object = selectedItems;


            prepareSelectedFilterBeans();

            // A nested instance hands the selection to its parent and pops itself. The root
            // fetches filtered categories at once for the chosen filter type.
            if (getTargetFragment() instanceof CategoriesFragment) {
                ((CategoriesFragment) getTargetFragment()).changeFilterSetting(this.filterId, objectId, object);
                try {
                    goBack();
                } catch (Exception e) {
                }
            } else {
                switch (filterId) {


                    case R.id.country_filter:
                        new WSCategoriesByCountry(getActivity(), objectId, this).async(FragmentHelper.getNewProgress(this));
                        break;
                    case R.id.continent_filter:
                        new WSCategoriesByContinent(getActivity(), objectId, this).async(FragmentHelper.getNewProgress(this));
                        break;
                    case R.id.states_filter:
                        new WSCategoriesByState(getActivity(), objectId, this).async(FragmentHelper.getNewProgress(this));
                        break;

                }
            }
        }

    }

    //endregion

    private String[] parseToFilterString() {
        String[] filter = new String[2];


        // Only the three typed filters produce query parameters. "All" or no filter returns null.
        switch (filterId) {

            case R.id.country_filter:
                filter[0] = "country=";
                filter[1] = "country_id=";
                break;

            case R.id.continent_filter:
                filter[0] = "continent=";
                filter[1] = "continent_id=";
                break;

            case R.id.states_filter:
                filter[0] = "state=";
                filter[1] = "state_id=";
                break;

            default:
                return null;
        }

        // Both strings get the same comma-joined ids. For example, the country filter with ids
        // [3,7] gives "country=3,7" and "country_id=3,7".
        String temps = parseMultipleId();
        filter[0] += temps;
        filter[1] += temps;

        return filter;
    }

    private String parseMultipleId() {

        if (objectId != null && objectId.size() > 0) {

            StringBuilder builder = new StringBuilder();

            for (Integer objId : objectId) {
                builder.append(objId);
                builder.append(",");
            }

            // Removes the trailing comma from the last append. An empty id list returns ""
            // instead.
            builder.deleteCharAt(builder.length() - 1);

            return builder.toString();
        } else {
            return "";
        }
    }

    //endregion

    //region Webservice Response

    @Override
    public void responseWSCategoriesList(final ArrayList<CategoryRealmModel> categories) {
        // Responses that arrive after the fragment has detached are dropped. The rest are applied
        // on the UI thread because the view and adapter are touched.
        if (getActivity() == null) return;

        getActivity().runOnUiThread(() -> {
            if (adapter != null) {
                // The fresh list replaces the cache only while the adapter exists.
                CategoriesFragment.this.categories = categories;

                sortCategoryList(CategoriesFragment.this.categories);


                ArrayList<CategoryListItem> categoryListItems = new ArrayList<>();
                prepareListToPopularAdapter(CategoriesFragment.this.categories, categoryListItems);
                prepareListToRecentAdapter(CategoriesFragment.this.categories, categoryListItems, readIntArrayPrefs());
                prepareListToAdapter(CategoriesFragment.this.categories, categoryListItems);

                adapter.refresh(categoryListItems);


                if (getView() != null) {
                    View viewById = getView().findViewById(R.id.no_content);
                    //show default view if no content
                    if (viewById != null)
                        viewById.setVisibility(categoryListItems.size() < 2 ? View.VISIBLE : View.GONE);
                }


            }
        });
    }

    @Override
    public void responseWSCategoriesListError() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // On failure the empty view is shown and the list is hidden.
            if (adapter != null) {
                if (getView() != null) {
                    View viewById = getView().findViewById(R.id.no_content);

                    if (viewById != null)
                        viewById.setVisibility(View.VISIBLE);

                    if (swipe != null)
                        swipe.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void responseWSCountries(ArrayList<CountryRealmModel> countries) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // Each options response opens the selection dialog. The chosen items return through
            // handleSelectingFilters with the matching filter button id.
            new CategoryFilterDialog(this, countries, selectedItems -> handleSelectingFilters(R.id.country_filter, selectedItems), "Countries").show();
        });
    }

    @Override
    public void responseWSContinents(ArrayList<ContinentRealmModel> continents) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            new CategoryFilterDialog(this, continents, selectedItems -> handleSelectingFilters(R.id.continent_filter, selectedItems), "Continents").show();

        });
    }

    @Override
    public void dreamCountFromStateResponse(ArrayList<WorldCountryEntity> states) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> new CategoryFilterDialog(this, states, selectedItems -> handleSelectingFilters(R.id.states_filter, selectedItems), "States").show());
    }

    @Override
    public void responseWSContinentsError() {

    }

    @Override
    public void responseWSCountriesError() {

    }
    //endregion

    public static class CategoryListItem {

        private String name;
        private String categoryCount;
        private String photo;
        private int id;
        private int wanttodocount;
        private int checkedoffcount;
        private boolean isheader = false;
        private boolean isRecent = false;
        private ArrayList<CategoryListItem> recentArray;

        public CategoryListItem(String name, String categoryCount, String photo, int id, int wantToDoCount, int checkedOffCount) {
            this.name = name;
            this.categoryCount = categoryCount;
            this.photo = photo;
            this.id = id;

            this.checkedoffcount = checkedOffCount;
            this.wanttodocount = wantToDoCount;
        }

        /**
         * Both the popular and recent strips use this constructor. Only the preceding header row
         * tells them apart.
         */
        public CategoryListItem(ArrayList<CategoryListItem> recentArray) {
            this.isRecent = true;
            this.recentArray = recentArray;
        }


        public CategoryListItem(String headerName) {
            this.isRecent = false;
            this.name = headerName;
            this.isheader = true;
        }

        public int getCheckedoffcount() {
            return checkedoffcount;
        }

        public void setCheckedoffcount(int checkedoffcount) {
            this.checkedoffcount = checkedoffcount;
        }

        public int getWanttodocount() {
            return wanttodocount;
        }

        public void setWanttodocount(int wanttodocount) {
            this.wanttodocount = wanttodocount;
        }

        public boolean isIsheader() {
            return isheader;
        }

        public void setIsheader(boolean isheader) {
            this.isheader = isheader;
        }

        public boolean isRecent() {
            return isRecent;
        }

        public void setRecent(boolean recent) {
            isRecent = recent;
        }

        public ArrayList<CategoryListItem> getRecentArray() {
            return recentArray;
        }

        public void setRecentArray(ArrayList<CategoryListItem> recentArray) {
            this.recentArray = recentArray;
        }

        public String getName() {
            return name;
        }


        public String getCategoryCount() {
            return categoryCount;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * When offline, the photo URL is looked up as the "url" field of a stored image record,
         * and that record's file URL is returned. Without such a record, the plain photo value is
         * returned.
         */
        public String getPhoto(Context context) {
            if (OfflineUtils.isOffline(context)) {
                OfflineImageObject imageRealmModel = RealmManager.getSingleObjectForOffline("url", photo, OfflineImageObject.class);
                return imageRealmModel != null ? imageRealmModel.getFileUrl() : photo;
            }

            return photo;
        }

        public int getId() {
            return id;
        }
    }
}
