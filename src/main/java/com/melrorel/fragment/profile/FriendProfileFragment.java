/*
 * Shows another user's profile: a header with name, email, avatar and about text, four tabs (want
 * to do, checked off, trips, friends) whose counts arrive from separate web-service calls, and a
 * bottom list that a MotionLayout slides open and shut. createContentView reads the user id from
 * the arguments, binds the views and shows any cached UserEntity; onViewCreated then starts the
 * requests. Each response callback switches to the UI thread, rebuilds only its own row list and
 * count, so the responses may arrive in any order. Tab clicks swap the RecyclerView between the
 * shared dream/trip adapter and the friend adapter, and startView remembers the chosen tab so
 * populateView can show it again.
 */
package com.melrorel.fragment.profile;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.UserActivityEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.AddFriendFragment;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.fragment.trip.NewTripDetail;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSFriends;
import com.melrorel.ws.WSFriendsActivities;
import com.melrorel.ws.WSLogout;
import com.melrorel.ws.WSRemoveFriend;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSTrips;
import com.melrorel.ws.WSUserDreams;
import com.melrorel.ws.WSUserProfile;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The fragment is handed to the adapters, OnClickDreamList and the web-service classes as their
 * listener, so clicks, dream actions, review changes and logout results all come back into the
 * methods below.
 */
public class FriendProfileFragment extends BaseFragment implements WSTrips.WSTripsResponse, View.OnClickListener, WSUserProfile.WSUserProfileResponse, WSLogout.WSLogoutResponse, DreamCoolView.DreamCoolViewListener, RemoveDreamFromList, WSAutoCheckOff.WSAutoCheckOffResponse, WSAutoAddToList.WSAutoAddToListResponse, OnClickDreamList.DeleteReviewListener, AddReview.addReviewInterface {

    private String TAG = "NewProfileFragment";

    /**
     * Row lists for the three adapter tabs; the response callbacks replace them with new lists
     * rather than editing them, so a tab click shows whichever list is current at that moment.
     */
    private ArrayList<ListConteinerEntity> listWantToDo;
    private ArrayList<ListConteinerEntity> listCheckedOff;
    private ArrayList<ListConteinerEntity> listTrip;
    private ArrayList<Object> listFriend;

    /**
     * Mirrors whether the bottom panel is expanded; it is written only by changeState and by the
     * reset in createContentView.
     */
    private boolean isOpen = false;

    /**
     * Stays 0 when the fragment is built without the "userID" argument.
     */
    private long userId;
    private NewListRecyclerViewAdapter adapter;
    private FriendList friendListAdapter;

    private UserEntity mUser;

    private ArrayList<UserActivityEntity> userActivitiesArrayList;
    private ArrayList<UserEntity> userEntityArrayList;

    private MotionLayout motionLayout;
    private SquareAppCompatImageView image_bg;

    private AppCompatTextView wantToDoCount;
    private AppCompatTextView checkOffCount;
    private AppCompatTextView friendsCount;
    private AppCompatTextView tripCount;
    private RecyclerView recyclerView;
    /**
     * Holds a layout id naming the tab to show; the start_view_close value means no tab, and
     * populateView then skips restoring one.
     */
    private int startView = R.id.start_view_close;
    private OnClickDreamList mOnClick;
    private View mainView;

    /**
     * The lists start empty rather than null, so a tab clicked before its response arrives shows
     * an empty list.
     */
    public FriendProfileFragment() {
        listWantToDo = new ArrayList<>();
        listCheckedOff = new ArrayList<>();
        listTrip = new ArrayList<>();
        listFriend = new ArrayList<>();
    }

    public static FriendProfileFragment newInstance() {
        return new FriendProfileFragment();
    }

    /**
     * The id is stored under "userID", the same key createContentView checks; the no-argument
     * newInstance leaves userId at 0.
     */
    public static FriendProfileFragment newInstance(long userID) {
        FriendProfileFragment friendProfileFragment = new FriendProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userID", userID);
        friendProfileFragment.setArguments(bundle);
        return friendProfileFragment;
    }


    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void updateWS() {

    }

    /**
     * Settings read by BaseFragment: extra space on, back button shown, onBack returns false, and
     * an empty title.
     */
    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    private View tripArrow;
    private View checkOffArrow;
    private View wantToDoArrow;
    private View friendsArrow;

    private View wantToDoLayout;
    private View checkOffLayout;
    private View tripLayout;
    private View friendsLayout;

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.friend_profile_fragment, null);

        // Both checks are needed because the no-argument newInstance sets no arguments at all.
        if (getArguments() != null && getArguments().containsKey("userID")) {
            userId = getArguments().getLong("userID");
        }


        // A freshly inflated view gets a new MotionLayout, so the flag is reset to match before
        // any tab is restored.
        isOpen = false;
        LLog.INSTANCE.e(TAG, "createContentView");


        wantToDoLayout = mainView.findViewById(R.id.want_to_do);
        checkOffLayout = mainView.findViewById(R.id.check_off);
        tripLayout = mainView.findViewById(R.id.trip);
        friendsLayout = mainView.findViewById(R.id.friend);

        checkOffLayout.setOnClickListener(this);
        wantToDoLayout.setOnClickListener(this);
        tripLayout.setOnClickListener(this);
        friendsLayout.setOnClickListener(this);
        // A tap on the background image collapses an open panel; see the image_bg case in onClick.
        mainView.findViewById(R.id.image_bg).setOnClickListener(this);
        mainView.findViewById(R.id.delete_friend).setOnClickListener(this);

        image_bg = mainView.findViewById(R.id.image_bg);

        wantToDoCount = mainView.findViewById(R.id.want_to_do_count);
        wantToDoArrow = mainView.findViewById(R.id.wanttodo_arrow);
        checkOffCount = mainView.findViewById(R.id.check_off_count);
        checkOffArrow = mainView.findViewById(R.id.check_off_arrow);
        friendsCount = mainView.findViewById(R.id.friend_count);
        friendsArrow = mainView.findViewById(R.id.friends_arrow);
        tripCount = mainView.findViewById(R.id.trips_count);
        tripArrow = mainView.findViewById(R.id.trips_arrow);

        // Set here because the trips request runs only when a cached user exists, so without one
        // no response ever updates this count.
        tripCount.setText("0");

        motionLayout = mainView.findViewById(R.id.motion_ayout_profil);

        recyclerView = mainView.findViewById(R.id.bottom_recycler);

        friendListAdapter = new FriendList(getContext(), true, this);

        // Uses the companion's home image when its URL is non-null and non-empty, otherwise the
        // bundled square drawable.
        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (brandingCompanion != null && brandingCompanion.getTb_home_image() != null && brandingCompanion.getTb_home_image().length() > 0) {
            Picasso.get().load(brandingCompanion.getTb_home_image()).into(image_bg);
        } else {
            image_bg.setImageDrawable(new CustomImageManager(getContext(), R.drawable.squere_home_image, null).getGraphic());
        }


        // The fragment fills all six listener slots; onSideItemClicked later sends dream side
        // actions through this object.
        mOnClick = new OnClickDreamList(getActivity(), this, this, this, this, this, this);

        // The same last argument 5 is used when the dream callbacks build a replacement adapter.
        adapter = new NewListRecyclerViewAdapter(getContext(), this, this, 5);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Looks up the cached user by id; when none is found the header stays blank until
        // userProfileResponse supplies a user and calls populateView.
        mUser = RealmManager.getSingleObject(userId, UserEntity.class);

        LLog.INSTANCE.e("usersa", RealmManager.getRealmListAllObject(UserEntity.class).size());



        if (mUser != null) {
            populateView();
        }

        return mainView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 5 = want to do, 1 = checked off
        new WSUserDreams(getContext(), userId, 5, wsWantToDoResponse).async(FragmentHelper.getNewProgress(this));
        // Each request gets its own progress indicator and its own callback, so the calls do not
        // wait on one another.
        new WSUserDreams(getContext(), userId, 1, wsCheckOffResponse).async(FragmentHelper.getNewProgress(this));
        new WSFriends(getContext(), userId, wsFriendsResponse).async(FragmentHelper.getNewProgress(this));
        new WSFriendsActivities(getActivity(), 0, 20, userId, wsFriendsActivitiesResponse, true).async(FragmentHelper.getNewProgress(this));
        // The trips request needs the user's slug, so it is only sent when a cached user was found
        // in createContentView.
        if (mUser != null) {
            new WSTrips(getActivity(), mUser.getSlug(), this).async();
        }

    }

    /**
     * Picks the direction from the current progress: at 0.8 the panel goes back to the start and
     * isOpen becomes false, at 0.3 it goes to the end and isOpen becomes true. A null layout
     * leaves everything unchanged.
     */
    public void changeState() {

        if (motionLayout != null) {

            if (motionLayout.getProgress() > 0.5F) {
                isOpen = false;
                motionLayout.transitionToStart();

            } else {
                isOpen = true;
                motionLayout.transitionToEnd();
            }
        }
    }


    /**
     * Every field is null-guarded because userProfileResponse may pass a null user. The avatar
     * wins over the photo, and the shared no-avatar drawable is both the loading placeholder and
     * the fallback when neither has a resource.
     */
    private void populateView() {
        View view = mainView;

        TextView name = view.findViewById(R.id.name);
        TextView email = view.findViewById(R.id.mail);
        ImageView image = view.findViewById(R.id.profile_image);
        TextView aboutMe = view.findViewById(R.id.about_txt);

        name.setText(mUser != null ? mUser.getFirstName() + " " + mUser.getLastName() : "");
        email.setText(mUser != null ? mUser.getEmail() : "");

        if (mUser != null && !ResourceEntity.isEmpty(mUser.getAvatar())) {
            Picasso.get().load(mUser.getAvatar().getUrl()).placeholder(com.melrorel.nationalparks.R.drawable.np_noavatar).into(image);
        } else if (mUser != null && !ResourceEntity.isEmpty(mUser.getPhoto())) {
            Picasso.get().load(mUser.getPhoto().getUrl()).placeholder(com.melrorel.nationalparks.R.drawable.np_noavatar).into(image);
        } else {
            image.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar);
        }

        aboutMe.setText(mUser != null ? mUser.getAboutme() : "");


        // Shows the tab recorded in startView again with the same steps as the tab cases in
        // onClick, but without changing startView.
        if (startView != R.id.start_view_close) {
            switch (startView) {
                case R.id.start_view_with_want_to_d: {
                    buttonState(R.id.want_to_do);

                    if (!isOpen) {
                        changeState();
                    }

                    recyclerView.setAdapter(adapter);
                    adapter.refresh(listWantToDo);
                }
                break;
                case R.id.start_view_with_check_off: {
                    buttonState(R.id.check_off);

                    if (!isOpen) {
                        changeState();
                    }

                    recyclerView.setAdapter(adapter);
                    adapter.refresh(listCheckedOff);
                }
                break;
                case R.id.start_view_with_trips: {
                    buttonState(R.id.trip);

                    if (!isOpen) {
                        changeState();
                    }

                    recyclerView.setAdapter(adapter);
                    adapter.refresh(listTrip);
                }
                break;
                case R.id.start_view_with_friends: {
                    buttonState(R.id.friend);

                    if (!isOpen) {
                        changeState();
                    }

                    recyclerView.setAdapter(friendListAdapter);
                    friendListAdapter.refresh(generateListForFriendsSection());
                }
                break;
            }
        }
    }

    /**
     * For a matching id exactly one arrow is visible and one tab is selected; any other id, such
     * as the 0 passed when the panel closes, hides all four arrows and deselects every tab. The
     * selected flags are what the show_all_btn case reads later.
     */
    void buttonState(int id) {
        wantToDoArrow.setVisibility(id == R.id.want_to_do ? View.VISIBLE : View.GONE);
        checkOffArrow.setVisibility(id == R.id.check_off ? View.VISIBLE : View.GONE);
        tripArrow.setVisibility(id == R.id.trip ? View.VISIBLE : View.GONE);
        friendsArrow.setVisibility(id == R.id.friend ? View.VISIBLE : View.GONE);

        friendsLayout.setSelected(id == R.id.friend);
        wantToDoLayout.setSelected(id == R.id.want_to_do);
        checkOffLayout.setSelected(id == R.id.check_off);
        tripLayout.setSelected(id == R.id.trip);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            // Chooses the full list from whichever tab is selected; with the friends tab selected,
            // or none, the click does nothing.
            case R.id.show_all_btn: {
                if (wantToDoLayout.isSelected()) {
                    FragmentHelper.openOnMyList(FriendProfileFragment.this, 5);
                } else if (checkOffLayout.isSelected()) {
                    FragmentHelper.openOnMyList(FriendProfileFragment.this, 1);
                } else if (tripLayout.isSelected()) {
                    addPage(new MyTripsListFragment());
                }
            }
            break;

            case R.id.list_add_friend_section:
                addPage(AddFriendFragment.newInstance());

                break;
            case R.id.list_user_section:
                break;

            case R.id.delete_friend: {
                // The id is sent as a string; on success the fragment closes, and on failure it
                // stays open with nothing shown.
                new WSRemoveFriend(getActivity(), String.valueOf(userId), result -> {
                    if (result) {
                        goBack();

                    }
                }).async(FragmentHelper.getNewProgress(this));
            }
            break;

            case R.id.logout_ic: {
                new WSLogout(getActivity(), TBSession.getInstance(getContext()).getSessionId(), this).async(FragmentHelper.getNewProgress(this));
            }
            break;

            case R.id.check_off: {
                // Each tab case records startView for populateView, marks the tab, opens the panel
                // only if closed, then attaches the matching adapter and refreshes it with the
                // current list.
                startView = R.id.start_view_with_check_off;

                buttonState(R.id.check_off);
                if (!isOpen) {
                    changeState();
                }
                recyclerView.setAdapter(adapter);
                adapter.refresh(listCheckedOff);
            }
            break;

            case R.id.want_to_do: {
                startView = R.id.start_view_with_want_to_d;
                buttonState(R.id.want_to_do);

                if (!isOpen) {
                    changeState();
                }
                recyclerView.setAdapter(adapter);
                adapter.refresh(listWantToDo);

            }
            break;

            case R.id.trip: {
                startView = R.id.start_view_with_trips;
                buttonState(R.id.trip);

                if (!isOpen) {
                    changeState();
                }

                recyclerView.setAdapter(adapter);
                adapter.refresh(listTrip);
            }
            break;

            case R.id.friend: {
                startView = R.id.start_view_with_friends;

                buttonState(R.id.friend);

                if (!isOpen) {
                    changeState();
                }

                recyclerView.setAdapter(friendListAdapter);
                friendListAdapter.refresh(generateListForFriendsSection());
            }
            break;

            case R.id.image_bg:
                // Collapses only an open panel and clears the tab selection, but leaves startView
                // as it is, so a later populateView opens the last tab again.
                if (isOpen) {
                    changeState();

                    buttonState(0);
                }
                break;

            case R.id.edit_profile: {
                addPage(NewProfileEditFragment.newInstance(mUser), R.anim.slide_from_right, R.anim.slide_to_right);
            }
            // falls through to the tag check below

            default: {
                // Views that carry a DreamEntity or TripEntity tag open its detail page; views
                // with any other tag are ignored.
                if (v.getTag() instanceof DreamEntity) {
                    FragmentHelper.addPage(FriendProfileFragment.this, NewDreamFragment.newInstance(((DreamEntity) v.getTag()).getId()));
                } else if (v.getTag() instanceof TripEntity) {
                    FragmentHelper.addPage(FriendProfileFragment.this, new NewTripDetail(), "entity", (TripEntity) v.getTag());
                }
            }

        }

    }

    @Override
    public void userProfileResponse(UserEntity userEntity) {
        // Skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mUser = userEntity;
                populateView();
            });
        }
    }

    @Override
    public void userProfileError(String error) {

    }


    /**
     * Builds a "Checked Off" header followed by one row for each dream whose server status is 1. A
     * null or empty response sets the count to 0 and keeps the previous list, which is empty at
     * first.
     */
    WSUserDreams.WSUserDreamsResponse wsCheckOffResponse = new WSUserDreams.WSUserDreamsResponse() {
        @Override
        public void userDreamsResponse(ArrayList<DreamEntity> dreamEntities) {
            if(getActivity()!=null)getActivity().runOnUiThread(() -> {
                if (dreamEntities != null && dreamEntities.size() > 0) {

                    listCheckedOff = new ArrayList<>();

                    ListConteinerEntity listContainerHeaderCheckOff = new ListConteinerEntity();
                    listContainerHeaderCheckOff.setHeader(true);
                    listContainerHeaderCheckOff.setShowSeeAll(true);
                    listContainerHeaderCheckOff.setName("Checked Off");
                    listContainerHeaderCheckOff.setType(1);
                    listCheckedOff.add(listContainerHeaderCheckOff);

                    for (DreamEntity dr : dreamEntities) {

                        // 1 = checked off
                        if (dr.getCurrentServerStatus() == 1) {

                            ListConteinerEntity listCheckedOffContainerLeftImage = new ListConteinerEntity();
                            listCheckedOffContainerLeftImage.setHeader(false);
                            listCheckedOffContainerLeftImage.setType(1);
                            listCheckedOffContainerLeftImage.setObject(dr);
                            listCheckedOffContainerLeftImage.setShowDesc(true);
                            listCheckedOff.add(listCheckedOffContainerLeftImage);
                        }
                    }

                    // The count uses the whole response size, not the number of rows: 10 dreams of
                    // which 8 have status 1 show "10" above 8 rows.
                    checkOffCount.setText(dreamEntities.size() + "");


                    // Opens the checked-off list automatically only when startView equals
                    // check_off_dream. The new adapter replaces the field, so later removeDream
                    // and updateDreamStatus calls reach this new adapter.
                    if (startView != 0) {
                        if (startView == R.id.check_off_dream) {
                            wantToDoArrow.setVisibility(View.GONE);
                            checkOffArrow.setVisibility(View.VISIBLE);
                            tripArrow.setVisibility(View.GONE);
                            wantToDoLayout.setSelected(false);
                            checkOffLayout.setSelected(true);
                            tripLayout.setSelected(false);
                            if (!isOpen) {
                                changeState();
                            }
                            adapter = new NewListRecyclerViewAdapter(getContext(), FriendProfileFragment.this, FriendProfileFragment.this, 5);
                            recyclerView.setAdapter(adapter);
                            adapter.refresh(listCheckedOff);

                        }
                    }


                } else {
                    checkOffCount.setText(0 + "");
                }
            });
        }

        @Override
        public void userDreamsError(String error) {

        }
    };

    /**
     * Like wsCheckOffResponse, but dreams with status 2, 3 or 4 become rows under a "Want to Do"
     * header.
     */
    WSUserDreams.WSUserDreamsResponse wsWantToDoResponse = new WSUserDreams.WSUserDreamsResponse() {

        @Override
        public void userDreamsResponse(ArrayList<DreamEntity> dreamEntities) {

            if (getActivity() != null) getActivity().runOnUiThread(() -> {
                if (dreamEntities != null && dreamEntities.size() > 0) {
                    listWantToDo = new ArrayList<>();

                    ListConteinerEntity listConteinerEntityWantToDo = new ListConteinerEntity();
                    listConteinerEntityWantToDo.setHeader(true);
                    listConteinerEntityWantToDo.setShowSeeAll(true);
                    listConteinerEntityWantToDo.setName("Want to Do");
                    listConteinerEntityWantToDo.setType(1);
                    listWantToDo.add(listConteinerEntityWantToDo);

                    for (DreamEntity dr : dreamEntities) {
                        if (dr.getCurrentServerStatus() == 2 || dr.getCurrentServerStatus() == 3
                                || dr.getCurrentServerStatus() == 4) {

                            ListConteinerEntity listWantToDoContainerLeftImage = new ListConteinerEntity();
                            listWantToDoContainerLeftImage.setHeader(false);
                            listWantToDoContainerLeftImage.setType(1);
                            listWantToDoContainerLeftImage.setObject(dr);
                            listWantToDoContainerLeftImage.setShowDesc(true);
                            listWantToDo.add(listWantToDoContainerLeftImage);
                        }
                    }

                    // As with the checked-off count, this is the full response size, including
                    // dreams that got no row.
                    wantToDoCount.setText(dreamEntities.size() + "");

                    if (startView != 0) {

                        // Opens the want-to-do list automatically only when startView equals
                        // want_to_do_dream, and replaces the shared adapter in the same way as the
                        // checked-off callback.
                        if (startView == R.id.want_to_do_dream) {
                            wantToDoArrow.setVisibility(View.VISIBLE);
                            checkOffArrow.setVisibility(View.GONE);
                            tripArrow.setVisibility(View.GONE);
                            wantToDoLayout.setSelected(true);
                            checkOffLayout.setSelected(false);
                            tripLayout.setSelected(false);

                            if (!isOpen) {
                                changeState();
                            }
                            adapter = new NewListRecyclerViewAdapter(getContext(), FriendProfileFragment.this, FriendProfileFragment.this, 5);
                            recyclerView.setAdapter(adapter);
                            adapter.refresh(listWantToDo);

                        }

                    }

                } else {
                    wantToDoCount.setText(0 + "");
                }

            });
        }

        @Override
        public void userDreamsError(String error) {

        }
    };


    @Override
    public void responseWSTrips(ArrayList<TripEntity> arr) {
        if (getActivity() != null) getActivity().runOnUiThread(() -> {

            listTrip = new ArrayList<>();

            long currentDate = System.currentTimeMillis();

            ArrayList<TripEntity> upComingTripsList = new ArrayList<>();
            ArrayList<TripEntity> currentTripList = new ArrayList<>();
            ArrayList<TripEntity> pastTripList = new ArrayList<>();


            if (arr != null) {
                for (TripEntity tripEntity : arr) {
                    if (tripEntity.getStartDate() > currentDate) {
                        upComingTripsList.add(tripEntity);
                    } else if (tripEntity.getEndDate() < currentDate) {
                        pastTripList.add(tripEntity);
                    } else {
                        currentTripList.add(tripEntity);

                    }

                }
            }

            // Sections are added in the order current, upcoming, past, and only the first
            // non-empty section gets a "see all" header. For example, with no current trips, two
            // upcoming and one past, only the upcoming header has it.
            if (currentTripList.size() > 0) {
                ListConteinerEntity listGuidedTourCurrent = new ListConteinerEntity();
                listGuidedTourCurrent.setHeader(true);
                listGuidedTourCurrent.setShowSeeAll(true);
                listGuidedTourCurrent.setName("Current Trips");
                listGuidedTourCurrent.setType(4);
                listTrip.add(listGuidedTourCurrent);

                for (TripEntity tripEntity : currentTripList) {
                    ListConteinerEntity listContainerTrip = new ListConteinerEntity();
                    listContainerTrip.setHeader(false);
                    listContainerTrip.setType(4);
                    listContainerTrip.setObject(tripEntity);
                    // Swiping is blocked on every trip row, in all three sections.
                    listContainerTrip.setBlockSwipe(true);
                    listContainerTrip.setShowDesc(true);
                    listTrip.add(listContainerTrip);
                }
            }


            if (upComingTripsList.size() > 0) {

                ListConteinerEntity listGuidedTourUpComing = new ListConteinerEntity();
                listGuidedTourUpComing.setHeader(true);
                if (currentTripList.size() == 0) {
                    listGuidedTourUpComing.setShowSeeAll(true);

                }
                listGuidedTourUpComing.setName("Upcoming Trips");
                listGuidedTourUpComing.setType(4);
                listTrip.add(listGuidedTourUpComing);

                for (TripEntity tripEntity : upComingTripsList) {
                    ListConteinerEntity listContainerTrip = new ListConteinerEntity();
                    listContainerTrip.setHeader(false);
                    listContainerTrip.setType(4);
                    listContainerTrip.setObject(tripEntity);
                    listContainerTrip.setBlockSwipe(true);
                    listContainerTrip.setShowDesc(true);
                    listTrip.add(listContainerTrip);
                }
            }

            if (pastTripList.size() > 0) {
                ListConteinerEntity listGuidedTourPast = new ListConteinerEntity();
                listGuidedTourPast.setHeader(true);

                if (currentTripList.size() == 0 && upComingTripsList.size() == 0) {
                    listGuidedTourPast.setShowSeeAll(true);
                }

                listGuidedTourPast.setName("Past Trips");
                listGuidedTourPast.setType(4);
                listTrip.add(listGuidedTourPast);

                for (TripEntity tripEntity : pastTripList) {
                    ListConteinerEntity listContainerTrip = new ListConteinerEntity();
                    listContainerTrip.setHeader(false);
                    listContainerTrip.setType(4);
                    listContainerTrip.setObject(tripEntity);
                    listContainerTrip.setShowDesc(true);
                    listContainerTrip.setBlockSwipe(true);
                    listTrip.add(listContainerTrip);
                }
            }

            // The count is the number of trips received, and 0 for a null or empty response.
            if (arr != null && arr.size() > 0) {

                tripCount.setText(arr.size() + "");
            } else {
                tripCount.setText(0 + "");
            }
        });
    }


    @Override
    public void responseWSTripsError() {

    }


    /**
     * Updates the friend count and stores a copy of the friends, but does not refresh the friend
     * adapter; the friend list is rebuilt on the next friends-tab click or activities response.
     */
    WSFriends.WSFriendsResponse wsFriendsResponse = arr -> {
        if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (arr != null && arr.size() > 0) {
                    friendsCount.setText(Integer.toString(arr.size()));

                } else {
                    friendsCount.setText("0");
                }

                userEntityArrayList = new ArrayList<>();

                if (arr != null) {
                    userEntityArrayList.addAll(arr);
                }

            }
        });
    };

    /**
     * Replaces the stored activities and rebuilds the friend list, so the friend adapter shows
     * whatever friends have arrived by then.
     */
    WSFriendsActivities.WSFriendsActivitiesResponse wsFriendsActivitiesResponse = new WSFriendsActivities.WSFriendsActivitiesResponse() {
        @Override
        public void responseWSFriendsActivities(ArrayList<UserActivityEntity> arr) {
            if(getActivity() != null) getActivity().runOnUiThread(() -> {
                userActivitiesArrayList = new ArrayList<>();
                userActivitiesArrayList.addAll(arr);
                if (friendListAdapter != null) {
                    runOnUiThread(() -> {
                        friendListAdapter.refresh(generateListForFriendsSection());
                    });
                }

            });

        }

        @Override
        public void responseError(String error) {

        }
    };


    /**
     * Rebuilds the friend rows from scratch: a "Friends" label, then the friends, then, once
     * activities have arrived, a "Recent Activity" label and the activities. The string entries
     * mark sections among the entity rows, and the friend count is reset here as well.
     */
    private ArrayList<Object> generateListForFriendsSection() {
        listFriend = new ArrayList<>();

        if (userEntityArrayList != null && userEntityArrayList.size() > 0) {
            friendsCount.setText(String.valueOf(userEntityArrayList.size()));
        } else {
            friendsCount.setText("0");
        }
        listFriend.add("Friends");
        if (userEntityArrayList != null && userEntityArrayList.size() > 0) {
            listFriend.addAll(userEntityArrayList);
        }
        if (userActivitiesArrayList != null) {
            listFriend.add("Recent Activity");
            // newest first
            Collections.sort(userActivitiesArrayList, (userActivityEntity, t1) -> userActivityEntity.getTimestamp() > t1.getTimestamp() ? -1 : 1);
            listFriend.addAll(userActivitiesArrayList);
        }

        return listFriend;
    }


    /**
     * A dream opens the limited-features page only when the dream is flagged limited and the
     * companion also has the feature enabled; otherwise it opens the normal dream page. A trip
     * opens its detail page with the negated owner flag.
     */
    @Override
    public void onCenterClicked(ListConteinerEntity listContainer) {
        if (listContainer != null && listContainer.getObject() instanceof DreamEntity) {
            DreamEntity dreamEntity = (DreamEntity) listContainer.getObject();
            if (dreamEntity.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(FriendProfileFragment.this, LimitedFeaturesDreamPageFragment.newInstance(dreamEntity.getId()));
            } else {
                FragmentHelper.addPage(FriendProfileFragment.this, NewDreamFragment.newInstance(dreamEntity.getId()));
            }
        }

        if (listContainer != null && listContainer.getObject() instanceof TripEntity) {
            TripEntity trip = (TripEntity) listContainer.getObject();
            FragmentHelper.addPage(this, NewTripDetail.newInstance(!trip.isOwnerOfTrip(), trip));
        }
    }

    /**
     * Only dream rows have side actions; side taps on trip rows are ignored.
     */
    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM side_item, ListConteinerEntity listContainer) {
        if (listContainer != null && listContainer.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) listContainer.getObject(), side_item);
        }
    }

    /**
     * On success the dream is removed from the current adapter. On failure an error dialog shows
     * the server message, or a generic text when it is null; "detailed.map" is passed through to
     * the request unchanged.
     */
    @Override
    public void removeDreamFromList(DreamEntity dreamEntity) {
        new WSRemoveFromList(getActivity(), dreamEntity.getId(), (result, errorMsg, removedDream) -> {
            if(getActivity()==null) return;
            getActivity().runOnUiThread(() -> {
                if (result) {
                    if (adapter != null) {

                        adapter.removeDream(dreamEntity);
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(errorMsg == null ? "Sorry... Something went wrong... Please try again later..." : errorMsg).show();
                }
            });

        }, "detailed.map").async(FragmentHelper.getNewProgress(FriendProfileFragment.this));
    }


    @Override
    public void autoCheckOffResponse(boolean result, String error, boolean hasTrip, DreamEntity dreamEntity) {
        if(getActivity()!=null)getActivity().runOnUiThread(() -> {
            if (result) {
                if (adapter != null) {
                    adapter.updateDreamStatus(dreamEntity, 1);
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).show();
            }
        });
    }

    @Override
    public void autoAddToListResponse(boolean result, String error, DreamEntity dreamEntity) {
        if(getActivity()!=null)getActivity().runOnUiThread(() -> {
            if (result) {
                if (adapter != null) {
                    adapter.updateDreamStatus(dreamEntity, 5);
                }
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(error == null ? "Sorry... Something went wrong... Please try again later..." : error).show();
            }
        });
    }

    @Override
    public void onReviewDeleteResponse(DreamEntity dream, boolean result, String msg) {
        if(getActivity()!=null)getActivity().runOnUiThread(() -> {

            if (adapter != null) {
                if (result) {
                    adapter.updateReviewStatus(dream, false);
                }
            }
        });
    }

    @Override
    public void addReviewOk(DreamEntity dreamEntity) {
        if(getActivity()!=null)getActivity().runOnUiThread(() -> {

            if (adapter != null) {
                adapter.updateReviewStatus(dreamEntity, true);
            }
        });
    }


    @Override
    public void logoutResponse(boolean result, String error) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                if (result) {
                    TBSession.getInstance(getActivity()).logout();
                    ((MainActivity) getActivity()).logOutFB();
                    FragmentHelper.reinitMenu(this);
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE).setTitleText("")
                            .setContentText("Successfully logged out!")
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                FragmentHelper.goToHomeScreen(getContext());
                            }).show();
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("")
                            .setContentText(error == null || error.length() <= 0 ? "Sorry... Something went wrong... Please try again later..." : error)
                            .show();
                }
            });
        }
    }
}
