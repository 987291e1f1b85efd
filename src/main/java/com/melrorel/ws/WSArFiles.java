/*
 * Fetches the list of AR asset descriptions and hands them to a listener as UnityAssetEntity
 * objects. The request sends the companion as a query string and expects a JSON array reply, which
 * deserializeResponse walks entry by entry.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.activity.BaseActivity;
import com.melrorel.config.Config;
import com.melrorel.entities.UnityAssetEntity;

import java.util.ArrayList;
import java.util.List;

public class WSArFiles extends WSBaseNew {

    public interface ArFilesResponse
    {
         void onFinish(List<UnityAssetEntity> files);
    }

    private ArFilesResponse listener;

    public WSArFiles(Context context, ArFilesResponse listener) {
        // Uses BaseActivity.mainCompanion when it is set, and the configured Config.wsCompanion
        // otherwise.
        super(context, "ar_files", "companion=" + (BaseActivity.mainCompanion != null ? BaseActivity.mainCompanion : Config.wsCompanion));
        isResponseArray = true;
        checkVersion = false;
        this.listener = listener;
    }

    @Override
    protected void deserializeResponse() {
        List<UnityAssetEntity> assets = new ArrayList<>();
        // Entries that are not JSON objects, or whose entity constructor throws, are skipped, so
        // every reply yields a list, possibly an empty one.
        if (jsonArrayResponse != null && jsonArrayResponse.length() > 0) {
            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                try {
                    if (jsonArrayResponse.optJSONObject(i) != null) {
                        UnityAssetEntity entity = new UnityAssetEntity(jsonArrayResponse.optJSONObject(i));
                        assets.add(entity);
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        if (listener != null)
            listener.onFinish(assets);
    }

    @Override
    protected void deserializeError() {
        // Errors report null rather than an empty list, which lets callers tell a failure apart
        // from having no files.
        if (listener != null)
            listener.onFinish(null);
    }
}
