package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view that plays an animated GIF resource in a loop.
 */
public class PlayGifView extends AppCompatImageView {

    public PlayGifView(Context context) {
        super(context);
    }

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Glide decodes the resource as a GIF; it sets the result with setImageDrawable, so this is not
     * called again.
     */
    @Override
    public void setImageResource(int resId) {
        // Glide ties the request to this view's host lifecycle, and a new load into the view
        // replaces any earlier one.
        Glide.with(this).asGif().load(resId).into(this);
    }
}
