/*
 * Registers this device for push messages by posting a form to register_device. The form carries
 * the device UUID, the given token, type 2, a user-agent string and the configured companion. The
 * form is built in the constructor. A successful response notifies the listener, while an error is
 * only logged.
 */
package com.melrorel.ws;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.melrorel.config.Config;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.LLog;

import okhttp3.FormBody;

public class WSRegisterDevice extends WSBaseNew {


    /**
     * Push token sent as the token form field.
     */
    private String token;

    public interface WSRegisterDeviceInterface {
        public void wsRegisterDeviceInterface();
    }

    private WSRegisterDeviceInterface listener = null;

    public WSRegisterDevice (Context context, WSRegisterDeviceInterface listener, String token) {
        super(context, "register_device");
        this.listener = listener;
        this.token = token;

        // If reading package info throws, the exception is logged and formBody is left as the base
        // class set it.
        try {
            setData();
        }
        catch (Exception ex) {
            LLog.INSTANCE.e("registerDev", ex.toString());
        }
    }

    private void setData () throws Exception{
        final PackageManager pm = mContext.getPackageManager();
        final PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
        // For versionName "2.1" and model "M1" this yields "BIGISLAND/2.1 M1".
        final String  str_info = "BIGISLAND/" + info.versionName + " " + Build.MODEL;
        LLog.INSTANCE.e("tokenn", token);
        formBody = new FormBody.Builder()
                        .add("uuid", DeviceUuidFactory.getDeviceUuid(mContext))
                        .add("token", token)
                        .add("type", "2")
                        .add("user_agent", str_info)
                        .add("companion", Config.wsCompanion)
                        .build();

    }

    @Override
    protected void deserializeResponse() {
        // Logs the whole JSON reply before notifying the listener; the reply's content does not
        // affect the callback.
        LLog.INSTANCE.e("register_device", ""+jsonResponse.toString());
        if (listener != null) {
            listener.wsRegisterDeviceInterface();
        }
    }

    @Override
    protected void deserializeError() {

        LLog.INSTANCE.e("errLogOpening" , "err");


    }


}
