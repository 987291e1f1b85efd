/*
 * Gives typed access to the six views of the whatsnew_fragment layout, whose root is a
 * ConstraintLayout. The inflate methods inflate the layout and pass the root on to bind, and bind
 * can also be called on its own for an existing root. bind searches for each id in turn and fails
 * fast with a NullPointerException naming the first id it cannot find. The fields are final and
 * never reassigned after construction.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

/**
 * This class contains static methods for getting WhatsnewFragmentBinding
 */
public final class WhatsnewFragmentBinding implements ViewBinding
{
    /**
     * constraint layout using for whats new frame
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView buttonContinue;

    @NonNull
    public final AppCompatTextView buttonGoToApp;

    @NonNull
    public final AppCompatTextView header;

    /**
     * basic logo image
     */
    @NonNull
    public final AppCompatImageView logo;

    /**
     * vertical scrolling
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Only bind calls this, once every lookup has returned a view, so each field is guaranteed to
     * be non-null.
     */
    private WhatsnewFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView buttonContinue,
            @NonNull AppCompatTextView buttonGoToApp, @NonNull AppCompatTextView header,
            @NonNull AppCompatImageView logo, @NonNull ScrollView scroll,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonGoToApp = buttonGoToApp;
        this.header = header;
        this.logo = logo;
        this.scroll = scroll;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root unattached and without layout params from any container.
     */
    @NonNull
    public static WhatsnewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsnewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from adding the view to parent; parent, if given, still
        // supplies the layout params for the root.
        View root = inflater.inflate(R.layout.whatsnew_fragment, parent, false);
        // Callers passing true must also pass a parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatsnewFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // id is updated before every lookup, so a break exits with id naming the view that was
        // missing, and the later lookups are skipped.
        missingId: {
            id = R.id.button_continue;
            AppCompatTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.button_go_to_app;
            AppCompatTextView buttonGoToApp = ViewBindings.findChildViewById(rootView, id);
            if (buttonGoToApp == null) {
                break missingId;
            }

            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; a different root type
            // throws ClassCastException here.
            return new WhatsnewFragmentBinding((ConstraintLayout) rootView, buttonContinue,
                    buttonGoToApp, header, logo, scroll, text);
        }
        // Converts the numeric id to its package:type/entry name for the error message, so a
        // missing header view is reported by a name ending in id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
