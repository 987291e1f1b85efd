/*
 * Caches one CompanionDetailRealm, the stored record whose "code" equals Config.wsCompanion, and
 * exposes its settings through static getters with fixed fallbacks. getCompanion always re-reads
 * from Realm and replaces the cache, getOrLoad reads only while the cache is empty, and
 * setCompanion writes a record and caches it. The dream, map, coordinate, zoom and distance
 * getters read only the cache, so they return defaults until a loader or setCompanion has run,
 * while the login, logo and URL getters load on demand.
 */
package com.melrorel.config;

import android.content.Context;

import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.utils.RealmManager;

import io.realm.Realm;

public class Companions {

    //region VALUES
    /**
     * singleton companion instance
     */
    private static CompanionDetailRealm companion;
    //endregion

    /**
     * load current companion
     *
     * @return companion details object
     */
    public static CompanionDetailRealm getCompanion() {

        // Queried on every call, replacing any cached instance with whatever the lookup returns.
        companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
        return companion;
    }

    public static CompanionDetailRealm getOrLoad(Context context){
        return getOrLoad();
    }

    public static CompanionDetailRealm getOrLoad(){
        // If the lookup finds nothing the cache stays null, so the next call queries Realm again.
        if(companion != null)
            return companion;

        companion =  RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);

        return companion;
    }

    /**
     * set and save selected companion
     *
     * @param companion object to be saved
     */
    public static void setCompanion(Context context, CompanionDetailRealm companion) {
        // copyToRealmOrUpdate inserts or replaces the record by primary key inside the
        // transaction, and the instance is closed afterwards; the cache keeps the object passed
        // in, not the managed copy.
        Realm realm = Realm.getInstance(RealmManager.getOnlineConfig());

        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(companion);
            }
        });

        realm.close();

        Companions.companion = companion;
    }

    //region GETTERS

    public static String getDreamName() {
        if (companion != null) {
            if (companion.getDream_name() != null)
                return companion.getDream_name();
        }
        return "";
    }

    public static String getMapName() {
        if (companion != null) {
            if (companion.getMap_name() != null)
                return companion.getMap_name();
        }
        return "";
    }

    public static double getLat() {
        if (companion != null) {
            return companion.getLat();
        }
        return 0.0;
    }

    public static double getLon() {
        if (companion != null) {
            return companion.getLon();
        }
        return 0.0;
    }

    /**
     * With no companion these fall back to 500 and 50.
     */
    public static double getZoomDistance() {
        if (companion != null) {
            return companion.getZoom_distance();
        }
        return 500;
    }

    public static double getNearbyZoomDistance() {
        if (companion != null) {
            return companion.getNearby_zoom_distance();
        }
        return 50;
    }


    public static boolean isShowDistanceOnListPages() {
        if (companion != null) {
            return companion.isShow_distance_on_list_page();
        }
        return false;
    }

    public static boolean isHideTBLogin() {
        // These four getters load the companion when the cache is empty and return false if there
        // is still none.
        if (companion == null){
            getCompanion();
        }

        if (companion != null) {
            return companion.isHide_tb_login();
        }
        return false;
    }

    public static boolean isHideTBLogos() {

        if (companion == null){
            getCompanion();
        }


        if (companion != null) {
            return companion.isHide_tb_logos();
        }
        return false;
    }

    public static String getTermsOfUseURL() {

        if (companion == null){
            getCompanion();
        }

        if (companion != null) {

            // A null or empty URL on the record falls back to the fixed address, as the privacy
            // policy getter does.
            if(companion.getTerms_of_use_url() != null && companion.getTerms_of_use_url().length() > 0)
                return companion.getTerms_of_use_url();

        }
        return "https://www.travelapp.example/terms-of-use/";
    }

    public static String getPrivacyPolicyURL() {

        if (companion == null){
            getCompanion();
        }

        if (companion != null) {
            if(companion.getPrivacy_policy_url() != null && companion.getPrivacy_policy_url().length() > 0)
                return companion.getPrivacy_policy_url();

        }
        return "https://www.travelapp.example/privacy/";
    }
    //endregion
}
