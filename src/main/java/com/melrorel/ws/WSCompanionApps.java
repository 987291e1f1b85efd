/*
 * Loads companion apps from the companions endpoint, either as a list (all, nearby, by companion
 * text or top apps) or as one app looked up by code. Both paths build TBAppEntity objects and mark
 * each as installed or not by asking the PackageManager for its bundle. The results are saved into
 * the online Realm in one transaction, and only then passed to the listener. The isResponseArray
 * flag set by the constructor decides which path runs and which listener method is called.
 */
package com.melrorel.ws;

import android.content.Context;
import android.content.pm.PackageManager;

import com.melrorel.entities.TBAppEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Service for getting all companion apps
 */
public class WSCompanionApps extends WSBaseNew {
    /**
     * Listener interface
     */
    public interface wsCompanionApps {
        /**
         * Success
         *
         * @param temp
         */
        void wsCompanionAppsResponse(ArrayList<TBAppEntity> temp);

        /**
         * Called instead of wsCompanionAppsResponse when the reply is parsed as a single object.
         */
        void wsCompanionSingleAppResponse(TBAppEntity temp);
    }

    /**
     * Listener
     ***/
    private wsCompanionApps listener;

    /**
     * Constructor without aditional parameters
     *  @param context
     * @param l
     */
    public WSCompanionApps(Context context, wsCompanionApps l) {
        super(context, "companions", getCompanion());
        listener = l;
        isResponseArray = true;
    }

    public WSCompanionApps(Context mContext, double longitude, double latitude, wsCompanionApps callback) {
        // The path segment is latitude first, then longitude, even though the parameters arrive
        // longitude first; for example, longitude 2.35 and latitude 48.85 give
        // companions/48.85,2.35.
        super(mContext, "companions" +"/"+latitude+","+longitude,getCompanion("nearby"));
        listener = callback;
        isResponseArray = true;
    }

    public WSCompanionApps(Context mContext, String code, wsCompanionApps callback) {
        // This constructor leaves isResponseArray at the base class value, so when that value is
        // false the reply takes the single-app branch.
        super(mContext, "companions/?code="+code);
        listener = callback;
    }

    public WSCompanionApps(Context mContext, String text, String bundle, wsCompanionApps callback) {
        // Sends text as the companion query parameter.
        super(mContext, "companions","companion="+text);
        listener = callback;
        isResponseArray = true;
    }

    public WSCompanionApps(Context mContext, boolean b, wsCompanionApps callback) {
        super(mContext, "companions",getCompanion("&topapps"));
        listener = callback;
        isResponseArray = true;
    }
    @Override
    protected void deserializeResponse() {

        if(isResponseArray) {
            ArrayList<TBAppEntity> companionsArray = new ArrayList<>();
            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                try {
                    // Elements that are not objects make optJSONObject return null and are
                    // skipped.
                    if (jsonArrayResponse.optJSONObject(i) != null) {

                        TBAppEntity tempComp = new TBAppEntity(jsonArrayResponse.optJSONObject(i));

                        // An app is kept unless it is a third-party app whose third-party data has
                        // a null or empty Android store URL. For example, a third app with store
                        // URL "" is dropped, while one with no third-party data is kept.
                        if(!tempComp.isThirdApp() || tempComp.getThirdPartApp() == null || (tempComp.getThirdPartApp().getDroid_store_url() != null && tempComp.getThirdPartApp().getDroid_store_url().length() != 0))
                            companionsArray.add(tempComp);
                    }
                } catch (Exception ex) {
                    LLog.INSTANCE.e("err", ex.toString());
                }
            }
            // Installation status is checked after filtering, so only kept apps are queried.
            PackageManager pm = mContext.getPackageManager();

            for (int i = 0; i < companionsArray.size(); i++) {
                try {
                    // getPackageInfo throws NameNotFoundException when no package with this bundle
                    // is installed, and that is how the false case is detected.
                    pm.getPackageInfo(companionsArray.get(i).getBundle(), PackageManager.GET_ACTIVITIES);
                    companionsArray.get(i).setIsInstalled(true);
                } catch (PackageManager.NameNotFoundException e) {
                    companionsArray.get(i).setIsInstalled(false);
                }
            }
            Realm realm = null;
            try {

                realm = Realm.getInstance(RealmManager.getOnlineConfig());

                // A save failure is only logged; the listener still receives the list.
                realm.executeTransaction(transactionRealm -> transactionRealm.insertOrUpdate(companionsArray));

            } catch (Exception ex) {
                LLog.INSTANCE.e("crashonsave", ex.toString());
            } finally {
                // realm stays null if getInstance threw, hence the check before close.
                if (realm != null)
                    realm.close();
            }
            if (listener != null) listener.wsCompanionAppsResponse(companionsArray);
        }else
        {
            // In the single-object branch the whole body is one app, and no store-URL filter is
            // applied.
            TBAppEntity tempComp = new TBAppEntity(jsonResponse);
            PackageManager pm = mContext.getPackageManager();

                try
                {
                    pm.getPackageInfo(tempComp.getBundle(), PackageManager.GET_ACTIVITIES);
                    tempComp.setIsInstalled(true);
                } catch (PackageManager.NameNotFoundException e) {
                    tempComp.setIsInstalled(false);
                }

            Realm realm = null;
            try {

                realm = Realm.getInstance(RealmManager.getOnlineConfig());

                realm.executeTransaction(transactionRealm -> transactionRealm.insertOrUpdate(tempComp));

            } catch (Exception ex) {
                LLog.INSTANCE.e("crashonsave", ex.toString());
            } finally {
                if (realm != null)
                    realm.close();
            }

            if (listener != null) listener.wsCompanionSingleAppResponse(tempComp);
        }
    }

    @Override
    protected void deserializeError() {

    }
}
