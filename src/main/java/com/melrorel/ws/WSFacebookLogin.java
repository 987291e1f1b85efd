/*
 * Logs a user in through Facebook. It posts the Graph user's id, the access token and a
 * companion-specific ppc value, and recovers the app session from response cookies. async replaces
 * the base sending path with its own OkHttp request, enqueued through the Firebase performance
 * wrapper with this object as the callback. onResponse keeps sessionid only when the tbauth cookie
 * is 1, then parses the body and calls deserializeResponse. That method passes the user, status,
 * message, session id and server user id to the listener.
 */
package com.melrorel.ws;

import android.content.Context;

import com.facebook.GraphResponse;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.melrorel.config.Config;
import com.melrorel.config.Service;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.ProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class WSFacebookLogin extends WSBaseNew {

    public interface WSFacebookLoginResponse {
        void fbLoginResponse(GraphResponse obj, boolean status, String msg,
                             String sid, long userId);
    }

    /**
     * Stays null unless onResponse finds an authorised session cookie, and is handed to the
     * listener as is.
     */
    String sessionid = null;
    WSFacebookLoginResponse listener;
    GraphResponse user;
    String accessToken;
    String ppc;

    public WSFacebookLogin(Context context, GraphResponse user, String acc, WSFacebookLoginResponse listener) {
        super(context, "facebook_login", getCompanion());
        this.listener = listener;
        this.user = user;
        this.accessToken = acc;
        LLog.INSTANCE.e("wsFacebook", "ws");
        FragmentHelper.analytic(context, "facebook", "authorization", " ");
        // ppc is the configured companion value followed by "MobileAndroid".
        ppc = String.format("%s%s", Config.wsCompanion, "MobileAndroid");


        LLog.INSTANCE.e("uid", user.getJSONObject().optString("id"));


        formBody = new FormBody.Builder()
                .add("user_id", user.getJSONObject().optString("id"))
                .add("access_token", acc)
                .add("ppc", ppc).build();
    }


    @Override
    public int async(ProgressView pw) {

        // The URL is built from the key and params given to the base constructor, plus the fixed
        // "compapi" and "1.0" arguments.
        String url = Service.buildURL(mKey, mParams, "compapi", "1.0");

        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.addHeader("Accept-Encoding", "gzip");
        builder.addHeader("User-Agent", Config.userAgent);

        // The constructor always sets formBody, so the else branch only runs if it was later
        // cleared. It rebuilds the same three fields from the stored user and token.
        if (this.formBody != null) {
            builder.post(formBody);
        } else {
            formBody = new FormBody.Builder()
                    .add("user_id", user.getJSONObject().optString("id"))
                    .add("access_token", accessToken)
                    .add("ppc", ppc).build();
            builder.post(formBody);
        }

        Call call = client.newCall(builder.build());
        // enqueue is asynchronous, so onResponse, and with it the listener, runs on an OkHttp
        // worker thread rather than the caller's thread.
        FirebasePerfOkHttpClient.enqueue(call, this);

        // Returns 1 as soon as the call is queued, before any reply.
        return 1;
    }


    @Override
    public void onResponse(Call call, Response response) {

        if (response != null)
            LLog.INSTANCE.e("WSFacebookLogin", "update: " + response.toString());

        // Header names are matched as given. If a cookie name repeats, the last header wins in the
        // map.
        List<String> cookieList = response.headers("Set-Cookie");

        Map<String, String> cookies = new HashMap<>();

        if (cookieList != null) {
            for (String header : cookieList) {
                // Takes the name up to the first "=" and the value up to the first ";", or to the
                // end of the header when there is no ";".
                int end = header.indexOf(";");
                cookies.put(header.substring(0, header.indexOf("=")), header.substring(header.indexOf("=") + 1, end < 0 ? header.length() : end));
            }
        }

        // With "tbauth=1; Path=/" and "sessionid=abc; Path=/", sessionid becomes "abc". A tbauth
        // of 0, or one that does not parse as an integer, leaves it null without raising an error.
        if (cookies.containsKey("tbauth") && cookies.containsKey("sessionid")) {
            try {
                int tbauth = Integer.parseInt(cookies.get("tbauth"));
                if (tbauth == 1) {
                    this.sessionid = cookies.get("sessionid");
                }
            } catch (Exception e) {

            }
        }

        // Only status codes 200 to 209 are read as replies. A body that is not a JSON object, or
        // any other code, is reported through deserializeError.
        if (response.code() >= 200 && response.code() < 210) {
            try {
                String strResponse = response.body().string();
                jsonResponse = new JSONObject(strResponse);
                deserializeResponse();
            } catch (Exception e) {
                deserializeError();
            }
        } else {
            deserializeError();
        }
    }

    @Override
    protected void deserializeResponse() {
        if (jsonResponse != null) {
            JSONObject extra_data = jsonResponse.optJSONObject("extra_data");
            String msg = null;
            // Unlike the edit requests, a reply without "success" counts as failure here.
            boolean status = false;
            // Stays -1 unless extra_data carries a non-null user_id.
            long userId = -1;

            if (jsonResponse.has("message")) {
                msg = jsonResponse.optString("message");
            }

            if (jsonResponse.has("success")) {
                status = jsonResponse.optInt("success") != 0;
            }
            if (extra_data != null) {
                if (extra_data != null && !extra_data.isNull("user_id")) {
                    userId = extra_data.optLong("user_id");
                }
            }


            LLog.INSTANCE.e("odp", jsonResponse.toString());


            if (listener != null) {
                listener.fbLoginResponse(user, status, msg, sessionid, userId);
            }

        } else {
            deserializeError();
        }
    }

    @Override
    protected void deserializeError() {
        LLog.INSTANCE.e("WSFacebookLogin", "error");
        if (listener != null) {
            // The error path passes the original Graph user back with no session and user id -1.
            listener.fbLoginResponse(user, false, null, null, -1);
        }

    }

}
