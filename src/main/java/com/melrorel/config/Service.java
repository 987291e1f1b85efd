package com.melrorel.config;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds web-service addresses from Config, the one place that names the server: the scheme of
 * wsBase with the host of wsHost, then "/type/version/key/" and the raw query string.
 */
public class Service {

    private static OkHttpClient client;

    /**
     * For example "http://qa.api-server.example"; read on every call, so a changed wsHost applies
     * to the next request.
     */
    public static String getHost() {
        int i = Config.wsBase.indexOf("://");
        return (i > 0 ? Config.wsBase.substring(0, i + 3) : "http://") + Config.wsHost;
    }

    public static String buildURL(String key, String type, String version) {
        return buildURL(key, null, type, version);
    }

    /**
     * A key gets the server's trailing slash unless it already has one or carries its own query
     * ("companions/?code=X"); a leading or doubled slash is dropped. The params are appended as
     * given (unencoded, bare flags kept; a leading "?" or "&" dropped), after "?" or after "&" when
     * the key has a query.
     * Example: ("dream_details/12", "companion=BIGISLAND", "compapi", "1.0") gives
     * "http://qa.api-server.example/compapi/1.0/dream_details/12/?companion=BIGISLAND".
     */
    public static String buildURL(String key, String params, String type, String version) {
        // Collapses slash runs, so "a//b" becomes "a/b". A null key leaves the URL ending at
        // "version/".
        String path = key == null ? "" : key.replaceAll("/{2,}", "/");
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.length() > 0 && !path.endsWith("/") && !path.contains("?")) {
            path = path + "/";
        }
        // Type and version are inserted as given, without checks.
        StringBuilder url = new StringBuilder(getHost()).append('/').append(type).append('/').append(version).append('/').append(path);
        if (params != null && params.length() > 0) {
            // Strips every leading "?" or "&", so "?&a=1" becomes "a=1".
            url.append(path.contains("?") ? '&' : '?').append(params.replaceFirst("^[?&]+", ""));
        }
        return url.toString();
    }

    /**
     * One client for the synchronous WSBase calls, with the same 5-minute timeouts as WSBaseNew.
     */
    public static synchronized OkHttpClient getOkHttpClinet(Context context) {
        // Built lazily once. Because the method is synchronized, concurrent first calls share one
        // client.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build();
        }
        return client;
    }
}
