/*
 * Shows a list of companion apps in one of four forms: a landing page with three summary rows
 * (All, Nearby, My Apps), a page of apps grouped by category, a flat list with group headers, or a
 * My Apps list with filter chips. Data comes either from Bundle arguments or from WSCompanionApps
 * requests, whose callbacks rebuild the adapter rows on the UI thread; Realm supplies the
 * companions already stored on the device. Clicks open sub-pages of this same fragment, launch or
 * install third-party apps, or switch the active companion through Config.wsCompanion. A switch
 * can go through an offline-mode dialog, or through fetching details and starting
 * BrandingAssetsDownloadService. A broadcast receiver registered in onCreate and removed in
 * onDestroy follows that service, and getProgress hides the spinner once the reported position
 * reaches the URL count.
 */
package com.melrorel.fragment;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProgressListener;
import com.melrorel.adapters.DownloadCompanionAdapter;
import com.melrorel.adapters.FilterListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.ChoseenSubcompanion;
import com.melrorel.dialog.OpenAppDialog;
import com.melrorel.dialog.SwitchAppDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.FilterOptionEntity;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.TBAppsCategoryEntity;
import com.melrorel.fragment.offline.OfflineSettingsFragment;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.services.BrandingAssetsDownloadService;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSCompanionApps;
import com.melrorel.ws.WSCompanionDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance serves as the listener for everything it talks to: the list and details web-service
 * callbacks, the download progress callback, the click handler for both adapters and the
 * sub-companion chooser. For that reason `this` is handed to adapters, dialogs and requests alike.
 */
@Deprecated(forRemoval = true, since = "03.03.2022")
public class MasterAppManager extends BaseFragment
        implements WSCompanionApps.wsCompanionApps, ProgressListener, View.OnClickListener,
                   WSCompanionDetails.WSCompanionDetailsRespones, ChoseenSubcompanion
{

    /**
     * Created in createContentView. Data reaches it through refresh (flat rows) or refreshCat
     * (grouped rows), and its filter is driven by the search box.
     */
    private DownloadCompanionAdapter adapter;
    /**
     * The app list the page is working on. preperListForAdapter and preperCategoryListForAdapter
     * both overwrite it with their argument and sort it in place, so after either call it is the
     * list just rendered.
     */
    private ArrayList<TBAppEntity>   arrayList;
    /**
     * Flat rows: String group headers mixed with TBAppEntity items. It is rebuilt on every
     * preperListForAdapter call.
     */
    private ArrayList<Object>        arrayToShow;

    /**
     * Created only on the landing page. It holds the All, Nearby and My Apps rows; their counts
     * and lists are filled from Realm and by the two response listeners at the end.
     */
    private ArrayList<TBAppsCategoryEntity> initDataArray;
    private SearchView                      search;

    /**
     * Chip options shown in the sub-toolbar row; getFilter builds them.
     */
    private ArrayList<FilterOptionEntity> filterOptionEntitiesArray;
    private FilterListAdapter             filterListAdapter;
    private RecyclerView                  filterRecyclerView;

    /**
     * Full list kept for filtering. onClick resets arrayList to it before applying a chip, so each
     * filter starts from the whole list rather than from the last filtered one.
     */
    private ArrayList<TBAppEntity>   temp;
    /**
     * Image URLs gathered from a companion's details. getProgress compares the reported position
     * with its size to decide that downloading is finished.
     */
    private ArrayList<String>        urlsToDownload;
    /**
     * Last state carried by the download service broadcast.
     */
    private BrandingAssetsDownloadService.State mServiceState = BrandingAssetsDownloadService.State.Stopped;

    /**
     * categoryList chooses grouped rows over the flat header list. initPage selects the three-row
     * landing layout. myAppsWithFilter marks the My Apps page, which refresh rebuilds from Realm.
     */
    private boolean categoryList        = false;
    private boolean initPage            = false;
    private boolean myAppsWithFilter    = false;
    private RecyclerView recyclerView;

    /**
     * No arguments, so createContentView requests the app list from the server and renders it
     * flat.
     */
    public static MasterAppManager newInstance() {
        return new MasterAppManager();
    }

    /**
     * Landing page. createContentView also switches categoryList on for it.
     */
    public static MasterAppManager newInstanceInitPage() {
        MasterAppManager fragment = new MasterAppManager();
        Bundle bndl = new Bundle();
        bndl.putBoolean("initPage", true);
        fragment.setArguments(bndl);
        return fragment;
    }

    /**
     * Flat list of the given apps with headers. A non-empty list is shown without any request; an
     * empty one falls back to the server request.
     */
    public static MasterAppManager newInstance(ArrayList<TBAppEntity> app) {
        MasterAppManager fragment = new MasterAppManager();
        Bundle bndl = new Bundle();
        bndl.putParcelableArrayList("appsList", app);
        fragment.setArguments(bndl);
        return fragment;
    }

    /**
     * Stores categoryList as true, so the page shows grouped rows together with the flat list
     * built from the same apps.
     */
    public static MasterAppManager newInstance(ArrayList<TBAppEntity> app, boolean cat) {
        MasterAppManager fragment = new MasterAppManager();
        Bundle bndl = new Bundle();
        bndl.putParcelableArrayList("appsList", app);
        bndl.putBoolean("categoryList", true);
        fragment.setArguments(bndl);
        return fragment;
    }

    /**
     * My Apps page: shows the given apps, gets the filter icon through getExtraImgButtonIds, and
     * is rebuilt from Realm on refresh.
     */
    public static MasterAppManager newInstanceMyAppsWithFilter(ArrayList<TBAppEntity> app) {
        MasterAppManager fragment = new MasterAppManager();
        Bundle bndl = new Bundle();
        bndl.putParcelableArrayList("appsList", app);
        bndl.putBoolean("myAppsWithFilter", true);
        fragment.setArguments(bndl);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is a field initialised when the object is constructed, so it is already set
        // here. Registering here and unregistering in onDestroy pairs the two over the fragment's
        // whole life; a failure in either step is only logged.
        if (mServiceReceiver != null) {
            try {
                getActivity().registerReceiver(mServiceReceiver,
                                               new IntentFilter(
                                                       "com.melrorel.services.BrandingAssetsDownloadService.SERVICE_STATE"));
            } catch (Exception e) {
                LLog.INSTANCE.e("onCreante", e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mServiceReceiver != null) {
            try {
                getActivity().unregisterReceiver(mServiceReceiver);
            } catch (Exception e) {
                LLog.INSTANCE.e("onDestroy", e.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onBack() {
        return super.onBack();
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // Only pages whose arguments carry the myAppsWithFilter key get the filter icon, and a
        // null result means no extra buttons. The flag is also copied into the field here as well
        // as in onViewCreated, so whichever runs first sets it.
        if (getArguments() != null && getArguments().containsKey("myAppsWithFilter")) {
            this.myAppsWithFilter = getArguments().getBoolean("myAppsWithFilter");
            return new int[] { R.id.filter_icon };
        }
        return null;
    }

    @Override
    public void refresh() {
        try {
            // Landing page: the My Apps row is rebuilt from every companion stored in Realm.
            // Nearby apps are requested again, and the summary rows are redrawn; the All row keeps
            // the list it last received.
            if (initPage && initDataArray != null && initDataArray.size() > 0) {
                for (int i = 0; i < initDataArray.size(); i++) {
                    // Only the row whose group id is my_apps_id is rebuilt; the All and Nearby
                    // rows are left as they are.
                    if (initDataArray.get(i).getGroupId() == R.id.my_apps_id) {
                        List<CompanionDetailRealm> allApps = RealmManager.getRealmListAllObject(
                                CompanionDetailRealm.class);
                        ArrayList<CompanionDetailRealm>      appRealmRealmList
                                                                           = new ArrayList<>(allApps);
                        ArrayList<TBAppEntity> appEntities = new ArrayList<>();
                        for (int j = 0; j < appRealmRealmList.size(); j++) {
                            // Only code, name, icon and offline readiness come from Realm; group
                            // and group name are set to empty strings.
                            TBAppEntity thirdAppsEntity = new TBAppEntity();
                            thirdAppsEntity.setCode(appRealmRealmList.get(j).getCode());
                            thirdAppsEntity.setName(appRealmRealmList.get(j).getName());
                            thirdAppsEntity.setGroup("");
                            thirdAppsEntity.setGroupName("");
                            thirdAppsEntity.setIcon(appRealmRealmList.get(j).getIcon());
                            thirdAppsEntity.setReadyForOffline(
                                    appRealmRealmList.get(j).isDownloaded_to_offline());
                            appEntities.add(thirdAppsEntity);
                        }
                        initDataArray.get(i).setArrayToSHow(appEntities);
                        initDataArray.get(i).setCount(appEntities.size());
                    }
                }

                // This path asks MainActivity.checkgps, while createContentView checks location
                // settings and permission itself. A null last location skips the request, and the
                // Nearby row keeps its old data.
                if (((MainActivity) getActivity()).checkgps()) {
                    Location location = locationManager.getLastLocation();
                    if (location != null) {
                        new WSCompanionApps(getActivity(),
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            nearestAppsResponse).async();
                    }
                }

                if (adapter != null) {
                    adapter.refreshCat(initDataArray, null);
                }
            } else {
                // My Apps page: arrayList and temp are replaced with the Realm list, so later
                // filters start from it. Grouped rows and the flat list are then redrawn from the
                // same data.
                if (myAppsWithFilter) {
                    List<CompanionDetailRealm> allApps = RealmManager.getRealmListAllObject(
                            CompanionDetailRealm.class);
                    ArrayList<CompanionDetailRealm>      appRealmRealmList
                                                                       = new ArrayList<>(allApps);
                    ArrayList<TBAppEntity> appEntities = new ArrayList<>();
                    for (int j = 0; j < appRealmRealmList.size(); j++) {
                        TBAppEntity thirdAppsEntity = new TBAppEntity();
                        thirdAppsEntity.setCode(appRealmRealmList.get(j).getCode());
                        thirdAppsEntity.setName(appRealmRealmList.get(j).getName());
                        thirdAppsEntity.setReadyForOffline(
                                appRealmRealmList.get(j).isDownloaded_to_offline());
                        thirdAppsEntity.setGroup("");
                        thirdAppsEntity.setGroupName("");
                        thirdAppsEntity.setIcon(appRealmRealmList.get(j).getIcon());
                        appEntities.add(thirdAppsEntity);
                    }
                    arrayList = appEntities;
                    temp = arrayList;
                    adapter.refreshCat(preperCategoryListForAdapter(appEntities),
                                       preperListForAdapter(arrayList));
                }
            }
        } catch (Exception e) {
            // Failures are logged, and super.refresh still runs afterwards.
            LLog.INSTANCE.e("refresh", e.toString());
        }
        super.refresh();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View layout = inflater.inflate(R.layout.maste_app_manager,
                                       viewGroup,
                                       false);

        // initPage forces categoryList on, so the adapter is built in category mode for the three
        // summary rows.
        if (getArguments() != null && getArguments().getBoolean("initPage")) {
            this.initPage = getArguments().getBoolean("initPage");
            categoryList = true;
        }

        if (getArguments() != null && getArguments().getBoolean("categoryList")) {
            this.categoryList = getArguments().getBoolean("categoryList");
        }

        // appsList is present for every factory except newInstance() and newInstanceInitPage(). A
        // null or empty list falls through to the network paths below.
        if (getArguments() != null && getArguments().containsKey("appsList")) {
            this.arrayList = getArguments().getParcelableArrayList("appsList");
        }

        // With the show_button key, the Show All button gets a rounded background tinted with
        // getFirstColor and its layout is shown; without it the layout is hidden.
        if (getArguments() != null && getArguments().containsKey("show_button")) {
            Drawable roundRectShape = ContextCompat.getDrawable(getActivity(),
                                                                R.drawable.solid_rounded_rectangle_18dp);
            if (roundRectShape != null) {
                // mutate gives this view its own drawable state, so the colour filter does not
                // tint other views that use the same resource.
                roundRectShape = roundRectShape.mutate();
                roundRectShape.setColorFilter(getFirstColor(), PorterDuff.Mode.SRC_ATOP);
                layout.findViewById(R.id.show_all_btn).setBackground(roundRectShape);
            }

            layout.findViewById(R.id.show_all_layout).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.show_all_layout).setVisibility(View.GONE);
        }
        // The click listener is attached only when the layout is visible, so a hidden button never
        // reaches the show_all_btn case in onClick.
        if (layout.findViewById(R.id.show_all_layout).getVisibility() == View.VISIBLE) {
            layout.findViewById(R.id.show_all_btn).setOnClickListener(this);
        }

        recyclerView = layout.findViewById(R.id.recycler);
        // The landing page uses the four-argument adapter constructor with true as its last value;
        // every other page uses the three-argument one.
        if (initPage) {
            adapter = new DownloadCompanionAdapter(getActivity(), this, categoryList, true);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = new DownloadCompanionAdapter(getActivity(), this, categoryList);
            recyclerView.setAdapter(adapter);
        }

        // temp takes the same list reference as arrayList, so the in-place sorting done by the
        // prepare methods is seen through both fields.
        if (arrayList != null && arrayList.size() > 0) {
            temp = arrayList;
            if (!categoryList) {
                adapter.refresh(preperListForAdapter(arrayList));
            } else {
                adapter.refreshCat(preperCategoryListForAdapter(arrayList),
                                   preperListForAdapter(arrayList));
            }
        } else {
            if (initPage) {
                // Rows are added in the order All, Nearby, My Apps. All and Nearby start at count
                // 0 and are filled by allAppsResponse and nearestAppsResponse when their requests
                // return.
                initDataArray = new ArrayList<>();
                TBAppsCategoryEntity tbAppsCategoryEntity = new TBAppsCategoryEntity();
                tbAppsCategoryEntity.setGroupId(R.id.all_apps_id);
                tbAppsCategoryEntity.setCount(0);
                // The active companion, looked up by Config.wsCompanion, gives the All row its
                // title; for example, a companion named Park gives "All Park Apps".
                CompanionDetailRealm companionRealm = RealmManager.getSingleObject("code",
                                                                                   Config.wsCompanion,
                                                                                   CompanionDetailRealm.class);
                String groupName = "All " + companionRealm.getName() + " Apps";
                tbAppsCategoryEntity.setGroupName(groupName);
                initDataArray.add(tbAppsCategoryEntity);

                tbAppsCategoryEntity = new TBAppsCategoryEntity();
                tbAppsCategoryEntity.setGroupId(R.id.nearby_apps_id);
                tbAppsCategoryEntity.setCount(0);
                tbAppsCategoryEntity.setGroupName("Nearby Apps");
                initDataArray.add(tbAppsCategoryEntity);

                tbAppsCategoryEntity = new TBAppsCategoryEntity();
                tbAppsCategoryEntity.setGroupId(R.id.my_apps_id);
                List<CompanionDetailRealm> allApps = RealmManager.getRealmListAllObject(
                        CompanionDetailRealm.class);
                ArrayList<CompanionDetailRealm> appRealmRealmList = new ArrayList<>(allApps);
                ArrayList<TBAppEntity>          appEntities       = new ArrayList<>();
                for (int i = 0; i < appRealmRealmList.size(); i++) {
                    TBAppEntity thirdAppsEntity = new TBAppEntity();
                    thirdAppsEntity.setCode(appRealmRealmList.get(i).getCode());
                    thirdAppsEntity.setName(appRealmRealmList.get(i).getName());
                    thirdAppsEntity.setReadyForOffline(
                            appRealmRealmList.get(i).isDownloaded_to_offline());
                    thirdAppsEntity.setGroup("");
                    thirdAppsEntity.setGroupName("");
                    thirdAppsEntity.setIcon(appRealmRealmList.get(i).getIcon());
                    appEntities.add(thirdAppsEntity);
                }
                LLog.INSTANCE.e("appEntities", appEntities.size() + "");

                tbAppsCategoryEntity.setArrayToSHow(appEntities);
                tbAppsCategoryEntity.setCount(appEntities.size());
                tbAppsCategoryEntity.setGroupName("My Apps");
                initDataArray.add(tbAppsCategoryEntity);
                // The rows are drawn at once, with My Apps filled and the other two empty. The
                // flat-list argument is null on this page.
                adapter.refreshCat(initDataArray, null);

                // For the "melrorel" companion, every app is requested. Any other companion
                // requests only the apps under its own code.
                if (Config.wsCompanion.equalsIgnoreCase("melrorel")) {
                    new WSCompanionApps(getContext(), allAppsResponse).async(
                            FragmentHelper.getNewProgress(this));
                } else {
                    new WSCompanionApps(getContext(),
                                        Config.wsCompanion,
                                        "",
                                        allAppsResponse).async(
                            FragmentHelper.getNewProgress(this));
                }

                // Nearby apps are requested only when location is enabled, permission is granted
                // and a last fix exists; otherwise the Nearby row stays at 0.
                if (locationManager.isLocationEnabled() &&
                        locationManager.isLocationPermissionGranted(requireContext())) {
                    Location location = locationManager.getLastLocation();
                    if (location != null) {
                        new WSCompanionApps(getActivity(),
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            nearestAppsResponse).async();
                    }
                }
            } else {
                // Pages with no list of their own use this fragment as the callback, so
                // wsCompanionAppsResponse fills their rows.
                if (Config.wsCompanion.equalsIgnoreCase("melrorel")) {
                    new WSCompanionApps(getContext(), this).async(
                            FragmentHelper.getNewProgress(this));
                } else {
                    new WSCompanionApps(getContext(), Config.wsCompanion, "", this).async(
                            FragmentHelper.getNewProgress(this));
                }
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The search box is inflated without a parent and placed in the sub-toolbar, not in the
        // content layout.
        View viewSearch = LayoutInflater.from(view.getContext()).inflate(R.layout.view_search, null);
        addSubToolbarView(viewSearch);
        search = viewSearch.findViewById(R.id.search);
        // Both a submitted query and each text change run the adapter's filter with the current
        // text. Returning false leaves SearchView's own handling in place.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.getFilter().filter(query);
                return false;
            }
        });
        // Tapping the collapsed search icon expands it so text can be typed.
        search.setOnClickListener(v -> search.setIconified(false));

        if (getArguments() != null && getArguments().containsKey("myAppsWithFilter")) {
            this.myAppsWithFilter = getArguments().getBoolean("myAppsWithFilter");
        }

        // The filter chips sit in the same inflated toolbar view and are laid out horizontally.
        filterRecyclerView = viewSearch.findViewById(R.id.filterList);
        filterRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        getFilter();
    }

    /**
     * The landing page gets an empty option list, so its chip row shows nothing. Other pages get
     * All (built with true), Nearby and My Apps (built with false), and the row is made visible at
     * once.
     */
    private void getFilter() {
        LLog.INSTANCE.e("MasterApp", "Configuration: " +
                initPage + " is visible" + (filterRecyclerView.getVisibility() == View.VISIBLE));
        filterListAdapter = new FilterListAdapter(getContext(), this);
        filterRecyclerView.setAdapter(filterListAdapter);

        filterOptionEntitiesArray = new ArrayList<>();
        if (!initPage) {
            filterOptionEntitiesArray.add(new FilterOptionEntity(R.id.all_apps_id, true));
            filterOptionEntitiesArray.add(new FilterOptionEntity(R.id.nearby_apps_id, false));
            filterOptionEntitiesArray.add(new FilterOptionEntity(R.id.my_apps_id, false));

            filterRecyclerView.setVisibility(View.VISIBLE);
        }

        filterRecyclerView.setAdapter(filterListAdapter);
        filterListAdapter.refresh(filterOptionEntitiesArray);
    }

    /**
     * Sorts the list in place by category group name, ignoring case, and stores it in arrayList.
     * It then builds rows in which a String header comes before the first app of each group.
     * Example: apps in groups Tours, Food, Food sort to Food, Food, Tours and give [Food, app1,
     * app2, Tours, app3]. Null apps are skipped, and an app whose own category or whose
     * predecessor's category is missing gets no header.
     */
    private ArrayList<Object> preperListForAdapter(ArrayList<TBAppEntity> array) {
        arrayToShow = new ArrayList<>();
        ArrayList<TBAppsCategoryEntity> categories = new ArrayList();
        this.arrayList = array;
        try {
            // If the comparator throws, for instance on an app without a category, the error is
            // logged and the loop walks the list in whatever order it was left.
            Collections.sort(arrayList,
                             (p1, p2) -> p1.getCategoryEntity()
                                           .getGroupName()
                                           .compareToIgnoreCase(
                                                   p2.getCategoryEntity().getGroupName()));
        } catch (Exception e) {
            LLog.INSTANCE.e("exce", e.toString());
        }
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i) != null) {
                if (i == 0) {
                    if (arrayList.get(i).getCategoryEntity() != null) {
                        arrayToShow.add(arrayList.get(i).getCategoryEntity().getGroupName());
                    }
                    arrayToShow.add(arrayList.get(i));
                } else {
                    if (arrayList.get(i).getCategoryEntity() != null &&
                            arrayList.get(i - 1).getCategoryEntity() != null && !arrayList.get(i)
                                                                                          .getCategoryEntity()
                                                                                          .getGroupName()
                                                                                          .equalsIgnoreCase(
                                                                                                  arrayList.get(i - 1)
                                                                                                           .getCategoryEntity()
                                                                                                           .getGroupName())) {
                        arrayToShow.add(arrayList.get(i).getCategoryEntity().getGroupName());
                        arrayToShow.add(arrayList.get(i));
                    } else {
                        arrayToShow.add(arrayList.get(i));
                    }
                }
            }
        }
        return arrayToShow;
    }

    /**
     * Returns one category entity per distinct groupId, in order of first appearance after the
     * same sort, each carrying the number of its apps. The counts are written into the apps' own
     * category objects, not into copies. A null or empty input returns an empty list.
     */
    private ArrayList<TBAppsCategoryEntity> preperCategoryListForAdapter(
            ArrayList<TBAppEntity> array) {
        if (array != null && array.size() > 0) {
            ArrayList<TBAppsCategoryEntity> categories = new ArrayList();
            arrayList = array;
            // This local list hides the temp field; the field is not touched here.
            ArrayList<TBAppsCategoryEntity> temp = new ArrayList<>();
            try {
                Collections.sort(arrayList,
                                 (p1, p2) -> p1.getCategoryEntity()
                                               .getGroupName()
                                               .compareToIgnoreCase(
                                                       p2.getCategoryEntity().getGroupName()));
            } catch (Exception e) {
                LLog.INSTANCE.e("exce", e.toString());
            }
            // The first entity is put in the list with count 0 because the loop visits app 0 again
            // and counts it. Example: groups A, A, B give A counted 1 then 2, and B added with 1,
            // so the result is [A:2, B:1].
            array.get(0).getCategoryEntity().setCount(0);
            temp.add(array.get(0).getCategoryEntity());
            for (int i = 0; i < arrayList.size(); i++) {
                boolean addInList = true;
                for (int j = 0; j < temp.size(); j++) {
                    if (arrayList.get(i).getCategoryEntity() != null &&
                            temp.get(j).getGroupId() == arrayList.get(i).getCategoryEntity().getGroupId()) {
                        temp.get(j).setCount(temp.get(j).getCount() + 1);
                        addInList = false;
                    }
                }
                if (addInList && arrayList.get(i).getCategoryEntity() != null) {
                    temp.add(arrayList.get(i).getCategoryEntity());
                    temp.get(temp.size() - 1).setCount(1);
                }
            }

            return temp;
        }
        return new ArrayList<>();
    }

    @Override
    public void wsCompanionAppsResponse(ArrayList<TBAppEntity> array) {
        // A response that arrives after the fragment has lost its activity is dropped. Otherwise
        // the work is posted to the UI thread before the adapter is touched, whichever thread
        // delivered the response.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                LLog.INSTANCE.e("arrsi", array.size() + " a");
                if (categoryList) {
                    adapter.refreshCat(preperCategoryListForAdapter(array),
                                       preperListForAdapter(array));
                } else {
                    adapter.refresh(preperListForAdapter(array));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Filter chips carry a FilterOptionEntity tag and reset arrayList to temp first. The All
        // chip re-renders the full list. The offline chip shows only apps whose saved offline
        // settings are ready to work and which exist in Realm, and an empty result clears the
        // list. Any other chip type only passes its type to changeItem.
        if (v.getTag() != null && v.getTag() instanceof FilterOptionEntity) {
            FilterOptionEntity entity = (FilterOptionEntity) v.getTag();
            arrayList = temp;
            if (entity.getType() == R.id.all_apps_id) {
                adapter.refresh(preperListForAdapter(arrayList));
            }
            else if (entity.getType() == R.id.filter_offline_apps) {
                ArrayList<TBAppEntity> offArray = new ArrayList<>();
                List<OfflineSettingsDto> appSettingsList = OfflineSettingsDto.Companion.loadAll(getContext());
                for (int i = 0; i < appSettingsList.size(); i++) {
                    if (appSettingsList.get(i).isReadyToWork()) {
                        CompanionDetailRealm companionDetailRealm =
                                RealmManager.getSingleObject("code", appSettingsList.get(i).getCode(), CompanionDetailRealm.class);
                        if (companionDetailRealm != null) {
                            TBAppEntity app = new TBAppEntity();
                            app.setCode(companionDetailRealm.getCode());
                            app.setName(companionDetailRealm.getName());
                            app.setReadyForOffline(true);
                            app.setGroup("");
                            app.setGroupName("");
                            app.setIcon(companionDetailRealm.getIcon());
                            offArray.add(app);
                        }
                    }
                }
                if (offArray.size() > 0) {
                    adapter.refresh(preperListForAdapter(offArray));
                } else {
                    adapter.refresh(new ArrayList<>());
                }
            }

            filterListAdapter.changeItem(entity.getType());
        }
        // The view-id dispatch runs for every click, chip clicks included. The cases check the tag
        // type before use, except R.id.click.
        switch (v.getId()) {
            case R.id.manage:
                // Opens the offline settings page for the tagged app's code.
                if (v.getTag() instanceof TBAppEntity) {
                    TBAppEntity entity = (TBAppEntity) v.getTag();
                    FragmentHelper.addPage(this, OfflineSettingsFragment.newInstance(entity.getCode()));
                }
                break;
            case R.id.filter_icon:
                // Toggles the chip row between shown and hidden.
                if (filterRecyclerView != null) {
                    if (filterRecyclerView.getVisibility() == View.VISIBLE) {
                        filterRecyclerView.setVisibility(View.GONE);
                    } else {
                        filterRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.add:
                if (v.getTag() instanceof TBAppEntity) {
                    final TBAppEntity app = (TBAppEntity) v.getTag();
                    // The third-party path needs both a non-empty scheme name and a non-empty
                    // store URL. The scheme name is used as the package name for the launch
                    // intent.
                    if (app.isThirdApp() && app.getThirdPartApp() != null && app.getThirdPartApp().getThird_party_droid_scheme_name() != null &&
                            app.getThirdPartApp().getThird_party_droid_scheme_name().length() > 0 &&
                            app.getThirdPartApp().getDroid_store_url() != null && app.getThirdPartApp().getDroid_store_url().length() > 0) {
                        // An installed app is launched directly, otherwise its store URL is
                        // opened. A null launch intent or any other launch failure ends in the
                        // empty catch, as does a missing store handler.
                        if (appInstalledOrNot(app.getThirdPartApp().getThird_party_droid_scheme_name())) {
                            try {
                                Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(
                                        app.getThirdPartApp().getThird_party_droid_scheme_name());
                                startActivity(launchIntent);
                            } catch (Exception e) {
                                // Do nothing
                            }
                        } else {
                            try {
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                                                               Uri.parse(
                                                                       app.getThirdPartApp().getDroid_store_url()));
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                // Do nothing
                            }
                        }
                    } else {
                        // A companion already stored in Realm is switched to either straight away
                        // or through the offline dialog, depending on its saved offline settings.
                        CompanionDetailRealm companionRealmObject =
                                RealmManager.getSingleObject("code",
                                                             app.getCode(),
                                                             CompanionDetailRealm.class);
                        if (companionRealmObject != null) {
                            final OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(app.getCode(), getContext());
                            if (offlineSettingsDto.isReadyToWork()) {
                                // The confirm button reads Open Online and the cancel button Open
                                // Offline. So the cancel listener is the one that enables and
                                // saves the offline settings before entering offline mode.
                                new OpenAppDialog(getContext(), OpenAppDialog.CUSTOM_IMAGE_TYPE)
                                        .setCustomImage(R.drawable.ic_offline_icon)
                                        .setTitleText("Offline Mode")
                                        .setContentText("You have offline data for this app available. Do you want to open Offline Mode now?")
                                        .setConfirmText("  Open Online  ")
                                        .setCancelText("  Open Offline  ")
                                        .setCancelClickListener((dialog) -> {
                                            dialog.dismiss();
                                            Config.wsCompanion = app.getCode();
                                            offlineSettingsDto.setEnabled(true);
                                            offlineSettingsDto.saveToCache(getContext());
                                            OfflineUtils.enterOfflineMode(getContext(), null);
                                        })
                                        .setConfirmClickListener((dialog) -> {
                                            // Online: sets the active companion, logs the
                                            // app_launch event, and rebuilds the menu and progress
                                            // graphic for the new code before going home. A
                                            // failure before dismiss leaves the dialog open.
                                            Config.wsCompanion = app.getCode();
                                            FragmentHelper.thirdAppFirebaseAnalitics(getContext(),
                                                                                     Companions.getCompanion()
                                                                                               .getName(),
                                                                                     "app_launch");
                                            try {
                                                ((MainActivity) getActivity()).reinitMenu(
                                                        app.getCode());
                                                ((MainActivity) getActivity()).reinitProgreesGraphic();
                                                dialog.dismiss();
                                                FragmentHelper.goToHomeScreen(getActivity());
                                            } catch (Exception e) {
                                                //Do nothing
                                            }
                                        })
                                        .show();
                            } else {
                                // With no offline data ready, the switch happens at once, with the
                                // same steps as the online choice but without analytics.
                                Config.wsCompanion = app.getCode();
                                ((MainActivity) getActivity()).reinitMenu(app.getCode());
                                ((MainActivity) getActivity()).reinitProgreesGraphic();
                                FragmentHelper.goToHomeScreen(getActivity());
                            }
                        } else if (app.getSubAppEntityArrayList() != null && app.getSubAppEntityArrayList().size() > 0) {
                            new SwitchAppDialog(getContext(), app, this, this).show();
                        } else {
                            // Otherwise the row is marked through refreshSingleElement and the
                            // details are fetched. responseWSCompanionDetails then continues with
                            // the asset download.
                            adapter.refreshSingleElement(app.getCode(), true);
                            new WSCompanionDetails(getContext(),
                                                   app.getCode(),
                                                   MasterAppManager.this,
                                                   "masterapp")
                                    .async();
                        }
                    }
                }
                break;
            case R.id.go_to_store:
                if (v.getTag() instanceof TBAppEntity) {
                    TBAppEntity app = (TBAppEntity) v.getTag();
                    // Same third-party launch-or-store handling as the add case, but apps that are
                    // not third-party do nothing here.
                    if (app.isThirdApp() && app.getThirdPartApp() != null && app.getThirdPartApp().getThird_party_droid_scheme_name() != null &&
                            app.getThirdPartApp().getThird_party_droid_scheme_name().length() > 0 &&
                            app.getThirdPartApp().getDroid_store_url() != null && app.getThirdPartApp().getDroid_store_url().length() > 0) {
                        if (appInstalledOrNot(app.getThirdPartApp().getThird_party_droid_scheme_name())) {
                            try {
                                Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(
                                        app.getThirdPartApp().getThird_party_droid_scheme_name());
                                startActivity(launchIntent);
                            } catch (Exception e) {
                                // Do nothing
                            }
                        } else {
                            try {
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                                                               Uri.parse(
                                                                       app.getThirdPartApp().getDroid_store_url()));
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                // Do nothing
                            }
                        }
                    }
                }
                break;
            case R.id.show_all_btn:
                // Opens the full category page.
                addPage(TBAppsCategoryFragment.newInstance());
                break;
            case R.id.click:
                // Rows with this id must be tagged with a TBAppsCategoryEntity.
                TBAppsCategoryEntity appsCategoryEntity = (TBAppsCategoryEntity) v.getTag();
                switch (appsCategoryEntity.getGroupId()) {
                    case R.id.all_apps_id:
                        // The All row opens a category page even when its list is empty; that page
                        // then requests the list itself, because its appsList is empty.
                        addPage(newInstance(new ArrayList<>(appsCategoryEntity.getArrayToSHow()), true));
                        break;
                    case R.id.nearby_apps_id:
                        // Nearby and My Apps rows open only when they hold at least one app; My
                        // Apps opens the filterable variant.
                        if (appsCategoryEntity.getArrayToSHow() != null && appsCategoryEntity.getArrayToSHow().size() > 0) {
                            addPage(newInstance(new ArrayList<>(appsCategoryEntity.getArrayToSHow())));
                        }
                        break;
                    case R.id.my_apps_id:
                        if (appsCategoryEntity.getArrayToSHow() != null && appsCategoryEntity.getArrayToSHow().size() > 0) {
                            addPage(newInstanceMyAppsWithFilter(new ArrayList<>(appsCategoryEntity.getArrayToSHow())));
                        }
                        break;
                    default:
                        // Any other group id is a real category: apps in arrayList with that group
                        // id are copied to a new flat page. For example, group 7 matching three of
                        // ten apps opens a page of those three, and no matches open a page that
                        // fetches the full list.
                        ArrayList<TBAppEntity> appEntities = new ArrayList<>();
                        if (arrayList != null) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (arrayList.get(i).getCategoryEntity().getGroupId() == appsCategoryEntity.getGroupId()) {
                                    appEntities.add(arrayList.get(i));
                                }
                            }
                        }
                        addPage(newInstance(appEntities));
                        break;
                }
                break;
        }
    }

    @Override
    public void responseWSCompanionDetails(final CompanionDetailRealm companion) {
        // Gathers image URLs to fetch ahead: from each sub-companion's branding, then from the
        // companion's branding, then from its navigation items. With any URL, the service is
        // started with them under urlArray and getProgress hides the spinner later; with none, the
        // spinner is hidden now. Each call replaces urlsToDownload, so when several codes come
        // from chosenCompanionList, getProgress measures against the latest response.
        getActivity().runOnUiThread(() -> {
            urlsToDownload = new ArrayList<>();
            for (int i = 0; i < companion.getSubcompanionArray().size(); i++) {
                if (companion.getSubcompanionArray().get(i).getBranding() != null && companion.getSubcompanionArray().get(i)
                                                                                              .getBranding()
                                                                                              .getStaffToDownload() != null &&
                                                                                            companion.getSubcompanionArray().get(
                                                                                                             i)
                                                                                                     .getBranding()
                                                                                                     .getStaffToDownload()
                                                                                                     .size() >
                        0) {
                    urlsToDownload.addAll(
                            companion.getSubcompanionArray().get(i).getBranding().getStaffToDownload());
                }
            }
            if (companion.getBranding() != null && companion.getBranding().getStaffToDownload() != null &&
                                                   companion.getBranding().getStaffToDownload().size() > 0) {
                urlsToDownload.addAll(companion.getBranding().getStaffToDownload());
            }
            if (companion.getNavigationItems() != null) {
                urlsToDownload.addAll(companion.getNavigationItems().getImagesToDownload());
            }
            if (urlsToDownload != null && urlsToDownload.size() > 0) {
                LLog.INSTANCE.e("url", urlsToDownload.size() + "b");
                Intent intent = new Intent(getContext(), BrandingAssetsDownloadService.class);
                intent.putExtra("urlArray", urlsToDownload);
                getActivity().startService(intent);
            } else {
                FragmentHelper.getProgress(this).setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Records the state carried in STATE. When STATE_CHANGED is true and the state is Stopped or
     * absent, it redraws the adapter; an intent without STATE_CHANGED only updates the stored
     * state.
     */
    private BroadcastReceiver mServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LLog.INSTANCE.e("mServiceReceiver", "mServiceReceiver");
            if (intent == null) return;
            mServiceState = (BrandingAssetsDownloadService.State) intent.getSerializableExtra(
                    "STATE");
            if (intent.getBooleanExtra("STATE_CHANGED", false)) {
                if (mServiceState == null || mServiceState == BrandingAssetsDownloadService.State.Stopped) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * A position at or past the URL count means downloading is done. Example: with 5 URLs,
     * positions 0 to 4 leave the spinner and position 5 hides it. Nothing happens while
     * urlsToDownload is null.
     */
    @Override
    public void getProgress(final int postion) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                LLog.INSTANCE.e("getProgress", postion + " " + (urlsToDownload == null ? "null" : urlsToDownload.size()));
                if (urlsToDownload != null && postion >= urlsToDownload.size()) {
                    FragmentHelper.getProgress(this).setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void wsCompanionSingleAppResponse(TBAppEntity app) {

    }

    /**
     * Expects at least one code. Only the first code's row is marked, while details are requested
     * for every code, and each reply arrives through responseWSCompanionDetails.
     */
    @Override
    public void chosenCompanionList(ArrayList<String> list) {
        adapter.refreshSingleElement(list.get(0), true);
        ArrayList<String> thirdURLs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            new WSCompanionDetails(getContext(),
                                   list.get(i),
                                   MasterAppManager.this).async();
        }
    }

    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> companion) {

    }

    @Override
    public void responseWSCompanionDetailsError() {

    }

    /**
     * Fills the All row of the landing page. It acts only when initDataArray exists, stores the
     * response list as it is, and redraws once for each matching row.
     */
    private WSCompanionApps.wsCompanionApps allAppsResponse = new WSCompanionApps.wsCompanionApps() {
        @Override
        public void wsCompanionAppsResponse(ArrayList<TBAppEntity> array) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (initDataArray != null) {
                        for (int i = 0; i < initDataArray.size(); i++) {
                            if (initDataArray.get(i).getGroupId() == R.id.all_apps_id) {
                                initDataArray.get(i).setCount(array.size());
                                initDataArray.get(i).setArrayToSHow(array);
                                adapter.refreshCat(initDataArray, null);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void wsCompanionSingleAppResponse(TBAppEntity app) {

        }
    };

    /**
     * Fills the Nearby row. The request is sent from createContentView and again from refresh, so
     * each response replaces the previous list and count.
     */
    private WSCompanionApps.wsCompanionApps nearestAppsResponse = new WSCompanionApps.wsCompanionApps() {
        @Override
        public void wsCompanionAppsResponse(ArrayList<TBAppEntity> array) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (initDataArray != null) {
                        for (int i = 0; i < initDataArray.size(); i++) {
                            if (initDataArray.get(i).getGroupId() == R.id.nearby_apps_id) {
                                initDataArray.get(i).setCount(array.size());
                                initDataArray.get(i).setArrayToSHow(array);
                                adapter.refreshCat(initDataArray, null);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void wsCompanionSingleAppResponse(TBAppEntity app) {

        }
    };
}
