package com.melrorel.fragment;

import android.net.Uri;

/**
 * Receives the result of the camera or gallery activity that a fragment started for a dialog.
 */
public interface ImageListener {
    /**
     * Camera result; unlike onPhotoPicked, no Uri is passed.
     */
    void onPhotoTaken();

    /**
     * Gallery result, carrying the Uri of the chosen image.
     */
    void onPhotoPicked(Uri imageUri);
}
