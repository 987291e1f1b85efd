/*
 * Binds the tb_apps_header layout, a ConstraintLayout root with two text views: header and
 * show_all_btn. inflate builds the tree and hands it to bind. bind looks up header first, then
 * show_all_btn, and throws on the first one not found, so a returned instance always has both
 * fields set.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TbAppsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatTextView showAllBtn;

    private TbAppsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView header, @NonNull AppCompatTextView showAllBtn) {
        this.rootView = rootView;
        this.header = header;
        this.showAllBtn = showAllBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TbAppsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TbAppsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent yields layout parameters for it, while false keeps the inflater
        // from adding the view. The explicit addView below does that and needs a non-null parent.
        View root = inflater.inflate(R.layout.tb_apps_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TbAppsHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup. If header resolves but show_all_btn does not, the break leaves
        // R.id.show_all_btn here for the error message.
        int id;
        missingId: {
            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.show_all_btn;
            AppCompatTextView showAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (showAllBtn == null) {
                break missingId;
            }

            // Both children were found. The cast requires the root to be a ConstraintLayout,
            // otherwise it throws ClassCastException.
            return new TbAppsHeaderBinding((ConstraintLayout) rootView, header, showAllBtn);
        }
        // The numeric ID is converted to its package:type/entry name so the exception names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
