/*
 * Shows the signed-in user's profile: a header with name, email, avatar and about text, four count
 * tabs (want to do, checked off, trips, friends), and a bottom RecyclerView whose rows change with
 * the selected tab while a MotionLayout slides that panel open or shut. onViewCreated fires two
 * WSMyList requests and then refresh(), which requests friends, friend activities, trips and the
 * profile, or reads the profile from Realm when offline. Each web-service callback moves to the UI
 * thread, rebuilds one list field and refreshes an adapter or label. The startView field comes
 * from the "openList" argument and is overwritten by every tab selection, and it decides which tab
 * populateView reopens. Row actions on dreams and trips go out as web-service calls whose
 * responses patch the current adapter in place.
 */
package com.melrorel.fragment.profile;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.friends.FriendList;
import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.CustomImageManager;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.AddReview;
import com.melrorel.dialog.CloudOptionsDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.UserActivityEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.AddFriendFragment;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.FriendsActivitiesFragment;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.fragment.trip.NewTripDetail;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.WSCHeckOffResponse;
import com.melrorel.utils.WSWantToDoResponse;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSDeleteTrip;
import com.melrorel.ws.WSFriends;
import com.melrorel.ws.WSFriendsActivities;
import com.melrorel.ws.WSLogout;
import com.melrorel.ws.WSMyList;
import com.melrorel.ws.WSRemoveFriend;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSTrips;
import com.melrorel.ws.WSUserProfile;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The fragment implements every callback interface itself, so it can pass `this` as the listener
 * to its web services, list adapters, OnClickDreamList and AddReview. All of their results come
 * back to the methods below.
 */
public class NewProfileFragment extends BaseFragment implements WSTrips.WSTripsResponse,
        View.OnClickListener, WSUserProfile.WSUserProfileResponse, WSLogout.WSLogoutResponse, DreamCoolView.DreamCoolViewListener,
        RemoveDreamFromList, WSAutoCheckOff.WSAutoCheckOffResponse, WSAutoAddToList.WSAutoAddToListResponse,
        OnClickDreamList.DeleteReviewListener, AddReview.addReviewInterface, WSDeleteTrip.WSDeleteTripResponse {


    private String TAG = "NewProfileFragment";
    private AppCompatTextView tripCount;
    private AppCompatTextView checkOffCount;
    private AppCompatTextView wantToDoCount;
    private AppCompatTextView friendsCount;
    private MotionLayout motionLayout;
    /**
     * Tracks the panel state most recently requested through changeState. It is reset to false
     * each time createContentView inflates a new view.
     */
    private boolean isOpen = false;
    private NewListRecyclerViewAdapter adapter;
    /**
     * Each of the three dream and trip lists starts with one header ListConteinerEntity, followed
     * by one child row per entity. Every response assigns a new list to the field, and the
     * tab-selection methods hand the current list to a fresh adapter.
     */
    private ArrayList<ListConteinerEntity> listWantToDo = new ArrayList<>();
    private ArrayList<ListConteinerEntity> listCheckedOff = new ArrayList<>();
    private ArrayList<ListConteinerEntity> listTrip = new ArrayList<>();
    /**
     * Mixed-type rows built by generateListForFriendsSection: String headers, an Integer view id
     * for the add-friend row, then UserEntity and UserActivityEntity items.
     */
    private ArrayList<Object> listFriend = new ArrayList<>();
    private FriendList friendListAdapter;
    private OnClickDreamList mOnClick;
    private SquareAppCompatImageView image_bg;
    private View mainView;
    /**
     * Holds a view id. With the default start_view_close, populateView opens no tab. The value is
     * replaced by the "openList" argument in onCreate and by each *Selected method, so a later
     * populateView reopens the last chosen tab.
     */
    private int startView = R.id.start_view_close;
    private UserEntity mUser;
    private RecyclerView recyclerView;
    private View editNavBarButton;
    private Uri bgPhotoUri;
    /**
     * Both lists stay null until the first friends or activities response arrives.
     * generateListForFriendsSection treats null the same as empty.
     */
    private ArrayList<UserEntity> userEntityArrayList;
    private ArrayList<UserActivityEntity> userActivitiesArrayList ;
    /**
     * Remembers the trip whose delete request is in flight. deleteTripResponse receives no trip
     * id, so it matches rows against this field.
     */
    private TripEntity deleteTripEntity;


    /**
     * Lists the ids of the extra nav-bar image buttons. onClick has a case for each id, and
     * onViewCreated looks up edit_profile so changeState can hide it.
     */
    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{
                R.id.edit_profile,
                R.id.logout_ic
        };
    }


    /**
     * Starts three asynchronous requests every time: friends, friend activities and trips. It then
     * loads the profile from Realm when offline or from WSUserProfile when online, and finally
     * reapplies the saved background photo. The responses can arrive in any order because each one
     * updates only its own field. A successful friend removal also calls this method.
     */
    @Override
    public void refresh() {
        super.refresh();
        // The friends result goes to the wsFriendsResponse field rather than to this fragment. Its
        // handler fills userEntityArrayList and rebuilds the friends list.
        new WSFriends(getContext(), wsFriendsResponse).async(FragmentHelper.getNewProgress(this));
        // Requests the activities for the user id stored in TBSession, passing the fixed arguments
        // 0 and 20. The result lands in wsFriendsActivitiesResponse.
        new WSFriendsActivities(getActivity(), 0,
                20, TBSession.getInstance(getActivity()).getUserId(),
                wsFriendsActivitiesResponse).async(FragmentHelper.getNewProgress(this));
        new WSTrips(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        // Offline, the profile is read from the Realm cache by user id and populateView runs at
        // once. Online, WSUserProfile calls back userProfileResponse, which sets mUser and then
        // calls populateView.
        if (OfflineUtils.isOffline(getActivity())) {
            mUser = RealmManager.getSingleObject(TBSession.getInstance(getActivity()).getUserId(), UserEntity.class);
            populateView();
        } else {
            new WSUserProfile(getActivity(), TBSession.getInstance(getActivity()).getSessionId(), NewProfileFragment.this).async(FragmentHelper.getNewProgress(this));
        }
        // Only a non-null URI is checked here. When the key is absent, the image chosen by
        // createContentView stays. If setImageURI throws, the exception is logged and the previous
        // image remains.
        String uriStr = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getString("bg_photo_uri", null);
        if (uriStr != null) {
            Uri uri = Uri.parse(uriStr);
            // image_bg is still null when refresh runs before createContentView has built the
            // view.
            if (image_bg != null){
                try {
                    image_bg.setImageURI(uri);
                }catch (Exception e){
                    LLog.INSTANCE.e("loadimageexc",e.toString());
                }
            }
        }
    }

    public static NewProfileFragment newInstance() {
        return new NewProfileFragment();
    }

    /**
     * Stores a view id under "openList". onCreate copies it into startView, where populateView and
     * the two list callbacks compare it against specific R.id values.
     */
    public static NewProfileFragment newInstance(int openList) {
        NewProfileFragment fr = new NewProfileFragment();
        Bundle b = new Bundle();
        b.putInt("openList" , openList);
        fr.setArguments(b);
        return fr;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startView is replaced only when the key is present, so a fragment created with the
        // no-argument newInstance keeps start_view_close.
        if (getArguments() != null){
            if (getArguments().containsKey("openList")){
                startView = getArguments().getInt("openList");
            }
        }
    }

    /**
     * Inflates the layout, wires the click listeners and builds both adapters. It loads the
     * background from three sources in order: the saved URI, then the branding image via Picasso,
     * then a bundled drawable. Finally it fills the count labels, from Realm when offline or from
     * TBSession when online.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.new_profile_fragment, null);
        // A freshly inflated view starts with isOpen reset to false, whatever state an earlier
        // view was left in.
        isOpen = false;
        LLog.INSTANCE.e(TAG, "createContentView");
        mainView.findViewById(R.id.check_off).setOnClickListener(this);
        mainView.findViewById(R.id.want_to_do).setOnClickListener(this);
        mainView.findViewById(R.id.trip).setOnClickListener(this);
        mainView.findViewById(R.id.friend).setOnClickListener(this);
        // A tap on the background image reaches the image_bg case in onClick, which collapses an
        // open panel.
        mainView.findViewById(R.id.image_bg).setOnClickListener(this);
        image_bg = mainView.findViewById(R.id.image_bg);
        wantToDoCount = mainView.findViewById(R.id.want_to_do_count);
        checkOffCount = mainView.findViewById(R.id.check_off_count);
        friendsCount = mainView.findViewById(R.id.friend_count);
        tripCount = mainView.findViewById(R.id.trips_count);
        motionLayout = mainView.findViewById(R.id.motion_ayout_profil);
        recyclerView = mainView.findViewById(R.id.bottom_recycler);
        // The same FriendList instance lives for the whole view. friendSelected swaps it into the
        // RecyclerView and refills it, and the friends callbacks refresh it even while another tab
        // is showing.
        friendListAdapter = new FriendList(getContext(), false, this);
        String uriStr = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getString("bg_photo_uri", null);
        // Both null and the empty string fall through to the branding or bundled image.
        if (uriStr != null && uriStr.length() > 0) {
            Uri uri = Uri.parse(uriStr);
            if (image_bg != null){
                try {
                    image_bg.setImageURI(uri);
                }catch (Exception e){
                    LLog.INSTANCE.e("loadimageexc",e.toString());
                }
            }
        } else {
            // Reads a Realm-stored BrandingCompanion selected by Config.wsCompanion. Picasso is
            // used only when its home image string is non-empty; otherwise the bundled drawable is
            // shown.
            BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            if (brandingCompanion != null && brandingCompanion.getTb_home_image() != null && brandingCompanion.getTb_home_image().length() > 0) {
                Picasso.get().load(brandingCompanion.getTb_home_image()).into(image_bg);
            } else {
                CustomImageManager customIconImage = new CustomImageManager(getContext(), R.drawable.squere_home_image, null);
                image_bg.setImageDrawable(customIconImage.getGraphic());
            }
        }
        // OnClickDreamList receives this fragment in every listener slot. onSideItemClicked
        // forwards dream side-item taps to it.
        mOnClick = new OnClickDreamList(getActivity(), this, this, this, this, this, this);
        adapter = new NewListRecyclerViewAdapter(getContext(), this, this, 5);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Offline, the trip tab is hidden and the dream counts come from Realm. The trip label is
        // not touched. For example, a Realm result of size 0 shows "0" and a size of 3 shows "3".
        if (OfflineUtils.isOffline(getContext())) {
            mainView.findViewById(R.id.trip).setVisibility(View.GONE);
            int checkedOffCount = RealmManager.getCheckedOffDreamItems().size();
            int wantToDoCount = RealmManager.getAllWantToDoDreamItemsForOffline().size();
            if (checkedOffCount > 0) {
                this.checkOffCount.setText("" + checkedOffCount);
            } else {
                this.checkOffCount.setText("0");
            }
            if (wantToDoCount > 0) {
                this.wantToDoCount.setText("" + wantToDoCount);
            } else {
                this.wantToDoCount.setText("0");
            }
        } else {
            // Online, all three counts come from TBSession. Any value at or below zero is shown as
            // "0", so -1 becomes "0".
            if (TBSession.getInstance(getContext()).getCheckOffCount() > 0)
                this.checkOffCount.setText("" + TBSession.getInstance(getContext()).getCheckOffCount());
            else
                this.checkOffCount.setText("0");
            if (TBSession.getInstance(getContext()).getWantToDoCount() > 0)
                this.wantToDoCount.setText("" + TBSession.getInstance(getContext()).getWantToDoCount());
            else
                this.wantToDoCount.setText("0");
            if (TBSession.getInstance(getContext()).getTripCount() > 0)
                this.tripCount.setText("" + TBSession.getInstance(getContext()).getTripCount());
            else
                this.tripCount.setText("0");
        }
        return mainView;
    }

    /**
     * editNavBarButton is fetched after super.onViewCreated so that changeState can toggle it. The
     * two WSMyList requests run only here and not in refresh, so removing a friend does not
     * refetch the dream lists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editNavBarButton = findExtraNavbarButton(R.id.edit_profile);
        // The two requests differ only in their third argument, 5 and 1, and each sends its result
        // to its own callback: want-to-do and checked-off.
        new WSMyList(getContext(), 0, 20, 5, wsWantToDoResponse).async(FragmentHelper.getNewProgress(this));
        new WSMyList(getContext(), 0, 20, 1, wscHeckOffResponse).async(FragmentHelper.getNewProgress(this));
        refresh();
    }

    /**
     * Trip and update failures are ignored, so listTrip and the trip label keep their previous
     * values.
     */
    @Override
    public void responseWSTripsError() {

    }

    @Override
    public void updateWS() {

    }



    /**
     * Builds listCheckedOff: a "Checked Off" header of type 1, then one row for each dream whose
     * status is 1. For example, statuses [1, 5, 1] yield the header plus two rows. Offline, the
     * label shows the full arr size, which is 3 for that example.
     */
    WSCHeckOffResponse wscHeckOffResponse = arr -> {
        // A response that arrives while the fragment is detached is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                listCheckedOff = new ArrayList<>();
                ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                listConteinerEntity.setHeader(true);
                listConteinerEntity.setShowSeeAll(true);
                listConteinerEntity.setName("Checked Off");
                listConteinerEntity.setType(1);
                listCheckedOff.add(listConteinerEntity);
                for (DreamEntity de : arr) {
                    if (de.getStatus() == 1) {
                        ListConteinerEntity child = new ListConteinerEntity();
                        child.setHeader(false);
                        child.setType(1);
                        child.setObject(de);
                        child.setShowDesc(true);
                        listCheckedOff.add(child);
                    }
                }
                if (OfflineUtils.isOffline(getContext())) {
                    if (arr.size() > 0)
                        checkOffCount.setText(arr.size() + "");
                    else
                        checkOffCount.setText("0");
                } else {
                    if (TBSession.getInstance(getContext()).getCheckOffCount() > 0)
                        checkOffCount.setText(TBSession.getInstance(getContext()).getCheckOffCount() + "");
                    else
                        checkOffCount.setText("0");
                }
                // Only startView equal to check_off_dream opens this tab from here; any other
                // value leaves the RecyclerView alone. Unlike checkOffSelected, this path changes
                // neither the friends arrow nor startView.
                if (startView != 0) {
                    switch (startView) {
                        case R.id.check_off_dream:
                            mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.GONE);
                            mainView.findViewById(R.id.check_off_arrow).setVisibility(View.VISIBLE);
                            mainView.findViewById(R.id.trips_arrow).setVisibility(View.GONE);
                            mainView.findViewById(R.id.want_to_do).setSelected(false);
                            mainView.findViewById(R.id.check_off).setSelected(true);
                            mainView.findViewById(R.id.trip).setSelected(false);
                            // changeState toggles based on the current progress. Calling it only
                            // when the panel is closed keeps an open panel from being shut.
                            if (!isOpen)
                                changeState();
                            adapter = new NewListRecyclerViewAdapter(getContext(), NewProfileFragment.this, NewProfileFragment.this, 5);
                            recyclerView.setAdapter(adapter);
                            adapter.refresh(listCheckedOff);
                            break;

                    }
                }
            });
        }
    };

    /**
     * Builds listWantToDo: a "Want to Do" header, then one row for each dream with status 2, 3 or
     * 4. For example, statuses [2, 1, 4] give the header plus two rows. The offline label uses the
     * unfiltered arr size, which is 3 here.
     */
    WSWantToDoResponse wsWantToDoResponse = arr -> {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                listWantToDo = new ArrayList<>();
                ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                listConteinerEntity.setHeader(true);
                listConteinerEntity.setShowSeeAll(true);
                listConteinerEntity.setName("Want to Do");
                listConteinerEntity.setType(1);
                listWantToDo.add(listConteinerEntity);
                for (DreamEntity de : arr) {
                    if (de.getStatus() == 2 || de.getStatus() == 3 || de.getStatus() == 4) {
                        ListConteinerEntity child = new ListConteinerEntity();
                        child.setHeader(false);
                        child.setType(1);
                        child.setObject(de);
                        child.setShowDesc(true);
                        listWantToDo.add(child);
                    }
                }
                if (OfflineUtils.isOffline(getContext())) {
                    if (arr.size() > 0)
                        wantToDoCount.setText(arr.size() + "");
                    else
                        wantToDoCount.setText("0");
                } else {
                    if (TBSession.getInstance(getContext()).getWantToDoCount() > 0)
                        wantToDoCount.setText(TBSession.getInstance(getContext()).getWantToDoCount() + "");
                    else
                        wantToDoCount.setText("0");
                }
                // Only startView equal to want_to_do_dream opens this tab when the response
                // arrives. It builds a new adapter just as wantToDoSelected does.
                if (startView != 0) {
                    switch (startView) {
                        case R.id.want_to_do_dream:
                            mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.VISIBLE);
                            mainView.findViewById(R.id.check_off_arrow).setVisibility(View.GONE);
                            mainView.findViewById(R.id.trips_arrow).setVisibility(View.GONE);
                            mainView.findViewById(R.id.want_to_do).setSelected(true);
                            mainView.findViewById(R.id.check_off).setSelected(false);
                            mainView.findViewById(R.id.trip).setSelected(false);
                            if (!isOpen)
                                changeState();

                            adapter = new NewListRecyclerViewAdapter(getContext(), NewProfileFragment.this, NewProfileFragment.this, 5);
                            recyclerView.setAdapter(adapter);
                            adapter.refresh(listWantToDo);
                            break;

                    }
                }
            });
        }
    };


    /**
     * Decides direction from the MotionLayout progress, not from isOpen. Progress above 0.5 counts
     * as open: it goes to the start and shows the edit button. Anything else, such as 0.3
     * mid-transition, goes to the end and hides the button. isOpen changes immediately, before the
     * animation finishes. Nothing changes when there is no MotionLayout or the fragment is not
     * attached.
     */
    public void changeState() {
        if (motionLayout != null && isAdded()) {
            if (motionLayout.getProgress() > 0.5f) {
                isOpen = false;
                if (editNavBarButton != null)
                    editNavBarButton.setVisibility(View.VISIBLE);
                motionLayout.transitionToStart();
            } else {
                isOpen = true;
                motionLayout.transitionToEnd();
                if (editNavBarButton != null)
                    editNavBarButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Does nothing until getView() is non-null, and that includes the tab auto-open. A null mUser
     * gives blank text fields and the default avatar.
     */
    private void populateView() {
        if (getView() != null) {
            View v = getView();
            TextView name = v.findViewById(R.id.name);
            TextView mail = v.findViewById(R.id.mail);
            ImageView profile_image = v.findViewById(R.id.profile_image);
            TextView about_txt = v.findViewById(R.id.about_txt);
            name.setText(mUser != null ? mUser.getFirstName() + " " + mUser.getLastName() : "");
            mail.setText(mUser != null ? mUser.getEmail() : "");
            // The avatar loads through Picasso with the default avatar as placeholder. It is used
            // only when the user has an avatar object.
            if (mUser != null && mUser.getAvatar() != null) {
                Picasso.get().load(mUser.getAvatar().getUrl())
                        .placeholder(com.melrorel.nationalparks.R.drawable.np_noavatar)
                        .into(profile_image);
            } else {
                profile_image.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar);
            }
            about_txt.setText(mUser != null ? mUser.getAboutme() : "");
            // Each start_view_* id reopens its tab. Since every *Selected method stores its own id
            // in startView, a later profile response reopens whichever tab the user last chose.
            if (startView != R.id.start_view_close) {
                switch (startView) {
                    case R.id.start_view_with_friends:
                        friendSelected();
                        break;
                    case R.id.start_view_with_check_off:
                        checkOffSelected();
                        break;
                    case R.id.start_view_with_want_to_d:
                        wantToDoSelected();
                        break;
                    case R.id.start_view_with_trips:
                        tripSelected();
                        break;
                }
            }
        }
    }

    /**
     * One listener serves the tab headers, list rows, "see all" buttons, nav-bar buttons and
     * friend menu dots. Dispatch is by view id, and row views carry their entity in the tag.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.check_off:
                checkOffSelected();
                break;
            case R.id.show_all_btn:
                // A "Latest Friends Activity" tag opens all friend activities. Otherwise the
                // selected dream or trip tab picks the destination. With none of the three
                // selected, as on the friends tab, nothing opens.
                if (v.getTag() != null && v.getTag() instanceof String && ((String)v.getTag()).equals("Latest Friends Activity")){
                    addPage(FriendsActivitiesFragment.newInstanceForAllFriendActivities(TBSession.getInstance(getActivity()).getUserId()));
                }else {
                    if (mainView.

                            findViewById(R.id.want_to_do).

                            isSelected()) {
                        // Passes the same 5 and 1 that onViewCreated gives WSMyList for the
                        // want-to-do and checked-off lists.
                        FragmentHelper.openOnMyList(this, 5);
                    } else if (mainView.

                            findViewById(R.id.check_off).

                            isSelected()) {
                        FragmentHelper.openOnMyList(this, 1);
                    } else if (mainView.

                            findViewById(R.id.trip).

                            isSelected()) {
                        addPage(new MyTripsListFragment());
                    }
                }
                break;
            case R.id.want_to_do:
                wantToDoSelected();
                break;
            case R.id.trip:
                tripSelected();
                break;
            case R.id.friend:
                friendSelected();
                break;
            case R.id.list_user_section:{
                // The tag is cast to UserEntity, so this case requires the row to carry its user
                // in the tag.
                addPage(FriendProfileFragment.newInstance(((UserEntity)v.getTag()).getId()));
                break;
            }
            case R.id.list_add_friend_section:
                addPage(AddFriendFragment.newInstance());
                break;
            // Collapses the panel only when it is open, and clears the three dream and trip tab
            // selections and their arrows. The friend tab selection and friends_arrow are left as
            // they are.
            case R.id.image_bg:
                if (isOpen) {
                    changeState();
                    mainView.findViewById(R.id.want_to_do).setSelected(false);
                    mainView.findViewById(R.id.check_off).setSelected(false);
                    mainView.findViewById(R.id.trip).setSelected(false);
                    mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.GONE);
                    mainView.findViewById(R.id.check_off_arrow).setVisibility(View.GONE);
                    mainView.findViewById(R.id.trips_arrow).setVisibility(View.GONE);
                }
                break;
            // The option menu is a flat Integer list with three entries per option, in the order
            // id, icon, label. Here it holds two options: see activities and remove.
            case R.id.dots:
                if (v.getTag() instanceof UserEntity){
                    UserEntity user = (UserEntity)v.getTag();
                    ArrayList<Integer> menuEntities = new ArrayList<>();
                    menuEntities.add(R.id.see_activities_id);
                    menuEntities.add(R.drawable.ic_user_solid);
                    menuEntities.add(R.string.see_activites);
                    menuEntities.add(R.id.remove_user_id);
                    menuEntities.add(R.drawable.ic_trash_solid);
                    menuEntities.add(R.string.remove);
                    new CloudOptionsDialog(getContext(), v, menuEntities, id -> {
                        switch (id){
                            case R.id.see_activities_id:{

                                addPage(FriendsActivitiesFragment.newInstance(user.getId(), true));
                                break;
                            }
                            case R.id.remove_user_id:{
                                // A successful removal triggers a full refresh, which refetches
                                // friends and rebuilds the friends list and count. A failure
                                // changes nothing on screen.
                                new WSRemoveFriend(getActivity(), String.valueOf(user.getId()), success -> {
                                    if (success)
                                        refresh();
                                }).async(FragmentHelper.getNewProgress(this));
                                break;
                            }
                        }
                    }).show();
                }
                break;
            case R.id.logout_ic:
                // Offline, logout is refused with a dialog, and the return skips the WSLogout
                // call.
                if(OfflineUtils.isOffline(v.getContext())) {
                    new MelrorelAlertDialog(
                            getActivity())
                            .setContentText("This feature is not working in offline mode. Please switch to online mode to do this.")
                            .show();
                    return;
                }
                new WSLogout(getActivity(), TBSession.getInstance(getContext()).getSessionId(), this).async(FragmentHelper.getNewProgress(NewProfileFragment.this));
                break;
            case R.id.edit_profile:
                addPage(NewProfileEditFragment.newInstance(mUser), R.anim.slide_from_right, R.anim.slide_to_right);
                // falls through to the tag-based navigation below
            default:
                // Row tags pick the page: a DreamEntity opens the full dream page, a TripEntity
                // opens trip detail, and any other tag is ignored.
                if (v.getTag() instanceof DreamEntity)
                    FragmentHelper.addPage(this, NewDreamFragment.newInstance(((DreamEntity) v.getTag()).getId()));
                else if (v.getTag() instanceof TripEntity)
                    FragmentHelper.addPage(this, new NewTripDetail(), "entity", (TripEntity) v.getTag());
                break;
        }
    }

    /**
     * Marks the want-to-do tab and arrow, opens the panel if it is closed, and installs a new
     * NewListRecyclerViewAdapter before showing listWantToDo. Remove, check-off, add-to-list and
     * review results all act on whichever adapter was installed last.
     */
    private void wantToDoSelected() {

        mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.VISIBLE);
        mainView.findViewById(R.id.check_off_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.trips_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.friends_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.friend).setSelected(false);
        mainView.findViewById(R.id.want_to_do).setSelected(true);
        mainView.findViewById(R.id.check_off).setSelected(false);
        mainView.findViewById(R.id.trip).setSelected(false);
        if (!isOpen)
            changeState();
        adapter = new NewListRecyclerViewAdapter(getContext(), NewProfileFragment.this, NewProfileFragment.this, 5);
        recyclerView.setAdapter(adapter);
        startView = R.id.start_view_with_want_to_d;
        adapter.refresh(listWantToDo);
    }

    /**
     * Same steps as wantToDoSelected, but for the checked-off tab and listCheckedOff.
     */
    private void checkOffSelected() {
        mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.check_off_arrow).setVisibility(View.VISIBLE);
        mainView.findViewById(R.id.trips_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.friends_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.friend).setSelected(false);
        mainView.findViewById(R.id.want_to_do).setSelected(false);
        mainView.findViewById(R.id.check_off).setSelected(true);
        mainView.findViewById(R.id.trip).setSelected(false);
        if (!isOpen)
            changeState();
        adapter = new NewListRecyclerViewAdapter(getContext(), NewProfileFragment.this, NewProfileFragment.this, 5);
        recyclerView.setAdapter(adapter);
        startView = R.id.start_view_with_check_off;
        adapter.refresh(listCheckedOff);
    }

    /**
     * Unlike the other tabs, this keeps the long-lived friendListAdapter. It rebuilds the rows,
     * which also refreshes the friends count label.
     */
    private void friendSelected() {
        mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.check_off_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.trips_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.friends_arrow).setVisibility( View.VISIBLE);
        mainView.findViewById(R.id.want_to_do).setSelected(false);
        mainView.findViewById(R.id.check_off).setSelected(false);
        mainView.findViewById(R.id.trip).setSelected(false);
        mainView.findViewById(R.id.friend).setSelected(true);
        if (!isOpen)
            changeState();
        startView = R.id.start_view_with_friends;
        recyclerView.setAdapter(friendListAdapter);
        friendListAdapter.refresh(generateListForFriendsSection());
    }

    /**
     * Shows listTrip as last built by responseWSTrips. Before any trips response, only the initial
     * empty list is displayed.
     */
    private void tripSelected() {
        mainView.findViewById(R.id.wanttodo_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.check_off_arrow).setVisibility(View.GONE);
        mainView.findViewById(R.id.trips_arrow).setVisibility(View.VISIBLE) ;
        mainView.findViewById(R.id.friends_arrow).setVisibility( View.GONE);
        mainView.findViewById(R.id.friend).setSelected(false);
        mainView.findViewById(R.id.want_to_do).setSelected(false);
        mainView.findViewById(R.id.check_off).setSelected(false);
        mainView.findViewById(R.id.trip).setSelected(true);
        if (!isOpen)
            changeState();
        adapter = new NewListRecyclerViewAdapter(getContext(), NewProfileFragment.this, NewProfileFragment.this, 5);
        recyclerView.setAdapter(adapter);
        startView = R.id.start_view_with_trips;
        adapter.refresh(listTrip);
    }

    /**
     * Runs on the UI thread, so mUser is replaced and the header redrawn in a single step.
     */
    @Override
    public void userProfileResponse(UserEntity user) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mUser = user;
                populateView();
            });
        }
    }

    /**
     * Profile errors are ignored, and the header keeps its current contents.
     */
    @Override
    public void userProfileError(String error) {

    }

    /**
     * Replaces the stored activities with the response and rebuilds the friends rows. This happens
     * whether or not the friends tab is showing.
     */
    WSFriendsActivities.WSFriendsActivitiesResponse wsFriendsActivitiesResponse = new WSFriendsActivities.WSFriendsActivitiesResponse() {
        @Override
        public void responseWSFriendsActivities(ArrayList<UserActivityEntity> arr) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    userActivitiesArrayList = new ArrayList<>();
                    userActivitiesArrayList.addAll(arr);
                    if (friendListAdapter != null) {
                        runOnUiThread(() ->  friendListAdapter.refresh(generateListForFriendsSection()));
                    }
                });
            }
        }

        @Override
        public void responseError(String error) {

        }
    };


    /**
     * Rebuilds listFriend in this order: "Friends", the add-friend row id, all friends, then the
     * "Latest Friends Activity" header and the sorted activities if any exist. For example, 2
     * friends and 1 activity give [Friends, id, f1, f2, Latest Friends Activity, a1] and a label
     * of "2". It also sorts userActivitiesArrayList in place.
     */
    private ArrayList<Object> generateListForFriendsSection() {
        listFriend = new ArrayList<>();
        if (userEntityArrayList != null && userEntityArrayList.size() > 0)
            friendsCount.setText(Integer.toString(userEntityArrayList.size()));
        else
            friendsCount.setText("0");
        listFriend.add("Friends");
        listFriend.add(R.id.list_add_friend_section);
        if (userEntityArrayList != null && userEntityArrayList.size() > 0){
            listFriend.addAll(userEntityArrayList);
        }
        // newest friend activities first
        if (userActivitiesArrayList != null && userActivitiesArrayList.size() > 0){
            // This header text is also what onClick matches on the show_all_btn tag to open all
            // friend activities.
            listFriend.add("Latest Friends Activity");
            Collections.sort(userActivitiesArrayList, (o1, o2) -> o1.getTimestamp() > o2.getTimestamp() ? -1:1);
            listFriend.addAll(userActivitiesArrayList);
        }
        return listFriend;
    }

    /**
     * Sets the friends count from the response, then stores a new list of the friends and rebuilds
     * the friends rows.
     */
    WSFriends.WSFriendsResponse wsFriendsResponse = arr -> {
        if (getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (arr != null && arr.size() > 0)
                        friendsCount.setText(Integer.toString(arr.size()));
                    else
                        friendsCount.setText("0");
                    userEntityArrayList = new ArrayList<>();
                    userEntityArrayList.addAll(arr);
                    if (friendListAdapter != null) {
                        runOnUiThread(() ->  friendListAdapter.refresh(generateListForFriendsSection()));
                    }

                }
            });
        }
    };

    /**
     * Sorts trips into four buckets, using the current time: both dates at or below zero means
     * unscheduled; a start after now means upcoming; an end before now means past; anything else
     * is current. With now = 1000: (0, 0) is unscheduled, (1500, 2000) upcoming, (200, 800) past,
     * and (200, 1200) current. Note that (0, 500) counts as past, because only both dates at or
     * below zero is unscheduled.
     */
    @Override
    public void responseWSTrips(ArrayList<TripEntity> arr) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                listTrip = new ArrayList<>();
                long currTime = System.currentTimeMillis();
                ArrayList<TripEntity> unscheduled = new ArrayList<>();
                ArrayList<TripEntity> futureTrip = new ArrayList<>();
                ArrayList<TripEntity> currentTrip = new ArrayList<>();
                ArrayList<TripEntity> pastTrip = new ArrayList<>();
                for (TripEntity trip : arr) {
                    if (trip.getStartDate() <= 0 && trip.getEndDate() <= 0) {
                        unscheduled.add(trip);
                    } else if (trip.getStartDate() > currTime) {
                        futureTrip.add(trip);
                    } else if (trip.getEndDate() < currTime) {
                        pastTrip.add(trip);
                    } else {
                        currentTrip.add(trip);
                    }
                }
                // The current, upcoming and past buckets are sorted with
                // TripEntity.startDateComparator. The unscheduled bucket keeps the response order.
                Collections.sort(currentTrip, TripEntity.startDateComparator);
                Collections.sort(futureTrip, TripEntity.startDateComparator);
                Collections.sort(pastTrip, TripEntity.startDateComparator);
                // Sections are appended in the order unscheduled, current, upcoming, past, and
                // empty ones get no header. The result is not pushed to the adapter here;
                // tripSelected shows it.
                if (unscheduled.size() > 0) addList(unscheduled, "Unscheduled Trips");
                if (currentTrip.size() > 0) addList(currentTrip, "Current Trips");
                if (futureTrip.size() > 0) addList(futureTrip, "Upcoming Trips");
                if (pastTrip.size() > 0) addList(pastTrip, "Past Trips");
                // The trip label comes from TBSession, not from arr.size().
                if (TBSession.getInstance(getContext()).getTripCount() > 0){
                    tripCount.setText(""+TBSession.getInstance(getContext()).getTripCount());
                }else{
                    tripCount.setText("0");
                }
            });
        }
    }

    /**
     * Appends to the listTrip field, so responseWSTrips must reset it before the first call. Adds
     * a header of type 4 named after the section, then one row per trip.
     */
    private void addList(ArrayList<TripEntity> list, String defaultStatus) {
        ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
        listConteinerEntity.setHeader(true);
        listConteinerEntity.setShowSeeAll(true);
        listConteinerEntity.setName(defaultStatus);
        listConteinerEntity.setType(4);
        listTrip.add(listConteinerEntity);
        for (TripEntity de : list) {
            ListConteinerEntity child = new ListConteinerEntity();
            child.setHeader(false);
            child.setType(4);
            child.setObject(de);
            child.setShowDesc(true);
            listTrip.add(child);
        }
    }

    /**
     * A dream opens the limited-features page only when both the dream flag and the companion's
     * enable flag are set; otherwise it opens the full dream page. A trip opens trip detail.
     */
    @Override
    public void onCenterClicked(ListConteinerEntity o) {
        if (o != null && o.getObject() instanceof DreamEntity) {
            DreamEntity dreamEntity = (DreamEntity) o.getObject();
            if (dreamEntity.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dreamEntity.getId()));
            } else {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dreamEntity.getId()));
            }
        }
        if (o != null && o.getObject() instanceof TripEntity) {
            FragmentHelper.addPage(this, new NewTripDetail(), "entity", (TripEntity) o.getObject());
        }
    }

    /**
     * Dream side-item taps go to OnClickDreamList together with the tapped item. For trip rows,
     * any side item stores the trip in deleteTripEntity and starts WSDeleteTrip when logged in, or
     * opens the join page otherwise.
     */
    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM sideItem, ListConteinerEntity object) {
        if (object != null && object.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) object.getObject(), sideItem);
        } else if (object != null && object.getObject() instanceof TripEntity) {
            TripEntity tripEntity = (TripEntity)object.getObject();
            this.deleteTripEntity = tripEntity;
            TBSession tbs = TBSession.getInstance(getActivity());
            if (tbs.isLoggedIn()) {
                new WSDeleteTrip(getActivity(), tbs.getSessionId(), tripEntity.getId(), NewProfileFragment.this).async(FragmentHelper.getNewProgress(NewProfileFragment.this));
            } else {
                addPage(JoinNowFragment.newInstance());
            }
        }
    }

    /**
     * On success the dream is removed from the current adapter only, and the list fields are left
     * as they are. On failure an error dialog shows the server message, or a default text when the
     * message is null.
     */
    @Override
    public void removeDreamFromList(DreamEntity dream) {
        new WSRemoveFromList(getActivity(), dream.getId(), (success, error, dreamEntity) -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (success) {
                        if (adapter != null) {
                            adapter.removeDream(dream);
                        }
                    } else {
                        MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                        melrorelAlertDialog.setTitleText("").setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).show();
                    }
                });
            }
        }, "detailed.map").async(FragmentHelper.getNewProgress(this));
    }

    /**
     * A successful check-off sets the dream's status to 1 in the current adapter. A failure shows
     * the error dialog.
     */
    @Override
    public void autoCheckOffResponse(boolean success, String error, boolean isWantToDO, DreamEntity dream) {
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    if (adapter != null) {
                        adapter.updateDreamStatus(dream, 1);
                    }
                } else {
                    MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                    melrorelAlertDialog.setTitleText("").setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).show();
                }
            });
        }
    }

    /**
     * A successful add-to-list sets the dream's status to 5 in the current adapter.
     */
    @Override
    public void autoAddToListResponse(boolean success, String error, DreamEntity dream) {
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    if (adapter != null) {
                        adapter.updateDreamStatus(dream, 5);
                    }
                } else {
                    MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                    melrorelAlertDialog.setTitleText("").setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).show();
                }
            });
        }
    }

    /**
     * Only a successful deletion clears the review flag. A failure changes nothing and shows no
     * dialog.
     */
    @Override
    public void onReviewDeleteResponse(DreamEntity dream, boolean success, String error) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (adapter != null && success) {
                    adapter.updateReviewStatus(dream, false);
                }
            });
        }
    }

    /**
     * Sets the dream's review flag in the current adapter.
     */
    @Override
    public void addReviewOk(DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (adapter != null)
                    adapter.updateReviewStatus(dream, true);
            });
        }
    }

    @Override
    public void deleteTripResponse(boolean success, String error) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The row goes from the list only when the delete succeeds. The count label
                    // below is read from TBSession and is
                    // not recomputed from listTrip.
                    if (success && listTrip!= null && listTrip.size() > 0){
                        // Removes the first TripEntity row whose id matches deleteTripEntity, then
                        // clears the field and refreshes the adapter. The section header stays
                        // even when its last trip has been removed.
                        for (int i = 0 ; i < listTrip.size(); i ++){
                            if (listTrip.get(i).getObject() instanceof TripEntity && ((TripEntity)listTrip.get(i).getObject()).getId() == deleteTripEntity.getId()){
                                listTrip.remove(i);
                                deleteTripEntity = null;
                                adapter.refresh(listTrip);
                                break;
                            }
                        }
                    }
                    if (TBSession.getInstance(getContext()).getTripCount() > 0) {
                        tripCount.setText("" + TBSession.getInstance(getContext()).getTripCount());
                    } else {
                        tripCount.setText("0");
                    }
                }
            });

        }
    }

    /**
     * On success, the user's Realm record is removed using the id from TBSession before
     * TBSession.logout runs. It then calls MainActivity.logOutFB, rebuilds the menu and leaves
     * this page.
     */
    @Override
    public void logoutResponse(boolean success, String error) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    RealmManager.removeRecord(UserEntity.class, "id", TBSession.getInstance(getActivity()).getUserId());
                    TBSession.getInstance(getActivity()).logout();
                    ((MainActivity) getActivity()).logOutFB();
                    FragmentHelper.reinitMenu(this);
                    goBack();
                } else {
                    MelrorelAlertDialog melrorelAlertDialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                    // Both a null and an empty error message fall back to the default text.
                    melrorelAlertDialog.setTitleText("").setContentText(error == null || error.length() <= 0 ? "Sorry... Something went wrong... Please try again later..." : error).show();
                }
            });

        }
    }

}
