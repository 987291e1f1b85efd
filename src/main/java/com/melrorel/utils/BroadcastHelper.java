package com.melrorel.utils;

import android.content.Context;
import android.content.Intent;

/**
 * App-internal broadcasts. The receivers are registered not-exported, so each intent is addressed
 * to this package.
 */
public class BroadcastHelper {
    public static final String CHECK_AND_ON_MY_LIST_ACTION = "com.melrorel.CheckAndOnMyListAction";

    /**
     * Sends the user's check-off and my-list totals (from the web service headers) to MainActivity.
     * A negative trip count means the server sent none, and it is left out.
     */
    public static void sendCheckAndOnMyListAction(Context context, int checkedOff, int onMyList, int tripCount) {
        if (context == null) return;
        Intent intent = new Intent(CHECK_AND_ON_MY_LIST_ACTION);
        // Limits delivery to this app's own receivers; without it the implicit broadcast could
        // reach other apps.
        intent.setPackage(context.getPackageName());
        intent.putExtra("checked_off", checkedOff);
        intent.putExtra("on_my_list", onMyList);
        // Leaving the extra out lets receivers tell "none sent" from a count of 0.
        if (tripCount >= 0) {
            intent.putExtra("trip_count", tripCount);
        }
        context.sendBroadcast(intent);
    }
}
