/*
 * Sends a service message with optional text, location and photo to the service_response endpoint
 * and reports whether the server accepted it. Every constructor stores its arguments and then
 * calls setData, which builds the multipart body into formBody. If setData throws, the error is
 * logged and the request is left without that body. A reply with "success" equal to 1 calls
 * wsSendMailRequest, and anything else, including a null body, calls wsSendMailErr.
 */
package com.melrorel.ws;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.melrorel.utils.LLog;

import java.io.ByteArrayOutputStream;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WSSendMail extends WSBaseNew {
    wsSendMail listener;
    String text;
    LatLng latLng;
    Bitmap photo = null;
    /**
     * A negative value leaves the "service" part out of the request.
     */
    int service;

    public WSSendMail(Context context, wsSendMail l, String text, int service) {
        super(context, "service_response", getCompainAndGroup());
        this.listener = l;
        this.text = text;
        this.service = service;
        try {
            setData();
        } catch (Exception ex) {
            LLog.INSTANCE.e("sendmail", ex.toString());
        }
    }

    public WSSendMail(Context context, wsSendMail l, String text, int service, Bitmap image) {
        super(context, "service_response", getCompainAndGroup());
        this.listener = l;
        this.text = text;
        this.service = service;
        this.photo = image;
        try {
            setData();
        } catch (Exception ex) {
            LLog.INSTANCE.e("sendmail", ex.toString());
        }
    }

    public WSSendMail(Context context, wsSendMail l, String text, int service, Bitmap image, LatLng latLng) {
        super(context, "service_response", getCompainAndGroup());
        this.listener = l;
        this.text = text;
        this.service = service;
        this.latLng = latLng;
        this.photo = image;
        try {
            setData();
        } catch (Exception ex) {
            LLog.INSTANCE.e("sendmail", ex.toString());
        }
    }


    private void setData() throws Exception {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (text != null) {
            multipartBuilder.addFormDataPart("text", text);
        }
        if (service >= 0) {
            multipartBuilder.addFormDataPart("service", ""+service);
        }

        // Latitude and longitude are sent as separate "lat" and "lon" parts, and only together.
        if (latLng != null) {
            multipartBuilder.addFormDataPart("lat", ""+latLng.latitude);
            multipartBuilder.addFormDataPart("lon", ""+latLng.longitude);
        }

        // The photo is encoded as JPEG at quality 90, then re-encoded 10 lower each time the
        // result exceeds 256000 bytes, stopping at 10. A photo of 400000 bytes at 90 and 230000
        // bytes at 80 is sent at 80. Going from 90 down to 10 allows at most eight retries, and
        // the last result is sent even if it is still over the limit.
        if (photo != null) {
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            int maxQuality = 90;
            photo.compress(Bitmap.CompressFormat.JPEG, maxQuality, byteArrayOS);
            while (byteArrayOS.size() > 256000 && maxQuality > 10) {
                System.out.println("photo compress");
                maxQuality -= 10;
                // drop the previous attempt so only one JPEG is kept
                byteArrayOS.reset();
                photo.compress(Bitmap.CompressFormat.JPEG, maxQuality, byteArrayOS);
            }
            multipartBuilder.addFormDataPart("image", "image.jpg", RequestBody.create(MultipartBody.FORM, byteArrayOS.toByteArray()));
        }
        formBody = multipartBuilder.build();
    }

    @Override
    protected void deserializeResponse() {

        if (jsonResponse != null) {
            // optInt gives 0 when "success" is missing, so such a reply counts as an error.
            int succsess = jsonResponse.optInt("success");
            // With a null listener, a success reply falls through to deserializeError, which also
            // checks for null.
            if (succsess == 1 && listener != null) {
                listener.wsSendMailRequest();
            } else
                deserializeError();
        } else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.wsSendMailErr();
        }


    }

    //*******************************************************************************
    // interface
    //*******************************************************************************
    public interface wsSendMail {
        public void wsSendMailRequest();

        public void wsSendMailErr();
    }
}
