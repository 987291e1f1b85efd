/*
 * Lists the newest dreams beside a map and reacts to taps on them. refresh starts a WSNewestDreams
 * request; its success callback fills the adapter and re-pins the map on the main thread, and its
 * error callback stops the spinner and shows a dialog. Item taps are routed by button type to the
 * dream page, a review dialog, trip selection, or the add-to-list and check-off services, whose
 * callbacks update the matching item's status in the adapter and redraw. Actions on the user's own
 * lists first check the login state and otherwise lead to the join screen.
 */
package com.melrorel.fragment;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrorel.adapters.NewCategoryListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.config.Companions;
import com.melrorel.dialog.AddReview;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.fragment.dream.DreamT2DListFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.homescreen.HomeSwipeFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSNewestDreams;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

import needle.Needle;

/**
 * Acts as the listener for its own web-service responses, adapter clicks and side-item clicks, so
 * every callback lands in this one instance.
 */
public class NewestDreamFragment extends FragmentWithGlobeIcon
        implements WSNewestDreams.WSNewestDreamsRespones, NewCategoryListAdapter.NewOnDreamItemClickListener,
        WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse,
        WSRemoveFromList.WSRemoveFromListResponse,RemoveDreamFromList, ChangeDreamStatusInterface, DreamCoolView.DreamCoolViewListener{
    private RecyclerView list;
    private SwipeRefreshLayout swipe;
    /**
     * Handles side-item taps from the list rows; built once in createContentView with this
     * fragment as most of its listeners.
     */
    private OnClickDreamList mOnClick;

    private NewCategoryListAdapter adapter;

    /**
     * Last dream tapped in onClick; the confirm lambdas read this field when tapped, not a value
     * captured when the dialog was built.
     */
    DreamEntity dream;

    @Override
    public String getTitle(Resources resources) {
        // Joins the newest-menu string and the companion's dream name with a space.
        return getString(R.string.menu_newest)+" "+ Companions.getDreamName();
    }

    @Override
    public void refresh() {

        // Also called from the swipe gesture and after a review dialog closes, so each of these
        // reloads the whole list from the server.
        new WSNewestDreams(getActivity(), this).async(FragmentHelper.getNewProgress(this));

        super.refresh();
    }

    @Override
    public boolean setExtraSpace() {
        return FragmentHelper.showTransparentNavbarOnListPages(getContext());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.newest_dream_fragment, null);
        // Set before setupFragment so the base class knows which view the map opens from.
        openMapFromView             = R.id.app_newest_dream;
        FrameLayout mapLayout       = v.findViewById(R.id.mapLayout);
        FragmentHelper.analytic     (this, "newest.dreams.screen");
        list                        = v.findViewById(R.id.list);
        list.setLayoutManager       (new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        swipe                       = v.findViewById(R.id.swipe);
        // A pull-to-refresh reruns the same request; the spinner is turned off when the
        // success or error callback runs.
        swipe.setOnRefreshListener(this::refresh);
        // Passes this fragment for four listener slots and null for the last two.
        mOnClick                    = new OnClickDreamList(getActivity(), this, this, this, this,null, null);
        adapter                     = new NewCategoryListAdapter(getActivity(), inflater, this, FragmentHelper.getlocation(this), this, null, this);
        list.setAdapter(adapter);

        // Runs before refresh so the map exists by the time the response places pins; the adapter
        // and swipe view are also ready before the first request.
        setupFragment(inflater, container, savedInstanceState, mapLayout);
        refresh();
        return v;
    }

    @Override
    public void onClick(View view, View v, final NewCategoryListAdapter.BUTTON type)
    {

        // Does not return here; a String tag then fails the DreamEntity check below, so no other
        // branch runs.
        if (type == NewCategoryListAdapter.BUTTON.COMPANION_LOGO){
            if (v.getTag() instanceof String){
                setPage(HomeSwipeFragment.newInstance((String) v.getTag()));
            }
        }

        if (v.getTag()==null) return;
        if (!(v.getTag() instanceof DreamEntity)) return;
        dream = ((DreamEntity) v.getTag());

        switch (type) {


            case MAIN_CONTENT:
                dream (v);
                break;

            case ADD_REVIEW:
                // On success the review dialog's dismiss triggers a full refresh so the list shows
                // new review data.
                if(TBSession.getInstance(getActivity()).isLoggedIn()) {
                    final AddReview dialog = new AddReview(getActivity(), this, dream);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            refresh();
                        }
                    });
                    dialog.show();
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                break;

            case ADD_TO_TRIP:
                if(TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // The chosen dream is passed to the trip list under the "dream" key, converted
                    // to a trip activity.
                    FragmentHelper.addPage(this, new MyTripsListFragment(), "dream", TripActivityEntity.from(dream));
                }else{
                    MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                    dialog
                            .setTitleText("")
                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setContentText(getString(R.string.you_have_login_trip))
                            .setConfirmClickListener(sweetAlertDialog -> {

                                sweetAlertDialog.dismissWithAnimation();
                                FragmentHelper.addPage(this, JoinNowFragment.newInstance());

                            })
                            .show();
                }
                break;

            case ADD_TO_LIST:
                if(TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // Status 0 or 1 is sent to the add service; any other status, such as the 5
                    // set after a successful add, asks whether to remove instead.
                    if (dream != null && (dream.getStatus() == 1 || dream.getStatus() == 0)) {
                        new WSAutoAddToList(getActivity(), TBSession.getInstance(getActivity()).getSessionId(),
                                dream, dream.getId(), this, "nearby.screen").async(FragmentHelper.getNewProgress(this));
                    } else {
                        final MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                        dialog
                                .setTitleText(getString(R.string.are_you_sure))
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setContentText(getString(R.string.remove_text_question))
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    removeDreamFromList(dream);
                                })
                                .show();
                    }
                } else {
                    final MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                    dialog
                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setTitleText("")
                            .setContentText(getString(R.string.you_have_login))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                FragmentHelper.addPage(this, JoinNowFragment.newInstance());

                            })
                            .show();
                }
                break;

            case CHECK_OFF:
                if(TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // Status 1, which the check-off response sets, asks for removal confirmation;
                    // any other status goes to the check-off service along with the dream's
                    // parents.
                    if (dream != null && dream.getStatus() == 1) {
                        final MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                        dialog
                                .setTitleText(getString(R.string.are_you_sure))
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setContentText(getString(R.string.remove_text_question))
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    removeDreamFromList(dream);
                                })
                                .show();
                    } else {
                        new WSAutoCheckOff(getActivity(), TBSession.getInstance(getActivity()).getSessionId(),
                                dream, dream.getId(), this, "nearby.screen", dream.getParents()).async(FragmentHelper.getNewProgress(this));
                    }
                } else {
                    MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                    dialog
                            .setTitleText("")
                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setContentText(getString(R.string.you_have_login_checkoff))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                FragmentHelper.addPage(this, JoinNowFragment.newInstance());

                            })
                            .show();
                }

                break;

            case THINGS_TO_DO:
                FragmentHelper.addPage(this, DreamT2DListFragment.newInstance(dream));
                break;

            default:
                break;
        }

    }

    /**
     * Copies status and icons from a dream changed elsewhere onto the first adapter item with the
     * same id, then clears and re-pins the map from the adapter's list.
     */
    @Override public void onDreamChange(DreamEntity d)
    {
        if (adapter != null) {
            for (int i = 0, size = adapter.getCount(); i < size; i++) {
                DreamEntity temp = adapter.getItem(i);
                if (temp.getId() == d.getId()) {
                    temp.setStatus(getActivity(), d.getStatus());
                    temp.setIcon(d.getIcon(), getContext());
                    temp.setIconArray(d.geticonArray(), getContext());
                    clear();
                    // Clustering is turned on when the companion's map_clustering list contains 3.
                    setPinForMap(adapter.getTab(), null, Companions.getCompanion().getMap_clustering().contains(3), true);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }



    private void dream (View v){
        FragmentHelper.showDreamFromView(this, v);
    }



    @Override
    public void responseWSNewestDreams(final ArrayList<DreamEntity> dreamsList) {

        // Two separate main-thread tasks: the first stops the spinner, swaps in the new list and
        // clears old pins; the second, queued after it, pins the new dreams so clear() does not
        // erase them.
        Needle.onMainThread().execute(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(false);
                adapter.refresh(dreamsList);
                clear();
            }
        });

        Needle.onMainThread().execute(new Runnable() {
            @Override
            public void run() {
                setPinForMap(dreamsList, null, Companions.getCompanion().getMap_clustering().contains(3), true);
            }
        });

    }

    @Override
    public void responseWSNewestDreamsError() {
        Needle.onMainThread().execute(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(false);
                // The dialog needs an attached activity; if the fragment is already detached only
                // the spinner is stopped.
                if (getActivity() != null) {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setContentText("Sorry... Something went wrong... Please try again later...").setTitleText("").show();
                }
            }
        });
    }

    @Override
    public void removeDreamFromList(DreamEntity d) {

    }

    @Override
    public void removeFromListResponse(boolean success, String error, DreamEntity d) {

    }

    /**
     * Runs its work on the UI thread only while attached; results arriving after detach are
     * dropped.
     */
    @Override
    public void autoCheckOffResponse(final boolean success, final String error, final boolean liked, final DreamEntity d) {
        // Mark dream as checked off
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        // Rebuilds the menu before marking every item with the checked-off dream's
                        // id as status 1.
                        FragmentHelper.reinitMenu(NewestDreamFragment.this);
                        for (int i = 0; i < adapter.getTab().size(); i++) {
                            if (adapter.getTab().get(i).getId() == d.getId())
                                adapter.getTab().get(i).setStatus(getActivity(), 1);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                        // Falls back to a generic message when the service gives no error text.
                        dialog.setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).setTitleText("").show();

                    }
                }
            });
        }
    }

    @Override
    public void updateWS() {

    }

    /**
     * Same flow as the check-off response, but matching items get status 5 and the map is cleared
     * first whether or not the call succeeded.
     */
    @Override
    public void autoAddToListResponse(final boolean success, final String error, final DreamEntity dream) {
        // Add Dream to list
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    clear();
                    if (success) {
                        FragmentHelper.reinitMenu(NewestDreamFragment.this);
                        for (int i = 0; i < adapter.getTab().size(); i++) {
                            if (adapter.getTab().get(i).getId() == dream.getId())
                                adapter.getTab().get(i).setStatus(getActivity(), 5);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                        dialog.setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).setTitleText("").show();

                    }
                }
            });
        }
    }


    @Override
    public void onCenterClicked(ListConteinerEntity listConteinerEntity) {
        if (listConteinerEntity != null && listConteinerEntity.getObject() instanceof DreamEntity) {
            DreamEntity dream = (DreamEntity) listConteinerEntity.getObject();
            // The limited page is used only when the dream is limited and the companion enables
            // that feature; otherwise the full dream page opens.
            if (dream.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
            } else {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dream.getId()));
            }
        } else if (listConteinerEntity != null && listConteinerEntity.getObject() instanceof ThingsToDo) {
            ThingsToDo thingsToDo = (ThingsToDo) listConteinerEntity.getObject();
            // Things-to-do entries flagged as dreams open the dream page by id; the rest open the
            // things-to-do detail page.
            if (thingsToDo.isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(thingsToDo.getId()));
            } else {
                FragmentHelper.addPage(this, T2Ddetaildream.newInstance(thingsToDo));
            }
        }

        // A separate check rather than an else branch; facilities open a details fragment that
        // reads its id from the "facility_id" argument.
        if (listConteinerEntity != null && listConteinerEntity.getObject() instanceof FacilityRealmModelNew) {
            Bundle bundle = new Bundle();
            bundle.putInt("facility_id", ((FacilityRealmModelNew) listConteinerEntity.getObject()).getId());
            FacilityDetailsFragment fragment = new FacilityDetailsFragment();
            fragment.setArguments(bundle);
            FragmentHelper.addPage(this,fragment);
        }
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM sideItem, ListConteinerEntity entity) {
        Log.e("onSideItemClicked","onSideItemClicked");

        // Dreams and things-to-do are passed to the shared click handler; other object types and
        // null entities are ignored.
        if (entity != null && entity.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) entity.getObject(), sideItem);
        }else if (entity != null && entity.getObject() instanceof ThingsToDo) {
            mOnClick.onClickV2((ThingsToDo) entity.getObject(), sideItem);
        }
    }
}
