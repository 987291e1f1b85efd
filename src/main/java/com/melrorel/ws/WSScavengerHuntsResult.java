/*
 * Submits a player's answer for one scavenger hunt stop as a multipart form and reports whether it
 * was accepted, whether it was correct, and whether it finished the hunt. The constructor packs
 * ResultInfo into a JSON "data" part, cuts millisecond dates to whole seconds, and adds the
 * current session id. It can also add a JPEG "photo_proof" part. deserializeResponse treats any
 * status outside 200–299 as failure, and both that case and deserializeError send false for all
 * three flags.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.Log;

import com.melrorel.utils.TBSession;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WSScavengerHuntsResult extends WSBaseNew {
    private WSScavengerHuntsResultResponse listener;

    /**
     * Filled in by the caller. Dates are in milliseconds, and each of the three proof fields is
     * left out of the request while it is null.
     */
    public static class ResultInfo {
        public String username;
        public String uuid;
        public long scavenger_hunt_start_date;
        public long scavenger_hunt_end_date;
        public int scavenger_hunt_id;
        public int scavenger_hunt_stop_id;
        public int scavenger_hunt_hint_id;
        public File photo_proof = null;
        public String text_proof = null;
        public Boolean location_proof = null;
    }

    public interface WSScavengerHuntsResultResponse {
        public void scavengerHuntsResultResponse(boolean success, boolean correct, boolean finished);
    }

    public WSScavengerHuntsResult(Context context, ResultInfo info, WSScavengerHuntsResultResponse listener) {
        super(context, "scavenger_hunts/results/", getCompainAndGroup(), "api", "v2");
        this.listener = listener;

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        try {
            JSONObject data = new JSONObject();
            data.put("username", info.username);
            data.put("uuid", info.uuid);
            data.put("session_id", TBSession.getInstance(context).getSessionId());
            // Integer division gives seconds, so 12,345 ms becomes 12.
            data.put("scavenger_hunt_start_date", info.scavenger_hunt_start_date / 1000);
            // An end date of 0 or less is not sent, so only the start date goes out in that case.
            if (info.scavenger_hunt_end_date > 0) {
                data.put("scavenger_hunt_end_date", info.scavenger_hunt_end_date / 1000);
            }
            data.put("date", System.currentTimeMillis() / 1000);
            data.put("scavenger_hunt_id", info.scavenger_hunt_id);
            data.put("scavenger_hunt_stop_id", info.scavenger_hunt_stop_id);
            data.put("scavenger_hunt_hint_id", info.scavenger_hunt_hint_id);
            if (info.text_proof != null)
                data.put("text_proof", info.text_proof);
            if (info.location_proof != null)
                data.put("location_proof", info.location_proof.booleanValue());
            multipartBuilder.addFormDataPart("data", data.toString());
            Log.e("WSScavengerHuntsResult", "data:  " + data.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The photo is attached only if the file exists on disk. It gets a random file name, so no
        // two uploads share a name.
        if (info.photo_proof != null && info.photo_proof.exists()) {
            MediaType MEDIA_TYPE = MediaType.parse("image/jpeg");
            multipartBuilder.addFormDataPart("photo_proof", "file_" + UUID.randomUUID() + ".jpg", RequestBody.create(MEDIA_TYPE, info.photo_proof));
        }

        multipartBody = multipartBuilder.build();
    }

    @Override
    protected void deserializeResponse() {
        if ((responseCode < 200) || (responseCode >= 300)) {
            if (listener != null)
                listener.scavengerHuntsResultResponse(false, false, false);
        } else {
            try {
                // optBoolean gives false for a missing key, so a 2xx reply without these fields
                // counts as sent but not correct and not finished.
                boolean correct = jsonResponse.optBoolean("correct");
                boolean is_finished = jsonResponse.optBoolean("is_finished");
                if (listener != null)
                    listener.scavengerHuntsResultResponse(true, correct, is_finished);
            } catch (Exception ex) {
                if (listener != null)
                    listener.scavengerHuntsResultResponse(false, false, false);
            }
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.scavengerHuntsResultResponse(false, false, false);
    }
}
