/*
 * Keeps the signed-in user's session as a single process-wide instance whose id, username, user
 * id, login type and language are mirrored in a private SharedPreferences file. getInstance builds
 * the instance and loads that file on its first call. Every call replaces the static context that
 * login, logout, saveToken and changeLanguage use. login and logout both clear the cached
 * MostPopularSettingsEntity rows in Realm and then notify the single registered TBLoginListener.
 * The trip, check-off and want-to-do counts and the last known location are held only in memory.
 */
package com.melrorel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.melrorel.activity.MainActivity;
import com.melrorel.entities.realm.MostPopularSettingsEntity;

import io.realm.Realm;

/**
 * This class stores session data and has static methods to retrieve and store
 * the session data in shared_preferences (for app persistence).
 */

public class TBSession {
    /**
     * isLoggedIn needs a type above zero, so both types count while the -1 default means none.
     */
    public static final int LOGIN_TYPE_APP = 1;
    public static final int LOGIN_TYPE_FB = 2;

    public static final String TB_PREFERENCES = "tbPreferencesbigislandprod";
    private static final String TB_SESSION_ID = "tb_session_id";
    private static final String TB_USERNAME = "tb_username";
    private static final String TB_LOGIN_TYPE = "tb_login_type";
    private static final String TB_USER_ID = "tb_user_id";
    private static final String TB_APP_LANGUAGE = "tb_app_language";
    private static final String TB_CHECKOFF_COUNT = "tb_checkoff_count";
    private static final String TB_WANTTODO_COUNT = "tb_wanttodo_count";

    private static TBSession instance = null;
    /**
     * Replaced on every getInstance call, so the methods act on the most recently passed context.
     */
    private static Context context = null;

    private String sessionId = null;
    private String username = null;
    /**
     * -1 in these fields marks an absent user or an unknown count.
     */
    private long userId = -1;
    private int loginType = -1;
    private String language;
    private TBLoginListener loginListener = null;
    private int checkOffCount = -1;
    private int wantToDoCount = -1;
    private int tripCount = -1;


    private Location lastKnownUserLocation;

    private TBSession() {

    }

    /**
     * If the first call passes a null context, init returns early and the instance keeps its
     * defaults. Later calls do not reload, because the instance already exists.
     */
    public static TBSession getInstance(Context context) {
        TBSession.context = context;
        if (instance == null) {
            instance = new TBSession();
            instance.init(context);
        }
        return instance;
    }

    private void init(Context context) {
        if (context == null)
            return;

        SharedPreferences preference = context.getSharedPreferences(TB_PREFERENCES, Context.MODE_PRIVATE);
        sessionId = preference.getString(TB_SESSION_ID, null);
        username = preference.getString(TB_USERNAME, null);
        userId = preference.getLong(TB_USER_ID, -1);
        loginType = preference.getInt(TB_LOGIN_TYPE, -1);
        language = preference.getString(TB_APP_LANGUAGE,"en");
        // A partly stored session is dropped through logout, which also clears the preferences and
        // Realm. No listener can be registered yet at this point.
        if (!(loginType > 0 && sessionId != null && username != null)) {
            logout();
        }
    }

    /**
     * Does nothing without a context. The Realm cache is cleared before the new credentials are
     * committed, and the listener hears LOGGED_IN last.
     */
    public void login(String sessionId, String username, long userId, int loginType) {
        if (TBSession.context == null)
            return;
        this.sessionId = sessionId;
        this.username = username;
        this.loginType = loginType;
        this.userId = userId;
        removeSessionContent();
        saveToken();
        if (loginListener != null) {
            loginListener.tbLoginStateChanged(TB_LOGIN_STATE.LOGGED_IN);
        }
    }

    /**
     * Changes memory only; the stored username and id keep their old values until the next
     * saveToken.
     */
    public void updateUserData(String userName, long userId) {
        this.username = userName;
        this.userId = userId;
    }

    private void removeSessionContent() {
        Realm realm = null;
        try {
            // Any failure here, including opening the Realm, is swallowed, and the Realm is still
            // closed in finally.
            realm = Realm.getInstance(RealmManager.getOnlineConfig());
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(MostPopularSettingsEntity.class).findAll().deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            // failures to clear cached session content are ignored
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void logout() {
        if (TBSession.context == null)
            return;

        SharedPreferences preference = TBSession.context.getSharedPreferences(TB_PREFERENCES, Context.MODE_PRIVATE);
        // commit writes synchronously. The language key is not removed, so it survives logout.
        preference.edit().remove(TB_SESSION_ID)
                .remove(TB_USERNAME)
                .remove(TB_LOGIN_TYPE)
                .remove(TB_USER_ID)
                .remove(TB_CHECKOFF_COUNT)
                .remove(TB_WANTTODO_COUNT)
                .commit();

        removeSessionContent();

        username = null;
        sessionId = null;
        loginType = -1;
        userId = -1;
        wantToDoCount = -1;
        checkOffCount = -1;
        tripCount = -1;
        if (loginListener != null) {
            loginListener.tbLoginStateChanged(TB_LOGIN_STATE.LOGGED_OUT);
        }
        // The menu is rebuilt only when the current context is MainActivity.
        if (TBSession.context instanceof MainActivity) {
            ((MainActivity) TBSession.context).reinitMenu();
        }
    }

    public boolean isLoggedIn() {
        // These are the same three conditions init uses to decide whether a stored session is
        // complete.
        return (sessionId != null && username != null && loginType > 0);
    }

    public void changeLanguage(String language) {
      this.language = language;
        SharedPreferences preference = context.getSharedPreferences(TB_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(TB_APP_LANGUAGE, this.language);
        edit.commit();
    }
        /**
         * Writes only the four credential fields; counts and language are not touched here.
         */
        private void saveToken() {
            if (TBSession.context == null)
                return;
            SharedPreferences preference = TBSession.context.getSharedPreferences(TB_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preference.edit();
            edit.putString(TB_SESSION_ID, sessionId);
            edit.putString(TB_USERNAME, username);
            edit.putInt(TB_LOGIN_TYPE, loginType);
            edit.putLong(TB_USER_ID, userId);
            edit.commit();
        }

    public Location getLastKnownUserLocation() {
        return lastKnownUserLocation;
    }

    public void setLastKnownUserLocation(Location lastKnownUserLocation) {
        this.lastKnownUserLocation = lastKnownUserLocation;
    }

    /**
     * Holds one listener, and each new call replaces the previous one.
     */
    public void setCheckinLoginStateListener(TBLoginListener listener) {
        this.loginListener = listener;
    }

    public int getTripCount() {
        return tripCount;
    }

    public void setTripCount(int tripCount) {
        this.tripCount = tripCount;
    }

    public int getCheckOffCount() {
        return checkOffCount;
    }

    public void setCheckOffCount(int checkOffCount) {
        this.checkOffCount = checkOffCount;
    }

    public int getWantToDoCount() {
        return wantToDoCount;
    }

    public void setWantToDoCount(int wantToDoCount) {
        this.wantToDoCount = wantToDoCount;
    }

    public interface TBLoginListener {
        void tbLoginStateChanged(TB_LOGIN_STATE state);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUsername() {
        return username;
    }

    public long getUserId() {
        return userId;
    }

    public String getTbAppLanguage() {
        return language;
    }

    public int getLoginType() {
        return loginType;
    }

    @Override
    public String toString() {
        return "TBSession [sessionId=" + sessionId + ", username=" + username + ", loginType=" + loginType
                + "]";
    }

    public enum TB_LOGIN_STATE {
        LOGGED_IN,
        LOGGED_OUT
    }
}
