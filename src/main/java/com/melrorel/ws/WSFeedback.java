/*
 * Sends either user feedback or a report of objectionable content to the add_feedback endpoint,
 * then reports the outcome to a WSFeedbackResponse listener. Each of the four constructors logs an
 * analytic event, fills the fields and ends by calling setData. setData turns those fields into
 * the request body held in formBody: a multipart form carrying a JPEG when a photo is set, a plain
 * form otherwise. The two report constructors build the text from a content object and the current
 * session. deserializeResponse and deserializeError pass the server result or a failure to the
 * listener.
 */
package com.melrorel.ws;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.melrorel.activity.MainActivity;
import com.melrorel.config.Config;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.PhotoRealmModel;
import com.melrorel.entities.realm.TipRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.ReportFragment;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.TBSession;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * WS Feedback
 * Sends user feedback or a report of objectionable content to add_feedback.
 * Data: title, text, kind, bandwidth, email, image, client_info
 */

public class WSFeedback extends WSBaseNew {


    /**
     * Receives the result; every callback checks for null, so a null listener only means nothing
     * is reported.
     */
    WSFeedbackResponse listener = null;
    private String title = null;
    private String message = null;
    private String kind = null;
    /**
     * -1 means no reason; setData sends a reason only when it is above zero.
     */
    private int reason = -1;
    private String reasonText = null;
    /**
     * Sent as content_type when not null: "dream" from the dream constructor, or the reason type
     * from the detailed report constructor.
     */
    private String contentType = null;
    /**
     * Id of a reported tip, photo or video as a string; it stays null for reviews and feedback, so
     * no object_id comes from it then.
     */
    private String objectId = null;
    /**
     * Holds the eml argument in the first two constructors and the TBSession session id in the
     * report constructors.
     */
    private String sessionid = null;
    private Bitmap photo = null;
    private String mail = null;
    private String mBandwidth = null;
    /**
     * 0 means no dream; a non-zero value renames the kind field to dream_kind and adds object_id.
     */
    private int dreamId;


    /**
     * reqStatus is the server's success flag; errorMsg is its message, or null when the server
     * sent none or the request failed.
     */
    public interface WSFeedbackResponse {
        void responseWSFeedback(boolean reqStatus, String errorMsg);
    }

    /**
     * Feedback about one dream: contentType is set to "dream", and a non-zero dreamId also sends
     * object_id and dream_kind. A non-null camera bitmap switches the body to multipart.
     */
    public WSFeedback(Context context, final WSFeedbackResponse listener, String title, String message, String kind, String eml, Bitmap camera, String mail, int dreamId, String bandwidth) {
        super(context, "add_feedback", getCompainAndGroup());
        FragmentHelper.analytic(context, "feedback.sent", "feedback.page", kind);
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.kind = kind;
        this.sessionid = eml;
        this.contentType = "dream";
        this.dreamId = dreamId;
        this.mail = mail;
        this.photo = camera;
        this.mBandwidth = bandwidth;
        setData();



    }




    /**
     * General feedback with no dream: dreamId stays 0, so the kind goes out under "kind" and no
     * object_id or content_type is sent.
     */
    public WSFeedback(Context context, final WSFeedbackResponse listener, String title, String message, String kind, String eml, Bitmap camera, String mail, String bandwidth) {
        super(context, "add_feedback", getCompainAndGroup());
        FragmentHelper.analytic(context, "feedback.sent", "feedback.page", kind);
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.kind = kind;
        this.sessionid = eml;
        this.mail = mail;
        this.photo = camera;
        this.mBandwidth = bandwidth;
        setData();

    }

    /**
     * Report built from a content object. The form title is always the fixed report title, and the
     * caller's title becomes the first line of the text. An object of none of the four types
     * leaves the kind and content lines empty.
     */
    public WSFeedback(Context context, final WSFeedbackResponse listener, String title, Object object) {
        super(context, "add_feedback", getCompainAndGroup());
        this.listener = listener;

        String msgKind = "";
        String res = "";
        if (object instanceof ActivitiesRealmModel) {
            res = ((ActivitiesRealmModel) object).getComment() + " Created by: " + ((ActivitiesRealmModel) object).getAuthor();
            msgKind = "REVIEW";
        }
        else if (object instanceof TipRealmModel) {
            res = ((TipRealmModel) object).getNote();
            msgKind = "TIP";
        }
        else if (object instanceof PhotoOrVideoRealmModel) {
            res = "Author:" + ((PhotoOrVideoRealmModel) object).getAuthor_name() + " " + ((PhotoOrVideoRealmModel) object).getCaption() + " PhotoID:" + ((PhotoOrVideoRealmModel) object).getId();
            msgKind = "PHOTO";
        }
        else if (object instanceof PhotoRealmModel) {
            res = "Author:" + ((PhotoRealmModel) object).getAuthor_name() + " " + ((PhotoRealmModel) object).getCaption() + " PhotoID:" + ((PhotoRealmModel) object).getId();
            msgKind = "PHOTO";
        }

        FragmentHelper.analytic(context, "feedback.sent", "feedback.page", msgKind);

        String username = TBSession.getInstance(context).getUsername();

        Date d = new Date();


        String s = d.toGMTString();

        if (username == null) {
            username = "USER NOT REGISTERED";
        }

        this.title = "REPORT OBJECTIONABLE CONTENT";


        // Example: title "Spam", a tip with note "buy now" and user "user1" give "Spam \nTIP \nbuy
        // now \nReported by:user1 \n<user agent> \n<GMT time>".
        message = title + " \n" + msgKind + " \n" + res + " \nReported by:" + username + " \n" + Config.userAgent + " \n" + s;

        this.message = message;
        // Reports always use kind "PR"; no photo is set here, so setData builds a plain form.
        this.kind = "PR";
        this.sessionid = TBSession.getInstance(context).getSessionId();
        setData();
    }

    /**
     * Report with a reason: besides the text, it records the object id for tips, photos and
     * videos, plus the reason code, its text and the content type. setData sends these as
     * object_id, reason, reason_text and content_type.
     */
    public WSFeedback(Context context, final WSFeedbackResponse listener, String title, Object object, int reason, String reasonText, String reasonType, String mail) {
        super(context, "add_feedback", getCompainAndGroup());
        this.listener = listener;

        String msgKind = "";
        String res = "";
        if (object instanceof ActivitiesRealmModel) {
            res = ((ActivitiesRealmModel) object).getComment() + " Created by: " + ((ActivitiesRealmModel) object).getAuthor();
            msgKind = "REVIEW";
        }
        else if (object instanceof TipRealmModel) {
            res = ((TipRealmModel) object).getNote();
            objectId = ((TipRealmModel) object).getId() + "";
            msgKind = "TIP";
        }
        else if (object instanceof PhotoOrVideoRealmModel) {
            // Items whose type is "video" are labelled VIDEO with a VideoID line; any other type
            // is treated as a photo.
            if (((PhotoOrVideoRealmModel) object).getType().equals("video")) {
            res = "Author:" + ((PhotoOrVideoRealmModel) object).getAuthor_name() + " " + ((PhotoOrVideoRealmModel) object).getCaption() + " VideoID:" + ((PhotoOrVideoRealmModel) object).getId();
            msgKind = "VIDEO";
            } else {
                res = "Author:" + ((PhotoOrVideoRealmModel) object).getAuthor_name() + " " + ((PhotoOrVideoRealmModel) object).getCaption() + " PhotoID:" + ((PhotoOrVideoRealmModel) object).getId();
                msgKind = "PHOTO";
            }

            objectId = ((PhotoOrVideoRealmModel) object).getId() + "";
        }
        else if (object instanceof PhotoRealmModel) {
            if (((PhotoRealmModel) object).getType().equals("video")) {
                res = "Author:" + ((PhotoRealmModel) object).getAuthor_name() + " " + ((PhotoRealmModel) object).getCaption() + " VideoID:" + ((PhotoRealmModel) object).getId();
                msgKind = "VIDEO";
            } else {
            res = "Author:" + ((PhotoRealmModel) object).getAuthor_name() + " " + ((PhotoRealmModel) object).getCaption() + " PhotoID:" + ((PhotoRealmModel) object).getId();
            msgKind = "PHOTO";
            }
            objectId = ((PhotoRealmModel) object).getId() + "";
        }

        FragmentHelper.analytic(context, "feedback.sent", "feedback.page", msgKind);

        String username = TBSession.getInstance(context).getUsername();

        Date d = new Date();

        String s = d.toGMTString();

        if (username == null) {
            username = "USER NOT REGISTERED";
        }

        this.title = "REPORT OBJECTIONABLE CONTENT";


        message = title + " \n" + msgKind + " \n" + res + " \nReported by:" + username + " \n" + Config.userAgent + " \n" + s;

        this.message = message;
        this.kind = "PR";
        this.sessionid = TBSession.getInstance(context).getSessionId();

        this.reason = reason;
        this.contentType = reasonType;
        this.reasonText = reasonText;


        setData();
    }


    /**
     * Must run last in each constructor, after every field is set, since it reads them all into
     * formBody. Only the first two constructors can set a photo, and they never set reason,
     * reasonText or objectId. So those three fields are written only by the plain form branch.
     */
    private void setData() {
        if (photo != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Starts at quality 90 and drops by 10 while the JPEG is over 256000 bytes, stopping
            // at 10 even if still too big. Example: 90 gives 400000 bytes, 80 gives 300000 and 70
            // gives 240000, so the quality-70 bytes are sent.
            int quality = 90;
            photo.compress(Bitmap.CompressFormat.JPEG, quality, bytes);

            //Lower the JPEG quality until the image fits the size limit
            while (bytes.size() > 256000 && quality > 10) {
                System.out.println("photo compress");
                quality -= 10;
                // reset clears the previous attempt, so the stream holds only the newest JPEG.
                bytes.reset();
                photo.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }

            MultipartBody.Builder builder = new MultipartBody.Builder();
            // The image part is named image.jpg with type image/jpeg and holds the last compressed
            // bytes. A null bandwidth is sent as an empty string.
            builder.setType(MultipartBody.FORM)
                    .addFormDataPart("title", title)
                    .addFormDataPart("text", message)
                    .addFormDataPart(dreamId != 0 ? "dream_kind" : "kind", kind)
                    .addFormDataPart("bandwidth", mBandwidth == null ? "" : mBandwidth)
                    .addFormDataPart("client_info", getCompainAndGroup())
                    .addFormDataPart("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes.toByteArray()));

            if (contentType != null) {
                builder.addFormDataPart("content_type", contentType);
            }
            if (mail != null) {
                builder.addFormDataPart("email", mail);
            }
            if (dreamId != 0) {
                builder.addFormDataPart("object_id", Integer.toString(dreamId));
            }

            // The context must be a MainActivity or the cast throws ClassCastException; tablets
            // send device_type "4", others "3".
            if (((MainActivity)getContext()).checkIsTablet()) {
                builder.addFormDataPart("device_type", "4");
            } else {
                builder.addFormDataPart("device_type", "3");
            }
            builder.addFormDataPart("app_version", "7.0");
            builder.addFormDataPart("os_version", Build.VERSION.RELEASE);


            // Location is added only when a last location exists and neither coordinate is exactly
            // 0. For example, latitude 0 with longitude 12.5 sends no location.
            if (AppStateManager.INSTANCE.getLastLocation() != null && AppStateManager.INSTANCE.getLastLocation().getLatitude() != 0 && AppStateManager.INSTANCE.getLastLocation().getLongitude() != 0) {
                builder.addFormDataPart("longitude", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLongitude()));
                builder.addFormDataPart("latitude", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLatitude()));
            }

            formBody = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("title", title)
                    .add("text", message)
                .add(dreamId != 0 ? "dream_kind" : "kind", kind)
                    .add("bandwidth", mBandwidth == null ? "" : mBandwidth)
                    .add("client_info", getCompainAndGroup());
            if (((MainActivity)getContext()).checkIsTablet()) {
                builder.add("device_type", "4");
            } else {
                builder.add("device_type", "3");
            }
            builder.add("app_version", "7.0");
            builder.add("os_version", Build.VERSION.RELEASE);


            if (AppStateManager.INSTANCE.getLastLocation() != null && AppStateManager.INSTANCE.getLastLocation().getLatitude() != 0 && AppStateManager.INSTANCE.getLastLocation().getLongitude() != 0) {
                builder.add("longitude", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLongitude()));
                builder.add("latitude", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLatitude()));
            }

            // reason_text is sent only when the reason equals the Other value of
            // ReportFragment.REASON_TYPE; with any other reason the text is dropped.
            if (reasonText != null && reason == ReportFragment.REASON_TYPE.Other.getValue()) {
                builder.add("reason_text", reasonText);
            }

            if (reason > 0) {
                builder.add("reason", "" + reason);
            }

            if (objectId != null) {
                builder.add("object_id", "" + objectId);
            }
            if (dreamId != 0) {
                builder.add("object_id", Integer.toString(dreamId));
            }
            if (contentType != null) {
                 builder.add("content_type", contentType);
            }

            if (mail != null) {
                builder.add("email", mail);
            }

            formBody = builder.build();
        }
    }


    /**
     * A missing success key counts as failure, and any non-zero integer counts as success; a
     * missing message gives null. When jsonResponse is null, the listener is not called.
     */
    @Override
    protected void deserializeResponse() {
        if (jsonResponse != null) {
            String message = null;
            if (jsonResponse.has("message")) {
                message = jsonResponse.optString("message");
            }
            boolean success = false;
            if (jsonResponse.has("success"))
                success = (jsonResponse.optInt("success") != 0);

            if (listener != null) {
                listener.responseWSFeedback(success, message);
            }
        }
    }

    /**
     * Any request failure reaches the listener as false with no message.
     */
    @Override
    protected void deserializeError() {
        if (listener != null) {
            listener.responseWSFeedback(false, null);
        }
    }


    /**
     * Builds the core fields as an ampersand-joined string, inserting values as they are. Example:
     * title "T", text "M", kind "PR" and reason 2 give
     * "title=T&text=M&kind=PR&client_info=<info>&reason=2".
     */
    private String prepareParams() {

        String param = String.format("title=%s&text=%s&kind=%s&client_info=%s", title, message, kind, getCompainAndGroup());

        if (reasonText != null && reason == ReportFragment.REASON_TYPE.Other.getValue()) {
            param += "&reason_text=" + reasonText;
        }

        if (reason > 0) {
            param += "&reason=" + reason;

        }

        if (objectId != null) {
            param += "&object_id=" + objectId;
        }

        if (contentType != null) {
            param += "&content_type=" + contentType;
        }
        return param;
    }

}
