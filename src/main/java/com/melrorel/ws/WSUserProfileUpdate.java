/*
 * Sends a profile update as a multipart form and reduces the reply to a success flag and an
 * optional message for the listener. Each constructor fills a subset of the fields, then calls
 * setData. setData adds a form part only for values that were supplied and stores the built body
 * in formBody. Unset fields keep their defaults: null for text and Boolean flags, -1 for the two
 * dream settings, false for removeAvatar. Those defaults tell setData to leave a part out, so
 * setData must run after every field is assigned.
 */
package com.melrorel.ws;

import android.content.Context;
import android.graphics.Bitmap;

import com.melrorel.utils.LLog;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Azurira profil korisnika
 */

public class WSUserProfileUpdate extends WSBaseNew {

    String firstName = null;
    String lastName = null;
    String email = null;
    String aboutMe = null;
    Bitmap avatar = null;
    /**
     * Boxed Booleans give three states: null leaves the part out, true sends "1", and false sends
     * "0".
     */
    Boolean hideMyEmail = null;
    Boolean hideMyProfile = null;
    Boolean hideVisitedPlaces = null;
    String sessionId;
    WSUserProfileUpdateResponse listener;
    /**
     * -1 marks a setting as not supplied; any other value, such as 1, is sent as its decimal text.
     */
    int autoCheckOffDream = -1,autoAddDreamToList = -1;
    /**
     * When true, the avatar is cleared and any supplied bitmap is ignored.
     */
    private boolean removeAvatar;

    /**
     * Changes only the two dream settings; names, email, about text, avatar and privacy flags stay
     * at their defaults and are left out of the form.
     */
    public WSUserProfileUpdate(Context mContext,int autoCheckOffDream,int autoAddDreamToList, String sessionid, WSUserProfileUpdateResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.sessionId = sessionid;
        this.autoCheckOffDream = autoCheckOffDream;
        this.autoAddDreamToList = autoAddDreamToList;
        try {
            // setData runs last so it sees every field assigned above. If it throws, the exception
            // is only logged and setData never reaches its formBody assignment.
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("sendmail", e.toString());
        }
    }

    /**
     * Changes only the three privacy flags; both dream settings stay at -1 and are not sent.
     */
    public WSUserProfileUpdate(Context mContext,Boolean hideMyEmail, Boolean hideMyProfile, Boolean hideVisitedPlaces, String sessionid, WSUserProfileUpdateResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.sessionId = sessionid;
        this.hideMyEmail = hideMyEmail;
        this.hideMyProfile = hideMyProfile;
        this.hideVisitedPlaces = hideVisitedPlaces;
        try {
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("sendmail", e.toString());
        }
    }

    public WSUserProfileUpdate(Context mContext,String firstName, String lastName, String email, Bitmap avatar, int autoCheckOffDream,int autoAddDreamToList, String sessionid, WSUserProfileUpdateResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatar = avatar;
        this.sessionId = sessionid;
        this.autoCheckOffDream = autoCheckOffDream;
        this.autoAddDreamToList = autoAddDreamToList;
        try {
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("sendmail", e.toString());
        }
    }

    public WSUserProfileUpdate(Context mContext,String firstName, String lastName, String email, Bitmap avatar, String aboutMe, String sessionid, WSUserProfileUpdateResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatar = avatar;
        this.aboutMe = aboutMe;
        this.sessionId = sessionid;
        try {
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("sendmail", e.toString());
        }
    }

    /**
     * This constructor can set every field of the class except the two dream settings.
     */
    public WSUserProfileUpdate(Context mContext,String firstName, String lastName, String email, Bitmap avatar,boolean removeAvatar, String aboutMe, Boolean hideMyEmail, Boolean hideMyProfile, Boolean hideVisitedPlaces, String sessionid, WSUserProfileUpdateResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatar = avatar;
        this.aboutMe = aboutMe;
        this.hideMyEmail = hideMyEmail;
        this.hideMyProfile = hideMyProfile;
        this.hideVisitedPlaces = hideVisitedPlaces;
        this.sessionId = sessionid;
        this.removeAvatar = removeAvatar;
        try {
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("sendmail", e.toString());
        }
    }

    public WSUserProfileUpdate(Context mContext,String firstName, String lastName, String email, Bitmap avatar,boolean removeAvatar, String aboutMe, String sessionid, WSUserProfileUpdateResponse listener) {
        super(mContext,"user_profile",getCompanion());
        this.listener = listener;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatar = avatar;
        this.aboutMe = aboutMe;
        this.sessionId = sessionid;
        this.removeAvatar = removeAvatar;
        try {
            setData();
        } catch (Exception e) {
            LLog.INSTANCE.e("sendmail", e.toString());
        }
    }

    private void setData() throws Exception {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Names and email are sent only when non-empty, so an empty string leaves them out.
        // aboutMe below is sent whenever it is non-null, so an empty about text is still sent.
        if (firstName!=null && !firstName.equals(""))
            builder.addFormDataPart("first_name", firstName);

        if (lastName!=null && !lastName.equals(""))
            builder.addFormDataPart("last_name", lastName);

        if (email!=null && !email.equals(""))
            builder.addFormDataPart("email", email);

        if(autoAddDreamToList!=-1)
            builder.addFormDataPart("auto_add_dream_to_list", Integer.toString(autoAddDreamToList));

        if(autoCheckOffDream!=-1)
            builder.addFormDataPart("auto_check_off_dream", Integer.toString(autoCheckOffDream));

        if (aboutMe!=null)
            builder.addFormDataPart("about_me", aboutMe);

        if(hideMyEmail!=null)
            builder.addFormDataPart("hide_email", (hideMyEmail)?"1":"0");

        if(hideMyProfile!=null)
            builder.addFormDataPart("hide_profile", (hideMyProfile)?"1":"0");

        if(hideVisitedPlaces!=null)
            builder.addFormDataPart("hide_visited_places", (hideVisitedPlaces)?"1":"0");



        // removeAvatar takes precedence over a supplied bitmap: the avatar part is then the text
        // "null" rather than a file.
        if (removeAvatar) {
            builder.addFormDataPart("avatar", "null");
        } else if(avatar!=null) {

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality starts at 90 and drops by 10 per pass, so at most nine encodings (90
                // down to 10) are made. For example, 400000 bytes at 90, 300000 at 80 and 240000
                // at 70 stops at 70. If quality 10 is still over the limit, that output is
                // uploaded anyway.
                int compressionRate = 90;
                avatar.compress(Bitmap.CompressFormat.JPEG, compressionRate, byteArrayOutputStream);
                // lower the JPEG quality until the image fits in 256000 bytes
                while (byteArrayOutputStream.size() > 256000 && compressionRate > 10) {
                    System.out.println("photo compress");
                    compressionRate -= 10;
                    // reset empties the stream so the next compress does not append to the bytes
                    // of the previous attempt.
                    byteArrayOutputStream.reset();
                    avatar.compress(Bitmap.CompressFormat.JPEG, compressionRate, byteArrayOutputStream);
                }

                builder.addFormDataPart("avatar", "image.jpeg", RequestBody.create(MediaType.parse("image/jpg"), byteArrayOutputStream.toByteArray()));

        }

        // formBody is inherited, and assigning it is the only result of setData.
        formBody = builder.build();
    }


    @Override
    protected void deserializeResponse() {
        if(jsonResponse!=null){
            String msg = (jsonResponse.has("message"))?jsonResponse.optString("message"):null;
            // Failure only when "success" is present and equals 0; the message, or null when
            // absent, is passed along in both cases.
            boolean success = (jsonResponse.has("success") && jsonResponse.optInt("success")==0)?false:true;

            if(listener!=null) listener.userProfileUpdateResponse(success,msg);
        }else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        // Without a parsed reply the listener gets failure and no message.
        if(listener!=null) listener.userProfileUpdateResponse(false,null);
    }

    public interface WSUserProfileUpdateResponse {
        public void userProfileUpdateResponse(boolean success, String msg);
    }
}
