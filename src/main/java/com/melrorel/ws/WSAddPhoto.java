/*
 * Uploads a bitmap as a multipart form to "add_photo", optionally tied to a dream, with a caption
 * and privacy setting. The first constructor is for photos without a dream: its caption is "@"
 * plus the user name, its privacy is 1, it reads the session from TBSession and echoes back a
 * caller position. The second links the photo to a dream and uses the given token. Both then call
 * setData, which reads the fields they set. Responses go to whichever of the two listener types
 * was supplied.
 */
package com.melrorel.ws;

import android.content.Context;
import android.graphics.Bitmap;

import com.melrorel.utils.TBSession;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WSAddPhoto extends WSBaseNew {

    public interface WSAddPhotoResponse {
        void addPhotoResponse(boolean success, String message, int photo_id);
    }

    WSAddPhotoResponse listener = null;

    public interface WSAddPhotoWithoutDreamResponse {
        void addPhotoResponse(boolean success, int photo_id, String message, int position);
    }
    WSAddPhotoWithoutDreamResponse withoutDreamListener;

    String sessionid = null;

    String caption = null;
    Bitmap photo;
    /**
     * -1 here and in privacyStatus marks a value that setData leaves out of the form.
     */
    int dreamId = -1;
    int privacyStatus = -1;
    private int position;

    public WSAddPhoto(Context context, String user_name, Bitmap photo, int position, WSAddPhotoWithoutDreamResponse listener) {
        super(context, "add_photo", WSBaseNew.getCompanion());

        this.withoutDreamListener = listener;
        this.photo = photo;
        this.position = position;

        caption = String.format("@%s", user_name);
        privacyStatus = 1;

        sessionid = TBSession.getInstance(context).getSessionId();

        setData();
    }

    public WSAddPhoto(Context context, String caption, Bitmap photo, int privacyStatus, int dreamId, String access_token, WSAddPhotoResponse listener) {
        super(context, "add_photo", WSBaseNew.getCompanion());

        this.listener = listener;

        this.caption = caption;
        this.photo = photo;
        this.sessionid = access_token;
        this.privacyStatus = privacyStatus;
        this.dreamId = dreamId;

        setData();
    }

    /**
     * Must run after the constructor has assigned the fields, since every part depends on them.
     */
    private void setData() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (dreamId > 0)
            builder.addFormDataPart("dream_id", ""+dreamId);

        if(caption != null)
            builder.addFormDataPart("caption", caption);

        if(privacyStatus != -1)
            builder.addFormDataPart("privacy_settings", ""+privacyStatus);

        if(photo != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            // E.g. a 400000-byte result at 90 is retried at 80, 70 and so on down to 10. The loop
            // stops at the first size of at most 256000 bytes, and the quality-10 result is sent
            // even if it is still larger.
            int quality = 90;
            // lower the JPEG quality step by step until the image fits in about 256 KB
            while (stream.size() > 256000 && quality > 10) {
                System.out.println("photo compress");
                quality -= 10;
                stream.reset();
                photo.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }

            // The part is always named image.jpg with type image/jpeg, matching the JPEG
            // compression above.
            builder.addFormDataPart("file", "image.jpg", RequestBody.create (MediaType.parse("image/jpeg"), stream.toByteArray()));
        }

        formBody = builder.build();
    }

    @Override
    protected void deserializeResponse() {
        if(jsonResponse != null) {
            int photo_id = -1;
            String message = (jsonResponse.has("message")) ? jsonResponse.optString("message") : null;
            // A missing "success" key counts as success; only an explicit 0 means failure.
            boolean success = (!jsonResponse.has("success") || jsonResponse.optInt("success") != 0);
            if(jsonResponse.has("photo_id")) {
                // Stays -1 when the server sends no photo_id.
                photo_id = jsonResponse.optInt("photo_id");
            }
            if (listener != null)
                listener.addPhotoResponse(success, message, photo_id);

            if(withoutDreamListener != null) {
                // The stored position lets the caller match the result to the slot that started
                // the upload.
                withoutDreamListener.addPhotoResponse(success, photo_id, message, position);
            }
        }
        else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.addPhotoResponse(false, null, -1);

        if(withoutDreamListener != null) {
            // On failure the position is reported as -1, not the stored one.
            withoutDreamListener.addPhotoResponse(false, -1, null, -1);
        }
    }
}
