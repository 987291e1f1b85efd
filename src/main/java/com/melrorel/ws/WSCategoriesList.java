/*
 * Deprecated loader for category lists that can answer from Realm before or instead of the
 * network. loadFromRealm posts cached results to the main thread: when offline it looks up the
 * children of categoryID, and for the top level it rebuilds the list from the saved main category
 * order. A network response is parsed into CategoryRealmModel objects and, for categoryID 0,
 * replaces that saved order. The constructors differ only in path and query string.
 */
package com.melrorel.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.ItemsOrderRealmModel;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

import org.json.JSONException;

@Deprecated
public class WSCategoriesList extends WSBase {
    WSCategoriesFull.WSCategoriesListRespones listener;
    /**
     * 0 means top level. Only the categories_list_full/<id> constructor sets another value, and
     * this value picks both the cache branch and whether setMainCategories runs.
     */
    private int categoryID= 0;

    public WSCategoriesList(Context context, WSCategoriesFull.WSCategoriesListRespones listener) {
        super(context, "categories_list", getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    /**
     * settingPrefix is used as the whole endpoint path.
     */
    public WSCategoriesList(Context context, String settingPrefix, WSCategoriesFull.WSCategoriesListRespones listener) {
        super(context, settingPrefix, getCompainAndGroup());
        this.listener = listener;
        isResponseArray = true;
    }

    public WSCategoriesList(Context context,boolean isSilent, WSCategoriesFull.WSCategoriesListRespones listener) {
        // Adds home_parent_category=1 to the query; categoryID stays 0.
        super(context, "categories_list", getCompainAndGroup()+"&home_parent_category=1");
        this.listener = listener;
        isResponseArray = true;
    }

    public WSCategoriesList(Context context, WSCategoriesFull.WSCategoriesListRespones listener, int categoryID) {
        super(context, "categories_list_full/"+categoryID, getCompainAndGroup());
        this.listener = listener;
        this.categoryID=categoryID;
        isResponseArray = true;

    }

    @Override
    protected boolean loadFromRealm() {
        if(OfflineUtils.isOffline(mContext)){
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //this post will added to main thread looper queue
                    ArrayList<CategoryRealmModel> res=RealmManager.getCategoriesFromRealmByParent(categoryID);
                    // A null or empty cached result produces no callback, neither success nor
                    // error.
                    if (res!=null&&res.size()>0&&listener!=null){
                        listener.responseWSCategoriesList(res);
                    }
                }
            });
            return true;
        }
        if (categoryID==0 && ItemsOrderRealmModel.getInstance().getMainCategories() != null &&
                ItemsOrderRealmModel.getInstance().getMainCategories().size() != 0){
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //this post will added to main thread looper queue
                    ArrayList<CategoryRealmModel> res = new ArrayList<>
                            (RealmManager.getRealmListObject(CategoryRealmModel.class,
                                    ItemsOrderRealmModel.getInstance().getMainCategories()));
                    if (res.size()>0&&listener!=null){
                        listener.responseWSCategoriesList(res);
                    }
                }
            });
            return ItemsOrderRealmModel.getInstance().getMainCategories().size() > 0;
        }
        return false;
    }

    @Override
    protected void deserializeResponse() {
        ArrayList<CategoryRealmModel> res = new ArrayList<>();
        for (int i = 0; i < jsonArrayResponse.length(); i++) {
            try {
                // Unlike WSCategoriesFull, this class inserts nothing into Realm.
                CategoryRealmModel obj = new CategoryRealmModel(jsonArrayResponse.getJSONObject(i));
                res.add(obj);
            } catch (JSONException e) {

            }
        }
        // Only the top-level list (categoryID 0) overwrites the main category order.
        if (categoryID == 0)
            ItemsOrderRealmModel.getInstance().setMainCategories(res, mContext);
        if(listener!=null)
            listener.responseWSCategoriesList(res);
    }

    @Override
    protected void deserializeError() {
        if (listener != null)
            listener.responseWSCategoriesListError();
    }


}
