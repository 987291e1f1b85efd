/*
 * Builds one request path from the flag and the optional paging values, then turns each JSON
 * object in the array reply into a UserActivityEntity for the listener. Errors reach responseError
 * with a null message. The constructors without the flag forward with userActivities false, so
 * they always ask for friends' activities.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.UserActivityEntity;

import java.util.ArrayList;

/**
 * Lists recent activities: those of a user's friends, or, with userActivities set, those of the
 * user alone. The paged forms add "/offset/count" to the path.
 */
public class WSFriendsActivities extends WSBaseNew {

    public interface WSFriendsActivitiesResponse {
        void responseWSFriendsActivities(ArrayList<UserActivityEntity> arr);

        void responseError(String error);
    }

    private WSFriendsActivitiesResponse listener;

    public WSFriendsActivities(Context context, long userId, WSFriendsActivitiesResponse listener) {
        this(context, userId, listener, false);
    }

    public WSFriendsActivities(Context context, long userId, WSFriendsActivitiesResponse listener, boolean userActivities) {
        // Example: userId 42 gives "friends_activities/42", or "user_activities/42" with the flag
        // set.
        super(context, (userActivities ? "user_activities/" : "friends_activities/") + userId, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    public WSFriendsActivities(Context context, int offset, int count, long userId, WSFriendsActivitiesResponse listener) {
        this(context, offset, count, userId, listener, false);
    }

    public WSFriendsActivities(Context context, int offset, int count, long userId, WSFriendsActivitiesResponse listener, boolean userActivities) {
        // Example: offset 20, count 10 and userId 42 give "friends_activities/42/20/10", with
        // offset before count.
        super(context, (userActivities ? "user_activities/" : "friends_activities/") + userId + "/" + offset + "/" + count, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<UserActivityEntity> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Non-object entries are skipped, so the list may be shorter than the array.
            if (jsonArrayResponse.optJSONObject(i) != null)
                res.add(new UserActivityEntity(jsonArrayResponse.optJSONObject(i), getContext()));
        }
        if (listener != null)
            listener.responseWSFriendsActivities(res);
    }

    @Override
    protected void deserializeError() {
        // The message is always null here, so the listener cannot tell one error from another.
        if (listener != null)
            listener.responseError(null);
    }
}
