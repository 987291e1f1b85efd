/*
 * Posts a user_id form to remove_friend/ and reports the outcome to a callback as a single
 * boolean. deserializeResponse derives the value from the response code, and deserializeError
 * always reports false.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

public class WSRemoveFriend extends WSBaseNew {

    public interface removeFriends {
        void removeFriendsResponse(boolean success);
    }

    private removeFriends listener;

    public WSRemoveFriend(Context context, String user_id,removeFriends listener) {
        super(context, "remove_friend/");
        this.listener = listener;
        // The form is built in the constructor, so the request body is fixed once the object
        // exists.
        formBody = new FormBody.Builder()
                .add("user_id", user_id)
                .build();
    }

    @Override
    protected void deserializeResponse() {
        if (listener != null) {
            // true means the response code was 2xx; deserializeError sends false.
            listener.removeFriendsResponse(!(responseCode <200 || responseCode >=300));
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.removeFriendsResponse(false);
        }
    }
}
