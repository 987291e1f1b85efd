package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

/**
 * Sends a friend request to a user by id, or an invitation by name and e-mail address, as a form
 * POST to "add_friend".
 */
public class WSAddFriend extends WSBaseNew {

    public interface WSAddFriendResponse {
        /**
         * name is the value given to the constructor, not one read from the response.
         */
        void responseWSAddFriend(boolean success, String name);

        void responseError(String message);
    }

    private WSAddFriendResponse listener;
    private String name;

    /**
     * The name is only handed back to the listener with the result.
     */
    public WSAddFriend(Context context, int userId, String name, WSAddFriendResponse listener) {
        super(context, "add_friend", getCompainAndGroup());
        this.listener = listener;
        this.name = name;
        // userId is sent as a decimal string: 42 gives "42".
        formBody = new FormBody.Builder()
                .add("user_id", "" + userId)
                .build();
    }

    public WSAddFriend(Context context, String name, String email, WSAddFriendResponse listener) {
        super(context, "add_friend", getCompainAndGroup());
        this.listener = listener;
        this.name = name;
        // name and email must not be null; the form builder requires a value for each field.
        formBody = new FormBody.Builder()
                .add("name", name)
                .add("email", email)
                .build();
    }

    @Override
    protected void deserializeResponse() {
        // null when the key is absent; responseError then receives null.
        String message = jsonResponse.has("message") ? jsonResponse.optString("message") : null;
        // Unlike the list edits, the request counts only when the server says success.
        if (jsonResponse.optInt("success") == 1) {
            if (listener != null)
                listener.responseWSAddFriend(true, name);
        } else if (listener != null) {
            // A success value other than 1, including a missing one, ends here.
            listener.responseError(message);
        }
    }

    @Override
    protected void deserializeError() {
        // Network and server errors carry no message, so listeners must accept null.
        if (listener != null)
            listener.responseError(null);
    }
}
