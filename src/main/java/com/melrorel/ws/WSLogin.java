/*
 * Posts the credentials as a form to "login". onResponse collects the sessionid and tbauth cookies
 * before the base class handles the reply. deserializeResponse then combines the JSON "success"
 * and "message" and extra_data.user_id into one listener call. Errors give a failed call with a
 * null message, a null session and user id -1.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.fragment.FragmentHelper;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * E-mail and password login. As with WSFacebookLogin, the session id comes from the Set-Cookie
 * headers (sessionid, taken only with tbauth=1) and the user id from extra_data.user_id.
 */
public class WSLogin extends WSBaseNew {

    public interface WSLoginResponse {
        void loginResponse(boolean success, String message, String sessionId, long userId);
    }

    private WSLoginResponse listener;
    /**
     * Written by onResponse and read by deserializeResponse; stays null unless the tbauth cookie
     * equals "1".
     */
    private String sessionid = null;

    public WSLogin(Context context, String email, String password, WSLoginResponse listener) {
        super(context, "login", getCompanion());
        this.listener = listener;
        FragmentHelper.analytic(context, "login", "authorization", " ");
        // The "ppc" field is the configured companion followed by "MobileAndroid".
        formBody = new FormBody.Builder()
                .add("email", email)
                .add("password", password)
                .add("ppc", Config.wsCompanion + "MobileAndroid")
                .build();
    }

    @Override
    public void onResponse(Call call, Response response) {
        String tbauth = null;
        String sid = null;
        for (String header : response.headers("Set-Cookie")) {
            // Example: in "sessionid=abc123; Path=/" the '=' is at 9 and the ';' at 16, giving
            // name "sessionid" and value "abc123". Without a ';' after the '=', the value runs to
            // the end. A header with no '=' or starting with '=' is skipped.
            int eq = header.indexOf('=');
            if (eq <= 0) continue;
            int end = header.indexOf(';');
            String value = header.substring(eq + 1, end > eq ? end : header.length());
            String name = header.substring(0, eq).trim();
            // A later cookie with the same name overwrites an earlier one.
            if (name.equals("sessionid")) sid = value;
            else if (name.equals("tbauth")) tbauth = value;
        }
        if ("1".equals(tbauth)) {
            sessionid = sid;
        }
        // Cookies are read first, so sessionid is already set when the base class goes on to the
        // body.
        super.onResponse(call, response);
    }

    @Override
    protected void deserializeResponse() {
        // has() keeps message null when the key is absent, where optString alone would give "".
        String message = jsonResponse.has("message") ? jsonResponse.optString("message") : null;
        JSONObject extraData = jsonResponse.optJSONObject("extra_data");
        // -1 when extra_data is missing or user_id is missing or null.
        long userId = extraData != null && !extraData.isNull("user_id") ? extraData.optLong("user_id") : -1;
        // A login counts only with an explicit success and a session cookie to carry on with.
        boolean success = jsonResponse.optInt("success") != 0 && sessionid != null;
        // Examples: "success":1 with no tbauth=1 cookie gives false and a null session; a missing
        // "success" reads as 0 through optInt and also gives false.
        if (listener != null)
            listener.loginResponse(success, message, sessionid, userId);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.loginResponse(false, null, null, -1);
    }
}
