/*
 * Fetches the details of one category and extracts its app_regions array as AppRegionRealmModel
 * objects. The category record is read from Realm once, in the constructor. After parsing,
 * attaching the regions to it is posted to the main looper while the listener gets the list at
 * once; a request error reaches the listener as null.
 */
package com.melrorel.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melrorel.entities.realm.AppRegionRealmModel;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class WSCategoryDetails extends WSBaseNew {

    private CategoryRealmModel category;
    private int categoryId;

    private WSCategoryDetailsResp listener;

    public WSCategoryDetails(Context context, int categoryId, WSCategoryDetailsResp listener) {
        super(context, "category_details/"+categoryId, getCompainAndGroup());
        this.listener= listener;
        this.categoryId =categoryId;
        // Null when the category is not stored; the posted update checks for that.
        category =  RealmManager.getSingleObject(categoryId,CategoryRealmModel.class);
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<AppRegionRealmModel> res = new ArrayList<>();
        try{
            // getJSONArray throws when app_regions is absent or not an array; the outer catch logs
            // it, and the listener is not called at all.
            JSONArray appRegion = jsonResponse.getJSONArray("app_regions");
            for(int i=0;i<appRegion.length();i++){
                try{
                    AppRegionRealmModel obj=new AppRegionRealmModel(appRegion.getJSONObject(i));
                    res.add(obj);
                }catch (JSONException ex){

                }
            }
            // The listener call below runs on the current thread and can come before this posted
            // setAppRegions.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //this post will added to main thread looper queue
                    if(category!=null)category.setAppRegions(res,mContext);
                }
            });
            if (listener!=null)
                listener.responseWSCategoryDetails(res);
        }catch (Exception ex){
            LLog.INSTANCE.e("catDetail", ex.toString());
        }
    }

    @Override
    protected void deserializeError() {
        if(listener!=null)listener.responseWSCategoryDetails(null);
    }

    public interface WSCategoryDetailsResp {
        public void responseWSCategoryDetails(ArrayList<AppRegionRealmModel> appRegions);
    }

}
