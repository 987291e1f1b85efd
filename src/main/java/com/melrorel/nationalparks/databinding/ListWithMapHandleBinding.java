/*
 * Wraps the list_with_map_handle layout, exposing nothing but its root FrameLayout. The inflate
 * overloads create the view and pass it to bind, which only checks for null and casts. Since no
 * child ids are looked up, any layout content is accepted.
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

/**
 * Binding for R.layout.list_with_map_handle.
 */
public final class ListWithMapHandleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only bind calls this, after the null check.
     */
    private ListWithMapHandleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWithMapHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithMapHandleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_with_map_handle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithMapHandleBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name when a caller ignores the NonNull contract, instead
        // of wrapping a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the given view to be a FrameLayout; any other type throws
        // ClassCastException.
        return new ListWithMapHandleBinding((FrameLayout) rootView);
    }
}
