/*
 * Base for web-service calls. A subclass supplies a key, query parameters and optional body
 * fields, then calls async. async checks offline mode and connectivity, builds an OkHttp request
 * with device, location, language and session headers, and enqueues it with this object as the
 * callback. onResponse reads the body (un-gzipping it if needed), reads count and version headers,
 * and parses a non-empty 2xx body into a JSONObject or JSONArray before calling the subclass's
 * deserializeResponse; other outcomes go to deserializeError. Without connectivity, the call
 * registers with a shared no-internet dialog whose retry button re-runs async for every registered
 * call.
 */
package com.melrorel.ws;

import android.content.Context;
import android.view.View;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.config.Service;
import com.melrorel.dialog.NoInternetDialog;
import com.melrorel.services.OfflineDownloadStatusInterface;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.BroadcastHelper;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.ProgressView;
import com.melrorel.utils.TBSession;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WSBaseNew implements Callback, View.OnClickListener {

    /**
     * Media type for the bodies built from postJson, putJson and patchJson in createRequest.
     */
    protected static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Counter shared by all instances. createRequest pre-increments it to tag each request in the
     * logs, so the first request logs id 1.
     */
    private static int callCount = 0;

    /**
     * mType and mVersion go with mKey and mParams to Service.buildURL. Most constructors default
     * them to "compapi" and "1.0".
     */
    protected String mType;
    protected String mVersion;

    protected int responseCode;
    protected String responseString;
    protected JSONObject jsonResponse;
    protected JSONArray jsonArrayResponse;
    /**
     * When true, onResponse skips JSON parsing and calls deserializeError even for a 2xx body.
     */
    protected boolean isResponseStringOnly = false;
    /**
     * Set by onResponse when the body text starts with "[" and ends with "]", which selects
     * JSONArray parsing over JSONObject.
     */
    protected boolean isResponseArray = false;
    protected int asyncCallId;
    protected long asyncStart;
    /**
     * While true, async(ProgressView) consults needUpdate before sending. setForceRefresh clears
     * it.
     */
    protected boolean isCheckUpdate = true;
    protected boolean isDeleteRequest = false;
    protected boolean forceUpdate = true;
    /**
     * Holds the last TB-Version header value. onResponse overwrites it and stores -1 when the
     * header is missing or not a number.
     */
    protected long tbversion = 0l;
    protected boolean checkVersion = true;
    protected boolean mContinueEvenIfOffline = false;
    protected Context mContext;
    protected String mKey;
    protected String mVKey;
    protected String mParams;
    /**
     * These static fields are shared by every instance. createRequest sends session_id as the
     * SESSIONID header only when it is non-empty.
     */
    protected static String session_login;
    protected static String session_id;
    protected static String langval = null;
    protected static String uniqueID = null;
    protected ProgressView progress = null;
    protected OfflineDownloadStatusInterface offlineDownloadStatusInterface;
    protected WSTimeoutException timeoutListener = null;
    /**
     * createRequest checks the body sources in this order: delete flag, postJson, putJson,
     * patchJson, multipartBody, formBody. The first match wins, and if none is set the request is
     * a GET.
     */
    protected JSONObject postJson = null;
    protected JSONObject patchJson = null;
    protected JSONObject putJson = null;
    protected RequestBody formBody = null;
    protected MultipartBody multipartBody = null;

    /**
     * mKey and mVKey both take v. A null mParams leaves the URL without caller parameters.
     */
    WSBaseNew(Context c, String v) {
        this.mContext = c;
        this.mVKey = v;
        this.mKey = v;
        this.mParams = null;
        mType = "compapi";
        mVersion = "1.0";
    }

    /**
     * Unlike the other constructors, this one leaves mVKey and mParams null.
     */
    WSBaseNew(Context c, String k, String type, String version) {
        mType = type;
        mVersion = version;
        this.mContext = c;
        this.mKey = k;
    }

    WSBaseNew(Context c, String v, String p) {
        this.mContext = c;
        this.mVKey = v;
        this.mKey = v;
        this.mParams = p;
        mType = "compapi";
        mVersion = "1.0";
    }

    WSBaseNew(Context c, String v, String p, String type, String version) {
        this.mContext = c;
        this.mVKey = v;
        this.mKey = v;
        this.mParams = p;
        mType = type;
        mVersion = version;
    }

    WSBaseNew(Context c, String v, String p, boolean forceUpdate) {
        this.mContext = c;
        this.mVKey = v;
        this.mKey = v;
        this.mParams = p;
        this.forceUpdate = forceUpdate;
        mType = "compapi";
        mVersion = "1.0";
    }

    /**
     * mVKey is set to an empty string rather than the key.
     */
    WSBaseNew(Context c, String k, boolean forceUpdate) {
        this.mContext = c;
        this.mKey = k;
        this.mVKey = "";
        this.mParams = null;
        this.forceUpdate = forceUpdate;
        mType = "compapi";
        mVersion = "1.0";
    }

    /**
     * Makes async send without asking needUpdate. Returns this so it can be chained before
     * async().
     */
    public WSBaseNew setForceRefresh() {
        this.isCheckUpdate = false;
        return this;
    }

    /**
     * The listener is invoked by exception() when it sees a timeout. Returns this for chaining.
     */
    public WSBaseNew addTimeout(WSTimeoutException listener) {
        this.timeoutListener = listener;
        return this;
    }

    public static String getCompainAndGroup() {
        return getCompainAndGroup(null);
    }

    public static String getCompanion(){
        return getCompanion(null);
    }

    public static String getCompanion(String params) {
        return getCompainAndGroup(params);
    }

    /**
     * Joins params and the configured companion/compgroup with "&". Example: params "a=1",
     * companion "x", no group gives "a=1&companion=x". With neither config value set, params comes
     * back unchanged, or "" when null or empty.
     */
    public static String getCompainAndGroup(String params) {
        String complete = "";
        if(Config.wsCompanion!=null && Config.wsCompanion.length() > 0) {
            if(Config.wsCompGroup!=null && Config.wsCompGroup.length() > 0) {
                complete = complete + ((params == null || params.length() == 0)?"":params+"&") + "companion="+ Config.wsCompanion + "&compgroup="+ Config.wsCompGroup;
            }
            else {
                complete = complete + ((params == null || params.length() == 0)?"":params+"&") + "companion="+ Config.wsCompanion;
            }
        }
        else if(Config.wsCompGroup!=null && Config.wsCompGroup.length() > 0) {
            complete = complete + ((params == null || params.length() == 0)?"":params+"&") + "compgroup="+ Config.wsCompGroup;
        }
        else if(params!=null && params.length()>0) {
            return params;
        }
        else {
            return "";
        }
        return complete;
    }

    /**
     * Prefers BaseActivity.mainCompanion over Config.wsCompanion and never adds compgroup. With no
     * companion and no params it returns "/" instead of "".
     */
    public static String getCompanionForBeacon(String params) {
        String complete = "";

        if(BaseActivity.mainCompanion!=null && BaseActivity.mainCompanion.length() > 0) {
            complete = complete + ((params == null || params.length() == 0)?"":params+"&") + "companion="+ BaseActivity.mainCompanion;
        }else if(Config.wsCompanion!=null && Config.wsCompanion.length() > 0) {
            complete = complete + ((params == null || params.length() == 0)?"":params+"&") + "companion="+ Config.wsCompanion;
        }else if(params!=null && params.length()>0) {
            return params;
        }
        else {
            return "/";
        }
        return complete;
    }

    /**
     * Builds a new client for every call. Both branches cap the dispatcher at 10 concurrent
     * requests and set five-minute connect, read and write timeouts. The HTTPS branch also pins
     * the socket factory to the platform default trust manager.
     */
    protected OkHttpClient createClient(boolean isHttps) {
        if(isHttps) {
            try {
                final SSLContext sslContext = SSLContext.getInstance("SSL");

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the system's default CA certificates.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp's sslSocketFactory(factory, trustManager) needs exactly one
                // X509TrustManager, so any other setup aborts here.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:"
                            + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                // Validate server certificates with the platform's default trust manager
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                Dispatcher dispatcher = new Dispatcher();
                dispatcher.setMaxRequests(10);
                OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(dispatcher);
                builder.sslSocketFactory(sslSocketFactory, trustManager);
                builder.connectTimeout(5, TimeUnit.MINUTES);
                builder.readTimeout(5, TimeUnit.MINUTES);
                builder.writeTimeout(5, TimeUnit.MINUTES);
                return builder.build();
            } catch (Exception e) {
                // The subclass error handler runs first. The wrapped exception then propagates to
                // the caller of createClient.
                deserializeError();
                throw new RuntimeException(e);
            }
        }
        else {
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(10);
            OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(dispatcher);
            builder.connectTimeout(5, TimeUnit.MINUTES);
            builder.readTimeout(5, TimeUnit.MINUTES);
            builder.writeTimeout(5, TimeUnit.MINUTES);
            return builder.build();
        }
    }

    protected String getUrl()
    {
        return com.melrorel.config.Service.buildURL(mKey, mParams, mType, mVersion);
    }

    /**
     * Besides building the request, this stamps asyncCallId and asyncStart, so each send advances
     * the shared counter once.
     */
    Request createRequest() {

        String url = getUrl();
        asyncCallId = ++callCount;
        asyncStart = System.currentTimeMillis();
        LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "Fetching data from URL (" + asyncCallId + ") " + url);

        Request.Builder requestBuilder=new Request.Builder();

        // The delete flag takes precedence over any body field that is also set.
        if(isDeleteRequest) {
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "del : " + url);
            requestBuilder.url(url).delete();
        }
        else if(postJson!=null) {
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "post : " + url);
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "json : " + postJson.toString());
            RequestBody body = RequestBody.create(JSON, postJson.toString());
            requestBuilder.url(url).post(body);
        }
        else if(putJson!=null) {
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "put : " + url);
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "json : " + putJson.toString());
            RequestBody body = RequestBody.create(JSON, putJson.toString());
            requestBuilder.url(url).put(body);
        }
        else if(patchJson!=null) {
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "patch : " + url);
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "json : " + patchJson.toString());
            RequestBody body = RequestBody.create(JSON, patchJson.toString());
            requestBuilder.url(url).patch(body);
        }
        else if(multipartBody != null) {
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "multipart : " + url);
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), "multipart : " + multipartBody.toString());
            requestBuilder.url(url).post(multipartBody);
        }
        else if(formBody != null) {
            requestBuilder.url(url).post(formBody);
        }
        else {

            // No body source is set, so Request.Builder keeps its default GET method.
            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), url);
            requestBuilder.url(url);
        }

        // These headers are added to every request whatever the method.
        requestBuilder.addHeader("User-Agent", com.melrorel.config.Config.userAgent);

        String device_id=DeviceUuidFactory.getDeviceUuid(mContext);
        requestBuilder.addHeader("UUID",device_id);
        requestBuilder.addHeader("DEVICE_TYPE","2");

        // Location headers are sent only when a last location exists. Any exception while reading
        // it is swallowed, and the headers are omitted.
        try {
            if (AppStateManager.INSTANCE.getLastLocation() != null) {
                requestBuilder.addHeader("LONGITUDE", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLongitude()));
                requestBuilder.addHeader("LATITUDE", String.valueOf(AppStateManager.INSTANCE.getLastLocation().getLatitude()));
            }
        }catch (Exception e){

        }

        requestBuilder.addHeader("LANGUAGE", TBSession.getInstance(mContext).getTbAppLanguage());

        requestBuilder.addHeader("WS_VERSION", "5");

        // The Cookie comes from the TBSession, separate from the static session_id header below.
        String sessionId = TBSession.getInstance(mContext).getSessionId();

        if (null != sessionId)
        {
            requestBuilder.addHeader("Cookie", String.format(Locale.ENGLISH, "sessionid=%s", sessionId ));
        }

        if (null != session_id && 0 < session_id.length())
        {
            requestBuilder.addHeader("SESSIONID", session_id);
        }

        return requestBuilder.build();
    }

    /**
     * Same as async(ProgressView) with no progress indicator.
     */
    public int async() {
        return async(null);
    }

    /**
     * Returns 0 when nothing is sent: offline mode (the offline handler runs) or needUpdate
     * returning false. Returns 1 otherwise, including when the call is only parked on the
     * no-internet dialog or when building or enqueueing threw.
     */
    public int async(ProgressView p) {
        if(OfflineUtils.isOffline(mContext) && !mContinueEvenIfOffline) {
            this.getDataFromRealmForOffline();
            return 0;
        }
        // Stored before the connectivity check so the dialog's retry can pass the same progress
        // view back into async.
        this.progress = p;

        if(!MainActivity.isInternetAvailable()) {
            // There is one shared dialog. The first call without internet creates and shows it,
            // and later calls only register, so a retry re-runs all of them.
            if(BaseActivity.dialog==null) {
                try
                {
                     BaseActivity.dialog = new NoInternetDialog(mContext, this);
                     BaseActivity.dialog.addinterface(this);

                    if(!BaseActivity.dialog.isShowing())
                    {
                        BaseActivity.dialog.show();
                    }
                }
                catch (Exception e)
                {
                    LLog.INSTANCE.e("dialog",e.toString());
                }
            }else
            {
                BaseActivity.dialog.addinterface(this);
            }
        } else {

            // Connectivity is back, so a still-visible dialog from an earlier outage is closed.
            if ((BaseActivity.dialog != null) && (BaseActivity.dialog.isShowing())) {
                BaseActivity.dialog.dismiss();
            }

            if (isCheckUpdate && !needUpdate()) {
                return 0;
            }

            try {
                if(this.progress!=null) {
                    this.progress.show();
                }
                asyncStart = System.currentTimeMillis();
                Request request = createRequest();
                OkHttpClient httpClient = createClient(request.isHttps());
                // OkHttp runs the call in the background and later invokes onResponse or onFailure
                // on this object. The Firebase wrapper records network metrics for the call.
                FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), WSBaseNew.this);
            } catch (Exception e) {
                if(this.progress!=null) {
                    this.progress.hide();
                }
                deserializeError();
                LLog.INSTANCE.e("async",e.toString());
            }
        }
        return 1;
    }

    /**
     * Unlike async(ProgressView), this skips the no-internet dialog and the needUpdate check and
     * sends as soon as offline mode is off.
     */
    public int async(OfflineDownloadStatusInterface offlineDownloadStatusInterface, ProgressView p) {
        if(OfflineUtils.isOffline(mContext) && !mContinueEvenIfOffline) {
            this.getDataFromRealmForOffline();
            return 0;
        }
        try {
            this.offlineDownloadStatusInterface = offlineDownloadStatusInterface;

            this.progress = p;
            if(this.progress!=null) {
                this.progress.show();
            }
            asyncStart = System.currentTimeMillis();
            Request request = createRequest();
            OkHttpClient httpClient = this.createClient(request.isHttps());
            FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), WSBaseNew.this);
        } catch (Exception e) {
            if(p!=null) {
                p.hide();
            }
            deserializeError();
            LLog.INSTANCE.e("async",e.toString());
        }
        return 1;
    }

    protected abstract void deserializeResponse();
    protected abstract void deserializeError();

    /**
     * Network-level failures arrive here. HTTP error codes come through onResponse instead.
     */
    @Override
    public void onFailure(Call okHttpCall, IOException e) {
        if(this.progress!=null) {
            this.progress.hide();
        }
        e.printStackTrace();
        deserializeError();
    }

    @Override
    public void onResponse(Call okHttpCall, Response response) {
        try {
            this.responseString = readResponse(response);

            // A value of -1 means the header was absent or unparsable. Each header is parsed in
            // its own try, so one bad value does not affect the others.
            long rTBversion = -1l;
            int rOnListCount = -1;
            int rCheckOffCount = -1;
            int rTripsCount = -1;
            try {
                rTBversion = Long.parseLong(response.headers().get("TB-Version"));
                LLog.INSTANCE.e("TB-version", response.headers().get("TB-Version") + " " + rTBversion);

            }catch (Exception e){

            }

            try {
                rOnListCount = Integer.parseInt(response.header("On-List-Count"));
            }catch (Exception e){

            }

            try {
                rCheckOffCount = Integer.parseInt(response.header("Check-Off-Count"));
            }catch (Exception e){

            }

            try {
                rTripsCount = Integer.parseInt(response.header("Trips-Count"));
            }catch (Exception e){

            }

            // Broadcasts only when both list counts are present. The trips count may still be -1.
            if (rOnListCount >= 0 && rCheckOffCount >= 0) {
                BroadcastHelper.sendCheckAndOnMyListAction(mContext, rCheckOffCount, rOnListCount, rTripsCount);
            }

            boolean update = false;
            if(!OfflineUtils.isOffline(mContext)) {
                update=rTBversion<tbversion;
            }

            // Replaced on every response, becoming -1 when the TB-Version header is missing.
            tbversion = rTBversion;

            if(this.responseString.startsWith("[") && this.responseString.endsWith("]")) {
                isResponseArray = true;
            }

            // Time elapsed since asyncStart, which async sets just before creating the request.
            long asyncEnd = System.currentTimeMillis() - asyncStart;
            responseCode = response.code();

            LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), mKey + " ... (" + asyncCallId + ") response code " + responseCode + " received " + responseString.length() + " bytes in " + asyncEnd + "ms");
            if(responseString.length()<100) {
                LLog.INSTANCE.e(WSBaseNew.this.getClass().getSimpleName(), " ... response : " + responseString);
            }
            // Parsing happens only for a 2xx status, a non-empty body and isResponseStringOnly
            // false. For example, a 404 or an empty 200 goes straight to deserializeError.
            if (responseString != null && responseString.length() > 0 && !isResponseStringOnly && responseCode >= 200 && responseCode < 300) {

                if(isResponseArray) {
                    try {
                        jsonArrayResponse = new JSONArray(responseString);
                    } catch (Exception e) {
                        // Rethrown so the outer catch calls deserializeError, and
                        // deserializeResponse never runs without parsed JSON.
                        throw new Exception("Error: the json array response is null. Cannot continue the deserialization process");
                    }
                }
                else {
                    try {
                        jsonResponse = new JSONObject(responseString);
                    } catch (Exception e) {
                        throw new Exception("Error: the json response is null. Cannot continue the deserialization process");
                    }
                }

                deserializeResponse();
            }
            else
            {
                deserializeError();
            }
        }
        catch (Exception e)
        {
            deserializeError();
            LLog.INSTANCE.e("onResponse",e.toString());
        }
        // Hides the progress after whichever handler ran, including after exceptions caught above.
        if(this.progress!=null) {
            this.progress.hide();
        }
    }

    /**
     * When Content-Encoding is gzip, decompresses manually, reading UTF-8 text in 1024-char chunks
     * until read signals end of stream. Otherwise returns the body as a string. The header default
     * "" makes a missing header take the plain path.
     */
    protected String readResponse(Response response) throws Exception {
        if("gzip".contentEquals(response.header("Content-Encoding",""))) {
            GZIPInputStream in = new GZIPInputStream(response.body().byteStream());
            InputStreamReader isr = new InputStreamReader(in, "UTF-8");
            int charsRead;
            char[] inputBuffer = new char[1024];
            StringBuilder out = new StringBuilder();
            while((charsRead = isr.read(inputBuffer)) > 0) {
                //copy the input buffer to string buffer for append
                out.append(new String(inputBuffer, 0, charsRead));
            }
            isr.close();
            return out.toString();
        }
        return response.body().string();
    }

    public Context getContext() {
        return this.mContext;
    }

    /**
     * Returns true for TimeoutException or SocketTimeoutException and notifies timeoutListener if
     * one is set. Returns false for null or any other exception.
     */
    protected boolean exception(Exception e) {
        if(e!=null && e instanceof TimeoutException) {
            if(timeoutListener!=null) {
                timeoutListener.timeoutException();
            }
            return true;
        }
        else if(e!=null && e instanceof SocketTimeoutException) {
            if(timeoutListener!=null) {
                timeoutListener.timeoutException();
            }
            return true;
        }
        return false;
    }

    /**
     * Overridable offline hook. By default it reports through the error path so callers still get
     * a callback.
     */
    protected void getDataFromRealmForOffline() {
        deserializeError();
    }

    /**
     * Acts only on a view tagged with R.id.retry_id_btn and only once internet is available. It
     * re-runs async for each registered call with that call's own progress view, then clears the
     * shared dialog so the next outage creates a new one. While still offline, the dialog and its
     * registrations stay.
     */
    @Override
    public void onClick(View view) {

        if(view.getTag()!=null && view.getTag() instanceof Integer && ((Integer)view.getTag()).intValue() == R.id.retry_id_btn)
        {
            if(BaseActivity.dialog!=null && BaseActivity.dialog.getListOfInterface()!=null)
            {
                if(MainActivity.isInternetAvailable())
                {
                    for(int i=0;i<BaseActivity.dialog.getListOfInterface().size();i++)
                    {
                        BaseActivity.dialog.getListOfInterface().get(i).async(BaseActivity.dialog.getListOfInterface().get(i).progress);
                    }
                    BaseActivity.dialog = null;
                }

            }
        }
    }

    /**
     * Defaults to true, so the isCheckUpdate gate in async never blocks unless a subclass
     * overrides this.
     */
    protected boolean needUpdate() {
        return true;
    }

    /**
     * Callback notified by exception() when a request times out.
     */
    public interface WSTimeoutException {
        public void timeoutException();
    }
}
