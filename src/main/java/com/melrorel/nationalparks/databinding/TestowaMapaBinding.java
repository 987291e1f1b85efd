/*
 * Wraps the testowa_mapa layout, exposing its LinearLayout root and one FrameLayout, map_fragment.
 * inflate creates the view tree and passes it to bind. bind either finds map_fragment and returns
 * an instance, or throws a NullPointerException carrying the ID's resource name.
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

public final class TestowaMapaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mapFragment;

    private TestowaMapaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapFragment) {
        this.rootView = rootView;
        this.mapFragment = mapFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestowaMapaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root keeps no container-specific
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestowaMapaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only for layout parameters. The addView below attaches the view
        // when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.testowa_mapa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestowaMapaBinding bind(@NonNull View rootView) {
        // Stores the ID before searching, so the code after the block can report map_fragment if
        // it was not found.
        int id;
        missingId: {
            id = R.id.map_fragment;
            FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            // The lookup succeeded. The cast requires the layout root to be a LinearLayout,
            // otherwise it throws ClassCastException.
            return new TestowaMapaBinding((LinearLayout) rootView, mapFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
