/*
 * Wraps the tag_dream_list layout, exposing its LinearLayout root and its single ListView,
 * all_list. inflate produces the view tree and calls bind. bind either finds all_list and returns
 * an instance, or throws a NullPointerException naming that ID.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TagDreamListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView allList;

    private TagDreamListBinding(@NonNull LinearLayout rootView, @NonNull ListView allList) {
        this.rootView = rootView;
        this.allList = allList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagDreamListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and without parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagDreamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching, when requested, is done by
        // the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.tag_dream_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagDreamListBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path after the block reports all_list when
        // its lookup fails.
        int id;
        missingId: {
            id = R.id.all_list;
            ListView allList = ViewBindings.findChildViewById(rootView, id);
            if (allList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new TagDreamListBinding((LinearLayout) rootView, allList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
