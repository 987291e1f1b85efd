/*
 * Fetches the lists of dream ids for offline use from "offline/dream_ids" and stores them in the
 * offline Realm. These are the general OfflineObjectIDS list, one CategoryOfflineObjectIDS per
 * entry of the "category" array and, when built with user set, the complete and want-to-do lists
 * too. Every record is tagged with the companion. After storing, it reports the ids step as done
 * (1); a failed request reports 0.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.OfflineSettingsFile.CategoryOfflineObjectIDS;
import com.melrorel.entities.OfflineSettingsFile.CompleteOfflineObjectIDS;
import com.melrorel.entities.OfflineSettingsFile.OfflineObjectIDS;
import com.melrorel.entities.OfflineSettingsFile.WantToDoOfflineObjectIDS;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;

public class WSOfflineIDSLIst extends WSBaseNew {



    String companion;
    private boolean getUser;
/**
 * Sends the same request as the other constructor, but getUser stays false, so the user lists are
 * never stored.
 */
public WSOfflineIDSLIst(Context c,String type_of_search, String query) {
        super(c, "offline/dream_ids", "companion=" + type_of_search + query, "api", "v2");
        this.companion = type_of_search;
        getUser = false;
    }
    public WSOfflineIDSLIst(Context c,String type_of_search, boolean user, String query) {
        // The query argument is appended after the companion.
        super(c,"offline/dream_ids","companion="+ type_of_search + query,"api","v2");
        this.companion=type_of_search;
        this.getUser=user;

    }

    @Override
    protected void deserializeResponse() {

        OfflineObjectIDS offlineObjectIDS= new OfflineObjectIDS(this.jsonResponse,companion);
        // Both user lists are built from the whole response object and the companion.
        if(getUser==true)
        {
            CompleteOfflineObjectIDS completeOfflineObjectIDS=new CompleteOfflineObjectIDS(this.jsonResponse,companion);
            WantToDoOfflineObjectIDS wantToDoOfflineObjectIDS=new WantToDoOfflineObjectIDS(this.jsonResponse,companion);
            RealmManager.insertRecordForOfflineRealm(completeOfflineObjectIDS);
            RealmManager.insertRecordForOfflineRealm(wantToDoOfflineObjectIDS);
        }
        JSONArray categoriesArr = this.jsonResponse.optJSONArray("category");
        if (categoriesArr != null && categoriesArr.length() > 0) {

            ArrayList<CategoryOfflineObjectIDS> categoryOfflineObjectIDSArrayList = new ArrayList<>();
            for (int i = 0; i < categoriesArr.length(); i++) {

                // optJSONObject gives null for entries that are not objects, and that null is
                // passed on unchanged.
                CategoryOfflineObjectIDS categoryOfflineObjectIDS = new CategoryOfflineObjectIDS(categoriesArr.optJSONObject(i), companion);
                categoryOfflineObjectIDSArrayList.add(categoryOfflineObjectIDS);
            }
            // Category lists are stored only when the array has at least one entry.
            RealmManager.insertRecordinForOfflineRealm(categoryOfflineObjectIDSArrayList);
        }
        // The general id list is stored after the user and category lists, just before the status
        // report.
        RealmManager.insertRecordForOfflineRealm(offlineObjectIDS);
        if(offlineDownloadStatusInterface!=null)
        {
            LLog.INSTANCE.e("dream","dream2131362874");
            this.offlineDownloadStatusInterface.downloadStatusChange(R.id.ids_list,1);
        }
    }

    @Override
    protected void deserializeError() {
        if(offlineDownloadStatusInterface!=null){this.offlineDownloadStatusInterface.downloadStatusChange(R.id.ids_list,0);}
    }
}
