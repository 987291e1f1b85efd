/*
 * Runs a user search on the search_friends endpoint and hands the listener a list of UserEntity
 * objects built from the reply array, or an error call that carries no message.
 */
package com.melrorel.ws;

import android.content.Context;
import android.net.Uri;

import com.melrorel.entities.UserEntity;

import java.util.ArrayList;

/**
 * Searches users by name or e-mail; each result says whether it is already a friend or invited.
 */
public class WSSearchFriends extends WSBaseNew {

    public interface WSSearchFriendsResponse {
        void responseWSSearchFriends(ArrayList<UserEntity> list);

        void responseError(String error);
    }

    private WSSearchFriendsResponse listener;

    /**
     * The query goes out URL-encoded, e.g. "q=anna&companion=BIGISLAND".
     */
    public WSSearchFriends(Context context, String query, WSSearchFriendsResponse listener) {
        super(context, "search_friends", getCompainAndGroup("q=" + Uri.encode(query)));
        this.listener = listener;
        isResponseArray = true;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<UserEntity> users = new ArrayList<>();
        // Entries that are not JSON objects are skipped; nothing here catches an exception from
        // the UserEntity constructor, and an empty array yields an empty list.
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            if (jsonArrayResponse.optJSONObject(i) != null)
                users.add(new UserEntity(jsonArrayResponse.optJSONObject(i), getContext()));
        }
        if (listener != null)
            listener.responseWSSearchFriends(users);
    }

    @Override
    protected void deserializeError() {
        // The error callback always receives null, so a listener has to supply its own text for
        // the user.
        if (listener != null)
            listener.responseError(null);
    }
}
