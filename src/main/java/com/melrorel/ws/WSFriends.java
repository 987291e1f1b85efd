package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.UserEntity;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Lists the signed-in user's friends, or the friends of another user.
 */
public class WSFriends extends WSBaseNew {

    public interface WSFriendsResponse {
        void wsFriendsResponse(ArrayList<UserEntity> arr);
    }

    private WSFriendsResponse listener;

    public WSFriends(Context context, WSFriendsResponse listener) {
        super(context, "friends", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    public WSFriends(Context context, long userId, WSFriendsResponse listener) {
        // e.g. user 42 gives "friends/42"; the other constructor lists the signed-in user's own
        // friends.
        super(context, "friends/" + userId, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<UserEntity> friends = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            // Entries that are not objects are skipped, so the list can be shorter than the reply.
            if (jsonArrayResponse.optJSONObject(i) != null)
                friends.add(new UserEntity(jsonArrayResponse.optJSONObject(i), getContext()));
        }
        // Cached for FriendProfileFragment, which reads a friend's header from Realm by id.
        RealmManager.insertRecordinRealm(friends);
        // The listener runs after the list is stored, whether or not the list is empty.
        if (listener != null)
            listener.wsFriendsResponse(friends);
    }

    /**
     * Errors produce no callback; callers keep the list they have.
     */
    @Override
    protected void deserializeError() {

    }
}
