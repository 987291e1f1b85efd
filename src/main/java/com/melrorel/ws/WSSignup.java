/*
 * Sends a signup request to the "signup" endpoint with the user's first and last name, email,
 * password and a "ppc" form field, and reports the outcome to a WSSignupResponse callback. The
 * constructor stores the callback and the four fields, logs an analytics event, then builds the
 * form body through setData. The fields must be assigned before setData runs, because the builder
 * reads them. deserializeResponse turns the reply's "success" and "message" keys into the callback
 * arguments. A missing JSON object goes to deserializeError, which reports failure with a null
 * message.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;

import okhttp3.FormBody;

public class WSSignup extends WSBaseNew {

    String firstName = null;
    String lastName = null;
    String email = null;
    String password = null;
    WSSignupResponse listener;

    @Override
    protected void deserializeResponse() {

        if (jsonResponse != null) {
            String message = null;
            if (jsonResponse.has("message"))
                message = jsonResponse.optString("message");
            // "success" is read as an int, so an absent key or 0 gives false, and any other
            // number, such as 1, gives true.
            boolean success = false;
            if (jsonResponse.has("success"))
                success = jsonResponse.optInt("success") != 0;
            if (listener != null)
                listener.signupResponse(success, message);
        } else deserializeError();
    }

    @Override
    protected void deserializeError() {

        if (listener != null)
            listener.signupResponse(false, null);
    }

    public WSSignup(Context context, String firstName, String lastName, String email, String password, WSSignupResponse listener) {
        super(context, "signup", Config.wsCompanion);

        this.listener = listener;
        FragmentHelper.analytic(context, "register", "authorization", " ");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;

        // An exception while building the form is only logged, so the object is still created but
        // formBody is not assigned by this call.
        try {
            setData();
        } catch (Exception ex) {
            LLog.INSTANCE.e("signup", ex.toString());
        }

    }

    private void setData() throws Exception {
        // The companion code and "MobileAndroid" are joined with no separator between them.
        String ppc = String.format("%s%s", Config.wsCompanion, "MobileAndroid");
        formBody = new FormBody.Builder()
                .add("first_name", firstName)
                .add("last_name", lastName)
                .add("email", email)
                .add("password", password)
                .add("ppc", ppc)
                .build();
    }

    public interface WSSignupResponse {
        void signupResponse(boolean success, String message);
    }
}
