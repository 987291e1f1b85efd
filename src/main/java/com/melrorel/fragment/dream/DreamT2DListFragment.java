/*
 * Shows the things to do of one dream as a paged list. createContentView wires the adapter to the
 * shared items list and calls load(0). Each WSThingsToDo reply appends its rows to items and tells
 * the list whether another page can follow, and scrolling calls load with the current size as the
 * next offset. Button taps on a row go through OnClickDreamList, whose replies come back as
 * autoAddToListResponse, autoCheckOffResponse or removeDreamFromList. All three end in
 * statusChanged, which patches the status of the matching rows in place, while refresh and
 * updateWS drop the list and start again from offset 0.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.adapters.AdapterForT2d;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.T2Ddetaildream;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.nationalparks.databinding.DreamT2dListFragmentBinding;
import com.melrorel.utils.RemoveThingsToDoFromList;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSThingsToDo;

import java.util.ArrayList;

/**
 * Things to do at a dream, loaded 25 at a time as the list scrolls, with add-to-list, check-off,
 * add-to-trip and review buttons. "Load all" opens every thing to do on a list with a map.
 */
public class DreamT2DListFragment extends BaseFragment implements WSThingsToDo.WSThingsToDoResponse,
        AdapterForT2d.OnT2dItemClickListener, WSAutoAddToList.WSAutoAddToListForT2d,
        WSAutoCheckOff.WSAutoCheckOffResponseForT2d, RemoveThingsToDoFromList {

    /**
     * Page size for each request; a reply of exactly this many rows is taken as a sign that more
     * may follow.
     */
    private static final int PAGE = 25;

    private int dreamId;
    private String dreamName;
    /**
     * Total number of things to do known from the dream, compared with the loaded count to decide
     * whether the load all button shows.
     */
    private int count;
    /**
     * Owned by this fragment and handed to the adapter; cleared before every reload from offset 0
     * so pages are never appended twice.
     */
    private final ArrayList<ThingsToDo> items = new ArrayList<>();
    private DreamT2dListFragmentBinding binding;
    private AdapterForT2d adapter;
    private OnClickDreamList onClickDreamList;

    /**
     * Only the id, name and count go into the arguments; the dream object itself is not kept.
     */
    public static DreamT2DListFragment newInstance(DreamEntity dream) {
        Bundle args = new Bundle();
        args.putInt("dream_id", dream.getId());
        args.putString("dream_name", dream.getName());
        args.putInt("count", dream.getThings_to_do_count());
        DreamT2DListFragment fragment = new DreamT2DListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dreamId = getArguments().getInt("dream_id");
            dreamName = getArguments().getString("dream_name");
            count = getArguments().getInt("count");
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return dreamName != null ? dreamName : "";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DreamT2dListFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "dream.things.to.do.screen");
        binding.mapFragment.setVisibility(View.GONE);
        // The fragment serves as the listener for every response kind OnClickDreamList can report.
        onClickDreamList = new OnClickDreamList(requireActivity(), this, this, this, this, null, null);
        adapter = new AdapterForT2d(getActivity(), inflater, getLocation(), this, items);
        binding.list.setAdapter(adapter);
        // The current size is the next offset: after two full pages items holds 50 rows and the
        // next request asks for rows 50 to 74.
        binding.list.setOnLoadMoreListener(() -> load(items.size()));
        binding.loadAllThingstodo.setOnClickListener(v ->
                addPage(MapWithListFragment.newInstance(R.id.things_to_do, dreamId, count)));
        // A recreated view starts from an empty list, since items outlives the view and would
        // otherwise keep the old rows.
        items.clear();
        load(0);
        return binding.getRoot();
    }

    private void load(int offset) {
        new WSThingsToDo(getActivity(), this, offset, PAGE, dreamId).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void refresh() {
        super.refresh();
        items.clear();
        load(0);
    }

    @Override
    public void responseWSThingsToDo(ArrayList<ThingsToDo> results, int offset) {
        // The reply can arrive after the fragment has left its activity, and then there is nothing
        // to update.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            // onDestroyView clears binding, so a reply for a view that is gone is dropped here.
            if (binding == null)
                return;
            if (results != null)
                items.addAll(results);
            adapter.refresh(items);
            binding.list.onLoadMoreComplete();
            // Example: a reply of 25 rows keeps paging on, while a reply of 12 rows or none ends
            // it.
            binding.list.setMoreResult(results != null && results.size() >= PAGE);
            // With count 60 and 25 rows loaded the button shows; once all 60 are in, it hides.
            binding.loadAllThingstodo.setVisibility(count > items.size() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void responseWSThingsToDoError() {
        // Only stops the loading indicator; no rows are added and no message is shown.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (binding != null)
                    binding.list.onLoadMoreComplete();
            });
    }

    @Override
    public void onClick(View rootView, View view, AdapterForT2d.BUTTON_t2d button) {
        // The tag may sit on the tapped view or only on the row root, so both are tried before
        // giving up.
        Object tag = view != null ? view.getTag() : null;
        if (!(tag instanceof ThingsToDo))
            tag = rootView != null ? rootView.getTag() : null;
        if (!(tag instanceof ThingsToDo))
            return;
        ThingsToDo t2d = (ThingsToDo) tag;
        switch (button) {
            case MAIN_CONTENT:
                if (t2d.isIs_dream())
                    addPage(NewDreamFragment.newInstance(t2d.getId()));
                else
                    addPage(T2Ddetaildream.newInstance(t2d));
                break;
            case ADD_TO_LIST:
                // A status above 1 offers removal from the list; a successful auto add sets status
                // 5, so the next tap on the same row offers removal.
                onClickDreamList.onClickV2(t2d, t2d.getStatus() > 1 ? DreamCoolView.SIDE_ITEM.removeFromListOnList : DreamCoolView.SIDE_ITEM.addToList);
                break;
            case CHECK_OFF:
                // Status 1 offers undoing the check-off, and a successful check-off sets exactly
                // that status.
                onClickDreamList.onClickV2(t2d, t2d.getStatus() == 1 ? DreamCoolView.SIDE_ITEM.removeFromListChecked : DreamCoolView.SIDE_ITEM.checkOff);
                break;
            case ADD_TO_TRIP:
                onClickDreamList.onClickV2(t2d, DreamCoolView.SIDE_ITEM.addToTrip);
                break;
            case ADD_REVIEW:
                onClickDreamList.onClickV2(t2d, DreamCoolView.SIDE_ITEM.addReview);
                break;
            default:
                break;
        }
    }

    private void statusChanged(boolean success, String message, ThingsToDo t2d, int status) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            if (!success) {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("")
                        .setContentText(message != null ? message : getString(R.string.something_went_wrong)).show();
                return;
            }
            // Every row with the same id is updated, so a row repeated on two pages stays in step.
            for (ThingsToDo item : items) {
                if (t2d != null && item.getId() == t2d.getId())
                    item.setStatus(getContext(), status);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void autoAddToListResponse(boolean success, String message, ThingsToDo thingsToDo) {
        statusChanged(success, message, thingsToDo, 5);
    }

    @Override
    public void autoCheckOffResponse(boolean success, String message, boolean isSpecial, ThingsToDo thingsToDo) {
        statusChanged(success, message, thingsToDo, 1);
    }

    @Override
    public void removeDreamFromList(ThingsToDo thingsToDo) {
        // On success the status goes to 0, which makes both buttons offer adding and checking off
        // again.
        new WSRemoveFromList(getActivity(), thingsToDo.getId(), (ok, errMess, dream) -> statusChanged(ok, errMess, thingsToDo, 0),
                "dream.things.to.do.screen").async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void updateWS() {
        // Reloads from the first page and discards the rows already loaded.
        refresh();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
