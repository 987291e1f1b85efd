/*
 * loadUrl either downloads the image at once or, while roaming protection holds, stores the URL
 * and its fallback and waits; performClick then hands the stored pair to load. load tries url and
 * falls back to extra when url is empty or Picasso reports an error. On success it switches the
 * centred icon from the to-load icon to the loaded icon. onDraw paints that icon over the image,
 * and every state change goes through showIcon so the view is redrawn.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.melrorel.utils.EventManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Gallery image that honours the roaming protection setting: while the device is roaming and the
 * setting is on, the image is not downloaded until the user taps it. An icon in the middle shows
 * what waits to be loaded, and once loaded, what kind of media it is (360, video).
 */
public class RoamingProtectionImageView extends AppCompatImageView {
    /**
     * Drawable resource ids for the two states; both are 0 until setIcons is called.
     */
    private int mToLoadIcon;
    private int mLoadedIcon;
    private Drawable mIcon;
    /**
     * The held-back URL and its fallback; they are non-null only while a protected image waits for
     * a tap.
     */
    private String mPendingUrl;
    private String mPendingExtra;

    public RoamingProtectionImageView(Context context) {
        super(context);
    }

    public RoamingProtectionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoamingProtectionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An icon id of 0 shows no icon in that state.
     */
    public void setIcons(int toLoadIcon, int loadedIcon) {
        mToLoadIcon = toLoadIcon;
        mLoadedIcon = loadedIcon;
        showIcon(toLoadIcon);
    }

    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    /**
     * extra is tried when url is empty or fails to load.
     */
    public void loadUrl(String url, String extra) {
        // Cancelling first keeps a download started for an earlier URL from replacing the image
        // this call picks.
        Picasso.get().cancelRequest(this);
        if (isRoamingProtected()) {
            mPendingUrl = url;
            mPendingExtra = extra;
            // The old image is cleared so a reused view does not show another item's picture while
            // it waits.
            setImageDrawable(null);
            showIcon(mToLoadIcon);
            // A tap has to reach performClick even when the caller set no click listener.
            setClickable(true);
            return;
        }
        // Clearing the pending pair means a later tap goes to the click listener instead of
        // starting a load.
        mPendingUrl = null;
        mPendingExtra = null;
        load(url, extra);
    }

    public void loadBmp(Bitmap bitmap) {
        Picasso.get().cancelRequest(this);
        mPendingUrl = null;
        mPendingExtra = null;
        setImageBitmap(bitmap);
        showIcon(mLoadedIcon);
    }

    /**
     * The first tap on a held-back image loads it; later taps go to the click listener.
     */
    @Override
    public boolean performClick() {
        // Either value is enough, so an empty url with a fallback is still released by the tap.
        if (mPendingUrl != null || mPendingExtra != null) {
            String url = mPendingUrl, extra = mPendingExtra;
            // The pair is cleared before loading, so a second tap during the download reaches the
            // click listener.
            mPendingUrl = null;
            mPendingExtra = null;
            load(url, extra);
            return true;
        }
        return super.performClick();
    }

    private void load(String url, final String extra) {
        showIcon(mToLoadIcon);
        // An empty url goes straight to extra, and extra is passed with a null fallback, so at
        // most one retry happens and the chain always ends.
        if (url == null || url.length() == 0) {
            if (extra != null && extra.length() > 0) {
                load(extra, null);
            }
            return;
        }
        Picasso.get().load(url).into(this, new Callback() {
            @Override
            public void onSuccess() {
                showIcon(mLoadedIcon);
            }

            @Override
            public void onError(Exception e) {
                // On failure the to-load icon stays, because only onSuccess switches to the loaded
                // icon.
                if (extra != null && extra.length() > 0) {
                    load(extra, null);
                }
            }
        });
    }

    private boolean isRoamingProtected() {
        // Protection applies only when the stored setting is above 0 and the active network lacks
        // the NOT_ROAMING capability; with no active network or no capabilities, the image loads
        // normally.
        if (getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
                .getInt(EventManager.kRoamingProtectionSettings, 0) <= 0) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
    }

    private void showIcon(int icon) {
        mIcon = icon != 0 ? ContextCompat.getDrawable(getContext(), icon) : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIcon != null) {
            // An icon with no intrinsic size gets a quarter of the view: in a 400 by 300 view it
            // is drawn 100 by 75, at left 150 and top 112.
            int w = mIcon.getIntrinsicWidth() > 0 ? mIcon.getIntrinsicWidth() : getWidth() / 4;
            int h = mIcon.getIntrinsicHeight() > 0 ? mIcon.getIntrinsicHeight() : getHeight() / 4;
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            mIcon.setBounds(left, top, left + w, top + h);
            mIcon.draw(canvas);
        }
    }
}
