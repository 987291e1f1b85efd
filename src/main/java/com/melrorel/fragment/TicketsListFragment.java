/*
 * Lists tickets in a ListView backed by a TicketAdapter. The tickets come from one of two sources.
 * One is a serialized list passed through newInstance; this sets fromMyData, and no request is
 * made. The other is a WSTicketing request, whose reply refreshes the adapter on the UI thread.
 * Tapping a row whose tag is a TicketEntity with a non-empty URL opens it in a browser.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melrorel.adapters.TicketAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TicketEntity;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTicketing;

import java.util.ArrayList;

public class TicketsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, WSTicketing.WSTicketingListResponse {

    /**
     * Argument key for the serialized ticket list; its presence alone decides that no request is
     * sent.
     */
    private static final String KEY_TICKETS_LIST = "TICKETS_LIST";
    private ListView list;
    private TicketAdapter adapter;
    /**
     * Must be set before callWS runs, because callWS checks it to skip the network request.
     */
    private boolean fromMyData;

    public static TicketsListFragment newInstance(ArrayList<TicketEntity> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TICKETS_LIST, list);
        TicketsListFragment fragment = new TicketsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Logged-in users get menu, home and profile buttons; guests get only home.
        if (TBSession.getInstance(getContext()).isLoggedIn())
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        else
            return new int[]{R.id.fab_home_id};
    }

    @Override
    public String getTitle(Resources resources) {
        return getResources().getString(R.string.tickets);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tickets_list_fragment, container, false);
        View header = new View(getActivity());
        list = view.findViewById(R.id.list);
        // The list gets a header view, which shifts adapter positions by one; onItemClick reads
        // the row's tag instead of the position, so the shift does not matter.
        list.addHeaderView(header);
        header.setLayoutParams(
                new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        convertDpToPx(0)));
        list.setOnItemClickListener(this);
        adapter = new TicketAdapter(inflater);
        list.setAdapter(adapter);
        // This check comes before callWS so that fromMyData is already true when callWS reads it.
        if (getArguments() != null && getArguments().containsKey(KEY_TICKETS_LIST)) {
            fromMyData = true;
            ArrayList<TicketEntity> tickets =
                    (ArrayList<TicketEntity>) getArguments().getSerializable(KEY_TICKETS_LIST);
            adapter.refresh(tickets);
        }
        callWS();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header row and rows without a TicketEntity tag are ignored.
        if (view != null && view.getTag() instanceof TicketEntity) {
            TicketEntity entity = (TicketEntity) view.getTag();
            // A ticket with a null or empty URL does nothing when tapped.
            if (entity.getUrl() != null && entity.getUrl().length() > 0) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getUrl()));
                getActivity().startActivity(browserIntent);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fab_home_id:
                FragmentHelper.goToHomeScreen(getActivity());
                break;
            case R.id.fab_my_profile_id:
                // The profile button opens the profile for a session user, and the join screen
                // otherwise.
                if (TBSession.getInstance(getActivity()).isLoggedIn())
                    addPage(NewProfileFragment.newInstance());
                else
                    addPage(JoinNowFragment.newInstance());
                break;
        }
    }

    private void callWS() {
        // Passed-in tickets are shown as given, with no server refresh.
        if (!fromMyData) {
            WSTicketing wsTicketing = new WSTicketing(getActivity(), this);
            wsTicketing.async(FragmentHelper.getNewProgress(this));
        }
    }

    @Override
    public void responseTicketList(final ArrayList<TicketEntity> list) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Replaces the adapter's contents on the UI thread, because the reply may
                    // arrive off the main thread.
                    adapter.refresh(list);
                }
            });
        }
    }

    @Override
    public void responseError(String errorMsg) {

    }


}
