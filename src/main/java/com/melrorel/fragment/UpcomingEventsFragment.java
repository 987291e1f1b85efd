/*
 * Shows upcoming events as a list and as map pins, and lets the user add an event's dream to their
 * list, check it off, or undo either from each row. createContentView wires the tab buttons and
 * adapter, then starts a WSUpcomingEvents load. The load's callbacks run on the UI thread, drop
 * weekly events, and feed both the adapter and the map pins. Row actions share the clickedEvent
 * field: it is set just before a list or check-off request, and the matching response callback
 * updates that event and clears the field. Logged-out users are offered the join page instead of
 * any list action.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ListView;

import com.melrorel.adapters.EventsAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSUpcomingEvents;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as the response listener for all four web-service requests it starts, so each callback must
 * tolerate the fragment being detached when it arrives.
 */
public class UpcomingEventsFragment extends FragmentWithGlobeIcon implements WSUpcomingEvents.WSUpcomingEventsReponse, WSAutoAddToList.WSAutoAddToListResponse, WSRemoveFromList.WSRemoveFromListResponse, WSAutoCheckOff.WSAutoCheckOffResponse {

    private EventsAdapter adapter;
    private ListView items;
    private TypefacedTextView no_content;
    private AlphaAnimation alphaIn;
    private AlphaAnimation alphaOut;
    /**
     * The event whose add, remove or check-off request is in flight; only a successful response
     * clears it, and a newer tap overwrites it.
     */
    private EventRealmModel clickedEvent;
    /**
     * View id of the currently highlighted tab button; 0 means no tab is tracked, and
     * createContentView sets it to the main tab.
     */
    private int lastSelected = 0;

    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.upcoming_event_festival);
    }

    @Override
    public void refresh() {
        super.refresh();
        // The adapter exists only after createContentView, so a refresh before that only runs the
        // superclass refresh.
        if(adapter != null) {
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Logged-in users get menu, home and profile buttons; everyone else gets just the home
        // button.
        if(TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        } else {
            return new int[]{R.id.fab_home_id};
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.upcoming_events, container, false);

        v.findViewById(R.id.mainButton).setOnClickListener(this);
        v.findViewById(R.id.otherButton).setOnClickListener(this);
        // Marks the main tab as already selected, so a first tap on it does not start a second
        // load.
        lastSelected = R.id.mainButton;
        no_content = v.findViewById(R.id.no_content);
        // Fade-in and fade-out animations, each lasting 500 ms.
        alphaIn = new AlphaAnimation(0.0f, 1.0f);
        alphaIn.setDuration(500);
        alphaOut = new AlphaAnimation(1.0f, 0.0f);
        alphaOut.setDuration(500);


        // The adapter starts empty; rows arrive only through adapter.refresh in the response
        // callbacks.
        adapter = new EventsAdapter(inflater, this, null);
        items = v.findViewById(R.id.items);
        items.setAdapter(adapter);


        // The tab bar is made visible only when a companion exists and allows other events;
        // otherwise it keeps its inflated visibility.
        if(Companions.getCompanion() != null && Companions.getCompanion().isShow_other_events()) {
            v.findViewById(R.id.topBar).setVisibility(View.VISIBLE);
        }


        setupFragment(inflater, container, savedInstanceState, v.findViewById(R.id.mapLayout));
        refresh();
        // The initial load passes false, while the other tab passes true, so this fetches the main
        // event set.
        new WSUpcomingEvents(getActivity(), this, false).async(FragmentHelper.getNewProgress(this));
        FragmentHelper.analytic(this, "upcoming.events.screen");
        return v;
    }


    @Override
    public void onClick(View v) {
        // Taps that arrive after the fragment has left its activity are ignored.
        if (getActivity() == null) {
            return;
        }
        // Row views carry their EventRealmModel as the tag; any tagged view is an event action,
        // and untagged views fall through to the id switch.
        if (v.getTag() != null && v.getTag() instanceof EventRealmModel) {
            final EventRealmModel event = (EventRealmModel) v.getTag();
            if (v.getId() == R.id.add_to_list_image) {
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // An event already on the list asks for confirmation and then removes it;
                    // otherwise it is added at once.
                    if (event.isDream_on_list()) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText(getString(R.string.are_you_sure))
                                .setContentText(getString(R.string.remove_text_question))
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setConfirmClickListener(sDialog -> {
                                    sDialog.dismissWithAnimation();
                                    // clickedEvent is set only on confirm, so cancelling the
                                    // dialog leaves any earlier pending event untouched.
                                    clickedEvent = event;
                                    removeDreamFromList(event.getDream_id());
                                })
                                .show();
                    } else {
                        clickedEvent = event;
                        new WSAutoAddToList(getActivity(), event.getDream_id(), TBSession.getInstance(getActivity()).getSessionId(), UpcomingEventsFragment.this, "categories.list.screen").async(FragmentHelper.getNewProgress(UpcomingEventsFragment.this));
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setTitleText("")
                            .setContentText(getString(R.string.you_have_login))
                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setConfirmClickListener(sDialog -> {
                                sDialog.dismissWithAnimation();
                                addPage(JoinNowFragment.newInstance());
                            })
                            .show();
                }
            } else if (v.getId() == R.id.check_off_image) {
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // Undoing a check-off also goes through removeDreamFromList, whose success
                    // clears both the on-list and checked-off flags.
                    if (event.isDream_checked_off()) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText(getString(R.string.are_you_sure))
                                .setContentText(getString(R.string.remove_text_question))
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setConfirmClickListener(sDialog -> {
                                    sDialog.dismissWithAnimation();
                                    clickedEvent = event;
                                    removeDreamFromList(event.getDream_id());
                                })
                                .show();
                    } else {
                        clickedEvent = event;
                        new WSAutoCheckOff(getActivity(), event.getDream_id(), TBSession.getInstance(getActivity()).getSessionId(), UpcomingEventsFragment.this, "categories.list.screen", null).async(FragmentHelper.getNewProgress(UpcomingEventsFragment.this));

                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setTitleText("")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setContentText(getString(R.string.you_have_login_checkoff))
                            .setConfirmClickListener(sDialog -> {
                                sDialog.dismissWithAnimation();
                                addPage(JoinNowFragment.newInstance());
                            })
                            .show();
                }
            } else {
                // Any other tagged view in a row opens the event's detail page.
                addPage(EventDetailFragment.newInstance(event, this));
            }
        } else {
            switch (v.getId()) {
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
                case R.id.mainButton:
                    // Dimmed tabs sit at alpha 0.5, so this test brings a dimmed tab back to full
                    // opacity.
                    if(v.getAlpha() < 0.6f) {
                        v.setAlpha(1.0f);
                    }
                    // Reloads only when switching tabs. For example, with lastSelected at
                    // otherButton, tapping mainButton dims otherButton to 0.5, fetches main events
                    // and records mainButton; tapping mainButton again does nothing.
                    if(lastSelected != 0 && lastSelected != v.getId()) {
                        getView().findViewById(lastSelected).setAlpha(0.5f);
                        new WSUpcomingEvents(getActivity(), this, false).async(FragmentHelper.getNewProgress(this));
                        lastSelected = v.getId();
                    }
                    break;
                case R.id.otherButton:
                    if(v.getAlpha() < 0.6f) {
                        v.setAlpha(1.0f);
                    }
                    if(lastSelected != 0 && lastSelected != v.getId()) {
                        getView().findViewById(lastSelected).setAlpha(0.5f);
                        lastSelected = v.getId();
                        // The tab switches even without a companion, but then no load starts and
                        // the list keeps its current rows.
                        if(Companions.getCompanion() != null) {
                            new WSUpcomingEvents(getActivity(), this, true).async(FragmentHelper.getNewProgress(UpcomingEventsFragment.this));
                        }
                    }
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }

    }

    /**
     * Used both to take an event off the list and to undo a check-off.
     */
    protected void removeDreamFromList(int dream_id) {
        new WSRemoveFromList(getActivity(), dream_id, this, "categories.list.screen").async(FragmentHelper.getNewProgress(this));
    }
    @Override
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public void upcomingEventsResponse(ArrayList<EventRealmModel> events, boolean other_events) {
        // A response that arrives after detachment is dropped, because there is no activity to
        // post the UI update to.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // A null list leaves the rows, pins and empty-state view as they were.
                if (events != null) {
                    // weekly events are not shown in this list
                    Iterator<EventRealmModel> i = events.iterator();
                    // Filters through the iterator so removal is allowed during the loop; the
                    // caller's list is changed in place. For example, five events with two weekly
                    // ones leave three rows and three pins.
                    while(i.hasNext()) {
                        if(i.next().isWeekly_event()) {
                            i.remove();
                        }
                    }
                    adapter.refresh(events);
                    setEventPins(events);
                    // The empty-state view is shown for an empty load and hidden for a load that
                    // has events.
                    if (events.size() == 0) {
                        no_content.setVisibility(View.VISIBLE);
                    } else {
                        no_content.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void upcomingEventsError(String error) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // On error the rows are cleared, the empty-state view is shown, and pins get an
                // empty list rather than null.
                adapter.refresh(null);
                no_content.setVisibility(View.VISIBLE);
                setEventPins(new ArrayList<EventRealmModel>());
            });
        }
    }

    @Override
    public void autoAddToListResponse(boolean success, String errorMessage, DreamEntity dreamEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // A null error message falls back to a generic apology text.
                if(!success) {
                    new MelrorelAlertDialog(requireActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setContentText(errorMessage == null ? "Sorry... Something went wrong... Please try again later..." : errorMessage)
                            .setTitleText("").show();
                } else {
                    if(clickedEvent != null) {
                        // Marks the pending event as on the list, then redraws only that row.
                        clickedEvent.setDream_on_list(true, getContext());
                        adapter.refreshEntity(clickedEvent);
                        clickedEvent = null;
                    }
                }
            });
        }
    }


    @Override
    public void removeFromListResponse(boolean success, String errorMessage, DreamEntity entity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!success) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setContentText(errorMessage == null ? "Sorry... Something went wrong... Please try again later..." : errorMessage)
                                .setTitleText("").show();
                    } else {
                        if(clickedEvent != null) {
                            // Removal resets both flags, because it also serves as the undo for a
                            // check-off.
                            clickedEvent.setDream_on_list(false, getContext());
                            clickedEvent.setDream_checked_off(false, getContext());
                            adapter.refreshEntity(clickedEvent);
                            clickedEvent = null;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void autoCheckOffResponse(boolean success, String errorMessage, boolean completed, DreamEntity dreamEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if(!success) {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setContentText(errorMessage == null ? "Sorry... Something went wrong... Please try again later..." : errorMessage)
                            .setTitleText("").show();
                } else {
                    if(clickedEvent != null) {
                        // Marks the pending event as checked off; the completed argument is not
                        // read here.
                        clickedEvent.setDream_checked_off(true, getContext());
                        adapter.refreshEntity(clickedEvent);
                        clickedEvent = null;
                    }
                }
            });
        }
    }
}
