/*
 * Wraps the testfragment layout, exposing its LinearLayout root and a single FrameLayout,
 * map_fragment. inflate builds the view tree and passes it to bind. bind returns an instance only
 * when map_fragment is found, and otherwise throws a NullPointerException naming that ID.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TestfragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mapFragment;

    private TestfragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapFragment) {
        this.rootView = rootView;
        this.mapFragment = mapFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached and without parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout parameters here. Attaching is left to the addView below,
        // which requires a non-null parent when requested.
        View root = inflater.inflate(R.layout.testfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestfragmentBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path can name map_fragment when the lookup
        // fails.
        int id;
        missingId: {
            id = R.id.map_fragment;
            FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new TestfragmentBinding((LinearLayout) rootView, mapFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
