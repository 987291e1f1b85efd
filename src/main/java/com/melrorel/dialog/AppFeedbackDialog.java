/*
 * Full-screen, transparent-backed dialog with a yes button tinted in the main color and a "not
 * really" button. onClick always dismisses first, then only for yes, and only with a non-null
 * activity, adds a FeedbackFragment page.
 */
package com.melrorel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.FeedbackFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.ColorGraphicHelper;

/**
 * Asked after a user did not want to rate the app: yes opens the feedback page, "not really"
 * just closes.
 */
public class AppFeedbackDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;

    public AppFeedbackDialog(Context context, Activity activity) {
        super(context, R.style.full_screen_dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_feedback_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View yes = findViewById(R.id.rate_yes);
        ColorGraphicHelper.tintViewBgInMainColor(yes);
        yes.setOnClickListener(this);
        findViewById(R.id.rate_not_really).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler; dismissing first means "not really" needs no branch of
        // its own.
        dismiss();
        if (v.getId() == R.id.rate_yes && activity != null) {
            FragmentHelper.addPage(activity, new FeedbackFragment());
        }
    }
}
