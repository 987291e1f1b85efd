/*
 * Stores string parameters for the game screens in a private SharedPreferences file whose name is
 * the app package name followed by PREFS_NAME. getParametr and setParametr reopen that file
 * through the application context on each call, so they can be used from any class without an
 * instance.
 */
package com.melrorel.fragment.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrorel.activity.MyApplication;

public class GameHelper {

    public static final String SignalGameNextPage = "com.melrorel.Game.NextPage";

    public static SharedPreferences getPrefs() {
        return MyApplication.Companion.getAppContext().getSharedPreferences(MyApplication.Companion.getAppContext().getPackageName() + PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getParametr(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void setParametr(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // apply() writes to disk in the background, but a getParametr that follows already sees
        // the new value.
        editor.apply();
    }

    public static final String PREFS_NAME = "Game_Helper_name";

    protected static String uniqueID = null;
}
