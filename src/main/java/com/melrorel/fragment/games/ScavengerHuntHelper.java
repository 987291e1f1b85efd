package com.melrorel.fragment.games;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melrorel.activity.MyApplication;
import com.melrorel.entities.UserEntity;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

import java.util.Locale;
import java.util.UUID;

/**
 * What the games keep on the device (".scavengerHunt" preferences): the player's id per hunt,
 * the start of each hunt, the hint reached on each stop, and the passwords already entered for
 * hunts and trivia sets. Also the game nickname and the time texts of the hunt list.
 */
public class ScavengerHuntHelper {

    private static SharedPreferences prefs() {
        // One preferences file serves every hunt and trivia set; each key carries its id.
        return MyApplication.Companion.getAppContext().getSharedPreferences(".scavengerHunt", Context.MODE_PRIVATE);
    }

    /**
     * A random id made the first time the hunt is played; the leaderboard matches the player by it.
     */
    public static String getUUID(int huntId) {
        String key = "uuid_" + huntId;
        String uuid = prefs().getString(key, null);
        // The id is made only once; later calls return the stored one.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs().edit().putString(key, uuid).apply();
        }
        return uuid;
    }

    public static void startHunt(int huntId) {
        // Only the first start is recorded, so calling this again keeps the original time.
        if (!isHuntStarted(huntId))
            prefs().edit().putLong("started_" + huntId, System.currentTimeMillis()).apply();
    }

    public static boolean isHuntStarted(int huntId) {
        return prefs().contains("started_" + huntId);
    }

    public static long getHuntStartTime(int huntId) {
        // This is 0 when the hunt was never started.
        return prefs().getLong("started_" + huntId, 0);
    }

    /**
     * The hint the player reached on a stop: 0 for the first, one more for each hint skipped.
     */
    public static int getSkippedHunt(int stopId) {
        // This is 0 when no hint was skipped on the stop.
        return prefs().getInt("hint_" + stopId, 0);
    }

    public static void setSkippedHunt(int stopId, int hintIndex) {
        prefs().edit().putInt("hint_" + stopId, hintIndex).apply();
    }

    public static String getPassword(int huntId) {
        return prefs().getString("password_" + huntId, null);
    }

    public static void setPassword(int huntId, String password) {
        prefs().edit().putString("password_" + huntId, password).apply();
    }

    public static String getTriviaPassword(long triviaId) {
        return prefs().getString("trivia_password_" + triviaId, null);
    }

    public static void setTriviaPassword(long triviaId, String password) {
        prefs().edit().putString("trivia_password_" + triviaId, password).apply();
    }

    /**
     * The game nickname registered for the logged-in user, or else the one of any stored user;
     * empty when none has been chosen yet.
     */
    public static String getUserName(Context context) {
        // The logged-in user's nickname comes first. Otherwise the first stored user with a
        // nickname is used.
        UserEntity user = RealmManager.getSingleObject(TBSession.getInstance(context).getUserId(), UserEntity.class);
        if (user != null && !TextUtils.isEmpty(user.getGame_user_nick()))
            return user.getGame_user_nick();
        for (UserEntity stored : RealmManager.getRealmListAllObject(UserEntity.class)) {
            if (!TextUtils.isEmpty(stored.getGame_user_nick()))
                return stored.getGame_user_nick();
        }
        return "";
    }

    /**
     * "2d 5h", "3h 10m" or "12m".
     */
    public static String diffMsToTimeText(long diffMs) {
        // A negative difference counts as zero, and seconds are dropped.
        long minutes = Math.max(0, diffMs) / 60000;
        // For example, 190,000,000 ms is 3166 minutes: 2 days, 52 % 24 = 4 hours and 46 minutes,
        // shown as "2d 4h".
        long days = minutes / (24 * 60), hours = minutes / 60 % 24, mins = minutes % 60;
        if (days > 0)
            return String.format(Locale.getDefault(), "%dd %dh", days, hours);
        if (hours > 0)
            return String.format(Locale.getDefault(), "%dh %dm", hours, mins);
        return String.format(Locale.getDefault(), "%dm", mins);
    }

    /**
     * The time left followed by its label, e.g. "2d 5h end".
     */
    public static String diffMsToText(long diffMs, String label) {
        return diffMsToTimeText(diffMs) + " " + label;
    }
}
