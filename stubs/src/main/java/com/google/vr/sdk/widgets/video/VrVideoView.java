package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google VR's VrVideoView (not served here), as on a device without the VR video
 * player: a plain view that loads nothing and reports each load as an error to its listener.
 */
public class VrVideoView extends FrameLayout {
    public static class Options {
    }

    private VrVideoEventListener eventListener;

    public VrVideoView(Context context) {
        super(context);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(VrVideoEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The uri is ignored and the error arrives later through post, where the library would load
     * the video.
     */
    public void loadVideo(Uri uri, Options options) {
        post(() -> {
            if (eventListener != null) eventListener.onLoadError("VR video is not supported on this device");
        });
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void playVideo() {
    }

    public void pauseVideo() {
    }

    public void seekTo(long positionMs) {
    }

    /** Nothing is ever loaded, so 0. */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
    }
}
