/*
 * Asks the forgot_password endpoint to start a password reset for an e-mail address and reports
 * the result. The constructor logs an analytic event and puts the address in a form body. The
 * response methods turn the success flag and message into one listener call.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.fragment.FragmentHelper;

import okhttp3.FormBody;

/**
 * WS Forgot Password
 * POST: requests a password reset for the given e-mail address.
 */

public class WSForgotPassword extends WSBaseNew {

    String email;

    WSForgotPasswordResponse listener = null;


    public interface WSForgotPasswordResponse {
        void forgotPasswordResponse(boolean reqStatus, String error);
    }

    public WSForgotPassword(Context context, String eml, final WSForgotPasswordResponse listener) {
        super(context, "forgot_password", getCompanion());
        this.listener = listener;
        this.email = eml;
        FragmentHelper.analytic(context, "forgot.password", "authorization", " ");

        FormBody.Builder body = new FormBody.Builder();
        body.add("email", eml);
        formBody = body.build();


    }


    @Override
    protected void deserializeResponse() {
        // A null response is handled as an error, so the listener gets false and a null message
        // when nothing usable came back. A missing success key also counts as failure.
        if (jsonResponse != null) {
            String message = null;
            if (jsonResponse.has("message"))
                message = jsonResponse.optString("message");

            boolean success = false;
            if (jsonResponse.has("success"))
                success = (jsonResponse.optInt("success") != 0);

            if (listener != null)
                listener.forgotPasswordResponse(success, message);
        } else {
            deserializeError();
        }
    }


    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.forgotPasswordResponse(false, null);

    }
}
