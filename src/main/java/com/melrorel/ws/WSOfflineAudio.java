/*
 * Fetches the audio list for offline use from "offline/audio" on the v2 api, downloads each listed
 * file into the app's "cache" folder and saves the downloaded ones as OfflineImageObject rows. A
 * "meta" object, if present, is passed to the audio meta callback and, when a download status
 * listener is set, marks the audio step as done with status 1. Version checking is switched off
 * and errors are ignored.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.activity.MyApplication;
import com.melrorel.bigisland.R;
import com.melrorel.entities.MetaDataEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSOfflineAudio extends WSBaseNew {



    public interface OfflineAudioMetaInterface{
        void audioMetaData(MetaDataEntity audioMetaData);
    }
    private OfflineAudioMetaInterface offlineAudioMetaInterface;


    public WSOfflineAudio (Context c,String type_of_search, String query,OfflineAudioMetaInterface offlineAudioMetaInterface) {
        // type_of_search and query are joined with no separator, so query must begin with "&" if
        // it holds further parameters.
        super(c,"offline/audio","companion="+ type_of_search + query,"api","v2");
        this.offlineAudioMetaInterface=offlineAudioMetaInterface;
        this.checkVersion=false;
    }
    private int itterator;
    public WSOfflineAudio (Context c, String type_of_search, int offset, int limit , String string, OfflineAudioMetaInterface offlineAudioMetaInterface) {
        // Paging parameters follow the companion and string is appended as-is, e.g. companion "x",
        // offset 0 and limit 50 give "companion=x&offset=0&limit=50" followed by string.
        super(c, "offline/audio", "companion=" + type_of_search + "&offset=" + offset + "&limit=" + limit + string, "api", "v2");
        this.offlineAudioMetaInterface=offlineAudioMetaInterface;
        this.checkVersion=false;
    }


    @Override
    protected void deserializeResponse() {
        if(jsonResponse!=null&& jsonResponse.optJSONArray("objects")!=null)
        {
            JSONArray objects=jsonResponse.optJSONArray("objects");
            ArrayList objectsForDownloading=new ArrayList();

            for(itterator=0;itterator<objects.length();itterator++)
            {
                // Only objects whose download succeeds are recorded; each path points to the
                // "cache" folder under IO.getPath, named after the file. An entry is an address
                // or an object carrying it in "url".
                String url = objects.optJSONObject(itterator) != null ? objects.optJSONObject(itterator).optString("url") : objects.optString(itterator);
                // Downloads run one after another inside the parse step, so the meta callback
                // below fires only after every file has been tried.
                if(IO.downloadFile(MyApplication.Companion.getAppContext(),url,"cache",false))
                    objectsForDownloading.add(new OfflineImageObject(url,IO.getPath(mContext )+ "/cache/"+IO.getFileName(url)));
            }
            // Rows are saved in one call after the loop.
            RealmManager.insertRecordinRealm(objectsForDownloading);
        }
        // The meta block runs even when "objects" was missing.
        if(jsonResponse!=null && jsonResponse.optJSONObject("meta")!=null)
        {
            MetaDataEntity entity=new MetaDataEntity(jsonResponse.optJSONObject("meta"));
            if(offlineAudioMetaInterface!=null){offlineAudioMetaInterface.audioMetaData(entity); }
            if(this.offlineDownloadStatusInterface!=null)
            {
                LLog.INSTANCE.e("audio","audio2131363262");
                this.offlineDownloadStatusInterface.downloadStatusChange(R.id.offline_audio,1);
            }
        }

    }

    @Override
    protected void deserializeError() {

    }
}
