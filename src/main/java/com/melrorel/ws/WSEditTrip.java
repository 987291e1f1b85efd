/*
 * Sends a full edit of one trip as a form built from a TripEditEntity, then reports success or
 * failure with the server message through the listener. The constructor copies the fixed fields
 * first. It adds optional scalars only when they are positive, and encodes the day-to-dream
 * ordering and per-dream days as JSON strings. It repeats a "friends" field for each friend. The
 * finished formBody is logged in readable form. Both response handlers log the raw response string
 * before calling the listener.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.melrorel.entities.TripEditEntity;
import com.melrorel.utils.LLog;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSEditTrip extends WSBaseNew {

    private WSEditTripResponse listener;
    private String sessionid;
    private TripEditEntity entity;

    public interface WSEditTripResponse {
        void editTripResponse(boolean success, String msg);
    }

    public WSEditTrip(Context context, TripEditEntity entity, String sessionid, WSEditTripResponse listener) {
        super(context, "edit_trip/" + entity.getId() + "/", WSBaseNew.getCompanion());
        this.listener = listener;
        this.entity = entity;
        this.sessionid = sessionid;


        FormBody.Builder builder = new FormBody.Builder();

        builder.add("trip_id", Integer.toString(entity.getId()));


        builder.add("name", entity.getName());

        builder.add("privacy_settings", Integer.toString(entity.getPrivacySettings()));

        // Ids, dates, duration and photo are sent only when positive, so 0 or a negative value
        // leaves the server's current value out of the request.
        if (entity.getDestinationId() > 0)
            builder.add("location", Integer.toString(entity.getDestinationId()));

        if (entity.getStartDate() > 0) {
            // Dates are sent divided by 1000 with integer division, so 86400500 becomes 86400.
            builder.add("start_date", Long.toString(entity.getStartDate() / 1000));
        }
        if (entity.getEndDate() > 0) {
            builder.add("end_date", Long.toString(entity.getEndDate() / 1000));
        }
        if (entity.getDuration() > 0)
            builder.add("duration", Integer.toString(entity.getDuration()));
        if (entity.getDefaultPhotoId() > 0)
            builder.add("default_photo", Integer.toString(entity.getDefaultPhotoId()));

        // Confirmation flags are always sent, as 1 or 0.
        builder.add("confirm_start_date", Integer.toString(entity.isConfirmedStartDate() ? 1 : 0));
        builder.add("confirm_end_date", Integer.toString(entity.isConfirmedEndDate() ? 1 : 0));
        // A null or empty overview is left out rather than sent as an empty string.
        if (entity.getOverview() != null && !entity.getOverview().equals("")) {
            builder.add("overview", entity.getOverview());
        }

        // Builds one {day, dreams} object per key of the SparseArray, in its ascending key order,
        // so {1:[5,7]} is sent as [{"day":1,"dreams":[5,7]}]. Keys of 0 or below are skipped. If
        // anything throws, the stack trace is printed and the whole day_dreams_order field is left
        // out, because the add comes after the loop.
        SparseArray<ArrayList<Integer>> dayDreamsOrder = entity.getDay_dreams_order();
        if (dayDreamsOrder != null && entity.getDay_dreams_order().size() > 0) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < entity.getDay_dreams_order().size(); i++) {
                    int day = entity.getDay_dreams_order().keyAt(i);
                    if (day > 0) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("day", day);
                        JSONArray jsonArrayDream = new JSONArray();
                        ArrayList<Integer> dreams = entity.getDay_dreams_order().get(day);
                        for (Integer id : dreams) {
                            jsonArrayDream.put(id.intValue());
                        }
                        jsonObject.put("dreams", jsonArrayDream);
                        jsonArray.put(jsonObject);
                    }
                }
                builder.add("day_dreams_order", jsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The check is on getDreamsDays, but the loop walks getDreams_order, so the JSON follows
        // that order. Dream ids with no day list in the map are still sent, with only dream_id.
        if (entity.getDreamsDays() != null && entity.getDreamsDays().size() > 0) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (int id : entity.getDreams_order()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dream_id", id);
                    ArrayList<Integer> dreamDays = entity.getDreamsDays().get(id);
                    if (dreamDays != null && dreamDays.size() > 0) {
                        // Joins the days with commas and strips the trailing comma, so [2,4]
                        // becomes "2,4".
                        StringBuilder strDays = new StringBuilder();
                        for (int day : dreamDays) {
                            strDays.append(day).append(",");
                        }
                        if (strDays.length() > 0) {

                            strDays = strDays.deleteCharAt(strDays.length() - 1);
                            jsonObject.put("days", strDays);
                        }
                    }
                    jsonArray.put(jsonObject);
                }
                builder.add("dreams", jsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each friend adds another "friends" entry under the same name, so the form carries one
        // value per friend rather than a joined list.
        if (entity.getFriends() != null && entity.getFriends().size() > 0) {

            try {
                for (int i = 0; i < entity.getFriends().size(); i++) {
                    builder.add("friends", String.valueOf(entity.getFriends().get(i).getId()));
                }
            } catch (Exception e) {
                LLog.INSTANCE.e("addTripExc", e.toString());
            }
        }

        formBody = builder.build();
        // Logging happens after the form is complete, so it shows exactly what will be posted.
        logBody(formBody);
    }

    /**
     * Writes the body into an in-memory okio Buffer to read it back as text. This does not consume
     * the FormBody, which can be written again when sent.
     */
    private void logBody(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            // URL-decodes the encoded form and puts each field on its own line, so
            // "trip_id=4&name=A" is logged as two lines.
            String logString = URLDecoder.decode(buffer.readUtf8()).replaceAll("&", "\n");
            Log.e(getClass().getSimpleName(), logString);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void deserializeResponse() {

        Log.e("WSEditTrip", String.valueOf(responseString));

        if (jsonResponse != null) {
            String msg = null;
            boolean status = true;

            if (jsonResponse.has("message")) {
                msg = jsonResponse.optString("message");
            }

            // As in the other edit requests, a missing "success" key leaves the result as success.
            if (jsonResponse.has("success")) {
                status = jsonResponse.optInt("success") != 0;
            }

            if (listener != null) {
                listener.editTripResponse(status, msg);
            }

        } else {
            deserializeError();
        }


    }

    @Override
    protected void deserializeError() {

        Log.e("WSEditTrip", String.valueOf(responseString));


        if (listener != null) {
            // Failure is reported with a null message whatever the raw response was.
            listener.editTripResponse(false, null);
        }

    }


}
