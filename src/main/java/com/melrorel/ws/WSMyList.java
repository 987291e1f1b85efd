/*
 * Fetches the user's dream list, optionally filtered by status or reviewed state, and sends it to
 * one of three callback types: WSMyListResponse, WSCHeckOffResponse or WSWantToDoResponse. Each
 * constructor sets at most one of the three. Online, deserializeResponse parses the array into
 * DreamEntity objects plus coordinate, location and pin lists, writes all four to the online Realm
 * in one transaction, and then dispatches. Offline, getDataFromRealmForOffline serves only status
 * 1 (checked off) and status 5 (want to do) from Realm to their matching callbacks. Failures are
 * reported only to the WSMyListResponse callback.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.WSCHeckOffResponse;
import com.melrorel.utils.WSWantToDoResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

public class WSMyList extends WSBaseNew {
    private int offset;
    private int count;
    private int status;
    private WSMyListResponse l = null;
    /**
     * When true, deserializeResponse still parses and stores the list but does not call the
     * WSMyListResponse callback.
     */
    private boolean checkSize = false;
    private WSCHeckOffResponse wscHeckOffResponse = null;
    private WSWantToDoResponse wsWantToDoResponse = null;
    ArrayList<DreamEntity> dreams;
    ArrayList<LocationRealmModel> locArr;
    ArrayList<PinRealmModel> pinarr;
    ArrayList<CoordinateExtraRealmModel> corArr;
    /**
     * Stays -1 unless the reviewed constructor runs; only that constructor sends it to the server.
     */
    private int reviewed = -1;

    /**
     * The field keeps the unmapped value, so with status 3 an offline lookup matches neither the
     * status-1 branch nor the status-5 branch and delivers nothing.
     */
    public WSMyList(Context context, int offset, int count, int status, WSMyListResponse listResponse)
    {
        // status 3 is requested from the server as status 5
        super(context, "my_list/" + offset + "/" + count, getCompainAndGroup() + "&status=" + (status == 3 ? 5 : status));
        this.offset = offset;
        this.count = count;
        this.status = status;
        this.l = listResponse;
        this.isResponseArray = true;
        this.onlycheck = false;
    }

    /**
     * No status filter is sent, and status 0 also means nothing is served offline.
     */
    public WSMyList(Context context, int offset, int count, WSMyListResponse listResponse)
    {
        super(context, "my_list/" + offset + "/" + count, getCompainAndGroup());
        this.status = 0;
        this.offset = offset;
        this.count = count;
        this.l = listResponse;
        this.isResponseArray = true;
        this.onlycheck = false;
    }


    /**
     * When true, deserializeResponse ignores the reply entirely, so nothing is parsed, stored or
     * delivered.
     */
    private boolean onlycheck = false;

    /**
     * Sets onlycheck to true, so a reply to this request is neither stored nor passed to the
     * listener.
     */
    public WSMyList(Context context, WSMyListResponse listResponse, boolean checkSize,boolean onlyCheck)
    {
        super(context, "my_list", getCompainAndGroup());
        this.count = 0;
        this.offset = 0;
        this.status = 0;
        this.l = listResponse;
        this.checkSize = checkSize;
        this.isResponseArray = true;
        this.onlycheck = true;
    }
    public WSMyList(Context context, WSMyListResponse listResponse, boolean checkSize)
    {
        super(context, "my_list", getCompainAndGroup());
        this.count = 0;
        this.offset = 0;
        this.status = 0;
        this.l = listResponse;
        this.checkSize = checkSize;
        this.isResponseArray = true;
        onlycheck=false;
    }

    public WSMyList(Context context, int offset, int count, int status, WSCHeckOffResponse checkOffResponse) {
        // Locale.ENGLISH keeps the status digits ASCII whatever the device locale is. Offset and
        // count go into the path, but the fields are reset to 0 below.
        super(context, "my_list/" + offset + "/" + count, getCompainAndGroup(String.format(Locale.ENGLISH, "status=%d", status)));

        this.count = 0;
        this.offset = 0;
        this.status = status;
        this.wscHeckOffResponse = checkOffResponse;
        reviewed = -1;
        this.isResponseArray = true;
        this.onlycheck = false;
    }

    public WSMyList(Context context, int offset, int count, int status, WSWantToDoResponse wsWantToDoResponse) {
        super(context, "my_list/" + offset + "/" + count, getCompainAndGroup(String.format(Locale.ENGLISH, "status=%d", status)));

        this.count = 0;
        this.offset = 0;
        this.status = status;
        this.wsWantToDoResponse = wsWantToDoResponse;
        reviewed = -1;
        this.isResponseArray = true;
        this.onlycheck = false;
    }


    /**
     * Unpaged check-off request: the path is plain "my_list", with the status in the query.
     */
    public WSMyList(Context context, int status, WSCHeckOffResponse checkOffResponse) {
        super(context, "my_list" , getCompainAndGroup(String.format(Locale.ENGLISH, "status=%d", status)));

        this.count = 0;
        this.offset = 0;
        this.status = status;
        this.wscHeckOffResponse = checkOffResponse;
        reviewed=-1;
        this.isResponseArray = true;
        this.onlycheck = false;

    }

    public WSMyList(Context context, int status, WSWantToDoResponse wsWantToDoResponse) {
        super(context, "my_list" , getCompainAndGroup(String.format(Locale.ENGLISH, "status=%d", status)));

        this.count = 0;
        this.offset = 0;
        this.status = status;
        this.wsWantToDoResponse = wsWantToDoResponse;
        reviewed=-1;
        this.isResponseArray = true;
        this.onlycheck = false;

    }

    public WSMyList(Context context, int status, WSMyListResponse listResponse, int reviewed) {
        // For example, status 1 and reviewed 0 give the query "status=1&reviewed=0" combined with
        // the companion and group.
        super(context, "my_list", getCompainAndGroup(String.format(Locale.ENGLISH, "status=%d&reviewed=%d", status, reviewed)));
        this.count = 0;
        this.offset = 0;
        this.status = status;
        this.l = listResponse;
        this.reviewed = reviewed;
        this.isResponseArray = true;
        this.onlycheck = false;
    }

    @Override
    protected void getDataFromRealmForOffline() {
        //checked off = 1
        //want to do = 5
        if (status == 1) {
            // Offline read failures are only logged; the callback is not told.
            try {
                if (wscHeckOffResponse != null) {
                    wscHeckOffResponse.checkOffResponse(RealmManager.getCheckedOffDreamItemsForOffline());
                }
            } catch (Exception e) {
                LLog.INSTANCE.e("completeOfflineObjectIDS", e.toString());
            }
        } else if (status == 5) {
            try {
                if (wsWantToDoResponse != null) {
                    wsWantToDoResponse.wsWantToDoListener(RealmManager.getAllWantToDoDreamItemsForOffline());
                }
            } catch (Exception e) {
                LLog.INSTANCE.e("wantToDoOfflineObjectIDS", e.toString());
            }
        }

    }

    @Override
    protected void deserializeResponse() {
        // The whole parse, store and dispatch step is skipped for requests built with onlycheck.
        if(!onlycheck) {

        // A missing array is treated as a failure and goes to deserializeError.
        if (this.jsonArrayResponse != null) {
            this.dreams = new ArrayList();
            this.corArr = new ArrayList();
            this.locArr = new ArrayList();
            this.pinarr = new ArrayList();

            // Only JSONException is caught per element, so a bad element is skipped; other
            // exception types leave this method.
            for (int i = 0; i < this.jsonArrayResponse.length(); i++) {
                try {
                    DreamEntity dentity = new DreamEntity(this.jsonArrayResponse.getJSONObject(i), this.mContext, this.corArr, this.locArr, this.pinarr);

                    this.dreams.add(dentity);
                    LLog.INSTANCE.e("Pinarr", "" + this.pinarr.size() + " " + dentity.getPinListReadyForMapID().size());
                } catch (JSONException e) {
                    LLog.INSTANCE.e("e", e.toString());
                    e.printStackTrace();
                }
            }
            // The four lists are written in one transaction so they are stored together. A failed
            // save is only logged, the realm is always closed, and the callbacks below still
            // receive the parsed dreams.
            Realm realm= null;
            try {
                 realm =Realm.getInstance(RealmManager.getOnlineConfig());
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(dreams);
                        realm.insertOrUpdate(corArr);
                        realm.insertOrUpdate(locArr);
                        realm.insertOrUpdate(pinarr);

                    }
                });
            }
         catch (Exception e)
         {
             LLog.INSTANCE.e("crashonsave",e.toString());
         }
          finally {
             if(realm!=null)realm.close();
         }
            // Dispatch order: the want-to-do callback first, then check-off, then the list
            // callback, the last one only when checkSize is false.
            if (this.wsWantToDoResponse == null) {
                if (this.wscHeckOffResponse == null) {
                    if (this.l != null && !checkSize)
                    {
                        this.l.myListResponse(this.dreams, this.offset);
                    }
                } else
                    this.wscHeckOffResponse.checkOffResponse(this.dreams);
            } else
                this.wsWantToDoResponse.wsWantToDoListener(this.dreams);
        } else {
            deserializeError();
        }

        }

    }

    @Override
    protected void deserializeError() {
        // Only the WSMyListResponse callback is notified, so check-off and want-to-do callers get
        // no failure signal.
        LLog.INSTANCE.e("wsmylist", "error");
        if (this.l != null)
            this.l.myListError();
    }

    public interface WSMyListResponse
    {
        void myListResponse(ArrayList<DreamEntity> dreams, int offset);

        void myListError();
    }
}
