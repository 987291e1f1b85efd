/*
 * Inflates or wraps the swipe_dream_cell layout and holds typed references to its RelativeLayout
 * root and four child views: a background image, a center button and two text views. Callers
 * either use inflate, which creates the view tree and hands it to bind, or call bind directly on a
 * tree that is already inflated. bind resolves every child by ID and either returns a fully
 * populated instance or throws, so once an instance exists none of its fields is null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SwipeDreamCellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final AppCompatImageView centerButton;

    @NonNull
    public final TypefacedTextView dreamDate;

    @NonNull
    public final TypefacedTextView dreamName;

    private SwipeDreamCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
            @NonNull AppCompatImageView centerButton, @NonNull TypefacedTextView dreamDate,
            @NonNull TypefacedTextView dreamName) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.centerButton = centerButton;
        this.dreamDate = dreamDate;
        this.dreamName = dreamName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeDreamCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not resolved against any
        // container, and the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeDreamCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent builds layout parameters for that container, while passing
        // false leaves attaching to the explicit addView below. A true attachToParent therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.swipe_dream_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeDreamCellBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching. When the labeled block is left early,
        // this holds the first view not found; for example, it holds center_button if bg_image was
        // found but center_button was not.
        int id;
        missingId: {
            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.center_button;
            AppCompatImageView centerButton = ViewBindings.findChildViewById(rootView, id);
            if (centerButton == null) {
                break missingId;
            }

            id = R.id.dream_date;
            TypefacedTextView dreamDate = ViewBindings.findChildViewById(rootView, id);
            if (dreamDate == null) {
                break missingId;
            }

            id = R.id.dream_name;
            TypefacedTextView dreamName = ViewBindings.findChildViewById(rootView, id);
            if (dreamName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new SwipeDreamCellBinding((RelativeLayout) rootView, bgImage, centerButton,
                    dreamDate, dreamName);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
