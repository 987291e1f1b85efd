/*
 * Lists the user's trips grouped into Unscheduled, Current, Upcoming and Past sections, chosen
 * with a horizontal strip of filter chips. WSTrips stores the fetched trips in allTripList.
 * selectFilter(int) then rebuilds listTrip from those trips, with a header per non-empty section,
 * and installs a fresh adapter holding the result. The chips come from R.array.trip_filter, read
 * in onCreate, and the first chip is the initial selection. Deleting a trip through WSDeleteTrip
 * shows a dialog and fetches the list again on success. A "dream" argument, if present, is passed
 * once into the next add-trip or open-trip page and then discarded.
 */
package com.melrorel.fragment.trip;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.FilterListAdapter;
import com.melrorel.adapters.MyTripsListAdapter;
import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.FilterOptionEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSDeleteTrip;
import com.melrorel.ws.WSFindTrip;
import com.melrorel.ws.WSTrips;

import java.util.ArrayList;
import java.util.Collections;

public class MyTripsListFragment extends BaseFragment implements
        WSTrips.WSTripsResponse, MyTripsListAdapter.OnTripItemClickListener,
        WSDeleteTrip.WSDeleteTripResponse, WSFindTrip.WSFindTripResponse, DreamCoolView.DreamCoolViewListener {

    private RecyclerView recyclerView;
    private RecyclerView filterRecyclerView;
    private View noContentLayout;
    private NewListRecyclerViewAdapter adapter;

    private SearchView search;
    private Boolean openSearch = true;
    /**
     * The rows for the current filter; selectFilter(int) replaces it with a new list and the
     * prepare methods append headers and rows to it.
     */
    private ArrayList<ListConteinerEntity> listTrip = new ArrayList<ListConteinerEntity>();
    /**
     * The last fetched trips and the single source for every filter; responseWSTrips replaces it
     * on each reply.
     */
    private ArrayList<TripEntity> allTripList = new ArrayList<TripEntity>();

    /**
     * Taken from the "dream" argument; addNewTrip or openTrip uses it once and then clears it.
     */
    private TripActivityEntity dreamToAdd = null;
    /**
     * The chip whose type is reapplied whenever new trips arrive; null if trip_filter is empty.
     */
    private FilterOptionEntity selectedOption;
    /**
     * The chip view currently highlighted; null until the first chip click.
     */
    private View lastSelectedFilterView;
    private ArrayList<FilterOptionEntity> filterOptionEntitiesArray = new ArrayList<FilterOptionEntity>();

    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.menu_trip_itinary);
    }

    @Override
    public void refresh() {
        new WSTrips(getActivity(), this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each array entry becomes one filter option built from its resource id, falling back to
        // 0. Only index 0 starts selected.
        TypedArray imgs = getResources().obtainTypedArray(R.array.trip_filter);
        for (int i = 0; i < imgs.length(); i++) {
            filterOptionEntitiesArray.add(new FilterOptionEntity(imgs.getResourceId(i, 0), i == 0));
        }
        selectedOption = filterOptionEntitiesArray.isEmpty() ? null : filterOptionEntitiesArray.get(0);
        // The TypedArray is recycled once all ids have been read.
        imgs.recycle();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle instanceState) {
        View view = inflater.inflate(R.layout.my_trips_list, parent, false);

        // A serialized TripActivityEntity under "dream" marks the page as choosing a trip to add
        // it to.
        if (getArguments() != null && getArguments().containsKey("dream")) {
            dreamToAdd = (TripActivityEntity) getArguments().getSerializable("dream");
        }

        noContentLayout = view.findViewById(R.id.no_content_layout);

        recyclerView = (RecyclerView) view.findViewById(R.id.bottom_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Created here but first attached in selectFilter(int), which replaces it with a new
        // adapter on every call.
        adapter = new NewListRecyclerViewAdapter(getContext(), this, this, 5);

        // Runs after recyclerView and noContentLayout are assigned, which responseWSTrips relies
        // on.
        refresh();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ImageView addTripIcon = (ImageView) findExtraNavbarButton(R.id.add_trip_icon);

        View searchLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.view_search, null);

        // The filter strip lives in the same inflated layout as the search view, so it is shown in
        // the sub-toolbar with it.
        filterRecyclerView = searchLayout.findViewById(R.id.filterList);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        search = (SearchView) searchLayout.findViewById(R.id.search);
        search.setOnClickListener(v -> search.setIconified(false));
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                LLog.INSTANCE.e("onQueryTextSubmit", newText);
                // Filters whichever adapter selectFilter(int) installed most recently.
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LLog.INSTANCE.e("onQueryTextChange", newText);
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        search.setOnCloseListener(() -> false);

        addSubToolbarView(searchLayout);

        if (addTripIcon != null) {
            addTripIcon.setImageResource(R.drawable.ic_add_trip);
        }


        // This fragment is the chips' click listener; their clicks reach onClick(View) carrying a
        // FilterOptionEntity tag.
        FilterListAdapter filterListAdapter = new FilterListAdapter(getContext(), this);
        filterRecyclerView.setAdapter(filterListAdapter);
        filterRecyclerView.setVisibility(View.VISIBLE);
        filterListAdapter.refresh(filterOptionEntitiesArray);
    }

    /**
     * Moves the selection from the old option and view to the tapped chip, then rebuilds the list
     * for that chip's type. Before any chip has been clicked, the highlighted view is the
     * R.id.type view of the item at adapter position 0. If that holder is missing, the exception
     * is caught and ignored.
     */
    void selectFilter(View inView) {
        FilterOptionEntity prevElement = selectedOption;
        FilterOptionEntity newElement = (FilterOptionEntity) inView.getTag();
        if (prevElement != null)
            prevElement.setSelected(false);

        selectedOption = newElement;

        if (lastSelectedFilterView != null) {
            lastSelectedFilterView.setSelected(false);
        } else {
            try {
                View view = filterRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.type);
                view.setSelected(false);
            } catch (Exception e) {
            }
        }

        lastSelectedFilterView = inView;
        inView.setSelected(true);
        newElement.setSelected(true);

        // getType returns the id that selectFilter(int) compares against the R.id.filter_* values.
        selectFilter(newElement.getType());
    }


    void selectFilter(int selectedId) {
        // One timestamp is used for every category, so a trip cannot fall between two checks made
        // at different instants.
        long curTimeMilis = System.currentTimeMillis();
        listTrip = new ArrayList<>();

        if (allTripList != null) {
            // filter_all_trip passes every branch, so sections are added in the order Unscheduled,
            // Current, Upcoming, Past; an unrecognised id leaves the list empty.
            if (selectedId == R.id.filter_unscheduled || selectedId == R.id.filter_all_trip) {
                ArrayList<TripEntity> filterlist = new ArrayList<>();
                for (TripEntity temp : allTripList) {
                    // Unscheduled means both dates are zero or negative.
                    if (temp.getStartDate() <= 0 && temp.getEndDate() <= 0)
                        filterlist.add(temp);
                }
                prepareUnscheduledTrip(filterlist);
            }

            if (selectedId == R.id.filter_current || selectedId == R.id.filter_all_trip) {
                ArrayList<TripEntity> filterlist = new ArrayList<>();
                for (TripEntity temp : allTripList) {
                    // Current means start ≤ now ≤ end; with now = 1000, a trip from 900 to 1100 is
                    // current, one starting at 1200 is upcoming, and one from 500 to 800 is past.
                    if (temp.getStartDate() <= curTimeMilis && temp.getEndDate() >= curTimeMilis)
                        filterlist.add(temp);
                }
                // The prepare method sorts again with its own comparator; because Collections.sort
                // is stable, this start-date order survives only among trips that comparator
                // treats as equal.
                Collections.sort(filterlist, TripEntity.startDateComparator);
                prepareCurrentTrip(filterlist);
            }

            if (selectedId == R.id.filter_upcoming || selectedId == R.id.filter_all_trip) {
                ArrayList<TripEntity> filterlist = new ArrayList<>();
                for (TripEntity temp : allTripList) {
                    // Upcoming looks only at the start date; the end date is ignored.
                    if (temp.getStartDate() > curTimeMilis)
                        filterlist.add(temp);
                }
                Collections.sort(filterlist, TripEntity.startDateComparator);
                prepareUpcomingTrip(filterlist);
            }

            if (selectedId == R.id.filter_past || selectedId == R.id.filter_all_trip) {
                ArrayList<TripEntity> filterlist = new ArrayList<>();
                for (TripEntity temp : allTripList) {
                    // Past needs both dates positive and before now, so a trip with start 0 and an
                    // end in the past matches none of the four sections.
                    if ((temp.getStartDate() > 0) && (temp.getEndDate() > 0) && (temp.getStartDate() < curTimeMilis) && (temp.getEndDate() < curTimeMilis))
                        filterlist.add(temp);
                }
                Collections.sort(filterlist, TripEntity.startDateComparator);
                preparePastTrip(filterlist);
            }
        }

        // A new adapter is built and attached on every call, and listTrip becomes its content.
        adapter = new NewListRecyclerViewAdapter(getContext(), this, this, 5);
        recyclerView.setAdapter(adapter);
        adapter.refresh(listTrip);
    }

    @Override
    public void onClick(View v) {
        // Chip clicks are recognised by their tag before the navbar ids are checked.
        if (v.getTag() instanceof FilterOptionEntity) {
            selectFilter(v);
        } else {
            int viewId = v.getId();
            switch (viewId) {
                case R.id.add_trip_icon: {
                    addNewTrip();
                    break;
                }
                case R.id.search_icon: {
                    if (openSearch) {
                        expand(search);
                        openSearch = false;
                    } else {
                        collapse(search);
                        openSearch = true;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{
                R.id.add_trip_icon,
        };
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public void onClick(View v, MyTripsListAdapter.BUTTON flag) {
        LLog.INSTANCE.e("onClick", "trips");
        switch (flag) {
            case DELETE: {
                if (getActivity() != null && v != null && v.getTag() != null && v.getTag() instanceof TripEntity) {
                    TripEntity trip = (TripEntity) v.getTag();
                    TBSession session = TBSession.getInstance(getActivity());
                    if (!session.isLoggedIn()) {
                        addPage(JoinNowFragment.newInstance());
                        return;
                    }
                    // Sends the session id and trip id; the result arrives in deleteTripResponse.
                    new WSDeleteTrip(getActivity(), session.getSessionId(), trip.getId(), this).async(FragmentHelper.getNewProgress(this));
                }
                break;
            }
            case MAIN_CONTENT: {
                if (getActivity() != null && v != null && v.getTag() != null && v.getTag() instanceof TripEntity) {
                    openTrip((TripEntity) v.getTag());
                }
                break;
            }
        }
    }

    private void prepareCurrentTrip(ArrayList<TripEntity> filterlist) {
        // The order within each section comes from the TripEntity comparator chosen in its prepare
        // method.
        Collections.sort(filterlist, TripEntity::compareDateDesc);
        prepareTripList("Current Trips", filterlist);
    }

    private void prepareUpcomingTrip(ArrayList<TripEntity> filterlist) {
        Collections.sort(filterlist, TripEntity::compareDateDesc);
        prepareTripList("Upcoming Trips", filterlist);
    }

    private void preparePastTrip(ArrayList<TripEntity> filterlist) {
        Collections.sort(filterlist, TripEntity::compareDate);
        prepareTripList("Past Trips", filterlist);
    }

    private void prepareUnscheduledTrip(ArrayList<TripEntity> filterlist) {
        Collections.sort(filterlist, TripEntity::compareName);
        prepareTripList("Unscheduled Trips", filterlist);
    }

    private void prepareTripList(String elementTitle, ArrayList<TripEntity> filterlist) {
        // An empty category adds nothing, not even its header, so it vanishes from the list.
        if (filterlist.size() < 1) return;

        // The header row carries the section title, type 4 and no see-all link; one type-4 row per
        // trip follows it.
        ListConteinerEntity header = new ListConteinerEntity();
        header.setHeader(true);
        header.setShowSeeAll(false);
        header.setName(elementTitle);
        header.setType(4);
        listTrip.add(header);

        for (TripEntity trip : filterlist) {
            ListConteinerEntity entity = new ListConteinerEntity();
            entity.setHeader(false);
            entity.setType(4);
            entity.setObject(trip);
            entity.setShowDesc(true);
            listTrip.add(entity);
        }
    }

    @Override
    public void responseWSTrips(ArrayList<TripEntity> list) {
        // A reply that arrives after the fragment is detached is dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (list != null && list.size() != 0) {
                // Copied into a new list so the source list passed in is not stored.
                allTripList = new ArrayList<>(list);
                recyclerView.setVisibility(View.VISIBLE);
                noContentLayout.setVisibility(View.GONE);
                FilterOptionEntity selectedElement = selectedOption;
                // Reapplies the current chip so a reload keeps the chosen category.
                if (selectedElement != null) selectFilter(selectedElement.getType());
            } else {
                // Reset to empty so later chip clicks build an empty list.
                allTripList = new ArrayList<>();
                noContentLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void deleteTripResponse(boolean isSuccess, String error) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {

            if (isSuccess) {
                // On success a server message, when present, replaces R.string.del_trip, and the
                // list is fetched again.
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
                        .setTitleText("")
                        .setContentText(error == null ? getString(R.string.del_trip) : error)
                        .show();

                refresh();
            } else {
                // On failure only the dialog is shown; the list is not reloaded.
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error)
                        .show();
            }
        });
    }

    /**
     * Grows the view from 0 to its measured height over 700 ms, then sets WRAP_CONTENT at fraction
     * 1; for example, a 120 px target is 60 px tall at fraction 0.5.
     */
    private void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(700);
        v.startAnimation(a);
    }

    /**
     * Shrinks the view from its measured height to zero over 700 ms and sets GONE at fraction 1;
     * for example, 120 px becomes 90 px at fraction 0.25.
     */
    private void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(700);
        v.startAnimation(a);
    }

    @Override
    public void findTripResponse(ArrayList<TripEntity> list) {

    }

    @Override
    public void responseWSTripsError() {
    }

    @Override
    public void onCenterClicked(ListConteinerEntity element) {
        // Only rows holding a TripEntity open a trip; header rows carry no object and are ignored.
        if (element != null && element.getObject() != null && element.getObject() instanceof TripEntity) {
            openTrip((TripEntity) element.getObject());
        }
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM side_item, ListConteinerEntity element) {
        // Any side item deletes the trip after the login check; logged-out users are sent to
        // JoinNowFragment.
        if (element.getObject() != null && element.getObject() instanceof TripEntity) {
            TripEntity trip = (TripEntity) element.getObject();
            TBSession session = TBSession.getInstance(getActivity());
            if (!session.isLoggedIn()) {
                addPage(JoinNowFragment.newInstance());
                return;
            }

            new WSDeleteTrip(getActivity(), session.getSessionId(), trip.getId(), this).async(FragmentHelper.getNewProgress(this));
        }
    }

    private void addNewTrip() {
        // The dream is passed to AddNewTrip once and then removed from both the field and the
        // arguments, so a recreated view does not read it again in createContentView.
        if (dreamToAdd != null) {
            FragmentHelper.addPage(this, new AddNewTrip(), "dream", dreamToAdd);
            dreamToAdd = null;
            if (getArguments() != null) {
                getArguments().remove("dream");
            }
        } else
            FragmentHelper.addPage(this, new AddNewTrip());
    }

    private void openTrip(TripEntity item) {
        // With a pending dream, the tapped trip opens in NewTripEdit with its id and the dream,
        // after which the dream is cleared. Otherwise NewTripDetail opens with the trip stored
        // under "entity".
        if (dreamToAdd != null) {
            Bundle arg = new Bundle();
            arg.putInt("trip_id", item.getId());
            arg.putSerializable("dream", dreamToAdd);
            FragmentHelper.addPage(this, new NewTripEdit(), arg);
            dreamToAdd = null;
            if (getArguments() != null) {
                getArguments().remove("dream");
            }
        } else {
            FragmentHelper.addPage(this, new NewTripDetail(), "entity", item);
        }
    }

}
