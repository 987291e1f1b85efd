/*
 * Downloads the complete category list, saves it to Realm, records it as the main category order
 * and reports it to the listener. When offline, getDataFromRealmForOffline instead reads stored
 * categories whose companion field equals Config.wsCompanion. The WSCategoriesListRespones
 * interface declared here is shared by the other category requests.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.config.Config;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONException;

public class WSCategoriesFull extends WSBaseNew {

    WSCategoriesListRespones listener;

    public WSCategoriesFull(Context context, WSCategoriesListRespones listener) {
        super(context, "categories_list_full", getCompainAndGroup());
        this.listener=listener;
        isResponseArray=true;
    }
    @Override
    protected void getDataFromRealmForOffline() {
        try{
            // Copies the stored results into an ArrayList, the type the listener takes. Any
            // exception is only logged, so the listener hears nothing on failure.
            ArrayList<CategoryRealmModel> res =
                    new ArrayList<>(RealmManager.getRealmListOfflineObject(CategoryRealmModel.class, "companion", Config.wsCompanion));
            if (listener!=null)
                listener.responseWSCategoriesList(res);
        }catch (Exception ex){
            LLog.INSTANCE.e("mostpopular",ex.toString());
        }
    }
    @Override
    protected void deserializeResponse() {
        // If the device counts as offline when the response is parsed, nothing is stored and no
        // callback fires.
        if(!OfflineUtils.isOffline(mContext)) {
            ArrayList<CategoryRealmModel> res = new ArrayList<>();
            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                try {
                    CategoryRealmModel obj = new CategoryRealmModel(jsonArrayResponse.getJSONObject(i), false);
                    res.add(obj);
                } catch (JSONException e) {

                }
            }
            RealmManager.insertRecordinRealm(res);
            // WSCategoriesList later reads this order back and loads the matching records with
            // RealmManager.getRealmListObject, which is why the records are inserted first.
            ItemsOrderRealmModel.getInstance().setMainCategories(res, mContext);
            if (listener != null)
                listener.responseWSCategoriesList(res);
        }
    }

    @Override
    protected void deserializeError() {
        if(listener!=null)
            listener.responseWSCategoriesListError();
    }

    public interface WSCategoriesListRespones {
        public void responseWSCategoriesList(ArrayList<CategoryRealmModel> response);

        public void responseWSCategoriesListError();
    }
}
