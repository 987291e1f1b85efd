/*
 * Fetches one page of dreams outside the companion and passes them to the listener with the
 * offset. Each dream is kept only if it is flagged as main park or the app is the full version.
 * Nothing is stored, elements that fail to parse are dropped silently, and request errors produce
 * no callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.UpgradeHelper;
import com.melrorel.entities.DreamEntity;

import java.util.ArrayList;

import org.json.JSONException;

//nearby_dreams_outside_companion
public class WSNearbyOutsidePark extends WSBase {
    private int offset;
    private WSNearbyOutsideRespones listener;

    public WSNearbyOutsidePark(Context context, int offset, int count, WSNearbyOutsideRespones listener)
    {
        super(context, "nearby_dreams_outside_companion/" + offset + "/" + count, getCompanion());
        this.listener = listener;
        this.isResponseArray = true;
        this.offset = offset;
    }

    @Override
    protected void deserializeResponse() {

        ArrayList<DreamEntity> dreams = new ArrayList<>();

        if (this.jsonArrayResponse != null)
        {
            for (int i = 0; i < jsonArrayResponse.length();i++) {

                try {
                    DreamEntity dr= new DreamEntity(jsonArrayResponse.getJSONObject(i), this.mContext);
                    // Outside the full version, only dreams flagged as main park are passed to the
                    // listener.
                    if (dr.isMain_park() || UpgradeHelper.isFullVersion(this.mContext)) {
                        dreams.add(dr);
                    }


                } catch (JSONException e) {
                }
            }

        }

        if (this.listener != null)
            this.listener.responseWSNearbyOutside(dreams, this.offset);
    }

    /**
     * This is empty, so responseWSNearbyErrorOutside is never called from this class.
     */
    @Override
    protected void deserializeError() {

    }

    public interface WSNearbyOutsideRespones
    {
        void responseWSNearbyOutside(ArrayList<DreamEntity> dreams, int offset);

        void responseWSNearbyErrorOutside();
    }
}
