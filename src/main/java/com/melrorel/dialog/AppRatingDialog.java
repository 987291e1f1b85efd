/*
 * Full-screen, transparent-backed dialog with a yes button tinted in the main color and a "not
 * really" button. Both buttons dismiss it first; yes tells EventManager the rating is done and
 * opens the store listing, "not really" tells EventManager to postpone it. openStore is static and
 * package-private, so other dialogs here can open the listing too.
 */
package com.melrorel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.melrorel.bigisland.R;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.EventManager;

/**
 * "Enjoying the app?" prompt shown by EventManager. Yes opens the store page and marks the
 * rating as done; "not really" postpones the rating and asks for feedback instead.
 */
public class AppRatingDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;

    public AppRatingDialog(Context context, Activity activity) {
        super(context, R.style.full_screen_dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_rate_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View yes = findViewById(R.id.rate_yes);
        ColorGraphicHelper.tintViewBgInMainColor(yes);
        yes.setOnClickListener(this);
        findViewById(R.id.rate_not_really).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before acting, so the store opens over the app with the prompt already gone.
        dismiss();
        if (v.getId() == R.id.rate_yes) {
            // Recorded before the store is opened, so the rating counts as done even if the store
            // cannot be shown.
            EventManager.getInstance(activity).doneAppRating();
            openStore(getContext());
        } else if (v.getId() == R.id.rate_not_really) {
            EventManager.getInstance(activity).postponeAppRating();
        }
    }

    /**
     * The Play Store app when present, otherwise its web page.
     */
    static void openStore(Context context) {
        String packageName = context.getPackageName();
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an
            // activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ex) {
            // Reached when no app handles the market scheme; the same package id goes into the
            // Play Store web address instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
