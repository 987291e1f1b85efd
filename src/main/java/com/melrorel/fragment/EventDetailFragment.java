/*
 * Shows one event's details in a collapsing-header screen and lets the user add its linked dream
 * to their list, check it off or remove it. The event id comes in through the arguments, and
 * refresh asks WSEventDetails for the event. eventDetailsResponse stores the returned model in the
 * entity field, feeds it to the adapter and then fills the header photo and status navbar through
 * initContent. Add, check-off and remove requests report back through the three response
 * callbacks. Each callback updates the shared entity on the UI thread, passes the change to the
 * target fragment when it implements ChangeDreamStatusInEventInterface, and reloads the details.
 */
package com.melrorel.fragment;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.melrorel.adapters.eventadapter.EventDetailAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.ChangeDreamStatusInEventInterface;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSEventDetails;
import com.melrorel.ws.WSRemoveFromList;

public class EventDetailFragment extends BaseFragment implements WSEventDetails.WSEventDetailsResponse, WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse {
    /**
     * Request code passed to setTargetFragment; the target gets status changes through
     * ChangeDreamStatusInEventInterface in the response callbacks.
     */
    public final static int TARGET_FRAGMENT_ID = 2;
    private View content;
    private TBSession session;
    /**
     * Null until the first eventDetailsResponse, so every handler that reads it before then has to
     * allow for null; initContent returns early in that case.
     */
    private EventRealmModel entity;
    private int eventID;
    private ImageView globeIcon;
    private SquareAppCompatImageView photo;
    private boolean showTopLayout = true;
    private Toolbar toolbar;
    private RecyclerView viewRecycler;
    private EventDetailAdapter viewAdapter;
    private Bundle bundle;
    private long startDate;
    private long endDate;
    private AlphaAnimation alphaIn;
    private AlphaAnimation alphaOut;
    private SharedPreferences preferences;
    private ImageView share;

    /**
     * Like the id overload, but takes the id from an already loaded model; the details are still
     * fetched again in onViewCreated.
     */
    public static EventDetailFragment newInstance(EventRealmModel entity, Fragment targetFragment) {
        Bundle args = new Bundle();
        args.putInt("event_id", entity.getEventId());
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, TARGET_FRAGMENT_ID);
        return fragment;
    }

    public static EventDetailFragment newInstance(int id, Fragment targetFragment) {
        Bundle args = new Bundle();
        args.putInt("event_id", id);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, TARGET_FRAGMENT_ID);
        return fragment;
    }

    /**
     * Without a target fragment, getTargetFragment returns null in the callbacks, so status
     * changes are not passed on anywhere.
     */
    public static EventDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("event_id", id);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the date range under the keys that createContentView reads back into startDate and
     * endDate; no target fragment is set.
     */
    public static EventDetailFragment newInstance(EventRealmModel entity, long startDate, long endDate) {
        Bundle args = new Bundle();
        args.putInt("event_id", entity.getEventId());
        args.putLong("start_date_key", startDate);
        args.putLong("end_date_key", endDate);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public void refresh() {
        // Loads asynchronously with a progress indicator; the result arrives in
        // eventDetailsResponse, which is where the screen gets filled.
        WSEventDetails request = new WSEventDetails(getActivity(), eventID, this);
        request.async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Logged-in users also get the profile button, so the list has four ids instead of three.
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id,
                    R.id.fab_home_id, R.id.fab_my_profile_id, R.id.fab_share_id};
        }
        return new int[]{R.id.fab_menu_id, R.id.fab_home_id,
                R.id.fab_share_id};
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.event_detail, container, false);
        viewRecycler = (RecyclerView) content.findViewById(R.id.view_recycler);
        viewRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        viewAdapter = new EventDetailAdapter(getContext(), this);
        viewRecycler.setAdapter(viewAdapter);
        photo = (SquareAppCompatImageView) content.findViewById(R.id.photo);
        toolbar = (Toolbar) content.findViewById(R.id.toolbar);

        // Keeps the saved state received by this call; null on a first creation.
        bundle = savedInstanceState;

        session = TBSession.getInstance(getActivity());

        // With no arguments this block is skipped, so eventID stays 0 and the dates keep the field
        // default 0, not the -1 used for a missing key.
        int id = 0;
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("event_id")) id = args.getInt("event_id");
            if (args.containsKey("start_date_key"))
                startDate = args.getLong("start_date_key");
            else startDate = -1;
            if (args.containsKey("end_date_key")) endDate = args.getLong("end_date_key");
            else endDate = -1;
            eventID = id;
        }

        alphaIn = new AlphaAnimation(0.0f, 1.0f);
        alphaIn.setDuration(500);

        alphaOut = new AlphaAnimation(1.0f, 0.0f);
        alphaOut.setDuration(500);
        final float density = inflater.getContext().getResources().getDisplayMetrics().density;
        FragmentHelper.analytic(this, "event.details.screen");

        // The scrim and collapsed-title colours come from UI-mode colour resources, so the
        // collapsed bar follows the current theme.
        final CollapsingToolbarLayout collapsingToolbarLayout = content.findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(requireContext(), R.color.ui_mode_white_bg));
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(requireContext(), R.color.ui_mode_black_text));

        final AppBarLayout appBarLayout = content.findViewById(R.id.appBarLayout);


        // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses. Icons are forced to the coloured style once the bar is at least 80%
        // collapsed. Example: with a scroll range of 400 px, an offset of -330 gives 330 ≥ 320, so
        // they are forced; at -300 they are not.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout1, verticalOffset) -> {

            if (verticalOffset == 0) {
                setForceColorIcon(false);
            } else if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                setForceColorIcon(true);
                // Collapsed
            } else if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange() * 0.8) {
                setForceColorIcon(true);
            } else {
                setForceColorIcon(false);
            }


        });

        return content;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Looks up the extra share button in the navbar before the first load starts.
        share = (ImageView) findExtraNavbarButton(R.id.share);
        // Starts the first details request; the header and navbar stay unfilled until the response
        // arrives.
        refresh();
    }


    @Override
    protected void applyWindowInsets(int topInset, int bottomInset) {
        // Insets can arrive before createContentView has found the toolbar; in that case they are
        // ignored.
        if (toolbar == null) return;

        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only a toolbar inside a FrameLayout gets the top inset as its margin, which pushes it
        // below the status bar; other layout params are left as they are.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = topInset;
        }
    }
    /**
     * Needs both the loaded entity and the inflated view, so it is safe to call from either
     * response path. It rebuilds the navbar first, then the header image.
     */
    private void initContent() {
        if (entity == null) return;
        if (content == null) return;

        preperNavbar();

        // An event with no photo URL, or an empty one, shows the placeholder tinted with the theme
        // text colour.
        if (photo == null || entity == null || entity.getPhotoUrl() == null || entity.getPhotoUrl().length() <= 0) {
            photo.setImageResource(com.melrorel.nationalparks.R.drawable.noimage160);
            photo.setColorFilter(ContextCompat.getColor(getContext(), R.color.ui_mode_black_text));
        } else {
            // Picasso loads asynchronously. On success the tint is cleared, because a recycled
            // view may still carry the placeholder's filter; on error the tinted placeholder is
            // shown.
            Picasso.get().load(entity.getPhotoUrl()).into(photo, new Callback() {
                @Override
                public void onSuccess() {
                    photo.setColorFilter(null);
                }

                @Override
                public void onError(Exception e) {
                    photo.setImageResource(com.melrorel.nationalparks.R.drawable.noimage160);
                    photo.setColorFilter(ContextCompat.getColor(getContext(), R.color.ui_mode_black_text));
                }
            });
        }
    }

    /**
     * Every branch does the same two steps: it clears the navbar, then builds the want-to-do and
     * check-off buttons from the entity's current status, with statusChangeClickListener handling
     * their taps.
     */
    private void preperNavbar() {
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            if (entity.getStatus() > 1) {
                clearNavbar();
                prepareDreamStatusNavbar(entity.getStatus(), new int[]{R.id.want_to_do_dream, R.id.check_off_dream}, statusChangeClickListener);
            } else if (entity.getStatus() == 1) {
                clearNavbar();
                prepareDreamStatusNavbar(entity.getStatus(), new int[]{R.id.want_to_do_dream, R.id.check_off_dream}, statusChangeClickListener);
            } else {
                clearNavbar();
                prepareDreamStatusNavbar(entity.getStatus(), new int[]{R.id.want_to_do_dream, R.id.check_off_dream}, statusChangeClickListener);
            }
        } else {
            if (entity.getStatus() > 1) {
                clearNavbar();
                prepareDreamStatusNavbar(entity.getStatus(), new int[]{R.id.want_to_do_dream, R.id.check_off_dream}, statusChangeClickListener);
            } else if (entity.getStatus() == 1) {
                clearNavbar();
                prepareDreamStatusNavbar(entity.getStatus(), new int[]{R.id.want_to_do_dream, R.id.check_off_dream}, statusChangeClickListener);
            } else {
                clearNavbar();
                prepareDreamStatusNavbar(entity.getStatus(), new int[]{R.id.want_to_do_dream, R.id.check_off_dream}, statusChangeClickListener);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Every branch below needs an Activity for dialogs, strings or navigation, so taps after
        // detaching are dropped.
        if (getActivity() == null) return;
        switch (v.getId()) {
            case R.id.event_action_buy_ticket:
                FragmentHelper.showInternetDialog(getActivity(), entity.getBuy_ticket_url());
                break;
            case R.id.event_action_register:
                FragmentHelper.showInternetDialog(getActivity(), entity.getRegistration_url());
                break;
            case R.id.event_action_more_info:
                FragmentHelper.showInternetDialog(getActivity(), entity.getUrl());
                break;
            // Logged in: if the dream is already on the list the user must confirm removal;
            // otherwise it is added right away. Logged-out users are sent to the join screen.
            case R.id.addtolist:
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    if (entity != null && entity.isDream_on_list()) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText(getActivity().getString(R.string.are_you_sure))
                                .setCancelText("  " +
                                        getActivity().getString(R.string.no_big) + "  ")
                                .setConfirmText("  " +
                                        getActivity().getString(R.string.yes_big) + "  ")
                                .setContentText(getActivity().getString(R.string.remove_text_question))
                                .setConfirmClickListener(sDialog -> {
                                    sDialog.dismissWithAnimation();
                                    removeDreamFromList();
                                }).show();
                    } else {
                        WSAutoAddToList ws = new WSAutoAddToList(getActivity(), entity.getDream_id(), session.getSessionId(), this, "event.details.screen");
                        ws.async(FragmentHelper.getNewProgress(this));
                    }
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                break;

            case R.id.checkoff:
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {

                    // A checked-off dream is undone with the same remove request as the list
                    // button, after the same confirmation; otherwise a check-off request is sent.
                    if (entity != null && entity.isDream_checked_off()) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText(getActivity().getString(R.string.are_you_sure))
                                .setCancelText("  " +
                                        getActivity().getString(R.string.no_big) + "  ")
                                .setConfirmText("  " +
                                        getActivity().getString(R.string.yes_big) + "  ")
                                .setContentText(getActivity().getString(R.string.remove_text_question))

                                .setConfirmClickListener(sDialog -> {
                                    sDialog.dismissWithAnimation();
                                    removeDreamFromList();
                                }).show();
                    } else {
                        WSAutoCheckOff ws = new WSAutoCheckOff(getActivity(), entity.getDream_id(), session.getSessionId(), this, "event.details.screen", null);
                        ws.async(FragmentHelper.getNewProgress(this));
                    }
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                break;
            case R.id.photo:
                break;

            case R.id.go_to_dream:
                if(entity == null) return;
                // Wraps the event's dream id and limited-features flag so that the page choice
                // below can be made.
                final DreamEntity bucketListDTO = new DreamEntity(entity.getDream_id(), entity.isDream_limited_features(),"");

                // The limited page opens only when the dream is limited and a companion exists
                // with limited features enabled; every other case opens the full dream page.
                if (bucketListDTO.isLimitedFeatures()) {
                    if (Companions.getCompanion()!=null&&Companions.getCompanion().isEnable_limited_feature()) {

                        FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(bucketListDTO.getId()));
                    } else {
                        FragmentHelper.addPage(this, NewDreamFragment.newInstance(bucketListDTO.getId()));
                    }
                } else {
                    FragmentHelper.addPage(this, NewDreamFragment.newInstance(bucketListDTO.getId()));
                }
                break;
            case R.id.event_action_dream:
                addPage(NewDreamFragment.newInstance(entity.getDream_id()));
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
            case R.id.fab_share_id:
                // The event shares once its details have loaded, with the "where" text as its text.
                if (entity != null)
                    FragmentHelper.share(entity.getPhotoUrl(), entity.getName(), prepareShareWhere(), this, getActivity());
                break;

            default:
                super.onClick(v);
        }
    }

    private String prepareShareWhere() {
        // Builds the share text as the where_event string followed by the destination names joined
        // with commas. Example: names [A, B] give where_event + "A, B". It returns null when the
        // entity is missing or has no destinations.
        if (entity != null && entity.getDestination_names() != null && entity.getDestination_names().size() > 0) {
            String eventText = getActivity().getString(R.string.where_event);
            StringBuilder destinationList = new StringBuilder();
            for (int i = 0; i < entity.getDestination_names().size(); i++) {
                destinationList.append(entity.getDestination_names().get(i));
                // Adds a separator only between names, so the text never ends with a trailing
                // comma.
                if (i + 1 < entity.getDestination_names().size()) {
                    destinationList.append(", ");
                }
            }
            eventText += destinationList;
            return eventText;
        }
        return null;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    /**
     * Called only after the user confirms in a dialog; the result comes back in
     * removeFromListResponse.
     */
    protected void removeDreamFromList() {
        WSRemoveFromList ws = new WSRemoveFromList(getActivity(), entity.getDream_id(), this, "event.details.screen");
        ws.async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void eventDetailsResponse(EventRealmModel entity) {
        // The field is set right away on the calling thread so that handlers see the model at
        // once. The UI-thread task sets it again before it touches the views.
        this.entity = entity;
        // If the fragment has detached, only the field is updated and no views are touched.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventDetailFragment.this.entity = entity;
                    viewAdapter.refresh(entity);
                    initContent();
                }
            });
        }
    }

    @Override
    public void eventDetailsResponseError() {

    }
    /**
     * Buttons built by prepareDreamStatusNavbar carry their action as the view id.
     */
    private View.OnClickListener statusChangeClickListener = v -> {
            // Logs each tap through LLog after handling it, whatever the outcome.
            switch (v.getId()) {
                case R.id.want_to_do_dream:
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {


                        // Same decision as the addtolist branch of onClick: an on-list dream asks
                        // for confirmation before it is removed; otherwise an add request is sent.
                        if (entity != null && entity.isDream_on_list()) {
                            final MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                            melrorelAlertDialog.setTitleText(getActivity().getResources().getString(R.string.are_you_sure))
                                    .setConfirmText("  " +
                                            getActivity().getResources().getString(R.string.yes_big) + "  ")
                                    .setCancelText("  " +
                                            getActivity().getResources().getString(R.string.no_big) + "  ")
                                    .setContentText(getActivity().getString(R.string.remove_text_question)).setConfirmClickListener(sDialog -> {
                                        sDialog.dismissWithAnimation();
                                        removeDreamFromList();
                                    }).show();
                        } else {
                            WSAutoAddToList ws = new WSAutoAddToList(getActivity(), entity.getDream_id(), session.getSessionId(), this, "event.details.screen");
                            ws.async(FragmentHelper.getNewProgress(this));
                        }
                    } else {
                        addPage(JoinNowFragment.newInstance());
                    }
                    LLog.INSTANCE.e("want", "want");

                    break;
                // The floating check-off button and the navbar check-off button share this branch.
                case R.id.fab_check_off_id:
                case R.id.check_off_dream:
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {

                        // Status 1 is the value autoCheckOffResponse stores after a successful
                        // check-off, so a second tap asks whether to remove it instead.
                        if (entity != null && entity.getStatus() == 1) {

                            final MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                            melrorelAlertDialog.setTitleText(getActivity().getResources().getString(R.string.are_you_sure))
                                    .setCancelText("  " +
                                            getActivity().getResources().getString(R.string.no_big) + "  ")
                                    .setConfirmText("  " +
                                            getActivity().getResources().getString(R.string.yes_big) + "  ")
                                    .setContentText(getActivity().getResources().getString(R.string.remove_text_question))

                                    .setConfirmClickListener(sDialog -> {
                                        sDialog.dismissWithAnimation();
                                        removeDreamFromList();
                                    }).show();
                        } else {
                            WSAutoCheckOff ws = new WSAutoCheckOff(getActivity(), entity.getDream_id(), session.getSessionId(), this, "event.details.screen", null);
                            ws.async(FragmentHelper.getNewProgress(this));
                        }
                    } else {
                        addPage(JoinNowFragment.newInstance());
                    }
                    LLog.INSTANCE.e("check", "chec");
                    break;

            }
    };
    @Override
    public void autoAddToListResponse(boolean success, String error, DreamEntity bucketListDTO) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A success for an entity that is not loaded yet falls into the error dialog,
                    // with a null error text replaced by the fallback message.
                    if (success && entity != null) {
                        // Flips the on-list flag and sets status 5, so the navbar built next shows
                        // the added state before the server reload finishes.
                        entity.setDream_on_list(!entity.isDream_on_list(), getContext());
                        entity.setStatus(5);
                        Fragment fragment = getTargetFragment();
                        if (fragment instanceof ChangeDreamStatusInEventInterface) {
                            ((ChangeDreamStatusInEventInterface) fragment).changeStatus(entity);
                        }


                        // Rebuilds the buttons from the new local status right away, and then
                        // reloads the details so that the adapter and header match the server.
                        preperNavbar();

                        WSEventDetails request = new WSEventDetails(getActivity(), entity.getEventId(), EventDetailFragment.this);
                        request.async(FragmentHelper.getNewProgress(EventDetailFragment.this));

                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setTitleText("").setContentText(error != null ? error : "Sorry... Something went wrong... Please try again later...").show();
                    }
                }
            });
        }
    }

    @Override
    public void autoCheckOffResponse(boolean success, String error, boolean isCheckOff, DreamEntity bucketListDTO) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (success && entity != null) {
                        // Flips the checked-off flag and sets status 1, which
                        // statusChangeClickListener reads as checked off on the next tap.
                        entity.setDream_checked_off(!entity.isDream_checked_off(), getContext());
                        entity.setStatus(1);
                        Fragment fragment = getTargetFragment();
                        if (fragment instanceof ChangeDreamStatusInEventInterface) {
                            ((ChangeDreamStatusInEventInterface) fragment).changeStatus(entity);
                        }


                        preperNavbar();
                        WSEventDetails request = new WSEventDetails(getActivity(), entity.getEventId(), EventDetailFragment.this);
                        request.async(FragmentHelper.getNewProgress(EventDetailFragment.this));
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setTitleText("").setContentText(error != null ? error : "Sorry... Something went wrong... Please try again later...").show();
                    }
                }
            });
        }
    }


    /**
     * Animates a view from almost zero height to its measured height over 500 ms. Example: with a
     * target of 200 px, the height at interpolated time 0.5 is 100. At time 1 the height becomes
     * WRAP_CONTENT, so the view can resize with its content afterwards.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height is set before the view is made visible, so it does not appear at full height
        // for one frame.
        v.getLayoutParams().height = 1;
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

        a.setDuration(500);
        v.startAnimation(a);
    }

    /**
     * Shrinks a view from its current measured height to zero over 500 ms, then hides it. Example:
     * from 200 px, time 0.25 gives 200 - 50 = 150. At time 1 the view becomes GONE and its height
     * is left at the last value set.
     */
    public static void collapse(final View v) {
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

        a.setDuration(500);
        v.startAnimation(a);
    }

    @Override
    public void removeFromListResponse(boolean success, String error, DreamEntity entity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (success) {
                        if (EventDetailFragment.this.entity != null) {
                            // Both flags are cleared locally, so the navbar and target fragment
                            // reflect the removal before the reload finishes.
                            EventDetailFragment.this.entity.setDream_on_list(false, getContext());
                            EventDetailFragment.this.entity.setDream_checked_off(false, getContext());


                            Fragment fragment = getTargetFragment();
                            if (fragment instanceof ChangeDreamStatusInEventInterface) {
                                ((ChangeDreamStatusInEventInterface) fragment).changeStatus(EventDetailFragment.this.entity);
                            }

                            initContent();
                        }
                        // Runs even when no entity was loaded yet, so the screen always reloads
                        // from the server after a successful removal.
                        refresh();
                    }
                }
            });
        }
    }

}
