/*
 * Runs a search screen whose results are grouped into sections, each held by one
 * HomeConteinerEntity in a shared list that NewHomeAdapter draws. A dreams section is always
 * present; events, news, deals and trails sections are added when the companion's navigation or
 * home setup links to them, or, offline, only trails when some are stored locally. Online,
 * submitting a query fires one web service per section, and each response callback fills or
 * empties its own section on the UI thread. Offline, every keystroke queries the local Realm store
 * instead. Taps on result rows or on a section's show-all button go through onClick to detail
 * pages, list pages or another app.
 */
package com.melrorel.fragment.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.home.NewHomeAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.SwitchAppDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HomeConteinerEntity;
import com.melrorel.entities.NavigationItemsEntity;
import com.melrorel.entities.NewHomeEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LatestNews;
import com.melrorel.fragment.NewFancyHomeView;
import com.melrorel.fragment.NewsFragment;
import com.melrorel.fragment.PackageFragment;
import com.melrorel.fragment.TBAppsCategoryFragment;
import com.melrorel.fragment.UpcomingEventsFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.events.UpcomingCalendarEventsFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.trails.TrailDetailMapFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.nationalparks.databinding.ViewSearchBinding;
import com.melrorel.presentation.model.dream.DreamListModel;
import com.melrorel.presentation.ui.dreamList.DreamListFragment;
import com.melrorel.presentation.ui.trailList.TrailsListFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSNews;
import com.melrorel.ws.WSPackages;
import com.melrorel.ws.WSSearch;
import com.melrorel.ws.WSTrails;
import com.melrorel.ws.WSUpcomingEvents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

/**
 * Implements all five web-service callback interfaces so that one instance receives every
 * section's results; every callback writes into homeConteinerEntities and then, in most cases,
 * refreshes the adapter.
 */
public class NewSearchFragment extends BaseFragment implements WSSearch.WSSearchRespones, WSNews.WSNewsRespones, WSPackages.WSPackagesSearchResponse, WSUpcomingEvents.WSUpcomingEventsReponse, WSTrails.WSTrailsResponse {

    /**
     * The factory passes no arguments, so all screen state is built later in createContentView.
     */
    public static NewSearchFragment newInstance() {
        return new NewSearchFragment();
    }

    /**
     * Adapter that draws homeConteinerEntities; each change to that list is followed by refresh
     * with the same list so the rows are redrawn.
     */
    private NewHomeAdapter recyclerAdapter;
    /**
     * When true, every response handler and the offline search treat results as empty and clear
     * the matching section; submitting a query sets it back to false.
     */
    private boolean forceClear = false;
    /**
     * Section ids (news, events, deals, trails) picked by getListWhereToSearch, without
     * duplicates; they decide both the online section layout and which services search calls.
     */
    private ArrayList<Integer> searchElements;
    /**
     * Shared section list handed to the adapter. Entries are found by getType and updated in place
     * rather than replaced, so a section keeps its position; if the list already holds sections
     * when the view is rebuilt, it is reused as it is.
     */
    private ArrayList<HomeConteinerEntity> homeConteinerEntities;
    /**
     * Set only in createContentView, when offline and at least one stored trail exists; it gates
     * both the offline trail query and the trails placeholder in performSearch.
     */
    private boolean trailAvailableForOfflineSearch = false;

    /**
     * The title comes from the search string resource, whatever resources are passed in.
     */
    @Override
    public String getTitle(Resources resource) {
        return getString(R.string.search);
    }
    /**
     * Builds the result list and creates the starting sections only when the section list is
     * empty, so a retained instance whose view is recreated keeps its earlier results. Which
     * sections appear depends on connectivity at this moment.
     */
    @Override
    public View createContentView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState){

        final View rootView = inflater.inflate(R.layout.new_search_view, container, false);

        RecyclerView homeRecyclerView = (RecyclerView) rootView.findViewById(R.id.home_recycler);

        recyclerAdapter = new NewHomeAdapter(getContext(),NewSearchFragment.this,getActivity());
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        homeRecyclerView.setAdapter(recyclerAdapter);

        // Computed on every view creation, even when saved sections exist, because search later
        // needs it to choose which services to call.
        searchElements = getListWhereToSearch();
        if(homeConteinerEntities==null)
            homeConteinerEntities= new ArrayList<>();

        if(homeConteinerEntities.size()==0){
            // Dreams can be searched both online and offline, so this section is added in every
            // case and always comes first.
            homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream,"Dreams",null, false));
            recyclerAdapter.refresh(homeConteinerEntities);
            if(OfflineUtils.isOffline(getContext())){
                // Looks up the stored list of offline trail ids for the active companion code; a
                // null result means no trails were saved and no trails section appears.
                TrailsObjectsIdListOffline trailsObjectsIdListOffline = RealmManager.getSingleObjectForOffline("code", Config.wsCompanion,TrailsObjectsIdListOffline.class);


                if(trailsObjectsIdListOffline!=null){
                    // Loads the stored trails for those ids. The section and the flag appear only
                    // if at least one item is found: for example, three saved ids that resolve to
                    // no items leave dreams as the only section.
                    final ArrayList<NewTrailRealmModel> newTrailRealmModel = new ArrayList<>(RealmManager.getOfflineTrailItems(trailsObjectsIdListOffline.getTrailIdList()));
                    if(newTrailRealmModel.size()>0){
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails,Companions.getCompanion().getTrails_tours_name(),null, false));
                        recyclerAdapter.refresh(homeConteinerEntities);
                        trailAvailableForOfflineSearch = true;
                    }

                }
            }else{
                // Adds one empty section per allowed id. Because the ids came out of a HashSet,
                // the order of the sections follows that set's iteration order, not the menu
                // order.
                if(searchElements!=null && searchElements.size()>0){
                    if(homeConteinerEntities==null)
                        homeConteinerEntities= new ArrayList<>();

                    for(int i=0; i<searchElements.size(); i++)
                        switch (searchElements.get(i)){
                            case R.id.app_events:
                                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_events,"Events",null, false));
                                recyclerAdapter.refresh(homeConteinerEntities);
                                break;
                            case R.id.app_latest_news:
                                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_latest_news,"News",null, false));
                                recyclerAdapter.refresh(homeConteinerEntities);
                                break;
                            case R.id.app_tour_packages:
                                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages,"Deals",null, false));
                                recyclerAdapter.refresh(homeConteinerEntities);
                                break;
                            case R.id.app_trails:
                                // Uses the companion's trails label when it is non-empty,
                                // otherwise the fixed title.
                                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails,(Companions.getCompanion().getTrails_tours_name()!=null && Companions.getCompanion().getTrails_tours_name().length()>0) ? Companions.getCompanion().getTrails_tours_name() : "Tours & Trails",null, false));
                                recyclerAdapter.refresh(homeConteinerEntities);
                                break;
                        }
                }
            }
        }else{
            //refresh when there is saved state
            recyclerAdapter.refresh(homeConteinerEntities);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupView();
    }

    /**
     * Inflates the search bar apart from the content view and places it in the sub-toolbar. It
     * then wires the two query callbacks: submit searches online through the web services, while
     * every text change runs the offline search.
     */
    private void setupView() {

        final ViewSearchBinding binding =
                ViewSearchBinding.inflate(LayoutInflater.from(requireContext()));

        addSubToolbarView(binding.getRoot());

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing offline, because offline results are already produced
                // live by onQueryTextChange.
                if(!OfflineUtils.isOffline(getContext())) {
                    forceClear =false;
                    search(query);
                    binding.search.clearFocus();
                    closeKeyboard();
                }
                // Returning false leaves SearchView's own submit handling in place once focus and
                // the keyboard have been dealt with.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Called for every typed or deleted character, including clearing the box;
                // performSearch does nothing when online.
                performSearch(query);
                return false;
            }
        });

        // Posted so that focus and the keyboard are requested once the view has been attached, not
        // while setup is still running.
        binding.search.post(() -> {
            binding.search.requestFocus();
            showKeyboard();
        });
    }

    /**
     * Offline-only live search. A non-empty query is matched against the name field of stored
     * dreams and, if enabled, of stored trails, filling or emptying each section. An empty query
     * resets the sections to empty placeholders. When online, nothing happens.
     */
    private void performSearch(String query) {

        if (OfflineUtils.isOffline(getContext())) {

            LLog.INSTANCE.e("query", query);
            if (query.length() > 0) {
                // The query result is copied into a plain list before it is placed in the section.
                ArrayList<DreamEntity> dreamEntities = new ArrayList<>(RealmManager.queryRealmListOfflineObject(DreamEntity.class, "name", query));

                if (dreamEntities.size() > 0 && !forceClear) {
                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {
                            // Every section of dream type receives a new list holding the matches.
                            if (homeConteinerEntities.get(i).getType() == R.id.app_popular_dream)
                                homeConteinerEntities.get(i).setList(new ArrayList(dreamEntities));
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Dreams", new ArrayList(dreamEntities)));
                    }
                    recyclerAdapter.refresh(homeConteinerEntities);
                } else {//in case if not found
                    // No match, or forceClear, empties the dream section and stops its progress
                    // indicator instead of removing the entry.
                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_popular_dream) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Dreams", null));
                    }
                    recyclerAdapter.refresh(homeConteinerEntities);
                }
            }

            // Runs even for an empty query; the reset further down then overwrites whatever this
            // block sets.
            if (trailAvailableForOfflineSearch) {

                // Same name match as for dreams, run over the locally stored trail records.
                ArrayList<NewTrailRealmModel> newTrailRealmModels = new ArrayList<NewTrailRealmModel>(RealmManager.queryRealmListOfflineObject(NewTrailRealmModel.class, "name", query));
                if (newTrailRealmModels.size() > 0 && !forceClear) {
                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_trails) {
                                homeConteinerEntities.get(i).setList(new ArrayList(newTrailRealmModels));
                            }
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails, Companions.getCompanion().getTrails_tours_name(), new ArrayList(newTrailRealmModels)));
                    }

                } else { //in case if not found
                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_trails) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails, Companions.getCompanion().getTrails_tours_name(), null));
                    }


                }
                recyclerAdapter.refresh(homeConteinerEntities);
            }

            // For an empty query, for example after the box is cleared, the list is rebuilt with
            // an empty dreams section and, if offline trails exist, an empty trails section,
            // discarding earlier matches. This relies on createContentView having created the
            // list.
            if (query.length() == 0) {
                homeConteinerEntities.clear();
                homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Dreams", null, false));
                if (trailAvailableForOfflineSearch)
                    homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails, Companions.getCompanion().getTrails_tours_name(), null, false));
                recyclerAdapter.refresh(homeConteinerEntities);
            }
        }

    }

    /**
     * @return list of the elements which are appropriate for searching
     */
    private ArrayList<Integer> getListWhereToSearch() {
        // Candidate ids are collected from three sources in turn: the main menu items, the
        // more-menu items, and then either the home page options or the companion item type codes.
        ArrayList<Integer> tempList = new ArrayList<>();

        CompanionDetailRealm companionDetailRealm = Companions.getCompanion();
        NavigationItemsEntity navigationItemsEntity = companionDetailRealm.getNavigationItems();
        // Only deep links that point at one of the four searchable sections are kept; a null menu
        // list skips that source.
        if(navigationItemsEntity!=null && companionDetailRealm.getNavigationItems().getMenuItems()!=null){
            for(int i=0; i<companionDetailRealm.getNavigationItems().getMenuItems().size(); i++)
                if( navigationItemsEntity.getMenuItems().get(i).getDeepLink().getId() == R.id.app_latest_news ||
                        navigationItemsEntity.getMenuItems().get(i).getDeepLink().getId() == R.id.app_events ||
                        navigationItemsEntity.getMenuItems().get(i).getDeepLink().getId() == R.id.app_tour_packages ||
                        navigationItemsEntity.getMenuItems().get(i).getDeepLink().getId() == R.id.app_trails)
                    tempList.add(companionDetailRealm.getNavigationItems().getMenuItems().get(i).getDeepLink().getId());
        }

        if(companionDetailRealm.getNavigationItems()!=null && companionDetailRealm.getNavigationItems().getMoreItems()!=null ){
            for(int i=0; i<companionDetailRealm.getNavigationItems().getMoreItems().size(); i++)
                if( navigationItemsEntity.getMoreItems().get(i).getDeepLink().getId() == R.id.app_latest_news ||
                        navigationItemsEntity.getMoreItems().get(i).getDeepLink().getId() == R.id.app_events ||
                        navigationItemsEntity.getMoreItems().get(i).getDeepLink().getId() == R.id.app_tour_packages ||
                        navigationItemsEntity.getMoreItems().get(i).getDeepLink().getId() == R.id.app_trails)
                    tempList.add(companionDetailRealm.getNavigationItems().getMoreItems().get(i).getDeepLink().getId());
        }

        //when the new TB home is used, its home page options are checked as well
        if(companionDetailRealm.isUse_tb_home()){
            // Home page options are read from the stored home record for the current companion
            // code; a missing record or an empty option list adds nothing.
            NewHomeEntity newHomeEntity = RealmManager.getSingleObject("code", Config.wsCompanion, NewHomeEntity.class);
            if(newHomeEntity!=null && newHomeEntity.getHome_page_options()!=null && newHomeEntity.getHome_page_options().size()>0){
                for(int i=0; i<newHomeEntity.getHome_page_options().size(); i++)
                    if( newHomeEntity.getHome_page_options().get(i).getDeepLink().getId() ==  R.id.app_latest_news  ||
                            newHomeEntity.getHome_page_options().get(i).getDeepLink().getId() ==  R.id.app_events  ||
                            newHomeEntity.getHome_page_options().get(i).getDeepLink().getId() ==  R.id.app_tour_packages  ||
                            newHomeEntity.getHome_page_options().get(i).getDeepLink().getId() ==  R.id.app_trails)
                tempList.add(newHomeEntity.getHome_page_options().get(i).getDeepLink().getId());
            }

        }else{

            // Without the new home, each companion item's numeric type is mapped to a section id;
            // types outside the four cases are ignored.
            if(companionDetailRealm.getCompanionItemses()!=null && companionDetailRealm.getCompanionItemses().size()>0){
                for(int i=0; i<companionDetailRealm.getCompanionItemses().size(); i++){

                    switch (companionDetailRealm.getCompanionItemses().get(i).getType()){
                        case 7:
                            tempList.add(R.id.app_latest_news);
                            break;
                        case 2:
                            tempList.add(R.id.app_events);
                            break;
                        case 9:
                            tempList.add(R.id.app_tour_packages);
                            break;
                        case 10:
                            tempList.add(R.id.app_trails);
                            break;

                    }
                }
            }
        }


        // Duplicates arise when one section is linked from several sources. For example, news in
        // the menu and again in the home options gives [news, events, news], which reduces to two
        // ids. The set also drops the collection order.
        HashSet<Integer> remove_duplicates = new HashSet<Integer>(tempList);

        return new ArrayList<>(remove_duplicates);
    }

    /**
     * use web service to perform search once the user hits the Enter button (i.e fixed String is entered)
     */
    private void search(String query){
        // The dream search is issued on every submit, whatever searchElements contains.
        new WSSearch(getActivity(), query, this, "search.screen", true).async();

        //call the web services of every searchable section
        if(searchElements!=null && searchElements.size()>0){
            if(homeConteinerEntities==null)
                homeConteinerEntities= new ArrayList<>();

            // Starts one request per configured section; each answers through its own callback on
            // this fragment, in any order.
            for(int i=0; i<searchElements.size(); i++)
            switch (searchElements.get(i)){
                case R.id.app_events:
                    new WSUpcomingEvents(getActivity(),this, query).async();
                    break;
                case R.id.app_latest_news:
                    new WSNews(getActivity(),query, this).async();
                    break;
                case R.id.app_tour_packages:
                    new WSPackages(getActivity(), query, this).async();
                    break;
                case R.id.app_trails:
                    new WSTrails(getActivity(),this, query).async();
                    break;
            }


        }

        // After the requests are issued, every section is blanked and set to show progress. A
        // callback that arrives on a background thread has its runOnUiThread work posted, so it
        // cannot run before this UI-thread method returns; the blanking therefore does not
        // overwrite such results.
        for(int i=0; i<homeConteinerEntities.size(); i++) {
            homeConteinerEntities.get(i).setShowProgress(true);
            homeConteinerEntities.get(i).setList(null);
        }

        recyclerAdapter.refresh(homeConteinerEntities);


    }



    /**
     * Dream list response
     */
    @Override
    public void responseWSSearch(ArrayList<DreamEntity> dreams) {

        // A response that arrives after the fragment has been detached is dropped. Otherwise the
        // update moves to the UI thread, because it changes the list the adapter is showing.
        if(getActivity() !=null) {
            getActivity().runOnUiThread(() -> {
                // A non-empty result fills each dream section; a null or empty result, or
                // forceClear, empties it and stops its progress. If the list was never created, a
                // one-section list is made so the result can still be shown.
                if (dreams != null && dreams.size() > 0 && !forceClear) {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_popular_dream) {
                                homeConteinerEntities.get(i).setList(new ArrayList(dreams));
                            }
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Dreams", new ArrayList(dreams)));
                    }
                    recyclerAdapter.refresh(homeConteinerEntities);

                } else {//in case if not found
                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_popular_dream) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_popular_dream, "Dreams", null));
                    }
                    recyclerAdapter.refresh(homeConteinerEntities);
                }
            });
        }
    }

    @Override
    public void onError() {

    }

    /**
     * Applies the same fill-or-empty rule as the dream response, to news sections.
     */
    @Override
    public void responseWSNews(List<NewsRealmModel> news, boolean hasMore) {

        if(getActivity() !=null) {
            getActivity().runOnUiThread(() -> {
                if (news != null && news.size() > 0 && !forceClear) {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_latest_news) {
                                homeConteinerEntities.get(i).setList(new ArrayList(news));
                            }
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_latest_news, "News", new ArrayList(news)));
                    }

                } else {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_latest_news) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_latest_news, "News", null));
                    }
                }
                recyclerAdapter.refresh(homeConteinerEntities);
            });
        }
    }

    @Override
    public void responseWSNewsError() {

    }

    @Override
    public void responseWSSearchError() {

    }

    /**
     * Package results fill the deals sections under the same fill-or-empty rule.
     */
    @Override
    public void responseWSSearchPackages(ArrayList<DreamPackageRealmModel> dreamPackages) {
        if(getActivity() !=null) {
            getActivity().runOnUiThread(() -> {
                if (dreamPackages != null && dreamPackages.size() > 0 && !forceClear) {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_tour_packages) {
                                homeConteinerEntities.get(i).setList(new ArrayList(dreamPackages));
                            }
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages, "Deals", new ArrayList(dreamPackages)));
                    }


                } else {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_tour_packages) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages, "Deals", null));
                    }


                }
                recyclerAdapter.refresh(homeConteinerEntities);
            });
        }
    }

    /**
     * A failed package search is handled like an empty result: the deals section is emptied and
     * its progress stopped.
     */
    @Override
    public void responseWSPackagesError() {
        if(getActivity() !=null) {
            getActivity().runOnUiThread(() -> {

                if (homeConteinerEntities != null) {
                    for (int i = 0; i < homeConteinerEntities.size(); i++) {

                        if (homeConteinerEntities.get(i).getType() == R.id.app_tour_packages) {
                            homeConteinerEntities.get(i).setList(null);
                            homeConteinerEntities.get(i).setShowProgress(false);
                        }

                    }
                } else {
                    homeConteinerEntities = new ArrayList<>();
                    homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_tour_packages, "Deals", null));
                }
            });
        }
    }

    /**
     * Event results fill the event sections under the same fill-or-empty rule.
     */
    @Override
    public void upcomingEventsResponse(ArrayList<EventRealmModel> events, boolean hasMore) {

        if(getActivity() !=null) {
            getActivity().runOnUiThread(() -> {
                if (events != null && events.size() > 0 && !forceClear) {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_events) {
                                homeConteinerEntities.get(i).setList(new ArrayList(events));
                            }
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_events, "Events", new ArrayList(events)));
                    }


                } else {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_events) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_events, "Events", null));
                    }


                }
                recyclerAdapter.refresh(homeConteinerEntities);
            });
        }
    }

    @Override
    public void upcomingEventsError(String code) {

    }

    /**
     * Routes taps by what the clicked view's tag holds: a result item opens its detail page, an
     * app entry launches or switches apps, and a show-all button tagged with a section opens that
     * section's full list. The checks are separate ifs, so a tag that matches none of them does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof DreamEntity)
            addPage(NewDreamFragment.newInstance(((DreamEntity) v.getTag()).getId()));

        if(v.getTag() instanceof NewsRealmModel)
            addPage(NewsFragment.newInstance(((NewsRealmModel) v.getTag()).getId()));


        // Package details are added through FragmentHelper with this fragment as the host, unlike
        // the other detail pages.
        if(v.getTag() instanceof DreamPackageRealmModel)
            FragmentHelper.addPage(this,PackageFragment.newInstance(((DreamPackageRealmModel) v.getTag()).getId()));

        if(v.getTag() instanceof NewTrailRealmModel){
            NewTrailRealmModel newTrailRealmModel = ((NewTrailRealmModel) v.getTag());
            // Logs an analytics content-selection event with the trail's id and name before the
            // trail is opened.
            FragmentHelper.selectContentFirebaseAnalitics(getContext(),Integer.toString(newTrailRealmModel.getId()),newTrailRealmModel.getName(),"search","tour");
            if(((NewTrailRealmModel) v.getTag()).getTrail_type()==6) //show as map trail
                addPage(TrailDetailMapFragment.newInstance(newTrailRealmModel.getId()));
            else
                addPage(TrailsDetailFragment.newInstance(newTrailRealmModel.getId()));
        }

        if(v.getTag() instanceof TBAppEntity){
            TBAppEntity tbAppEntity = (TBAppEntity) v.getTag();

            if(tbAppEntity!=null){
                //check if the companion data is already stored locally
                CompanionDetailRealm companionDetailRealm =
                        RealmManager.getSingleObject("code", tbAppEntity.getCode(), CompanionDetailRealm.class);
                if(companionDetailRealm!=null){

                    // The entry is treated as an external app only when it is flagged as third
                    // party and both its package name and store URL are non-empty; otherwise it is
                    // handled as a companion switch.
                    if(tbAppEntity.isThirdApp()
                            && tbAppEntity.getThirdPartApp() != null
                            && tbAppEntity.getThirdPartApp().getThird_party_droid_scheme_name() != null
                            && tbAppEntity.getThirdPartApp().getThird_party_droid_scheme_name().length()>0
                            && tbAppEntity.getThirdPartApp().getDroid_store_url() != null
                            && tbAppEntity.getThirdPartApp().getDroid_store_url().length() > 0){

                        // An installed app is started through its launch intent; otherwise its
                        // store page is opened. Exceptions in either path are caught and ignored,
                        // so the tap then has no visible effect.
                        if(appInstalledOrNot(tbAppEntity.getThirdPartApp().getThird_party_droid_scheme_name())){
                            try {
                                PackageManager packageManager = getActivity().getPackageManager();
                                Intent intent_launch = packageManager.getLaunchIntentForPackage(tbAppEntity.getThirdPartApp().getThird_party_droid_scheme_name());
                                startActivity(intent_launch);
                            } catch (Exception e1) {

                            }
                        }else{
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tbAppEntity.getThirdPartApp().getDroid_store_url())));
                            } catch (ActivityNotFoundException ity) {

                            }}




                    }else

                    if(tbAppEntity.getCode().equalsIgnoreCase("melrorel")){
                        ((MainActivity) getActivity()).reinitMenu(tbAppEntity.getCode());
                        ((MainActivity) getActivity()).reinitProgreesGraphic();
                        // The melrorel code goes back to the main home without changing
                        // Config.wsCompanion.
                        setPage(NewFancyHomeView.newInstance());
                    }else{
                        // Any other code becomes the active companion before the menu is rebuilt,
                        // so every later read of Config.wsCompanion, such as the offline trail
                        // lookup and the home options lookup here, uses the new code.
                        Config.wsCompanion = tbAppEntity.getCode();
                        ((MainActivity) getActivity()).reinitMenu(tbAppEntity.getCode());
                        ((MainActivity) getActivity()).reinitProgreesGraphic();

                        FragmentHelper.goToHomeScreen(getActivity());

                    }



                }else{
                    // No data is stored for that code, so the dialog receives the entity and this
                    // fragment and carries on from there.
                    new SwitchAppDialog(getActivity(), tbAppEntity, this).show();
                }

            }
        }

        // Show-all taps: the tag holds the whole section, so its type picks the destination.
        if(v.getId()==R.id.show_all_btn && v.getTag() instanceof HomeConteinerEntity){
            HomeConteinerEntity homeConteinerEntity = (HomeConteinerEntity) v.getTag();
            switch (homeConteinerEntity.getType()){
                case R.id.app_popular_dream:
                    // The dream list is built inside the coroutine helper and added only when it
                    // is non-empty, so show-all on an empty dream section opens nothing.
                    SearchHelperKt.runInCoroutine(this, ()->{
                        List<DreamListModel> dreamsList = SearchHelper.INSTANCE.getDreamListModelListFromHomeContainer(requireContext(), homeConteinerEntity);
                        if(dreamsList!=null && dreamsList.size()>0)
                            addPage(DreamListFragment.Companion.newInstance(dreamsList));
                        return Unit.INSTANCE;
                    });
                    break;
                case R.id.app_latest_news:
                    addPage(new LatestNews());
                    break;
                case 1:
                    addPage(MapWithListFragment.newInstance(R.id.app_popular_dream));
                    break;
                case R.id.app_events:
                    // A configured event list URL opens in the internet dialog; otherwise the
                    // companion's calendar flag chooses between the calendar page and the plain
                    // upcoming events page.
                    if(Companions.getCompanion()!=null && Companions.getCompanion().getEvent_list_url()!=null && !Companions.getCompanion().getEvent_list_url().equals(""))
                        FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getEvent_list_url(),"Events");
                    else if (Companions.getCompanion() != null && Companions.getCompanion().isShow_calendar_event())
                        addPage(new UpcomingCalendarEventsFragment());
                    else
                        addPage(new UpcomingEventsFragment());
                    break;
                case 3:
                    addPage(MapWithListFragment.newInstance(R.id.app_tour_packages));
                    break;
                case R.id.app_tour_packages:
                    // Deals replace the current page through setPage, while every other
                    // destination here is added on top with addPage.
                    setPage(MapWithListFragment.newInstance(homeConteinerEntity.getType()));
                    break;
                case R.id.app_trails:
                    // The trails list page receives the section entity itself.
                    addPage(TrailsListFragment.newInstance(homeConteinerEntity));
                    break;
                case 4:
                    // Every element of the section must be a TBAppEntity for the casts to succeed;
                    // the size is logged, and the category page opens without arguments.
                    ArrayList<TBAppEntity> temp = new ArrayList<>();
                    for(int i=0; i<homeConteinerEntity.getList().size(); i++){
                        temp.add((TBAppEntity) homeConteinerEntity.getList().get(i));
                    }
                    LLog.INSTANCE.e("ar", temp.size()+ " a");
                    addPage(TBAppsCategoryFragment.newInstance());
                    break;
            }


        }

    }

    /**
     * Trail results fill the trail sections under the same fill-or-empty rule; a list created here
     * takes its title from the companion's trails label.
     */
    @Override
    public void onTrailListResponse(ArrayList<NewTrailRealmModel> trails) {

        if(getActivity() !=null) {
            getActivity().runOnUiThread(() -> {
                if (trails != null && trails.size() > 0 && !forceClear) {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_trails) {
                                homeConteinerEntities.get(i).setList(new ArrayList(trails));
                            }
                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails, Companions.getCompanion().getTrails_tours_name(), new ArrayList(trails)));
                    }


                } else {

                    if (homeConteinerEntities != null) {
                        for (int i = 0; i < homeConteinerEntities.size(); i++) {

                            if (homeConteinerEntities.get(i).getType() == R.id.app_trails) {
                                homeConteinerEntities.get(i).setList(null);
                                homeConteinerEntities.get(i).setShowProgress(false);
                            }

                        }
                    } else {
                        homeConteinerEntities = new ArrayList<>();
                        homeConteinerEntities.add(new HomeConteinerEntity(R.id.app_trails, Companions.getCompanion().getTrails_tours_name(), null));
                    }


                }
                recyclerAdapter.refresh(homeConteinerEntities);
            });
        }
    }



}
