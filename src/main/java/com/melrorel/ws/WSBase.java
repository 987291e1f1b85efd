/*
 * Base class for web-service calls. Subclasses choose an endpoint key and optional parameters
 * through a constructor, may supply cached data by overriding loadFromRealm, and implement
 * deserializeResponse. update() builds an OkHttp request with device, location, language and
 * session headers and runs it synchronously. It then reads the version and count headers and
 * either stops early when the version is unchanged or parses the body into jsonResponse or
 * jsonArrayResponse before calling deserializeResponse. A static map shared by every instance
 * keeps the last seen version per version key, and static helpers build companion query strings
 * and parse colours and resources from JSON.
 */
package com.melrorel.ws;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.melrorel.activity.BaseActivity;
import com.melrorel.config.Config;
import com.melrorel.config.Service;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.BroadcastHelper;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

abstract public class WSBase {

    /**
     * When false, update() returns 0 on an offline device, after any cached data has already been
     * delivered.
     */
    protected boolean mContinueEvenIfOffline = false;

    public Context getContext(){return mContext;}
    protected Context mContext;
    protected JSONObject jsonResponse;
    protected JSONArray jsonArrayResponse;
    protected JSONObject postJson;
    protected RequestBody postBody;
    /**
     * Shared across all subclasses and instances, keyed by mVKey, holding the last TB-Version
     * header value stored by update().
     */
    protected static HashMap<String,Long> version = new HashMap<String,Long>();
    protected String mKey; // this is the address to call
    private String mType;
    private  String mVersion;
    protected String mParams;
    protected boolean forceUpdate = true;
    protected String mVKey; // this is the key used to check the version
    protected boolean checkVersion = true;
    protected boolean isResponseArray = false;
    protected ArrayList<EventRealmModel> arr;
    private boolean isLoadedFromRealm = false;
    private boolean mReturnedNonEmptyList = false;

    protected int responseCode;
    private int mTotalCount;
    /**
     * Last TB-Version seen by this instance; 0 means none yet, so the first call on an instance
     * never takes the unchanged-version shortcut.
     */
    protected long tbversion = 0;

    private TotalCountListener mTotalCountListener;

    protected static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The key serves both as the address to call and as the version key.
     */
    protected WSBase(Context c, String vkey){
        mContext = c;
        mVKey = vkey;
        mKey = vkey;
        mParams = null;
        mType = "compapi";
        mVersion = "1.0";
    }

    protected WSBase(Context c, String vkey, String param){
        mContext = c;
        mVKey = vkey;
        mKey = vkey;
        mParams = param;
        mType = "compapi";
        mVersion = "1.0";
    }

    protected WSBase(Context c, String vkey, String param, boolean force){
        mContext = c;
        mVKey = vkey;
        mKey = vkey;
        mParams = param;
        forceUpdate = force;
        mType = "compapi";
        mVersion = "1.0";
    }

    /**
     * With mVKey empty, update() neither reads nor writes the shared version map.
     */
    protected WSBase(Context c, String key, boolean force){
        mContext = c;
        mKey = key;
        mVKey = "";
        mParams = null;
        forceUpdate = force;
        mType = "compapi";
        mVersion = "1.0";
    }

    /**
     * Subclasses return true after filling their data from the local store; update() then calls
     * ws.onPostExecute(null) before any network access.
     */
    protected boolean loadFromRealm() {
        return false;
    };

    protected String getUrl() {
        return Service.buildURL(mKey, mParams, mType, mVersion);
    }

    /**
     * This constructor leaves mVKey empty, so update() never reads or writes the shared version map.
     */
    WSBase(Context context, String key, String type, String version){
        this.mType = type;
        this.mVersion = version;
        this.mContext = context;
        mKey = key;
        mVKey = "";
    }

    public WSBase setTotalCountListener(TotalCountListener listener) {
        this.mTotalCountListener = listener;
        return this;
    }

    public interface TotalCountListener {
        void onTotalCountCalculated(int totalCount);
    }

    protected abstract void deserializeResponse();
    protected abstract void deserializeError();
    protected void lastVersion(){}

    public boolean returnedNonEmptyList() {
        return mReturnedNonEmptyList;
    }

    /**
     * Returns 1 after a parsed and deserialized response, or 0 when it skips because the device is
     * offline or the version is unchanged. Exceptions from the network call propagate, and any
     * parse or deserialize failure is rethrown as a generic Exception. ws may receive
     * onPostExecute(null) twice: once for cached data and once for an early return.
     */
    public int update(WSAsync ws) throws Exception {
        // Stays -1 when version checking is off or the key has no entry; since -1 is never > 0,
        // the cache shortcut below is then skipped.
        double cversion = -1;
        if(checkVersion && mVKey.length()>0) {
            if (this.version.containsKey(mVKey)) {
                cversion = this.version.get(mVKey);
            }
        }

        isLoadedFromRealm = loadFromRealm();

        if(isLoadedFromRealm) {
            if(ws!=null)
                ws.onPostExecute(null);
        }

        // The offline check comes after the cache load so that cached data is still delivered
        // offline.
        if(OfflineUtils.isOffline(mContext) && !mContinueEvenIfOffline) {
            return 0;
        }

        /**************** prepare data to call the api *****************************/
        String address = getUrl();

        LLog.INSTANCE.e("WS Address", address+"");

        String sessionId = TBSession.getInstance(mContext).getSessionId();

        OkHttpClient client = Service.getOkHttpClinet(mContext);

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(address);
        builder.addHeader("User-Agent", Config.userAgent);
        builder.addHeader("UUID", DeviceUuidFactory.getDeviceUuid(mContext));
        builder.addHeader("DEVICE_TYPE", "2");

        // Any failure while reading the location only leaves out the two location headers.
        try {
            if(AppStateManager.INSTANCE.getLastLocation() != null){
                builder.addHeader("LONGITUDE", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLongitude()));
                builder.addHeader("LATITUDE", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLatitude()));
            }
        } catch (Exception ignore) { }

        builder.addHeader("LANGUAGE", TBSession.getInstance(mContext).getTbAppLanguage());
        builder.addHeader("WS_VERSION", "5");


        if(sessionId != null) {
            builder.addHeader("Cookie",String.format(Locale.ENGLISH,"sessionid=%s",sessionId));
        }

        // postJson wins over postBody; with neither set the request is a GET.
        if (null != postJson)
            builder.post(RequestBody.create(JSON, postJson.toString()));
        else if (null != postBody)
            builder.post(postBody);

        // Blocks the calling thread until the response arrives.
        okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(builder.build()));



        responseCode = response.code();
        // The body can be read only once, so it is kept as a string before the headers are
        // examined.
        String responseText = response.body().string();

        long versionfromHeader;
        try{
            // A missing or non-numeric header makes parseLong throw, giving -1.
            versionfromHeader = Long.parseLong(response.headers().get("TB-Version"));
            LLog.INSTANCE.e("TB-version", response.headers().get("TB-Version") + " " + versionfromHeader);
        }catch (Exception e){
            versionfromHeader = -1;
        }

        if(!OfflineUtils.isOffline(mContext)) {
            // Example: a first online call receiving TB-Version 7 sets tbversion to 7; a second
            // call on the same instance receiving 7 returns 0 without parsing, unless the URL
            // contains "offline".
            if (versionfromHeader == tbversion && tbversion != 0 && versionfromHeader > -1 && !address.contains("offline")) {
                if (ws != null)
                    ws.onPostExecute(null);
                return 0;
            }
        }

        // Stored even when it is -1, which resets the shortcut above for the next call.
        tbversion = versionfromHeader;

        try {
            // A missing or invalid Total-Count yields 0, and the listener still receives it.
            mTotalCount = Integer.parseInt(response.headers().get("Total-Count"));
        } catch (Exception e) {
            mTotalCount = 0;
        }

        LLog.INSTANCE.e("TB-Response", mKey + " " + response.code());

        // A 403 while logged in ends the session, but processing of the response continues.
        if (response.code() == 403 && TBSession.getInstance(getContext()).isLoggedIn()) {
            TBSession.getInstance(getContext()).logout();
        }

        int totalOnList = -1;
        try {
            totalOnList = Integer.parseInt(response.header("On-List-Count"));
        } catch (Exception e) { }

        int totalchkOff = -1;
        try {
            totalchkOff = Integer.parseInt(response.header("Check-Off-Count"));
        } catch (Exception e) { }

        int tripCount = -1;
        try {
            tripCount = Integer.parseInt(response.header("Trips-Count"));
        } catch (Exception e) { }

        // The broadcast needs both counts to parse as non-negative; tripCount may still be -1.
        if (totalOnList >= 0 && totalchkOff >= 0) {
            BroadcastHelper.sendCheckAndOnMyListAction(mContext, totalchkOff, totalOnList, tripCount);
        }

        if (mTotalCountListener != null) {
            mTotalCountListener.onTotalCountCalculated(mTotalCount);
        }

        response.body().close();

        if(checkVersion) {

            // Shortcut from the shared map; it applies only if cached data was loaded. Example:
            // stored 12, header 12, loadFromRealm true gives 0; without cached data the body is
            // parsed even when the version matches.
            if (cversion > 0 && cversion == versionfromHeader) {
                if(isLoadedFromRealm){
                    if(ws!=null)
                        ws.onPostExecute(null);
                    return 0;
                }
            }
        }
        // Any exception here, including one thrown by deserializeResponse, is replaced by the
        // generic Exception below.
        try {
            if(isResponseArray)
                jsonArrayResponse = new JSONArray(responseText);
            else
                jsonResponse = new JSONObject(responseText);

            if(checkVersion) {
                // The map is updated after the JSON parses but before deserializeResponse, so it
                // already holds the new version if deserialization then throws.
                if (cversion != versionfromHeader && mVKey.length() > 0) {
                    this.version.put(mVKey, versionfromHeader);
                }
            }
            deserializeResponse();

        } catch(Exception e) {
            response.body().close();
            e.printStackTrace();
            throw new Exception("Error: the json array response is null. Cannot continue the deserialization process");
        }
        // Only array responses can set this; object responses always leave it false.
        mReturnedNonEmptyList = isResponseArray && jsonArrayResponse != null && jsonArrayResponse.length() > 0;
        return 1;
    }

    // Cached data is only usable when the main companion has no subcompanions
    protected boolean canLoadFromRealm() {
        // Looks up the stored companion whose code equals BaseActivity.mainCompanion; no stored
        // record also allows the cache.
        CompanionDetailRealm companion = RealmManager.getSingleObject("code", BaseActivity.mainCompanion,
                CompanionDetailRealm.class);
        return companion == null || companion.getSubcompanionIdArray() == null
                || companion.getSubcompanionIdArray().size() <= 0;
    }


    protected void exception(Exception ex){
        LLog.INSTANCE.e(this.getClass().getName(),ex.getMessage());
    }


    public void setForceUpdate(boolean force){
        this.forceUpdate = force;
    }


    /**
     * Parses six hex digits and subtracts 16^6 (16777216). Example: "FF0000" gives 16711680 -
     * 16777216 = -65536, which is 0xFFFF0000, a colour with full alpha. A missing or empty key
     * gives 0, and invalid hex throws NumberFormatException.
     */
    protected static int getColor(JSONObject jobj, String key){
        if(jobj.optString(key).length() > 0)
            return (Integer.parseInt(jobj.optString(key), 16) - (16*16*16*16*16*16) );
        return 0;
    }

    /**
     * Returns null when the key is absent, JSON null, or when building the entity throws.
     */
    public static ResourceEntity getResource(JSONObject jsonObject, String key) {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return new ResourceEntity(jsonObject.getString(key));
            }catch (Exception ex){
                LLog.INSTANCE.e("getResource", ex.toString());
            }
        }

        return null;
    }

    /**
     * Always returns an entity; its feature is null when getResource finds nothing.
     */
    public static ImageEntity parseImageSingleURL(JSONObject jsonObject, String key){
        ImageEntity imageURL = new ImageEntity();

        try{
            imageURL.setFeature(WSBase.getResource(jsonObject, key));
        }catch (Exception e){}

        return imageURL;
    }

    public static String getCompainAndGroup(){
        return getCompainAndGroup(null);
    }

    /**
     * Builds a query string with no leading "?". Example: params "a=1", companion "x", group "y"
     * gives "a=1&companion=x&compgroup=y". With nothing configured it returns params alone, or ""
     * when params is null or empty.
     */
    public static String getCompainAndGroup(String params){
        String P = "";
        if (Config.wsCompanion != null && Config.wsCompanion.length() > 0) {
            if (Config.wsCompGroup != null && Config.wsCompGroup.length() > 0) {
                if (params != null && params.length() > 0)
                    P += params + "&";
                P += "companion=" + Config.wsCompanion + "&compgroup=" + Config.wsCompGroup;
            } else {
                if (params != null && params.length() > 0)
                    P += params + "&";
                P += "companion=" + Config.wsCompanion;
            }
        } else if (Config.wsCompGroup != null && Config.wsCompGroup.length() > 0) {
            if (params != null && params.length() > 0)
                P += params + "&";
            P += "compgroup=" + Config.wsCompGroup;
        } else if (params != null && params.length() > 0)
            P += params;

        return P;
    }

    public static String getCompanion(){
        return getCompanion(null);
    }
    public static String getCompanion(String params){
        return getCompainAndGroup(params);
    }

    /**
     * Prefers BaseActivity.mainCompanion over Config.wsCompanion and never adds compgroup.
     * Example: params "p=2" with mainCompanion "m" gives "p=2&companion=m"; with no companion and
     * no params it returns "/".
     */
    public static String getCompanionForBeacon(String params){
        String url = "";
        if(com.melrorel.activity.BaseActivity.mainCompanion != null && com.melrorel.activity.BaseActivity.mainCompanion.length()>0) {
            if (params != null && params.length() > 0)
                url += params + "&";
            url += "companion=" + com.melrorel.activity.BaseActivity.mainCompanion;
        }else if (Config.wsCompanion != null && Config.wsCompanion.length() > 0) {
            if (params != null && params.length() > 0)
                url += params + "&";
            url += "companion=" + Config.wsCompanion;
        }
        else if (params != null && params.length() > 0)
            url = params;
        else url = "/";

        return url;
    }
}
