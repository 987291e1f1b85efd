package com.google.vr.sdk.widgets.video;

/**
 * Stand-in for Google VR's VrVideoEventListener (not served here): the events of a VrVideoView,
 * each empty until overridden.
 */
public class VrVideoEventListener {
    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    public void onNewFrame() {
    }

    public void onCompletion() {
    }
}
