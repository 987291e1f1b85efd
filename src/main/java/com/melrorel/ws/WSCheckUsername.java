/*
 * Registers a game nickname: the constructor places the name in postJson under game_user_nick, and
 * the base class then runs one of the two deserialize hooks. On success the returned JSON becomes
 * a UserEntity, which is stored in Realm before the listener receives "success". On error the
 * listener receives the server's message, a localized username-exists text, or "Error" when no
 * JSON body came back.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.UserEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import org.json.JSONObject;

public class WSCheckUsername extends WSBaseNew {


    public static final String exists = "username_exists";
    public static final String ok = "ok";
    public static final String not_allowed = "not_allowed_username";
    private WSCheckUsernameResponse listener;

    public WSCheckUsername(Context context, String username, WSCheckUsernameResponse l) {
        super(context,"games/register_username/", "api", "v2");

        listener = l;

        try {
            postJson = new JSONObject();
            postJson.put("game_user_nick", username);
        }catch (Exception e){}
    }

    @Override
    protected void deserializeResponse() {

        LLog.INSTANCE.e("WSCheckUsername", jsonResponse.toString());
        // The whole response body is the user record, and it is saved before the listener is told.
        UserEntity user = new UserEntity(jsonResponse,getContext());

        RealmManager.insertRecordinRealm(user);

        if (listener!=null)
            listener.checkUsernameResponse("success");
    }

    @Override
    protected void deserializeError() {

        if (jsonResponse != null) {
            // optString falls back to the localized username_exists text only when the error body
            // has no message key.
            if (listener != null)
                listener.checkUsernameResponse(jsonResponse.optString("message", getContext().getText(R.string.username_exists).toString()));
        }
        else
        {
            if (listener != null)
                listener.checkUsernameResponse("Error");
        }
    }

    public interface WSCheckUsernameResponse {

        void checkUsernameResponse(String status);
    }
}
