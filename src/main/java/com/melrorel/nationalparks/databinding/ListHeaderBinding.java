/*
 * Gives typed access to the list_header layout. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the title and the show-all view by id and stores them, with
 * the root, in one immutable holder. If the layout lacks either id, bind throws instead of
 * returning a partially filled holder.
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

/**
 * Binding for R.layout.list_header — a header title with a trailing
 * "show all" button.
 */
public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** Header title. */
    @NonNull
    public final AppCompatTextView header;

    /** Trailing "show all" button. */
    @NonNull
    public final AppCompatTextView showAllBtn;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the stored
     * fields can be null.
     */
    private ListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView header,
            @NonNull AppCompatTextView showAllBtn) {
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
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a non-null parent only supplies layout params.
        // Attaching happens explicitly below, which means passing attachToParent as true also
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        // Each step sets this before its lookup, so after a break it still holds the id of the
        // view that was not found.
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
            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new ListHeaderBinding((ConstraintLayout) rootView, header, showAllBtn);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
