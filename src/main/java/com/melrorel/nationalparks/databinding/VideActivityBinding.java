/*
 * Binds a video activity layout whose only bound view is its FrameLayout root, exposed both as the
 * root and as the container. bind searches for no children. It checks the argument for null, casts
 * it, and stores it twice. The inflate methods inflate the layout and pass the result to bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrorel.nationalparks.R;

public final class VideActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, set from the root by cast.
     */
    @NonNull
    public final FrameLayout videoActivityContener;

    private VideActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout videoActivityContener) {
        this.rootView = rootView;
        this.videoActivityContener = videoActivityContener;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. The addView below attaches the
        // view and needs a non-null parent.
        View root = inflater.inflate(R.layout.vide_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideActivityBinding bind(@NonNull View rootView) {
        // This throws NullPointerException with the message "rootView" for a null argument, before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to find, a root that is not a FrameLayout fails here with
        // ClassCastException.
        FrameLayout videoActivityContener = (FrameLayout) rootView;
        return new VideActivityBinding((FrameLayout) rootView, videoActivityContener);
    }
}
