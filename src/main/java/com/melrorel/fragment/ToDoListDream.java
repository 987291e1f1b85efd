/*
 * Shows the things to do under a parent id in a grid backed by AdapterForT2d, loaded by
 * WSThingsToDo. Buttons on each grid item reach onClick, which handles add-to-list, check-off,
 * add-to-trip, review and opening the detail page. Guests get a prompt, or are sent straight to
 * JoinNowFragment. Add and check-off replies set status 5 or 1 on the matching grid items. A
 * successful removal reply reloads the whole grid through callWS. The item a button acts on is
 * kept in the dream field, which the confirm dialogs read later.
 */
package com.melrorel.fragment;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melrorel.adapters.AdapterForT2d;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.dialog.AddReview;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.homescreen.HomeSwipeFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSThingsToDo;

import java.util.ArrayList;

public class ToDoListDream extends BaseFragment implements
        WSThingsToDo.WSThingsToDoResponse, AdapterView.OnItemClickListener,
        AdapterForT2d.OnT2dItemClickListener,
        WSAutoCheckOff.WSAutoCheckOffResponseForT2d, WSAutoAddToList.WSAutoAddToListForT2d,
        WSRemoveFromList.WSRemoveFromListResponse, ChangeDreamStatusInterface {
    private View content;

    /**
     * The item from the last button tap. The confirm lambdas read this field when they run, not
     * when they are created, so a later tap before confirming changes which item is removed.
     */
    ThingsToDo dream;

    private GridView dream_list;
    private AdapterForT2d adapter;
    /**
     * The parent id from the arguments; it stays 0 when absent, and 0 turns off every load.
     */
    private int id;

    @Override
    public String getTitle(Resources resources) {
        return null;
    }


    @Override
    public void refresh() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void callWS() {
        // With no parent id there is nothing to load, so nothing is sent.
        if (id != 0) {

            WSThingsToDo wsThingsToDo = new WSThingsToDo(getActivity(), this, id);
            wsThingsToDo.async(FragmentHelper.getNewProgress(this));
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.dream_todo_list_fragment, null);

        FragmentHelper.analytic(this, "things.to.do.screen");
        dream_list = content.findViewById(R.id.dream_todo_list);

        dream_list.setOnItemClickListener(this);
        adapter = new AdapterForT2d(getActivity(), inflater, FragmentHelper.getlocation(this), this, null);
        dream_list.setAdapter(adapter);
        // A missing "id" key leaves id at 0, so the grid stays empty.
        if (getArguments() != null) {
            if (getArguments().containsKey("id")) {
                id = getArguments().getInt("id");
            }
        }
        // Does the same thing as callWS, written inline for the first load.
        if (id != 0) {
            WSThingsToDo wsThingsToDo = new WSThingsToDo(getActivity(), this, id);
            wsThingsToDo.async(FragmentHelper.getNewProgress(this));
        }
        return content;
    }

    @Override
    public void responseWSThingsToDo(final ArrayList<ThingsToDo> array, final int locationIndex) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> adapter.refresh(array));
        }
    }

    @Override
    public void responseWSThingsToDoError() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The instanceof check already excludes a null tag.
        if (view.getTag() != null && view.getTag() instanceof DreamEntity) {
            DreamEntity entity = (DreamEntity) view.getTag();
            // Dream items open the dream page; other items open ThingsToDoFragment, with the id
            // passed under "id".
            if (entity.isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(entity.getId()));
            } else {
                FragmentHelper.addPage(this, new ThingsToDoFragment(), "id", entity.getId());
            }
        }
    }


    @Override
    public void autoAddToListResponse(boolean status, String message, final ThingsToDo dreamEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (status) {

                        // Each item whose id matches gets status 5. The adapter is notified on
                        // every pass, matched or not, so a grid of 10 items redraws 10 times.
                        for (int i = 0; i < adapter.getTab().size(); i++) {
                            if (adapter.getTab().get(i).getId() == dreamEntity.getId()) {
                                adapter.getTab().get(i).setStatus(getActivity(), 5);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setTitleText("")
                                .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                                .show();
                    }
                }
            });
        }
    }

    @Override
    public void autoCheckOffResponse(boolean status, String message, boolean is_first, final ThingsToDo dreamEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (status) {
                        // Same loop as the add-to-list reply, but matching items get status 1.
                        for (int i = 0; i < adapter.getTab().size(); i++) {
                            if (adapter.getTab().get(i).getId() == dreamEntity.getId()) {
                                adapter.getTab().get(i).setStatus(getActivity(), 1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setTitleText("")
                                .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                                .show();
                    }
                }
            });
        }
    }


    /**
     * Removal is started here and the list is reloaded once it succeeds. The reload uses the
     * parent id, not the removed item's id.
     */
    protected void removeDreamFromList(ThingsToDo ttd) {
        // Success is handled in removeFromListResponse; the string is a screen label.
        WSRemoveFromList wsRemoveFromList = new WSRemoveFromList(getActivity(), ttd.getId(), this, "things.to.do.screen");
        wsRemoveFromList.async(FragmentHelper.getNewProgress(this));
    }


    @Override
    public void onClick(View view, View view1, AdapterForT2d.BUTTON_t2d button_t2d) {
        // A companion logo whose tag is a String opens the companion's home page. This check is
        // separate from the switch below, whose COMPANION_LOGO case does nothing.
        if (button_t2d == AdapterForT2d.BUTTON_t2d.COMPANION_LOGO) {
            if (view1.getTag() instanceof String) {
                setPage(HomeSwipeFragment.newInstance((String) view1.getTag()));
            }
        }
        // The other buttons act only on a row whose tag is a DreamEntity; that item is kept in
        // dream for the dialog callbacks.
        if (view1.getTag() != null && view1.getTag() instanceof DreamEntity) {
            dream = (ThingsToDo) view1.getTag();
            switch (button_t2d) {
                case COMPANION_LOGO:
                    break;
                case ADD_TO_LIST:
                    //if guest show dialog you login
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // Status 0 or 1 sends an add request; any other status asks to remove
                        // instead. For example, after a successful add sets status 5, the next tap
                        // on this button offers removal.
                        if (dream == null //check if null
                                || dream.getStatus() == 1 // or completed
                                || dream.getStatus() == 0
                                ) {
                            WSAutoAddToList wsAutoAddToList = new WSAutoAddToList(getActivity(), TBSession.getInstance(getActivity()).getSessionId(), dream, dream.getId(), this, "nearby.screen");
                            wsAutoAddToList.async(FragmentHelper.getNewProgress(this));
                        } else {
                            // The confirm button is the only path to removal; cancelling does
                            // nothing.
                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                    .setTitleText(getString(R.string.are_you_sure))
                                    .setCancelText("  " + getString(R.string.no_big) + "  ")
                                    .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                    .setContentText(getString(R.string.remove_text_question))
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismissWithAnimation();

                                        // Removes whatever item dream refers to when the user
                                        // confirms.
                                        removeDreamFromList(dream);


                                    }).show();
                        }
                    } else {
                        // A guest is asked to log in; confirming opens the join screen.
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText("")
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setContentText(getString(R.string.you_have_login))
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    FragmentHelper.addPage(this, JoinNowFragment.newInstance());
                                })
                                .show();
                    }
                    break;
                case CHECK_OFF:
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // Any status except 1 sends a check-off request. After a successful
                        // check-off sets status 1, the next tap offers removal instead.
                        if (dream == null
                                || dream.getStatus() != 1) {
                            // The item's parents are sent along with the check-off request.
                            WSAutoCheckOff wsAutoCheckOff = new WSAutoCheckOff(getActivity(), TBSession.getInstance(getActivity()).getSessionId(), dream, dream.getId(), this, "nearby.screen", dream.getParents());
                            wsAutoCheckOff.async(FragmentHelper.getNewProgress(this));
                        } else {
                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                    .setTitleText(getString(R.string.are_you_sure))
                                    .setCancelText("  " + getString(R.string.no_big) + "  ")
                                    .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                    .setContentText(getString(R.string.remove_text_question))
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismissWithAnimation();

                                        removeDreamFromList(dream);


                                    }).show();
                        }
                    } else {
                        // Same guest prompt as add-to-list, with the check-off wording.
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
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
                case ADD_TO_TRIP:
                    // A session user picks a trip in MyTripsListFragment, which receives a
                    // TripActivityEntity built from dream under "dream".
                    if (TBSession.getInstance(getActivity()).isLoggedIn())
                        FragmentHelper.addPage(this, new MyTripsListFragment(), "dream", TripActivityEntity.from(dream));
                    else
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText("")
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setContentText(getString(R.string.you_have_login_trip))
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    FragmentHelper.addPage(this, JoinNowFragment.newInstance());
                                })
                                .show();
                    break;
                case ADD_REVIEW:
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // The dismiss listener reloads the grid whenever the review dialog closes,
                        // whether a review was sent or not, so ratings shown in the grid update.
                        AddReview addReview = new AddReview(getActivity(), this, dream);
                        addReview.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                callWS();
                            }
                        });
                        addReview.show();
                    } else {
                        // Unlike the other buttons, guests go straight to the join screen without
                        // a prompt.
                        addPage(JoinNowFragment.newInstance());
                    }
                    break;
                case MAIN_CONTENT:
                    // The tag was already checked above; this check repeats it before the cast.
                    if (view1.getTag() != null && view1.getTag() instanceof DreamEntity) {
                        DreamEntity entity = (DreamEntity) view1.getTag();
                        if (entity.isIs_dream()) {
                            // The limited-features page opens only when the item is marked limited
                            // and a companion exists that enables the feature. Every other dream
                            // opens NewDreamFragment.
                            if (entity.isLimitedFeatures() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature()) {
                                FragmentHelper.addPage(this,
                                        LimitedFeaturesDreamPageFragment.newInstance(entity.getId()));
                            } else
                                FragmentHelper.addPage(this, NewDreamFragment.newInstance(entity.getId()));

                        } else {
                            // Items that are not dreams open the thing-to-do detail page by id.
                            FragmentHelper.addPage(this, new ThingsToDoFragment(), "id", entity.getId());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDreamChange(final DreamEntity entity) {
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                DreamEntity itemView = (DreamEntity) adapter.getItem(i);
                if (itemView.getId() == entity.getId()) {
                    itemView.setStatus(getActivity(), entity.getStatus());
                    itemView.setIcon(entity.getIcon(), getContext());
                    itemView.setIconArray(entity.geticonArray(), getContext());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void removeFromListResponse(boolean status, String message, DreamEntity dreamEntity) {
        // Reloads the whole grid from the parent id only when the removal succeeds and the
        // fragment is still attached; a failure shows nothing.
        if (status && getActivity() != null) {
            getActivity().runOnUiThread(this::callWS);
        }
    }
}
