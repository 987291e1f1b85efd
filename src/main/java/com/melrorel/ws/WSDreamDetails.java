/*
 * Fetches one dream's details by id, with trail_map_flag=1 appended to the companion and group
 * query. A successful reply becomes a DreamEntity that is stored in Realm before it reaches the
 * listener. When the request is allowed to continue offline, the offline hook answers from the
 * stored DreamEntity with the same id instead.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

/**
 * Service for getting details of the chosen dream
 *
 */
public class WSDreamDetails extends WSBaseNew {
    /**
     * Listener interface
     */
    public interface WSDreamDetailsResponse {
        /**
         * Success
         *
         * @param dd
         */
        void responseWSDreamDetails(DreamEntity dd);

        /**
         * Error
         */
        void responseWSDreamDetailsError();
    }

    /**
     * Listener
     **/
    WSDreamDetailsResponse listener = null;


    /**
     * Kept so the offline hook can look up the same dream.
     */
    private int id;

    public WSDreamDetails(Context context, int id, long tbversion, WSDreamDetailsResponse l, boolean continueEvenIfOffline) {
        super(context,"dream_details/"+id,getCompainAndGroup()+"&trail_map_flag=1",continueEvenIfOffline);
        listener = l;
        this.tbversion=tbversion;
        this.id = id;
    }

    /**
     * This constructor leaves tbversion at the base class value.
     */
    public WSDreamDetails(Context context, int id, WSDreamDetailsResponse l, boolean continueEvenIfOffline) {
        super(context,"dream_details/"+id,getCompainAndGroup()+"&trail_map_flag=1",continueEvenIfOffline);
        this.id = id;
        listener = l;
    }

    @Override
    protected void getDataFromRealmForOffline() {

        // An exception here is only logged, and the listener then gets neither a result nor the
        // error callback.
        try {
            if (listener != null)
                listener.responseWSDreamDetails(RealmManager.getSingleOfflineObject(id, DreamEntity.class));
        }catch (Exception ex){
            LLog.INSTANCE.e("mostpopular", ex.toString());
        }
    }

    @Override
    protected void deserializeResponse() {

        try {


            // The last argument is true, as in the companion detail parsing.
            DreamEntity dd = new DreamEntity(jsonResponse, tbversion,mContext,true);
            RealmManager.insertRecordinRealm((dd));
            // Logging both photo lists dereferences them, so a null list throws here and lands in
            // the catch. The catch then sends the error callback, even though the record was
            // already saved.
            LLog.INSTANCE.e("dreamPHO",""+dd.get360Photos().size()+" "+ dd.getPhotos360().size());

            if (listener != null)
                listener.responseWSDreamDetails(dd);
        } catch (Exception e)
        {
            // Any parse or save error is logged and reported through the error callback.
            LLog.INSTANCE.e("wsdreamdetail",e.toString());
            if (listener != null)
                listener.responseWSDreamDetailsError();
        }
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSDreamDetailsError();
    }
}
