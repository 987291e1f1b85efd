/*
 * Posts the old and new passwords as a form body to change_password and reports the outcome as a
 * flag plus an optional server message.
 */
package com.melrorel.ws;

import android.content.Context;

import okhttp3.FormBody;

public class WSChangePassword extends WSBase {
    WSChangePasswordResponse listener;
    String sessionid;

    String oldPassword;
    String newPassword;

    public WSChangePassword(Context context, String oldPassword, String newPassword, String sessionid, WSChangePasswordResponse listener) {
        super(context, "change_password", getCompanion());
        this.listener = listener;

        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.sessionid = sessionid;

        FormBody.Builder body = new FormBody.Builder();
        body.add("new_password", newPassword).add("old_password", oldPassword);
        // The body is built once here, so the passwords are fixed when the object is created.
        postBody = body.build();
    }

    @Override
    protected void deserializeResponse() {
        if(jsonResponse != null){
            String message = (jsonResponse.has("message")) ? jsonResponse.optString("message") : null;
            // success must be present and non-zero: {"success":1} gives true, while {"success":0}
            // or a missing key gives false. A value optInt cannot read as a number counts as 0.
            boolean result = jsonResponse.has("success") && jsonResponse.optInt("success") != 0;
            if(listener != null){
                listener.changePasswordResponse(result, message);
            }
        }else{
            deserializeError();
        }
    }


    @Override
    protected void deserializeError() {
        if(listener != null){
            listener.changePasswordResponse(false, null);
        }
    }

    public interface WSChangePasswordResponse {
        public void changePasswordResponse(boolean result, String message);
    }
}
