/*
 * Lists public trips fetched through WSTrips and routes the actions on each card.
 * createContentView sets up the list and adapter and starts the request. responseWSTrips fills
 * listTrip on the UI thread and attaches the adapter. Opening a card shows the trip detail.
 * Assigning a trip asks a logged-in user for a start date, remembering the trip in selectedTripId
 * until setDataStarOfTrip receives the date and opens a copy editor.
 */
package com.melrorel.fragment.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.dialog.AddDateTripAssign;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTrips;

import java.util.ArrayList;

public class PublicTripsListFragment extends BaseFragment implements WSTrips.WSTripsResponse, DreamCoolView.DreamCoolViewListener, AddDateTripAssign.DataStartOfTrip {
    private ArrayList<ListConteinerEntity> listTrip = new ArrayList<ListConteinerEntity>();
    private RecyclerView recyclerView;
    private NewListRecyclerViewAdapter adapter;
    /**
     * Set when the assign dialog opens and read when its date arrives; it stays -1 until a trip is
     * assigned.
     */
    private int selectedTripId = -1;

    public static PublicTripsListFragment newInstance(){
        Bundle args = new Bundle();
        PublicTripsListFragment fragment = new PublicTripsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.public_trips_list_fragment, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created here but attached to the list only once results arrive.
        adapter = new NewListRecyclerViewAdapter(getContext(), this, this, R.id.public_trip_list);

        WSTrips wsTrips = new WSTrips(getActivity(), true, this);
        wsTrips.async(FragmentHelper.getNewProgress(this));

        return view;
    }


    /**
     * Wraps each trip as a non-header, type-4 container with its description shown. A trip is
     * skipped when listTrip already contains an equal container, as judged by
     * ListConteinerEntity's equals.
     */
    private void preperTripList(String searchString, ArrayList<TripEntity> result) {
        for (TripEntity item : result) {
            ListConteinerEntity conteinerEntity = new ListConteinerEntity();
            conteinerEntity.setHeader(false);
            conteinerEntity.setType(4);
            conteinerEntity.setObject(item);
            conteinerEntity.setShowDesc(true);
            if (!listTrip.contains(conteinerEntity)) {
                listTrip.add(conteinerEntity);
            }
        }
    }

    @Override
    public void responseWSTrips(ArrayList<TripEntity> result) {
        // When the fragment has no activity any more, the result is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Clearing first makes a repeated response replace the list rather than append to
                // it.
                listTrip.clear();
                preperTripList("", result);
                recyclerView.setAdapter(adapter);
                adapter.refresh(listTrip);
            });
        }

    }

    @Override
    public void responseWSTripsError() {

    }

    @Override
    public void onCenterClicked(ListConteinerEntity item) {
        // Only containers holding a TripEntity can open a detail page.
        if (item == null || item.getObject() == null || !(item.getObject() instanceof TripEntity)) {
            return;
        }

        addPage(NewTripDetail.newInstance((TripEntity)item.getObject(), true));
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM side_item, ListConteinerEntity item) {
        switch (side_item.oldButtonName) {
            case MAIN_CONTENT:
                if (getActivity() != null) {

                    if (item == null || !(item.getObject() instanceof TripEntity)) {
                        return;
                    }

                    addPage(NewTripDetail.newInstance((TripEntity) item.getObject(), true));
                }
                break;

            case ASSIGN_TO_ME:
                // Visitors who are not logged in are sent to the join page instead of the date
                // dialog.
                if (TBSession.getInstance(getContext()).isLoggedIn()) {
                    AddDateTripAssign addDateTripAssign = new AddDateTripAssign(getContext(), this);
                    addDateTripAssign.show();

                    TripEntity trip = (TripEntity) item.getObject();
                    // The trip id is kept here because the dialog's callback receives only the
                    // chosen time.
                    selectedTripId = trip.getId();
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                break;
        }
    }

    @Override
    public void setDataStarOfTrip(long time) {
        // Only a positive time opens the copy editor for the remembered trip; any other value is
        // ignored.
        if (time > 0) {
            FragmentHelper.addPage(this, NewTripEdit.newInstanceForCopy(selectedTripId, time));
        }
    }
}
