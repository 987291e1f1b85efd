/*
 * Wraps the list_with_map_top_item layout, whose root LinearLayout is the only view it exposes.
 * The inflate overloads build the view and pass it to bind, which checks only for null and casts
 * the root. Because no children are resolved by id, bind cannot fail for a missing view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrorel.nationalparks.R;

/**
 * Binding for R.layout.list_with_map_top_item — a container LinearLayout.
 */
public final class ListWithMapTopItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after its null check.
     */
    private ListWithMapTopItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWithMapTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithMapTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, so
        // attachToParent being true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_with_map_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithMapTopItemBinding bind(@NonNull View rootView) {
        // Rejects a null root with the parameter name as the message, instead of failing later
        // when getRoot is used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the root to be a LinearLayout; any other view type throws ClassCastException.
        return new ListWithMapTopItemBinding((LinearLayout) rootView);
    }
}
