/*
 * Requests companion_details for the configured companion or group, or for an explicit code,
 * optionally with no_subapps. The reply becomes a CompanionDetailRealm built with the given
 * tbversion. Subcompanion entries are then built as well when the conditions below allow. The main
 * detail is passed to Companions.setCompanion before the listener receives it, and an error reply
 * goes to the error callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Service for getting companion details
 *
 */
public class WSCompanionDetails extends WSBaseNew {
    /**
     * Listener interface
     */
    public interface WSCompanionDetailsRespones {
        /**
         * Success
         *
         * @param cd
         */
        void responseWSCompanionDetails(CompanionDetailRealm cd);

        void responseWSCompanionDetailsError();

        void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> cdArry);
    }
    /**
     * When true, deserializeResponse skips building subcompanions; only the boolean constructor
     * sets it.
     */
    private boolean parseOnlyNameFromSubCom = false;

    /**
     * Listener
     ***/
    WSCompanionDetailsRespones listener = null;
    private String companion;

    /**
     * Constructor without aditional parameters
     *  @param context
     * @param tbversion
     * @param l
     * @param cn
     */
    public WSCompanionDetails(Context context, long tbversion, WSCompanionDetailsRespones l, String cn) {
        super(context,"companion_details",getCompainAndGroup());
        listener = l;
        this.tbversion=tbversion;
        LLog.INSTANCE.e("companion1",cn+"a");
        // Only some constructors set mContinueEvenIfOffline; the others leave it at the base class
        // value.
        mContinueEvenIfOffline = true;
    }
public WSCompanionDetails(Context context, long tbversion, String code, WSCompanionDetailsRespones l, String cn){
        // This builds the same query as the (Context, String, listener) constructor but does not
        // set mContinueEvenIfOffline.
        super(context,"companion_details","companion="+code+"&no_subapps");
        listener = l;
        this.tbversion=tbversion;
        companion = code;
        LLog.INSTANCE.e("companion2",cn+"a");
}

    public WSCompanionDetails(Context context, WSCompanionDetailsRespones l) {
        super(context,"companion_details",getCompainAndGroup("no_subapps"));
        listener = l;
        // Version 0 is what CompanionDetailRealm receives from this constructor.
        tbversion = 0;
        mContinueEvenIfOffline = true;
    }

    public WSCompanionDetails(Context context, String code, WSCompanionDetailsRespones l) {
        super(context,"companion_details","companion="+code+"&no_subapps");
        listener = l;
        tbversion = 0;
        mContinueEvenIfOffline = true;
    }
    public WSCompanionDetails(Context context, String code, WSCompanionDetailsRespones l, String cn) {
        // Without no_subapps, the reply may carry the subcompanions array that deserializeResponse
        // parses.
        super(context,"companion_details","companion="+code);
        listener = l;
        LLog.INSTANCE.e("companion3",cn+"a");

    }

    public WSCompanionDetails(Context mContext, String code, WSCompanionDetailsRespones l, boolean parseOnlyNameFromSubCom) {
        super(mContext,"companion_details","companion="+code);
        listener = l;
        this.parseOnlyNameFromSubCom = parseOnlyNameFromSubCom;

    }

    @Override
    protected void deserializeResponse() {

        CompanionDetailRealm cd = new CompanionDetailRealm(jsonResponse, tbversion,mContext,true);

        // Subcompanions are parsed only when there are ids, parsing was not limited to names, and
        // the code is not "melrorel" (any case).
        if(cd.getSubcompanionIdArray()!=null&&cd.getSubcompanionIdArray().size()>0&&!parseOnlyNameFromSubCom&&!cd.getCode().equalsIgnoreCase("melrorel")) {
            JSONArray jsonArray = jsonResponse.optJSONArray("subcompanions");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Each subcompanion is built with the four-argument constructor, without
                        // the trailing true flag; a failing entry is printed and the loop moves
                        // on.
                        new CompanionDetailRealm(jsonArray.getJSONObject(i), tbversion, mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The main detail is registered through Companions.setCompanion before the listener is
        // notified.
        Companions.setCompanion(mContext,cd);

        if (listener!=null)
            listener.responseWSCompanionDetails(cd);
    }

    @Override
    protected void deserializeError() {

        if (listener!=null) listener.responseWSCompanionDetailsError();
    }
}
