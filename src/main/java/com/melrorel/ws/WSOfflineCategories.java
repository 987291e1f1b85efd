/*
 * Downloads categories for offline use from "offline/categories", parses the "objects" array into
 * CategoryRealmModel rows tagged with the companion and the getBig flag, and stores them in the
 * offline Realm. After a stored response it reports the category step to the status listener as 1;
 * a failed request reports 0.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class WSOfflineCategories extends WSBaseNew {

    private boolean getBig=false;

    private String mCompanion;


    /**
     * This constructor leaves mCompanion null and getBig false.
     */
    public WSOfflineCategories(Context c) {
        super(c,"offline/categories",getCompainAndGroup());
        isResponseArray=true;
        this.checkVersion=false;
    }

    public WSOfflineCategories(Context c,String type_of_search, String query,String extraQuery,boolean getBig) {
        // query and extraQuery are appended directly after the companion with no separator added.
        super(c,"offline/categories","companion="+ type_of_search + query + extraQuery,"api","v2");
        this.getBig=getBig;
        this.checkVersion=false;
        mCompanion=type_of_search;
    }


    @Override
    protected void deserializeResponse() {
        // isNull is true both for a missing key and for a JSON null, so either case skips the
        // whole block and sends no status.
        if(jsonResponse!=null && !jsonResponse.isNull("objects"))
        {
            ArrayList<CategoryRealmModel> categoryRealmModelArrayList=new ArrayList<>();
            JSONArray jSonArray=jsonResponse.optJSONArray("objects");
            for(int i=0;i<jSonArray.length();i++)
            {
                try {
                    // Elements that are not JSON objects make getJSONObject throw and are skipped.
                    categoryRealmModelArrayList.add(new CategoryRealmModel(jSonArray.getJSONObject(i),getContext(),mCompanion,getBig));
                }catch (JSONException ignored)
                {

                }

            }
            RealmManager.insertRecordinForOfflineRealm(categoryRealmModelArrayList);
            if(offlineDownloadStatusInterface!=null)
            {
                LLog.INSTANCE.e("cat","cat2131362175");
                this.offlineDownloadStatusInterface.downloadStatusChange(R.id.category_offline,1);
            }

        }

    }

    @Override
    protected void deserializeError() {
        if(offlineDownloadStatusInterface!=null){this.offlineDownloadStatusInterface.downloadStatusChange(R.id.category_offline,0);}

    }

}
