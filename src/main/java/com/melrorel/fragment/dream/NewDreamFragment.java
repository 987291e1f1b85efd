/*
 * Shows the detail page for one dream. It reads the dream from the offline or online Realm using
 * the id in its arguments, asks WSDreamDetails for fresh data, and redraws the header, status bar,
 * FAB menu and DreamViewFragmentAdapter list through setView. preperData opens the Realm, attaches
 * changeObjectFromRealmListener and schedules the first setView. onPause detaches that listener
 * and closes the Realm, and onResume reopens both, so the listener and the Realm handle stay
 * paired across the lifecycle. The click listeners built here are passed to the adapter and route
 * taps to other pages or to add, check-off and remove requests. The web-service callbacks write
 * the new status back into Realm and broadcast it.
 */
package com.melrorel.fragment.dream;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.activity.ARActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProgressListener;
import com.melrorel.adapters.ImageScrollTopDreamAdapter;
import com.melrorel.adapters.commonviewadapter.DreamViewFragmentAdapter;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.ShowOverlayViewForPlayer;
import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.DreamDirectionsDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.AddDreamToTrip;
import com.melrorel.dialog.trip.AddPhoto;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.HappyHourEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.TagEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.fragment.AddReviewFragment;
import com.melrorel.fragment.CurrentWeatherFragment;
import com.melrorel.fragment.DrawingMapFragment;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FeedbackFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.HappyHoursFragment;
import com.melrorel.fragment.LatestNews;
import com.melrorel.fragment.NewFancyHomeView;
import com.melrorel.fragment.NewPhotoGalleryList;
import com.melrorel.fragment.NewsFragment;
import com.melrorel.fragment.PackageFragment;
import com.melrorel.fragment.PanoramaVideoPlayerFragment;
import com.melrorel.fragment.ReportFragment;
import com.melrorel.fragment.ReviewDetail;
import com.melrorel.fragment.T2Ddetaildream;
import com.melrorel.fragment.TicketsListFragment;
import com.melrorel.fragment.TourPhotoGallery;
import com.melrorel.fragment.TransitInfoFragament;
import com.melrorel.fragment.dream.dream_view_elements.NewDreamMapFragment;
import com.melrorel.fragment.dream.personalize.PersonalizeFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import com.melrorel.fragment.panorama.PanoramaListFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.fragment.trails.TrailDetailMapFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.fragment.trip.AddNewTrip;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.helpers.DimensionExtensionsKt;
import com.melrorel.presentation.ui.article.ArticleDetailFragment;
import com.melrorel.presentation.ui.trailList.TrailsListFragment;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.DownloadImages;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.VideoBeforePhotoComparator;
import com.melrorel.utils.dream.DreamUpdateReceiverKt;
import com.melrorel.ws.WSAddPhoto;
import com.melrorel.ws.WSAddReview;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSCompanionDetails;
import com.melrorel.ws.WSDreamDetails;
import com.melrorel.ws.WSRemoveFromList;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Dream detail fragment that also receives the callbacks for photo upload, add to list, check-off,
 * remove from list, companion details and image-download progress, so each request it starts
 * reports back to the methods at the end of the class.
 */
public class NewDreamFragment extends NewDreamBaseFragment implements WSAddPhoto.WSAddPhotoResponse, WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse, ShowOverlayViewForPlayer, WSCompanionDetails.WSCompanionDetailsRespones, ProgressListener {


    /**
     * Taken from the "stop_from_trail" argument; when true the page skips the details request in
     * preperData, hides the status navbar and FAB menu, and asks the adapter for its trail-stop
     * layout.
     */
    private boolean isStopFromTrail = false;
    /**
     * Set only when the user starts adding a photo, and used by onActivityResult to pass the
     * picked or captured image back to the AddPhoto flow.
     */
    protected AddPhoto imageListener;

    /**
     * Header label that shows either the companion code link or the "launch AR" button, depending
     * on setCompanionLogoOrAr.
     */
    private AppCompatTextView companionLogo;

    /**
     * Image URLs gathered in responseWSCompanionDetails; getProgress compares the downloaded count
     * against this list's size to know when every image is done.
     */
    private ArrayList<String> urlsToDownload;
    /**
     * Progress view shown while companion images download and hidden in getProgress once the count
     * reaches the total.
     */
    private View progress;
    /**
     * Companion code saved while its images download, so getProgress can open that companion after
     * the last image arrives.
     */
    private String codeOfCompanionToOpen;

    /**
     * Builds the page for a dream id; preperData does nothing when the id is 0, because that is
     * the default read back from the arguments.
     */
    public static NewDreamFragment newInstance(int dreamObjectID) {
        NewDreamFragment fragment = new NewDreamFragment();
        Bundle args = new Bundle();
        args.putInt("id", dreamObjectID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory but also stores the trail-stop flag, which changes how
     * preperData and setView behave.
     */
    public static NewDreamFragment newInstance(int dreamObjectID,boolean stopFromTrail) {
        NewDreamFragment fragment = new NewDreamFragment();
        Bundle args = new Bundle();
        args.putInt("id", dreamObjectID);
        args.putBoolean("stop_from_trail",stopFromTrail);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Rebuilds the page from scratch: it dismisses any open bubble and collapses the FAB menu
     * first so they are not left over the redrawn content, then reruns preperData, which queries
     * Realm again and starts a new details request.
     */
    @Override
    public void refresh() {
        if(bubble!=null && bubble.isShowing()){
            bubble.dismiss();
        }
        closeFABMenu();
        preperData();
    }

    /**
     * Detaches the change listener before closing the Realm, so no callback arrives on a dream
     * object whose Realm is closed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (dreamObject != null) {
            dreamObject.removeChangeListener(changeObjectFromRealmListener);
        }
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Reopens the Realm that matches the current connectivity and reattaches the change listener
     * that onPause removed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(OfflineUtils.isOffline(getContext())){
            realm = Realm.getInstance(RealmManager.getOfflineConfig());
        }else{
            realm = Realm.getInstance(RealmManager.getOnlineConfig());
        }
        if (dreamObject != null) {
            dreamObject.addChangeListener(changeObjectFromRealmListener);
        }
    }

    /**
     * Inflates the dream layout and wires the collapsing toolbar. It must read the id and trail
     * flag from the arguments before returning, because onViewCreated then calls preperData, which
     * depends on both.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.dream_fragment, container, false);
        toolbar = (AppBarLayout) mainView.findViewById(R.id.app_bar);


        nameHeader = (AppCompatTextView) mainView.findViewById(R.id.name);


        collapsingToolbarLayout = (CollapsingToolbarLayout) mainView.findViewById(R.id.resizing);
        // The collapsed toolbar scrim and title use the UI-mode colours so the collapsed bar
        // matches the light or dark theme.
        collapsingToolbarLayout.setContentScrimColor( ContextCompat.getColor(requireContext(), R.color.ui_mode_white_bg));
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(requireContext(), R.color.ui_mode_black_text));
        companionLogo=(AppCompatTextView)mainView.findViewById(R.id.companion_logo);

        // Fades the name header in as the app bar collapses and switches the icon colour at about
        // 80% collapse. For example, with a scroll range of 500 and an offset of -450, 450 is at
        // least 400, so the icons are forced to colour and the alpha is 450/1000 = 0.45.
        toolbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Fully expanded: the header is hidden and the icons keep their normal colour over
                // the image.
                if (offset == 0) {
                    nameHeader.setAlpha(0);
                    setForceColorIcon(false);
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    setForceColorIcon(true);
                    nameHeader.setAlpha(1);
                }
                else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()*0.8) {
                    setForceColorIcon(true);
                    nameHeader.setAlpha(Math.abs(offset) / (float) 1000);
                } else {
                    setForceColorIcon(false);
                    nameHeader.setAlpha(0);
                }
            }
        });

        // Without arguments the id stays at its current value and the trail flag stays false.
        if (getArguments() != null) {
            dreamObjectID = getArguments().getInt("id", 0);
            isStopFromTrail = getArguments().getBoolean("stop_from_trail", false);
        }

        // Must run after mainView is inflated, because initComponent looks up the recyclers and
        // other views inside it.
        initComponent();

        return mainView;
    }

    /**
     * Data is loaded only after the view exists, so the setView that preperData posts can safely
     * touch the views found in initComponent.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preperData();
    }


    /**
     * Pushes the header label and companion label below the status bar; the companion label gets
     * an extra 10dp so it sits lower than the name.
     */
    @Override
    protected void applyWindowInsets(int statusBar, int navigationBar) {
        ViewGroupKt.updateMargins((ViewGroup.MarginLayoutParams)nameHeader.getLayoutParams(), 0, statusBar, 0, 0);
        ViewGroupKt.updateMargins((ViewGroup.MarginLayoutParams)companionLogo.getLayoutParams(), 0, statusBar + DimensionExtensionsKt.getDp(10), 0, 0);
    }

    /**
     * Loads the dream and starts its refresh. It opens the Realm, looks the dream up by id and
     * attaches the change listener. If no row exists it inserts a placeholder, because a managed
     * object is needed to listen on. It then requests details from the server unless this is a
     * trail stop, and finally posts setView when there is data to show.
     */
    private void preperData(){

        // An id of 0 means no dream was given, so nothing is loaded and the page stays empty.
        if(dreamObjectID != 0 ){
            if(OfflineUtils.isOffline(getContext())){
                realm = Realm.getInstance(RealmManager.getOfflineConfig());
            }else{
                realm = Realm.getInstance(RealmManager.getOnlineConfig());
            }
            // Refreshes the shared companion detail before the page is drawn.
            companionDetail = Companions.getOrLoad(getActivity());

            // findFirst returns null when this Realm has no row for the id yet, which leads to the
            // placeholder branch below.
            dreamObject = realm.where(DreamEntity.class).equalTo("id", dreamObjectID).findFirst();
            if (dreamObject != null) {
                dreamObject.addChangeListener(changeObjectFromRealmListener);
            }

            // The dream is not stored yet: a bare DreamEntity with only the id is inserted and the
            // details request is started. The server response can then fill it in, and the
            // listener picks up the change.
            if(dreamObject == null){
                dreamObject = new DreamEntity(dreamObjectID);
                new WSDreamDetails(getActivity(), dreamObjectID, dreamObject != null ? dreamObject.getTbversion(): 0, null,false).async(FragmentHelper.getNewProgress(this));
                // The row is inserted through RealmManager, so it is queried again from this Realm
                // to get a live object that can accept a change listener.
                RealmManager.insertRecordinRealm(dreamObject);
                dreamObject = realm.where(DreamEntity.class).equalTo("id", dreamObjectID).findFirst();
                if (dreamObject != null) {
                    dreamObject.addChangeListener(changeObjectFromRealmListener);
                }
            } else {
                // A trail stop draws straight from the stored data and starts no network request.
                if (isStopFromTrail) {
                    setView();
                } else if (dreamObject.getTbversion() != 0) {
                    new WSDreamDetails(getActivity(), dreamObjectID, dreamObject != null ? dreamObject.getTbversion() : 0, null, false).async(FragmentHelper.getNewProgress(this));

                } else {
                    new WSDreamDetails(getActivity(), dreamObjectID, dreamObject != null ? dreamObject.getTbversion() : 0, null, false).async(FragmentHelper.getNewProgress(this));

                }
            }



            // A fresh handler is made on each preparation, so the setView post below runs on this
            // thread's looper after the current work finishes.
            dataHanlder = new Handler();
            if(dreamObject != null){
                // A tbversion of 0 marks the placeholder inserted above, which has nothing to show
                // yet; offline, the stored data is drawn anyway, since no server update will
                // arrive.
                if (dreamObject != null && (dreamObject.getTbversion() != 0 || OfflineUtils.isOffline(getContext()))) {
                    if (dataHanlder == null) {
                        dataHanlder = new Handler();
                    }
                    // Posting instead of calling setView directly lets preperData return first, so
                    // views and listeners are in place when drawing starts.
                    dataHanlder.post(new Runnable() {
                        @Override
                        public void run() {
                            setView();
                        }
                    });

                }
            }

        }
    }

    /**
     * Sets up both recyclers: the horizontal image strip at the top and the vertical list of dream
     * sections, whose adapter gets its click listeners later in setView.
     */
    private void initComponent() {
        // actionItenClick must be assigned here, before any setView, because setView passes it to
        // the adapter.
        setActionItenClick();

        addFirstPhoto = mainView.findViewById(R.id.add_first_photo);
        topImageRecycler = mainView.findViewById(R.id.image_top_recycler);
        // The top images scroll sideways, and the PagerSnapHelper below makes each fling stop on
        // exactly one image.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        topImageRecycler.setLayoutManager(mLayoutManager);
        progressDotsFriends = mainView.findViewById(R.id.progressDotsFriends);
        topImageAdapter = new ImageScrollTopDreamAdapter(getContext());
        topImageRecycler.setAdapter(topImageAdapter);
        snapHelperImage = new PagerSnapHelper();
        snapHelperImage.attachToRecyclerView(topImageRecycler);

        viewRecycler = mainView.findViewById(R.id.view_recycler);
        viewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewAdapter = new DreamViewFragmentAdapter(getContext());
        // The "improve" row opens the feedback page for this dream; taps before the dream is
        // loaded are ignored.
        viewAdapter.setImproveOnClickListener(view -> {
            if(dreamObject != null) {

                FragmentHelper.addPage(this, FeedbackFragment.newInstance( dreamObject.getId()) , R.anim.fragment_open_enter, R.anim.fragment_open_exit,R.anim.fragment_close_enter, R.anim.fragment_close_exit);

            }
        });
        // Personalize opens as a modal and receives the current status, privacy settings and
        // completion date so it can start from the stored values.
        viewAdapter.setPersonalizeOnClickListener(view -> {
            if(dreamObject != null) {
                FragmentHelper.addPageAsModal(this, PersonalizeFragment.Companion.newInstance(
                        dreamObject.getId(),
                        dreamObject.getStatus(),
                        dreamObject.getPrivacy_settings(),
                        dreamObject.getCompletedDate()));
            }
        });


        viewRecycler.setAdapter(viewAdapter);



    }


    /**
     * Runs whenever the Realm row for the dream changes, for example after the details response or
     * a status update. It redraws only when the row has server data (non-zero tbversion) or the
     * device is offline, so the empty placeholder never overwrites the page.
     */
    private RealmObjectChangeListener<DreamEntity> changeObjectFromRealmListener = (dream, changeSet) -> {
        LLog.INSTANCE.e("changeObject","enter");
        if( dream.getTbversion() != 0 || OfflineUtils.isOffline(getContext()) ){
            // The updated object from the callback replaces the field, so the click listeners read
            // the newest data.
            dreamObject = dream;
            if (dataHanlder == null) {
                dataHanlder = new Handler();
            }
            // setView is deferred to the next loop pass instead of running inside the Realm
            // notification.
            new Handler().post(new Runnable() {
                public void run() {
                    setView();
                }
            });
        }
    };



    /**
     * Draws the whole page from dreamObject: header name, status navbar, FAB menu for the login
     * state and status, the section list, the top images and the companion or AR label. It is
     * called again after every change, so each step fully resets its part of the UI.
     */
    private void setView() {


        // The Realm callback or a posted runnable can arrive after the fragment is detached; a
        // missing context or dream stops the redraw here.
        if (dreamObject == null || getContext() == null) {
            return;
        }



        nameHeader.setText(dreamObject.getPartial_short_name());


        // The two status buttons that prepareDreamStatusNavbar fills; their clicks go to
        // statusChangeClickListener.
        int[] status = new int[]{R.id.want_to_do_dream, R.id.check_off_dream};

        // Trail stops get no status bar and no FAB menu items.
        if (isStopFromTrail) {
            clearNavbar();
        } else if (TBSession.getInstance(getContext()).isLoggedIn()) {
            // Status values above 1 are those written by add-to-list (3 offline, 5 online). The
            // menu then offers check-off and remove but not add.
            if (dreamObject.getStatus() > 1) {

                prepareFabMenu(new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id, R.id.fab_check_off_id, R.id.fab_remove_from_list_id, R.id.fab_share_id, R.id.fab_add_trip});


                clearNavbar();
                prepareDreamStatusNavbar(dreamObject.getStatus(), status, statusChangeClickListener);
            } else if (dreamObject.getStatus() == 1) {

                // Status 1 is what a check-off writes, so the menu offers remove but neither add
                // nor check-off.
                prepareFabMenu(new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id, R.id.fab_remove_from_list_id, R.id.fab_share_id, R.id.fab_add_trip});


                clearNavbar();
                prepareDreamStatusNavbar(dreamObject.getStatus(), status, statusChangeClickListener);
            } else {

                // Any other status, such as the 0 written on removal, offers add to list and
                // check-off.
                clearNavbar();
                prepareFabMenu(new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id, R.id.fab_add_to_list_id, R.id.fab_check_off_id, R.id.fab_share_id, R.id.fab_add_trip});
                prepareDreamStatusNavbar(dreamObject.getStatus(), status, statusChangeClickListener);

            }
        } else {

            // Logged-out users get the same three cases but without the profile item; the add,
            // check-off and remove items lead to the join page when tapped.
            if (dreamObject.getStatus() > 1) {

                prepareFabMenu(new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_check_off_id, R.id.fab_remove_from_list_id, R.id.fab_share_id, R.id.fab_add_trip});

                clearNavbar();
                prepareDreamStatusNavbar(dreamObject.getStatus(), status, statusChangeClickListener);
            } else if (dreamObject.getStatus() == 1) {

                prepareFabMenu(new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_remove_from_list_id, R.id.fab_share_id, R.id.fab_add_trip});

                clearNavbar();
                prepareDreamStatusNavbar(dreamObject.getStatus(), status, statusChangeClickListener);
            } else {
                prepareFabMenu(new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_add_to_list_id, R.id.fab_check_off_id, R.id.fab_share_id, R.id.fab_add_trip});

                clearNavbar();
                prepareDreamStatusNavbar(dreamObject.getStatus(), status, statusChangeClickListener);
            }
        }
        LLog.INSTANCE.e("dreamoffline",dreamObject.toString());
        // The trailing true asks the adapter for the trail-stop variant of the list; otherwise
        // both calls pass the same listeners and last known location.
        if (isStopFromTrail){
            viewAdapter.refresh(dreamObject, seeAllOnClickListener, singleItemClickListener, actionItenClick, mapClick, AppStateManager.INSTANCE.getLastLocation(), this, getActivity(), this, appPlayer,true);
        }else {
            viewAdapter.refresh(dreamObject, seeAllOnClickListener, singleItemClickListener, actionItenClick, mapClick, AppStateManager.INSTANCE.getLastLocation(), this, getActivity(), this, appPlayer);
        }
        {
            setImageView();
        }

        // Runs last, so the label reflects the same dream data the list was just drawn from.
        setCompanionLogoOrAr();



    }

    /**
     * Shows one of three header actions. A companion link comes first. Otherwise, when online and
     * the dream is AR-flagged on a device that can run AR, the label becomes "launch AR". If
     * neither applies, a booking button is shown when both a booking name and a URL exist.
     */
    private void setCompanionLogoOrAr() {
        // addCompanionLogo runs first and always hides the label before any check, so the AR
        // branch can only show it again when no companion link was set.
        if(!addCompanionLogo() && !OfflineUtils.isOffline(getContext()) && dreamObject.isAr_flag() && ARActivity.canStartAR(getContext())) {
            companionLogo.setText(getText(R.string.launch_ar));
            companionLogo.setVisibility(View.VISIBLE);
            companionLogo.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), ARActivity.class));
            });

        }else {
            // Booking needs a connection and both a non-empty name and a non-empty URL; a name
            // without a URL leaves the button hidden.
            if(!OfflineUtils.isOffline(getContext()) &&
                (dreamObject.getDetailed_fields().getBookingName() != null && dreamObject.getDetailed_fields().getBookingName().length() > 0) &&
                 dreamObject.getDetailed_fields().getBookingUrl() != null && dreamObject.getDetailed_fields().getBookingUrl().length() > 0) {
                TypefacedTextView bookingBtn = (TypefacedTextView)mainView.findViewById(R.id.booking_btn);
                bookingBtn.setVisibility(View.VISIBLE);
                bookingBtn.setText(dreamObject.getDetailed_fields().getBookingName());
                bookingBtn.setOnClickListener(v -> {
                    FragmentHelper.showInternetDialog(getActivity(), dreamObject.getDetailed_fields().getBookingUrl());
                });
            }
        }
    }

    /**
     * Finds the first companion code in the dream's main_dream_for_companions list that differs
     * from the active Config.wsCompanion. It shows the label for it and returns true. For example,
     * with codes [A, B] and active companion A, the label opens B. It returns false when the list
     * is empty or every code matches the active one.
     */
    private boolean addCompanionLogo() {
        if (companionLogo != null) {
            RealmList < RealmStrObject > main_dream_for_companions = dreamObject.getMain_dream_for_companions();
            // Hidden by default, so a redraw for a dream without other companions clears the label
            // left by an earlier one.
            companionLogo.setVisibility(View.GONE);
            if (main_dream_for_companions != null && main_dream_for_companions.size() > 0) {
                for (int i = 0; i < main_dream_for_companions.size(); i++) {
                    if (!main_dream_for_companions.get(i).getObStr().equals(Config.wsCompanion)) {
                        {
                            companionLogo.setVisibility(View.VISIBLE);
                            final String code = main_dream_for_companions.get(i).getObStr();
                            LLog.INSTANCE.e("companion", code);
                            // The code is copied into a final local so each click opens the
                            // companion found on that pass.
                            companionLogo.setOnClickListener(view -> {
                                LLog.INSTANCE.e("companion1", code);
                                companionClick(code);
                            });
                            // Stops at the first match, so later codes in the list are never
                            // offered.
                            return true;
                        }
                    }
                }
            }
        }
        return false;

    }

    /**
     * Opens a companion by code. If its details are cached in Realm, a third-party companion
     * launches its app or store page, the "melrorel" code returns to the fancy home view, and any
     * other code becomes the active companion before going home. If nothing is cached, the details
     * are fetched and responseWSCompanionDetails calls back here.
     */
    private void companionClick(String code){
        if(RealmManager.getSingleObject("code", code, CompanionDetailRealm.class) != null){
            CompanionDetailRealm companionDetailRealm = RealmManager.getSingleObject("code", code, CompanionDetailRealm.class);
            // The third-party route needs both a non-empty package name and a non-empty store URL;
            // if either is missing, the code falls to the companion-switch branches below.
            if (companionDetailRealm.isThirdApp() && companionDetailRealm.getThirdPartApp() != null
                    && companionDetailRealm.getThirdPartApp().getThird_party_droid_scheme_name() != null
                    && companionDetailRealm.getThirdPartApp().getThird_party_droid_scheme_name().length() > 0
                    && companionDetailRealm.getThirdPartApp().getDroid_store_url() != null
                    && companionDetailRealm.getThirdPartApp().getDroid_store_url().length() > 0 ) {
                // The scheme name is used as a package name: an installed app is launched through
                // its launch intent.
                if (appInstalledOrNot(companionDetailRealm.getThirdPartApp().getThird_party_droid_scheme_name())) {
                    try {
                        // getLaunchIntentForPackage can return null; any exception from launching
                        // is caught and the page simply stays as it is.
                        Intent LaunchIntent = getActivity().getPackageManager()
                                .getLaunchIntentForPackage(companionDetailRealm.getThirdPartApp().getThird_party_droid_scheme_name());
                        startActivity(LaunchIntent);
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        // Without the app, the store URL is opened; if no activity can handle it,
                        // the tap does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(companionDetailRealm.getThirdPartApp().getDroid_store_url())));
                    } catch (ActivityNotFoundException anfe) {

                    }
                }

            } else if (companionDetailRealm.getCode().equalsIgnoreCase("melrorel")) {
                ((MainActivity) getActivity()).reinitMenu(companionDetailRealm.getCode());

                ((MainActivity) getActivity()).reinitProgreesGraphic();
                // The "melrorel" code rebuilds the menu but leaves Config.wsCompanion as it is
                // before opening the fancy home view.
                setPage(NewFancyHomeView.newInstance());
            } else {

                // Changes the global active companion, which also changes what addCompanionLogo
                // treats as "current" on the next redraw.
                Config.wsCompanion = companionDetailRealm.getCode();
                ((MainActivity) getActivity()).reinitMenu(companionDetailRealm.getCode());
                ((MainActivity) getActivity()).reinitProgreesGraphic();
                // After the menu and progress graphic are rebuilt for the new companion, the user
                // is sent to its home screen.
                FragmentHelper.goToHomeScreen(getActivity());

            }
        }else{
            // The details response either downloads the companion's images first or calls
            // companionClick again at once.
            new WSCompanionDetails(getContext(), code, this).async();
        }
    }
    /**
     * imageListener was set by the add-photo action; a gallery pick passes its Uri, while a camera
     * shot has no Uri because AddPhoto keeps the file itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3385: photo picked from the gallery, 3386: photo taken with the camera
        if (requestCode == 3385 && resultCode == Activity.RESULT_OK) {
            // A successful gallery result without data has nothing to forward and is dropped.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if(imageListener != null) {
                imageListener.onPhotoPicked(uri);
            }

        } else if (requestCode == 3386 && resultCode == Activity.RESULT_OK) {
            if(imageListener != null) {
                imageListener.onPhotoTaken();
            }

        } else {
            // Other request codes and cancelled results go to the base fragment.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns an empty title because the name is shown in the collapsing header instead.
     */
    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    @Override
    public boolean onBack() {
        return false;
    }

    /**
     * No top padding, because the collapsing header is drawn under the status bar and
     * applyWindowInsets shifts the labels instead.
     */
    @Override
    protected int getTopPaddingFragment() {

        return 0;
    }

    @Override
    public boolean setExtraSpace(){
        return true;
    }

    /**
     * Handles the FAB menu items built in setView. Most actions check the login state, and several
     * go ahead only when closeFABMenu returns true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_share_id:
                // Shares the dream's image, name and description.
                FragmentHelper.share(dreamObject.getImage(getContext()), dreamObject.getName(), dreamObject.getDescription(), this, getActivity());
                break;
            // Check-off for a logged-in user either asks to remove an already checked-off dream or
            // sends the check-off request; logged-out users are sent to the join page.
            case R.id.fab_check_off_id: {

                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // Status 1 with a non-zero check-off time means it is already checked off, so
                    // the item acts as "remove", behind a confirmation.
                    if (dreamObject != null && dreamObject.getStatus() == 1 && dreamObject.getChecked_off_at() != 0) {// Remove dream
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText(getActivity().getResources().getString(R.string.are_you_sure)).setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ").setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ").setContentText(getActivity().getResources().getString(R.string.remove_text_question)).setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                            @Override
                            public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                removeDreamFromList();
                            }
                        }).show();

                    } else {
                        if (closeFABMenu() == true) {
                            // The source tag "dream.details.screen" and the dream's parents go
                            // with the request; autoCheckOffResponse later sets status 1.
                            new WSAutoCheckOff(getActivity(), dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.details.screen", dreamObject.getParents()).async(FragmentHelper.getNewProgress(NewDreamFragment.this));
                        }
                    }

                } else {
                    if (closeFABMenu() == true) {
                        addPage(JoinNowFragment.newInstance());
                    }
                }


                // User wants to check off this dream
            }
            break;
            // Add to list shows the progress view before the request; autoAddToListResponse hides
            // it again.
            case R.id.fab_add_to_list_id: { // User wants to add dream to his list

                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    FragmentHelper.getProgressVisible(this);
                    if (closeFABMenu() == true) {
                        new WSAutoAddToList(getActivity(), dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.details.screen").async();
                    }

                } else {
                    if (closeFABMenu() == true) {
                        addPage(JoinNowFragment.newInstance());
                    }
                }

            }
            break;
            // Removal is sent only when the dream is marked as on the user's list.
            case R.id.fab_remove_from_list_id: { // Closing FAB menu and calling WebService for removing dream.

                if (dreamObject != null && dreamObject.isOn_my_list() == true) {
                    if (closeFABMenu() == true) {
                        removeDreamFromList();
                    }
                }
            }
            break;
            // The profile item opens the profile page only for logged-in users and otherwise the
            // join page.
            case R.id.fab_my_profile_id: { // Use wants to go to his profile view
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    addPage(NewProfileFragment.newInstance());
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
            }
            break;
            case R.id.fab_home_id: { // Replacing current view with home view
                FragmentHelper.goToHomeScreen(getActivity());
            }
            break;
            // Trips need an account: logged-out users get a yes/no dialog whose "yes" opens the
            // join page.
            case R.id.fab_add_trip: {
                if (TBSession.getInstance(getActivity()).isLoggedIn() == true) {
                    addDreamToTrip();
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText("").setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ").setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ").setContentText(getActivity().getResources().getString(R.string.you_have_login_trip)).setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                        @Override
                        public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            FragmentHelper.addPage(NewDreamFragment.this, JoinNowFragment.newInstance());
                        }
                    }).show();

                }
            }
            break;
        }
    }

    /**
     * Handles the two status navbar buttons. The action id comes from the view's tag when one is
     * set, and otherwise from the view id, so one listener serves buttons built either way.
     */
    private View.OnClickListener statusChangeClickListener = v -> {
        int id;
        if (v.getTag() != null) {
            id = (int) v.getTag();
        } else {
            id = v.getId();
        }
        switch (id) {
            // Same check-off rule as the FAB: an already checked-off dream (status 1 with a
            // check-off time) is removed after confirmation, otherwise a check-off is sent; unlike
            // the FAB, no menu needs closing.
            case R.id.check_off_dream:
            case R.id.fab_check_off_id:
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    if (dreamObject != null && dreamObject.getStatus() == 1 && dreamObject.getChecked_off_at() != 0) {// Remove dream
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText(getActivity().getResources().getString(R.string.are_you_sure)).setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ").setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ").setContentText(getActivity().getResources().getString(R.string.remove_text_question)).setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                            @Override
                            public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                removeDreamFromList();
                            }
                        }).show();

                    } else {
                        new WSAutoCheckOff(getActivity(), dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.details.screen", dreamObject.getParents()).async(FragmentHelper.getNewProgress(this));
                    }

                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                LLog.INSTANCE.e("check", "chec");
                break;


            // "Want to do" toggles list membership: a dream already on the list is removed after
            // confirmation, otherwise it is added.
            case R.id.want_to_do_dream:

                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    if (dreamObject != null && dreamObject.isOn_my_list()) {// Remove dream
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText(getActivity().getResources().getString(R.string.are_you_sure)).setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ").setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ").setContentText(getActivity().getString(R.string.remove_text_question)).setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                            @Override
                            public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                removeDreamFromList();
                            }
                        }).show();

                    } else {
                        // Progress is shown before the add request and hidden in
                        // autoAddToListResponse.
                        FragmentHelper.getProgressVisible(this);
                        new WSAutoAddToList(getActivity(), dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.details.screen").async();
                    }
                } else {
                    addPage(JoinNowFragment.newInstance());
                }
                LLog.INSTANCE.e("want","want");

                break;


        }

    };

    /**
     * Opens the "see all" page for a section; the section is chosen by the Integer tag, so taps
     * with no tag or a tag of another type do nothing.
     */
    private View.OnClickListener seeAllOnClickListener = v -> {
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            switch ((Integer) v.getTag()) {
                case R.id.dream_detail_all_item_articles:
                    FragmentHelper.addPage(this, DreamArticlesList.newInstance(dreamObject));
                    break;
                case R.id.dream_detail_all_item_event:
                    FragmentHelper.addPage(this, DreamEventList.newInstance(dreamObject));
                    break;
                case R.id.dream_detail_all_item_news:
                    FragmentHelper.addPage(getActivity(), LatestNews.newInstanceForDream(dreamObject.getId()));
                    break;
                case R.id.dream_detail_all_item_photo:
                    FragmentHelper.addPage(this, NewPhotoGalleryList.newInstance(dreamObject.getId(), dreamObject.getName()));
                    break;
                case R.id.dream_detail_all_item_review:
                    FragmentHelper.addPage(this, DreamReviewList.newInstance(dreamObject));
                    break;
                case R.id.dream_detail_all_item_things_to_do:
                    FragmentHelper.addPage(this, MapWithListFragment.newInstance(R.id.things_to_do, dreamObject.getId(), dreamObject.getThings_to_do_count()));
                    break;
                case R.id.dream_detail_all_item_tours:
                    // News and tours are added through the activity, while the other sections are
                    // added from this fragment.
                    FragmentHelper.addPage(getActivity(), new DreamPackagesList().newInstance(dreamObject.getId()));
                    break;
                case R.id.dream_detail_all_item_trail:
                    FragmentHelper.addPage(this, TrailsListFragment.newInstance(dreamObject.getId()));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the page for a single item in the list, picked by the type of the object stored in the
     * view's tag. Reviews also switch on the view id to tell delete, edit, detail and report
     * apart.
     */
    private View.OnClickListener singleItemClickListener = v -> {
        if (v.getTag() != null) {
            // A tag opens the map list filtered to that tag; this is a plain if, so a tag entity
            // is also checked against the chain below.
            if (v.getTag() instanceof TagEntity) {
                TagEntity tagEntity = (TagEntity) v.getTag();
                FragmentHelper.addPage(this, MapWithListFragment.newInstanceForTag(tagEntity.getId(), tagEntity.getName()));
            }
            if (v.getTag() instanceof ActivitiesRealmModel) {
                ActivitiesRealmModel review = (ActivitiesRealmModel) v.getTag();
                // Compares the review's author with the logged-in user, so the detail page knows
                // whether the viewer owns the review.
                boolean isOwnReview = review.getUser_id() == TBSession.getInstance(getActivity()).getUserId();
                switch (v.getId()) {
                    case R.id.delete:
                    case R.id.delete_second:
                        // Delete asks for confirmation; on confirm it sends WSAddReview for this
                        // dream and closes the dialog without waiting for the result.
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setContentText(getActivity().getString(R.string.remove_review)).setTitleText(getActivity().getString(R.string.remov_review_header)).setConfirmText(getActivity().getString(R.string.remove)).setCancelText(getActivity().getString(R.string.cancel_btn)).setConfirmClickListener(dialog -> {
                            // The callback can arrive off the main thread and after the fragment
                            // is detached, so refresh is posted to the UI thread only while an
                            // activity is attached.
                            new WSAddReview(getContext(), dreamObjectID, (success, message) -> {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> refresh());
                                }
                            }).async(FragmentHelper.getNewProgress(this));
                            dialog.cancel();
                        }).show();
                        break;
                    case R.id.edit:
                    case R.id.edit_second:
                        FragmentHelper.addPage(this, AddReviewFragment.newInstance(review.getId(), dreamObjectID, true));
                        break;
                    case R.id.main_constraint_content_second:
                    case R.id.main_content:
                        FragmentHelper.addPage(this, ReviewDetail.newInstance(review.getId(), dreamObjectID, isOwnReview));
                        break;
                    case R.id.report:
                    case R.id.report_second:
                        FragmentHelper.addPage(this, ReportFragment.newInstance(review, null, ""));
                        break;
                    default:
                        break;
                }
            } else if (v.getTag() instanceof ThingsToDo) {
                ThingsToDo thingToDo = (ThingsToDo) v.getTag();
                // A thing-to-do that is itself a dream opens another NewDreamFragment; any other
                // kind opens the thing-to-do detail page.
                if (thingToDo.isIs_dream()) {
                    FragmentHelper.addPage(this, newInstance(thingToDo.getId()));
                } else {
                    FragmentHelper.addPage(this, T2Ddetaildream.newInstance(thingToDo));
                }
            } else if (v.getTag() instanceof EventRealmModel) {
                // Events, news, articles and tour packages each open their own detail page by id
                // or object.
                addPage(EventDetailFragment.newInstance((EventRealmModel) v.getTag(), this));
            } else if (v.getTag() instanceof NewsRealmModel) {
                addPage(NewsFragment.newInstance(((NewsRealmModel) v.getTag()).getId()));
            } else if (v.getTag() instanceof ArticleRealmModel) {
                FragmentHelper.addPage(this, new ArticleDetailFragment(), "article_id", ((ArticleRealmModel) v.getTag()).getId());
            } else if (v.getTag() instanceof DreamPackageRealmModel) {
                FragmentHelper.addPage(this, PackageFragment.newInstance(((DreamPackageRealmModel) v.getTag()).getId()));
            } else if (v.getTag() instanceof NewTrailRealmModel) {
                NewTrailRealmModel trail = (NewTrailRealmModel) v.getTag();
                FragmentHelper.selectContentFirebaseAnalitics(getContext(), Integer.toString(trail.getId()), trail.getName(), "dream", "tour");
                // Trail type 6 opens the map-based trail page; every other type opens the standard
                // trail detail.
                if (trail.getTrail_type() == 6) {
                    addPage(TrailDetailMapFragment.newInstance(trail.getId()));
                } else {
                    addPage(TrailsDetailFragment.newInstance(trail.getId()));
                }
            } else if (v.getTag() instanceof PhotoOrVideoRealmModel) {
                if (v.getTag() instanceof Integer) {
                    FragmentHelper.addPage(this, TourPhotoGallery.newInstance((Integer) v.getTag(), dreamObject.getId(), dreamObject.getName()));
                } else if (v.getTag() instanceof PhotoOrVideoRealmModel) {
                    // A 360 photo opens the panorama list when the dream has more than one 360
                    // photo; otherwise the media's position in the sorted gallery is found and the
                    // matching viewer is opened.
                    PhotoOrVideoRealmModel media = (PhotoOrVideoRealmModel) v.getTag();
                    if (media.is360() && dreamObject.get360Photos() != null && dreamObject.get360Photos().size() > 1) {
                        addPage(PanoramaListFragment.newInstance(dreamObject.getId()));
                    } else {
                        // The list is sorted so videos come before photos, matching the gallery
                        // order, so the index found below lines up with TourPhotoGallery.
                        ArrayList photoAndVideoArray = dreamObject.getPhotoAndVideoArray(getContext());
                        Collections.sort(photoAndVideoArray, new VideoBeforePhotoComparator());
                        int position = 0;
                        // Keeps the last matching index and falls back to 0 when nothing matches.
                        // For example, for ids [7 (video), 3, 9] and a tapped id of 9, position
                        // becomes 2.
                        for (int index = 0; index < photoAndVideoArray.size(); index++) {
                            if (media.getId() == ((PhotoOrVideoRealmModel) photoAndVideoArray.get(index)).getId()) {
                                position = index;
                            }
                        }
                        // The order matters: a 360 photo opens the panorama viewer, a plain photo
                        // opens the gallery, and a local video or a 360 video URL opens the video
                        // player.
                        if (media.getType().equalsIgnoreCase("photo") && media.is360()) {
                            addPage(PanoramaDetailFragment.newInstance((PhotoOrVideoRealmModel) v.getTag(), dreamObject.getId()));
                        } else if (media.getType().equalsIgnoreCase("photo")) {
                            FragmentHelper.addPage(this, TourPhotoGallery.newInstance(position, dreamObject.getId(), dreamObject.getName()));
                        } else if (media.getVideo() != null && media.getVideo().length() > 0) {
                            addPage(PanoramaVideoPlayerFragment.newInstance(media.getVideo(), dreamObject.getId()));
                        } else if (media.getVideoUrl() != null && media.getVideoUrl().length() > 0 && media.is360()) {
                            addPage(PanoramaVideoPlayerFragment.newInstance(media.getVideoUrl(), dreamObject.getId()));
                        } else if (!TextUtils.isEmpty(media.getVideoUrl())) {
                            // A remaining non-360 video URL opens the gallery at the found
                            // position; media matching none of these cases does nothing.
                            FragmentHelper.addPage(this, TourPhotoGallery.newInstance(position, dreamObject.getId(), dreamObject.getName()));
                        }
                    }
                }
            }
        }
    };

    /**
     * Routes map taps. The drawing-map and dream-map items are named by an Integer tag, while the
     * location button is matched by its view id.
     */
    private View.OnClickListener mapClick = v -> {
        if (v.getTag() != null && (Integer) v.getTag() == R.id.dream_detail_drawing_map_item) {
            FragmentHelper.addPage(this, DrawingMapFragment.newInstanceForDream(dreamObject.getId()));
        } else if (v.getTag() != null && (Integer) v.getTag() == R.id.dream_detail_map_item) {
            LLog.INSTANCE.e("NewDreamFragment", dreamObjectID + " " + dreamObject.getId());
            FragmentHelper.addPage(this, NewDreamMapFragment.newInstance(dreamObject.getId()));
        } else if (v.getId() == R.id.location_btn) {
            FragmentHelper.addPage(this, MapWithListFragment.newInstanceDreamsLocation(dreamObject.getId()));
        }
    };

    /**
     * Builds the listener for the action buttons in the section list. Each button carries its
     * action id as an Integer tag, and a view without a tag is ignored. It must run before setView
     * passes actionItenClick to the adapter.
     */
    private void setActionItenClick() {
        actionItenClick = v -> {
            if (v.getTag() != null) {
                int tag = (int) v.getTag();
                switch (tag) {
                    case R.id.dream_details_action_tickets:
                        // A single ticket with a URL opens in the browser; several tickets open a
                        // list page; no tickets, or one without a URL, does nothing.
                        if (dreamObject.getTickets() != null && dreamObject.getTickets().size() == 1 && dreamObject.getTickets().get(0) != null && dreamObject.getTickets().get(0).getUrl() != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dreamObject.getTickets().get(0).getUrl()));
                            getActivity().startActivity(intent);
                        } else if (dreamObject.getTickets() != null && dreamObject.getTickets().size() > 1) {
                            FragmentHelper.addPage(getActivity(), TicketsListFragment.newInstance(dreamObject.getTickets()));
                            return;
                        } else {
                            return;
                        }
                        break;
                    case R.id.dream_details_action_call:
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // Dials the first location's phone number with a "+" prefix, so a stored
                        // number such as 18085551234 becomes tel:+18085551234.
                        callIntent.setData(Uri.parse("tel:" + "+" + dreamObject.getLocations(getContext()).get(0).getPhone()));
                        startActivity(callIntent);
                        break;
                    case R.id.dream_details_action_happyhours:
                        // Wraps this dream in a one-item happy-hour list, copying its image,
                        // names, flags and happy-hour days, so the shared happy-hours page can
                        // show it.
                        HappyHourEntity happyHour = new HappyHourEntity();

                        happyHour.setId(dreamObject.getId());
                        happyHour.setFeature(dreamObject.getImage(getContext()));
                        happyHour.setThumb(dreamObject.getThumb());
                        happyHour.setAction_verb(dreamObject.getPartial_action_verb());
                        happyHour.setShort_name(dreamObject.getPartial_short_name());
                        happyHour.setSponsored(dreamObject.isSponsored());
                        happyHour.setLimited_features(dreamObject.isLimitedFeatures());
                        happyHour.setDays_of_week(dreamObject.getDetailed_fields().getHappy_hours());

                        ArrayList<HappyHourEntity> hhourArray = new ArrayList<>();
                        hhourArray.add(happyHour);

                        FragmentHelper.addPage(getActivity(), HappyHoursFragment.newInstance(hhourArray, true));
                        break;
                    // Lodging, menu, OpenTable and website links go through
                    // FragmentHelper.showInternetDialog instead of starting an intent directly.
                    case R.id.dream_details_action_lodging:
                        FragmentHelper.showInternetDialog(getContext(), dreamObject.getDetailed_fields().getHotel_booking_url());
                        break;
                    case R.id.dream_details_action_menu:
                        FragmentHelper.showInternetDialog(getContext(), dreamObject.getDetailed_fields().getMenu_url());
                        break;
                    case R.id.dream_details_action_opening_hours:
                        FragmentHelper.addPage(getActivity(), DreamHoursFragment.newInstance(dreamObject));
                        break;
                    case R.id.dream_details_action_open_table:
                        FragmentHelper.showInternetDialog(getContext(), dreamObject.getOpentable());
                        break;
                    case R.id.dream_details_action_transit:
                        FragmentHelper.addPage(getActivity(), TransitInfoFragament.newInstance(dreamObject.getId()));
                        break;
                    case R.id.dream_details_action_weather:
                        FragmentHelper.addPage(getActivity(), CurrentWeatherFragment.newInstance(dreamObject.getId()));
                        break;
                    case R.id.dream_details_action_website:
                        // The website comes from the first stored location.
                        FragmentHelper.showInternetDialog(getContext(), dreamObject.getLocations(getContext()).get(0).getWeb_url());
                        break;
                    // The "rate it" button and the five stars share one path; the star id sets the
                    // starting rating for a new review.
                    case R.id.dream_details_rate_it:
                    case R.id.star5:
                    case R.id.star4:
                    case R.id.star3:
                    case R.id.star2:
                    case R.id.star1:

                        // The switch falls through on purpose, so each case adds one for itself
                        // and one for every case below it. star5 or the rate-it button gives 5,
                        // star3 gives 3, star1 gives 1.
                        int rate = 0;
                        switch (tag) {
                            case R.id.dream_details_rate_it:
                            case R.id.star5:
                                rate++;
                            case R.id.star4:
                                rate++;
                            case R.id.star3:
                                rate++;
                            case R.id.star2:
                                rate++;
                            case R.id.star1:
                                rate++;
                            default:
                        }
                        LLog.INSTANCE.e("rate", rate + " ");
                        // Only logged-in users can review; others are sent to the join page.
                        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                            FragmentHelper.analytic(getContext(),"add.review","dream.page", Integer.toString(dreamObject.getId()));
                            // With an existing rating, the user's own review is opened for editing
                            // instead of creating a second one.
                            if (dreamObject.getUser_rating() > 0) {
                                int idReview = 0;
                                // Scans every activity and keeps the id of the last one written by
                                // the current user; if none matches, id 0 is passed to the edit
                                // page.
                                for (int iter = 0; iter < dreamObject.getActivities().size(); iter++) {
                                    if (dreamObject.getActivities().get(iter).getUser_id() == TBSession.getInstance(getContext()).getUserId()) {
                                        idReview = dreamObject.getActivities().get(iter).getId();
                                    }
                                }
                                FragmentHelper.addPage(this, AddReviewFragment.newInstance(idReview, dreamObjectID, true));
                            } else {
                                // A first review starts from the star value computed above.
                                FragmentHelper.addPage(this, AddReviewFragment.newInstance(dreamObjectID, rate));
                            }
                        } else {
                            addPage(JoinNowFragment.newInstance());
                        }
                        break;
                    // Same trip rule as the FAB item: logged-in users choose a trip, others are
                    // offered the join page.
                    case R.id.dream_details_action_add_trip:
                        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                            addDreamToTrip();
                        } else {
                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText("").setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ").setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ").setContentText(getActivity().getResources().getString(R.string.you_have_login_trip)).setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                                @Override
                                public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    FragmentHelper.addPage(NewDreamFragment.this, JoinNowFragment.newInstance());
                                }
                            }).show();

                        }
                        break;
                    case R.id.dream_details_share:
                        FragmentHelper.share(dreamObject.getImage(getContext()), dreamObject.getName(), dreamObject.getDescription(), this, getActivity());
                        break;
                    // Asks the user for a photo; AddPhoto keeps the listener that onActivityResult
                    // needs, and the chosen file is uploaded through WSAddPhoto with progress
                    // shown.
                    case R.id.dream_details_action_add_photo:
                        if (TBSession.getInstance(getActivity()).isLoggedIn()) {

                            imageListener = AddPhoto.getPhotoFromUser(NewDreamFragment.this, dreamObject, (bitmap, photoPath, unused, fileType) -> {
                                FragmentHelper.analytic(getContext(), "add.photo", "dream.page", Integer.toString(dreamObject.getId()));
                                new WSAddPhoto(getActivity(), photoPath, bitmap, fileType, dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), NewDreamFragment.this).async(FragmentHelper.getNewProgress(NewDreamFragment.this));
                            });
                        } else {
                            addPage(JoinNowFragment.newInstance());
                        }


                        break;
                    // Same add-to-list rule as the FAB item, including the progress view and the
                    // closeFABMenu check.
                    case R.id.dream_detail_action_add_to_list:
                        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                            FragmentHelper.getProgressVisible(this);
                            if (closeFABMenu() == true) {
                                new WSAutoAddToList(getActivity(), dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.details.screen").async();
                            }

                        } else {
                            if (closeFABMenu() == true) {
                                addPage(JoinNowFragment.newInstance());
                            }
                        }

                        break;
                    case R.id.dream_detail_action_remove_from_list: {
                        {
                            if (dreamObject != null && dreamObject.isOn_my_list() == true) {
                                if (closeFABMenu() == true) {
                                    removeDreamFromList();
                                }
                            }
                        }
                        break;
                    }
                    // Same check-off rule as the FAB item: confirm and remove when already checked
                    // off, otherwise send a check-off once the menu closes.
                    case R.id.dream_detail_action_check_off:

                        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                            if (dreamObject != null && dreamObject.getStatus() == 1 && dreamObject.getChecked_off_at() != 0) {// Remove dream
                                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setTitleText(getActivity().getResources().getString(R.string.are_you_sure)).setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ").setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ").setContentText(getActivity().getResources().getString(R.string.remove_text_question)).setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                                    @Override
                                    public void onClick(MelrorelAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        removeDreamFromList();
                                    }
                                }).show();

                            } else {
                                if (closeFABMenu() == true) {
                                    new WSAutoCheckOff(getActivity(), dreamObject.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.details.screen", dreamObject.getParents()).async(FragmentHelper.getNewProgress(NewDreamFragment.this));
                                }
                            }
                        } else {
                            if (closeFABMenu() == true) {
                                addPage(JoinNowFragment.newInstance());
                            }
                        }

                        break;
                    // A single location opens Google Maps directions to its coordinates; with more
                    // locations, or none, a dialog lists the locations to choose from.
                    case R.id.dream_details_action_directions:
                        if (dreamObject.getLocations(getContext()).size() == 1) {

                            try {

                                // The daddr parameter takes the location as "lat,lon" and dirflg=r
                                // asks for transit directions.
                                String uri = "http://maps.google.com/maps?f=d&daddr=" + dreamObject.getLocations(getContext()).get(0).getLat() + "," + dreamObject.getLocations(getContext()).get(0).getLon() + "&dirflg=r";
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                // The intent targets the Maps app class; if it is missing, the
                                // exception is caught and nothing opens.
                                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                                startActivity(intent);

                            } catch (Exception e) {
                            }
                        } else {
                            DreamDirectionsDialog mBottomSheetDialog = new DreamDirectionsDialog(getActivity(), this, getActivity().getLayoutInflater(), dreamObject.getLocations(getContext()), 0);
                            mBottomSheetDialog.show();
                        }

                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Sends the remove-from-list request with a progress view; removeFromListResponse then sets
     * the stored status to 0.
     */
    private void removeDreamFromList() {
        new WSRemoveFromList(getActivity(), dreamObject.getId(), this, "dream.details.screen").async(FragmentHelper.getNewProgress(this));
    }

    // ------------- WS Response Methods ---------------

    @Override
    public void addPhotoResponse(boolean success, String url, int id) {
        // Reports the upload result on the UI thread, and only while the fragment still has an
        // activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    SharedPreferences sp = getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
                    // Success shows an info dialog unless the "do not show" flag is set in the
                    // app's preferences.
                    if (!sp.getBoolean("doNotShowAddPhotoInfoDialog", false)) {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE).setContentText(getActivity().getString(R.string.photo_upload_info)).setTitleText("").show();
                    }
                } else {
                    // On failure the url argument carries the error text; when it is null, a
                    // generic message is shown instead.
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setContentText(url == null ? "Sorry... Something went wrong... Please try again later..." : url).setTitleText("").show();
                }
            });
        }
    }

    /**
     * Hides the progress shown by the add request, then records the new status. Offline, the
     * stored row gets status 3 no matter the outcome. Online, a success sets status 5 and
     * broadcasts it. A failed online request changes nothing.
     */
    @Override
    public void autoAddToListResponse(boolean success, String error, DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                FragmentHelper.getProgress(NewDreamFragment.this).setVisibility(View.GONE);
                if(OfflineUtils.isOffline(getContext())) {
                    RealmManager.getSingleOfflineObject(dreamObjectID,DreamEntity.class).setStatus(getContext(), 3);

                } else if (success) {
                    DreamEntity dreamEntity = RealmManager.getSingleObject(dreamObjectID, DreamEntity.class);
                    dreamEntity.setStatus(getContext(), 5);
                    DreamUpdateReceiverKt.sendDreamStatusUpdate(getContext(), dreamEntity.getId(), dreamEntity.getStatus());
                }
            });
        }
    }

    /**
     * Same pattern for check-off: offline the row is set to 1 at once, and online it is set to 1
     * and broadcast only on success.
     */
    @Override
    public void autoCheckOffResponse(boolean success, String error, boolean isLearnMore, final DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                FragmentHelper.getProgress(NewDreamFragment.this).setVisibility(View.GONE);

                if (OfflineUtils.isOffline(getContext())) {
                    RealmManager.getSingleOfflineObject(dreamObjectID, DreamEntity.class).setStatus(getContext(), 1);
                } else if (success) {
                    DreamEntity dreamEntity = RealmManager.getSingleObject(dreamObjectID, DreamEntity.class);
                    dreamEntity.setStatus(getContext(), 1);
                    DreamUpdateReceiverKt.sendDreamStatusUpdate(getContext(), dreamEntity.getId(), dreamEntity.getStatus());
                }
            });
        }
    }

    /**
     * Removal sets status 0 offline at once, and online only on success, followed by a broadcast;
     * no progress view is hidden here.
     */
    @Override
    public void removeFromListResponse(boolean success, String error, DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (OfflineUtils.isOffline(getContext())) {
                    RealmManager.getSingleOfflineObject(dreamObjectID, DreamEntity.class).setStatus(getContext(), 0);
                } else if (success) {
                    DreamEntity dreamEntity = RealmManager.getSingleObject(dreamObjectID, DreamEntity.class);
                    dreamEntity.setStatus(getContext(), 0);
                    DreamUpdateReceiverKt.sendDreamStatusUpdate(getContext(), dreamEntity.getId(), dreamEntity.getStatus());
                }
            });
        }
    }

    /**
     * Handles fetched companion details. It collects the branding and navigation image URLs, and
     * if there are any it downloads them with progress shown, leaving getProgress to open the
     * companion. With no images it calls companionClick at once, and the details are then expected
     * to be found in Realm.
     */
    @Override
    public void responseWSCompanionDetails(CompanionDetailRealm companion_detail) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                ArrayList<String> arrayListUrl = new ArrayList<>();
                // Reset on every response, so the download count in getProgress is measured
                // against this companion's images only.
                urlsToDownload = new ArrayList<>();
                if (companion_detail.getBranding() != null && companion_detail.getBranding().getStaffToDownload() != null && companion_detail.getBranding().getStaffToDownload().size() > 0) {
                    urlsToDownload.addAll(companion_detail.getBranding().getStaffToDownload());
                }
                if (companion_detail.getNavigationItems() != null) {
                    urlsToDownload.addAll(companion_detail.getNavigationItems().getImagesToDownload());
                }
                if (urlsToDownload != null && urlsToDownload.size() > 0) {
                    // Remembered so getProgress knows which companion to open after the downloads
                    // finish.
                    codeOfCompanionToOpen = companion_detail.getCode();
                    new DownloadImages(getActivity(), NewDreamFragment.this).execute(urlsToDownload);
                    progress = FragmentHelper.getProgress(getActivity());
                    progress.setVisibility(View.VISIBLE);

                } else {
                    companionClick(companion_detail.getCode());
                }
            });
        }
    }

    /**
     * Array responses are not used by this page.
     */
    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> companionDetailArray) {

    }

    /**
     * A failed companion lookup leaves the page unchanged.
     */
    @Override
    public void responseWSCompanionDetailsError() {

    }

    /**
     * Called as images download; once the count reaches the number of URLs, the progress view is
     * hidden and the saved companion is opened. Earlier counts only log.
     */
    @Override
    public void getProgress(int downloadedCount) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                LLog.INSTANCE.e("getProgress", downloadedCount + " " + urlsToDownload.size());

                if (urlsToDownload != null && downloadedCount >= urlsToDownload.size()) {
                    if (codeOfCompanionToOpen != null) {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        companionClick(codeOfCompanionToOpen);
                    }
                }

            });
        }
    }

    /**
     * Builds a trip entry from the dream and shows the chooser: choice 1 opens a new trip with the
     * entry, choice 2 opens the trip list to pick an existing trip, and any other choice does
     * nothing.
     */
    private void addDreamToTrip() {
        TripActivityEntity entity = TripActivityEntity.from(dreamObject);

        (new AddDreamToTrip(entity, choice -> {
            if (choice == 1) {
                FragmentHelper.addPage(this, new AddNewTrip(), "dream", entity);
            } else if (choice == 2) {
                FragmentHelper.addPage(this, new MyTripsListFragment(), "dream", entity);
            }
        })).show(getChildFragmentManager(), "AddDreamToTrip");

    }

    /**
     * The player overlay request is ignored on this page.
     */
    @Override
    public void showOverlay(boolean show) {

    }
}
