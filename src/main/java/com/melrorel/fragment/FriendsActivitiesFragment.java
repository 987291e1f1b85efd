/*
 * Shows a feed of user activities, grouped by day, in a RecyclerView, and opens a dream page when
 * an item is tapped. The factories put either a ready activity list or a user id under the same
 * argument key. onCreate reads the id, and onViewCreated either feeds the list straight in or
 * starts a WSFriendsActivities request, choosing the id and the constructor from the flags. Both
 * paths end in responseWSFriendsActivities, which on the UI thread keeps an ungrouped copy in
 * data, builds the grouped list with day headers, hands it to the adapter and toggles the
 * empty-state view. Request errors are shown in an alert dialog.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melrorel.adapters.FriendsActivityAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.UserActivityEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSFriendsActivities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.TimeZone;

public class FriendsActivitiesFragment  extends BaseFragment implements WSFriendsActivities.WSFriendsActivitiesResponse, FriendsActivityAdapter.OnListItemsClickListener{
    /**
     * Holds either a Serializable list of activities or a long user id, depending on the factory
     * used, so readers must check the stored value's type before using it.
     */
    public static final String KEY_USER_ACTIVITY_LIST = "USER_ACTIVITY_LIST";
    private static final String KEY_USER_NAME = "USER_NAME";
    private static final String KEY_FOR_USER_FRIEND_ACTIVITIES = "USER_FRIEND_ACTIVITIES";
    public static final String KEY_TRANSPARENT_BG = "TRANSPARENT_BG";

    private FriendsActivityAdapter adapter;
    private ArrayList<Object> data;
    private ArrayList<Object> allData;
    /**
     * Stays -1 when no id was passed; onViewCreated branches on it being above -1, and prepareWho
     * on it being above 0.
     */
    private long userId = -1;
    /**
     * Set only by the presence of KEY_FOR_USER_FRIEND_ACTIVITIES; the string stored under that key
     * is never read.
     */
    private boolean getActivitiesForUsersFriend = false;

    /**
     * Passes a ready list, so onViewCreated shows it without any request and userId stays -1.
     */
    public static FriendsActivitiesFragment newInstance(ArrayList<UserActivityEntity> data, boolean transparent){
        Bundle b = new Bundle();
        b.putSerializable(KEY_USER_ACTIVITY_LIST, data);
        b.putBoolean(KEY_TRANSPARENT_BG, transparent);
        FriendsActivitiesFragment f = new FriendsActivitiesFragment();
        f.setArguments(b);
        return f;
    }

    public static FriendsActivitiesFragment newInstance(long userId, boolean transparent){
        Bundle b = new Bundle();
        b.putLong(KEY_USER_ACTIVITY_LIST, userId);
        b.putBoolean(KEY_TRANSPARENT_BG, transparent);
        FriendsActivitiesFragment f = new FriendsActivitiesFragment();
        f.setArguments(b);
        return f;
    }

    public static FriendsActivitiesFragment newInstance(long userId, String userName, boolean transparent){
        Bundle b = new Bundle();
        b.putLong(KEY_USER_ACTIVITY_LIST, userId);
        b.putString(KEY_USER_NAME, userName);
        b.putBoolean(KEY_TRANSPARENT_BG, transparent);
        FriendsActivitiesFragment f = new FriendsActivitiesFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * Only this factory adds KEY_FOR_USER_FRIEND_ACTIVITIES, which routes onViewCreated to the
     * three-argument request for this id.
     */
    public static FriendsActivitiesFragment newInstanceForAllFriendActivities(long userId){
        Bundle b = new Bundle();
        b.putLong(KEY_USER_ACTIVITY_LIST, userId);
        b.putString(KEY_FOR_USER_FRIEND_ACTIVITIES, "true");
        FriendsActivitiesFragment f = new FriendsActivitiesFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public String getTitle(Resources res) {
        return getString(R.string.friends_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Bundle built by the list factory also has KEY_USER_ACTIVITY_LIST, so the id is read
        // only when the stored value is a Long, and userId otherwise stays -1.
        if(getArguments() != null){
            if(getArguments().get(KEY_USER_ACTIVITY_LIST) instanceof Long){
                userId = getArguments().getLong(KEY_USER_ACTIVITY_LIST);
            }
            if(getArguments().containsKey(KEY_FOR_USER_FRIEND_ACTIVITIES)){
                getActivitiesForUsersFriend = true;
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.friends_activity_fragment, container, false);

        RecyclerView r = v.findViewById(R.id.activity_list);
        FragmentHelper.analytic(this, "friends.activities.screen");
        // Reports predictive item animations as supported, so RecyclerView may run its predictive
        // layout pass together with the 200 ms animator set below.
        r.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        });

        adapter = new FriendsActivityAdapter(inflater, this);
        r.setAdapter(adapter);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(true);
        itemAnimator.setChangeDuration(200);
        itemAnimator.setMoveDuration(200);
        itemAnimator.setAddDuration(200);
        itemAnimator.setRemoveDuration(200);
        r.setItemAnimator(itemAnimator);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long clientId = TBSession.getInstance(getActivity()).getUserId();
        // data is only filled by responseWSFriendsActivities, so the list is loaded or requested
        // once; if the view is created again while data is set, nothing is reloaded here.
        if(data == null) {
            // A list from the arguments goes through the same callback as a request result, so
            // both sources share the grouping and empty-state logic.
            if(getArguments() != null && getArguments().get(KEY_USER_ACTIVITY_LIST) instanceof ArrayList) {
                responseWSFriendsActivities((ArrayList<UserActivityEntity>) getArguments().getSerializable(KEY_USER_ACTIVITY_LIST));
            } else if(getActivitiesForUsersFriend) {
                long userIdLocal = userId;
                // With the all-friends factory, a missing id (-1) falls back to the signed-in
                // user's id.
                if (userId <= -1) {
                    userIdLocal = TBSession.getInstance(getActivity()).getUserId();
                }
                new WSFriendsActivities(getActivity(), userIdLocal, this)
                        .async(FragmentHelper.getNewProgress(this));
            } else {
                // An id from the other id factories uses the four-argument constructor with true;
                // with no id, the plain request runs for the signed-in user.
                if (userId > -1) {
                    new WSFriendsActivities(getActivity(), userId, this, true)
                            .async(FragmentHelper.getNewProgress(this));
                } else {
                    new WSFriendsActivities(getActivity(), clientId, this)
                            .async(FragmentHelper.getNewProgress(this));
                }
            }
        }
    }

    @Override
    public void onUserClick(UserEntity entity, long userId) {

    }

    /**
     * Returns the activities newest first, with a Long (UTC midnight in ms) inserted before the
     * first activity of each day. For example, timestamps 3,600,000, 90,000,000 and 86,500,000
     * give [86400000L, e90M, e86.5M, 0L, e3.6M]. A null or empty input gives an empty list.
     */
    private ArrayList<Object> createListAndGroupByDate(ArrayList<UserActivityEntity> entities){
        ArrayList<Object> newList = new ArrayList<>();
        if(entities != null && entities.size() > 0) {
            // Sorts the caller's list in place; responseWSFriendsActivities copies it into data
            // before this call, so data keeps the order received.
            Collections.sort(entities, new Comparator<UserActivityEntity>() {
                @Override
                public int compare(UserActivityEntity userActivityEntity, UserActivityEntity t1) {
                    if (userActivityEntity.getTimestamp() > t1.getTimestamp()) return -1;
                    if (userActivityEntity.getTimestamp() == t1.getTimestamp()) return 0;
                    return 1;
                }
            });
            ArrayList<Object> list = new ArrayList<>();
            Long prevTime = null;
            for (int i = 0; i < entities.size(); i++) {
                // Timestamps are taken as epoch milliseconds; clearing the fields below and
                // forcing HOUR_OF_DAY to 0 truncates each one to the start of its UTC day.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.setTimeZone(TimeZone.getTimeZone("UTC"));
                c.setTimeInMillis(entities.get(i).getTimestamp());
                c.clear(Calendar.MILLISECOND);
                c.clear(Calendar.SECOND);
                c.clear(Calendar.MINUTE);
                c.clear(Calendar.HOUR_OF_DAY);
                c.clear(Calendar.HOUR);
                c.set(Calendar.HOUR_OF_DAY, 0);
                // prevTime is unboxed for the comparison, so a new header is added only when the
                // day changes between neighbours in the sorted order.
                if (prevTime == null || prevTime != c.getTimeInMillis()) {
                    prevTime = c.getTimeInMillis();
                    list.add(prevTime);
                }
                list.add(entities.get(i));
            }
            newList.addAll(list);
        }
        return newList;
    }

    /**
     * Builds "who verb target suffix", e.g. type "vote" on the user's own feed with partial short
     * name "Hike" gives "You reviewed Hike". The dream's partial short name is preferred when
     * non-empty, otherwise its name; with no dream the target is empty. A null type returns null.
     */
    private String prepareMessage(String type, UserEntity entity, DreamEntity dream){
        if(type != null)
            return String.format("%s %s %s%s",
                    prepareWho(entity),
                    prepareVerb(type),
                    dream != null ? (dream.getPartial_short_name() != null && dream.getPartial_short_name().length() > 0 ? dream.getPartial_short_name() : dream.getName()) : "",
                    "added|bucket list".equals(type)?" to list":""
                    );
        return null;
    }

    private String prepareWho(UserEntity entity){

        // Compares the fragment's userId, not the entity's, so every line of the signed-in user's
        // own feed starts with "You".
        if(userId == TBSession.getInstance(getActivity()).getUserId()){
            return "You";
        }
        // Viewing another user's feed uses a pronoun from the entity's gender, "m" or "f" in any
        // case, and "They" otherwise.
        if(userId > 0) {
            if (entity != null && entity.getGender() != null && entity.getGender().length() > 0) {
                if ("m".equalsIgnoreCase(entity.getGender())) {
                    return "He";
                }
                if ("f".equalsIgnoreCase(entity.getGender())) {
                    return "She";
                }
            }
            return "They";
        }
        // With no positive userId, the actor's full name is used, or "Someone" when there is no
        // entity.
        return entity!=null?entity.getFullName():"Someone";
    }

    private String prepareVerb(String type) {
        // Switching on a null String throws NullPointerException; prepareMessage checks type
        // before calling this.
        switch(type) {
            case "vote":
                return "reviewed";
            case "created":
                return "created";
            case "checked off":
                return "checked off";
            case "added|bucket list":
                return "added";
            case "unknown":
            default:
                return "did something with";
        }
    }

    @Override
    public void onItemClick(long dreamId) {
        addPage(NewDreamFragment.newInstance((int) dreamId));
    }

    @Override
    public void onShowAllClick(long userId) {

    }

    @Override
    public void responseWSFriendsActivities(ArrayList<UserActivityEntity> userActivities) {
        // When the fragment is detached, getActivity() is null and the result is dropped.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // data keeps the plain activities for the empty check, while allData, with its
                    // day headers, is what the adapter shows.
                    data = new ArrayList<>(userActivities);
                    allData = createListAndGroupByDate(userActivities);
                    if (adapter != null) {
                        adapter.swapItems(allData);
                    }

                    if (getView() != null) {
                        if (getView().findViewById(R.id.no_items) != null) {
                            // The empty-state view is shown only when no activities came back; day
                            // headers never count.
                            getView().findViewById(R.id.no_items).setVisibility(data == null || data.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void responseError(final String errorMessage) {
        // As with results, the error is dropped once the fragment is detached.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setContentText(errorMessage != null ? errorMessage : "Sorry... Something went wrong... Please try again later...")
                            .setTitleText("").show();
                }
            });
        }
    }
}
