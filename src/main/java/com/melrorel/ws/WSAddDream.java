/*
 * Builds the form request for the "add_dream" endpoint and reports the result to a
 * WSAddDreamResponse listener. Each constructor copies its arguments into fields and assembles a
 * FormBody into the inherited formBody field. Only the constructor that takes photo ids and a
 * location also sends photos, a default photo and locations. deserializeResponse reads the
 * inherited jsonResponse and calls the listener once with success, message and the new dream id.
 * When there is no parsed JSON it falls through to deserializeError, which reports failure with id
 * -1.
 */
package com.melrorel.ws;

import android.content.Context;
import android.util.SparseIntArray;

import com.melrorel.entities.UniLatLng;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;

import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONException;

public class WSAddDream extends WSBaseNew {

    public interface WSAddDreamResponse {
        void addDreamResponse(boolean success, String message, int dreamId);
    }

    private WSAddDreamResponse listener;

    private String name;
    private String description;
    private int privacy;

    private String location;
    private String photos;
    /**
     * -1 means no default photo; only values above 0 are sent as default_photo.
     */
    private int defaultPhoto = -1;
    private int status;

    /**
     * Only values above 0 are sent as parent_dream_id, so -1 or 0 means a top-level dream.
     */
    private int parentId;

    private String address = null;

    private String sessionid = null;

    /**
     * Stores the fields and builds a formBody without photos or locations; those are sent only
     * by the constructor taking photo ids and a location.
     */
    public WSAddDream(Context context, String name, String description, int privacy, int status, int parent, String access_token, WSAddDreamResponse listener){
        super(context, "add_dream", WSBaseNew.getCompanion());

        this.listener = listener;

        this.name = name;
        this.description = description;
        this.privacy = privacy;
        this.status = status;

        this.parentId = parent;
        this.sessionid = access_token;

        FormBody.Builder bodyBuilder = new FormBody.Builder()
                .add("name", name)
                .add("privacy_settings", ""+privacy);
        // A negative status leaves the field out, so callers can pass -1 to let the server choose.
        if(status >= 0)
            bodyBuilder.add("status",""+status);

        if (description != null && !description.equals("")) {
            bodyBuilder.add("description", description);
        }

        if(parentId > 0)
            bodyBuilder.add("parent_dream_id",""+parentId);

        formBody = bodyBuilder.build();
    }

    /**
     * Passes parent -1, so no parent_dream_id field is sent.
     */
    public WSAddDream(Context context, String name, String description, int privacy, int status, String access_token, WSAddDreamResponse listener){
        this(context, name, description, privacy, status, -1, access_token, listener);
    }

    /**
     * Unlike the other constructors, this one takes the session from TBSession instead of an
     * argument, and derives status from the active flag.
     */
    public WSAddDream(Context context, String name, String description, int privacy, boolean active, SparseIntArray photo_ids, String address, UniLatLng location, WSAddDreamResponse listener){
        super(context, "add_dream", WSBaseNew.getCompanion());
        parentId = -1;
        this.listener = listener;

        this.name = name;
        this.description = description;
        this.privacy = privacy;

        sessionid = TBSession.getInstance(context).getSessionId();
        // Logs only whether a session exists, never its value.
        LLog.INSTANCE.e("WSAddDream", "WSAddDream: session " + (sessionid != null ? "present" : "missing"));

        if(location != null){
            // Locale.US keeps '.' as the decimal separator whatever the device locale is; %f
            // prints six decimals, e.g. name Rome at 41.9, 12.5 with no address gives
            // [{"name":"Rome","lat":41.900000,"lon":12.500000}].
            this.location = String.format(Locale.US, "[{\"name\":\"%s\",\"lat\":%f,\"lon\":%f%s}]",name,location.latitude,location.longitude,
                    (address != null && address.length() > 0) ? ",\"address\":\"" + address + "\"": "");
        }

        if(photo_ids != null && photo_ids.size() > 0) {
            // The first value in key order of the SparseIntArray becomes the default photo.
            defaultPhoto = photo_ids.valueAt(0);
            photos = "[";
            for(int i = 0; i < photo_ids.size(); i++) {
                photos += "\"" + photo_ids.valueAt(i) + "\",";
            }
            // Drops the trailing comma; e.g. values 5 and 9 give ["5","9"]. The size check above
            // guarantees at least one entry, so there is always a comma to remove.
            photos = photos.substring(0, photos.length() - 1);
            photos += "]";
        }

        if(active)
            status = 1;
        else
            status = 0;

        FormBody.Builder bodyBuilder = new FormBody.Builder()
                .add("name", name)
                .add("privacy_settings", ""+privacy);
        // Status is 0 or 1 here, so this check always passes.
        if(status >= 0)
            bodyBuilder.add("status",""+status);

        if (description != null && !description.equals("")) {
            bodyBuilder.add("description", description);
        }
        if(photos != null)
        bodyBuilder.add("photos", photos);

        if(parentId > 0)
            bodyBuilder.add("parent_dream_id",""+parentId);

        if(defaultPhoto > 0)
            bodyBuilder.add("default_photo",""+defaultPhoto);

        if(location != null)
            bodyBuilder.add("locations", this.location);

        formBody = bodyBuilder.build();

    }

    @Override
    protected void deserializeResponse() {
        if(jsonResponse != null) {
            int dream_id = -1;
            String message = (jsonResponse.has("message")) ? jsonResponse.optString("message") : null;
            // A missing "success" key counts as success; only an explicit 0 means failure.
            boolean success = (!jsonResponse.has("success") || jsonResponse.optInt("success") != 0);
            if(jsonResponse.has("extra_data")) {
                try {
                    // optInt yields 0 when dream_id is absent; a non-object extra_data throws and
                    // is mapped to -1.
                    dream_id = jsonResponse.getJSONObject("extra_data").optInt("dream_id");
                } catch (JSONException e) {
                    dream_id = -1;
                }
            }
            if (listener != null)
                listener.addDreamResponse(success, message, dream_id);
        }
        else
            deserializeError();
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.addDreamResponse(false, null, -1);
    }

}
