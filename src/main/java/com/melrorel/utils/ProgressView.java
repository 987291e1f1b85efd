/*
 * Full-screen, semi-transparent overlay that shows a logo above a ball-style progress bar. It
 * counts show and hide calls and stays visible until every show has been matched by a hide. Calls
 * on the main thread change visibility at once; calls from other threads post the change through a
 * handler, which rechecks the count when it runs. hideAll drops the count to zero and then hides.
 */
package com.melrorel.utils;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrorel.component.MyCustomImageView;
import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.config.Config;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.helpers.DimensionExtensionsKt;
import com.melrorel.nationalparks.R;

public class ProgressView extends FrameLayout {
    private ProgressBarWithBall ball;
    private Paint gray = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int visibility_count=0;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the view.
     */
    private Handler handler;
    private MyCustomImageView customImageView;

    long[][] timeOffsets = new long[][]{{110, 420, 0}, {650, 480, 20}, {630, 950, 620}};

    long[][] durations = new long[][]{{720, 1020, 1280}, {1420, 10450, 1180}, {870, 1450, 1060}};

    public ProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gray.setColor(0xff808080);
        // 0x80000000 is black at half opacity, which dims whatever lies behind the overlay.
        this.setBackgroundColor(0x80000000);

        // Vertical layout centred in the frame, with the 200dp logo first and the progress ball
        // below it.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        customImageView = new MyCustomImageView(context);
        customImageView.init(context, R.drawable.np_loading_glow, Config.wsCompanion);
        linearLayout.addView(customImageView, new FrameLayout.LayoutParams((int) DimensionExtensionsKt.dp(200), (int) DimensionExtensionsKt.dp(200)));

        ball = new ProgressBarWithBall(context);
        ball.init(FragmentHelper.getFirstColor(context));
        linearLayout.addView(ball, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(linearLayout);
        startTime = System.currentTimeMillis();
        handler = new Handler();
    }

    private long startTime;

    public void changeLogo() {
        customImageView.init(getContext(), R.drawable.np_loading_glow, Config.wsCompanion);
    }

    /**
     * Reinitialises the ball with the new colour; nothing happens if the ball is missing.
     */
    public void changeColor(int color) {
        if (ball != null) {
            ball.init(color);
        }
    }

    /**
     * Each call raises the count even when the overlay is already visible; for example show, show,
     * hide leaves the count at 1 and the overlay still visible.
     */
    public synchronized void show() {
        visibility_count++;
        Log.i("ProgressView", "show " + visibility_count);
        if (getVisibility() != View.VISIBLE) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setVisibility(View.VISIBLE);
                Log.i("ProgressView", "ProgressView VISIBLE");
            } else {
                handler.post(() -> {
                    // A hide call may have lowered the count before this runnable runs.
                    if (visibility_count > 0) {
                        setVisibility(View.VISIBLE);
                        Log.i("ProgressView", "ProgressView VISIBLE");
                    }
                });
            }
        }
    }

    public synchronized void hide() {
        // The count never drops below zero, so extra hides do not require extra shows later.
        if (visibility_count > 0) {
            visibility_count--;
        }
        Log.i("ProgressView", "hide " + visibility_count);
        if (visibility_count <= 0 && getVisibility() == View.VISIBLE) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setVisibility(View.GONE);
                Log.i("ProgressView", "ProgressView GONE");
            } else {
                // The posted check repeats the condition because a show may have raised the count
                // before the runnable runs.
                handler.post(() -> {
                    if (visibility_count <= 0 && getVisibility() == View.VISIBLE) {
                        setVisibility(View.GONE);
                        Log.i("ProgressView", "ProgressView GONE");
                    }
                });
            }
        }
    }

    public synchronized void hideAll() {
        // Resets the count so the following hide sees zero and hides, however many shows were
        // pending.
        visibility_count = 0;
        hide();
    }
}
