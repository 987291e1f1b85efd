/*
 * Binds the name_date_view_holder layout, exposing its date and name text views as typed fields
 * alongside the ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks
 * up both children and throws NullPointerException naming the first absent id, so a constructed
 * binding never lacks a view.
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
 * A view binding class for the {@code name_date_view_holder.xml} layout.
 */
public final class NameDateViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatTextView name;

    private NameDateViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView date, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.date = date;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NameDateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NameDateViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so parent only supplies layout params. Passing attachToParent as true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.name_date_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NameDateViewHolderBinding bind(@NonNull View rootView) {
        // Records each id before its lookup so the exception below can report the one that failed.
        int id;
        // date is looked up before name, so if both are absent the message names date.
        missingId: {
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast without a lookup. A root that is not a ConstraintLayout throws
            // ClassCastException, and only after both children were found.
            return new NameDateViewHolderBinding((ConstraintLayout) rootView, date, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
