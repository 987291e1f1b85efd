/*
 * Wraps the tb_apps_categoy_fragment layout, exposing its ConstraintLayout root and one
 * RecyclerView, apps_cat. inflate creates the view tree and calls bind. bind either finds apps_cat
 * and returns an instance, or throws a NullPointerException naming that ID.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TbAppsCategoyFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView appsCat;

    private TbAppsCategoyFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView appsCat) {
        this.rootView = rootView;
        this.appsCat = appsCat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TbAppsCategoyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root's layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TbAppsCategoyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters. Attaching happens in the addView
        // below, and only with a non-null parent.
        View root = inflater.inflate(R.layout.tb_apps_categoy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TbAppsCategoyFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so the code after the block can name apps_cat if its lookup
        // fails.
        int id;
        missingId: {
            id = R.id.apps_cat;
            RecyclerView appsCat = ViewBindings.findChildViewById(rootView, id);
            if (appsCat == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new TbAppsCategoyFragmentBinding((ConstraintLayout) rootView, appsCat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
