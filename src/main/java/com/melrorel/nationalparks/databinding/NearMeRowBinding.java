/*
 * Binds the near_me_row layout, giving typed final fields for fourteen child views under a
 * FrameLayout root. Several of these are FrameLayout and ImageView pairs, and several are
 * TypefacedAutofitTextView or TypefacedTextView text views. Either inflate overload builds the
 * tree and hands it to bind. bind looks up every child by id in field-name order and casts the
 * root. It passes all fifteen views to the private constructor. If any id is absent, binding stops
 * at the first one with a NullPointerException carrying its resource name, so a constructed
 * binding never holds a null field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TwoStateHorizontalScrollView;
import com.melrorel.component.TypefacedAutofitTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * A view binding class for the {@code near_me_row.xml} layout.
 */
public final class NearMeRowBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot. Unlike the fields below, it comes from a cast rather
     * than a lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TypefacedTextView actionVerb;

    @NonNull
    public final FrameLayout addToList;

    @NonNull
    public final ImageView addToListImage;

    @NonNull
    public final FrameLayout addToTrip;

    @NonNull
    public final ImageView addToTripImage;

    @NonNull
    public final FrameLayout checkOff;

    @NonNull
    public final ImageView checkOffImage;

    @NonNull
    public final TypefacedAutofitTextView distance;

    @NonNull
    public final LinearLayout dreamRow;

    /**
     * Found as a child by id, so here it is a separate view from the FrameLayout root. In
     * MyTripsListRowBinding, by contrast, the scroll view is the root itself.
     */
    @NonNull
    public final TwoStateHorizontalScrollView horizontalScrollView;

    @NonNull
    public final ResourceImageView image;

    @NonNull
    public final TypefacedAutofitTextView lpText;

    @NonNull
    public final TypefacedTextView name;

    @NonNull
    public final TypefacedAutofitTextView status;

    /**
     * Private, so instances come only from bind after every view is found. Each argument is stored
     * unchanged in a final field, so the binding keeps pointing at the same views for its
     * lifetime.
     */
    private NearMeRowBinding(@NonNull FrameLayout rootView,
            @NonNull TypefacedTextView actionVerb, @NonNull FrameLayout addToList,
            @NonNull ImageView addToListImage, @NonNull FrameLayout addToTrip,
            @NonNull ImageView addToTripImage, @NonNull FrameLayout checkOff,
            @NonNull ImageView checkOffImage, @NonNull TypefacedAutofitTextView distance,
            @NonNull LinearLayout dreamRow,
            @NonNull TwoStateHorizontalScrollView horizontalScrollView,
            @NonNull ResourceImageView image, @NonNull TypefacedAutofitTextView lpText,
            @NonNull TypefacedTextView name, @NonNull TypefacedAutofitTextView status) {
        this.rootView = rootView;
        this.actionVerb = actionVerb;
        this.addToList = addToList;
        this.addToListImage = addToListImage;
        this.addToTrip = addToTrip;
        this.addToTripImage = addToTripImage;
        this.checkOff = checkOff;
        this.checkOffImage = checkOffImage;
        this.distance = distance;
        this.dreamRow = dreamRow;
        this.horizontalScrollView = horizontalScrollView;
        this.image = image;
        this.lpText = lpText;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static NearMeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearMeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout params; attaching is done
        // afterwards by addView. When attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.near_me_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearMeRowBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup; after a break it is the id of the view that was
        // absent.
        int id;
        // Fourteen lookups run in a fixed order, and each one exits the block on null. For
        // example, if check_off and status are both missing, the message names check_off because
        // it is looked up earlier.
        missingId: {
            id = R.id.action_verb;
            TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
            if (actionVerb == null) {
                break missingId;
            }

            id = R.id.add_to_list;
            FrameLayout addToList = ViewBindings.findChildViewById(rootView, id);
            if (addToList == null) {
                break missingId;
            }

            id = R.id.add_to_list_image;
            ImageView addToListImage = ViewBindings.findChildViewById(rootView, id);
            if (addToListImage == null) {
                break missingId;
            }

            id = R.id.add_to_trip;
            FrameLayout addToTrip = ViewBindings.findChildViewById(rootView, id);
            if (addToTrip == null) {
                break missingId;
            }

            id = R.id.add_to_trip_image;
            ImageView addToTripImage = ViewBindings.findChildViewById(rootView, id);
            if (addToTripImage == null) {
                break missingId;
            }

            id = R.id.check_off;
            FrameLayout checkOff = ViewBindings.findChildViewById(rootView, id);
            if (checkOff == null) {
                break missingId;
            }

            id = R.id.check_off_image;
            ImageView checkOffImage = ViewBindings.findChildViewById(rootView, id);
            if (checkOffImage == null) {
                break missingId;
            }

            id = R.id.distance;
            TypefacedAutofitTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.dream_row;
            LinearLayout dreamRow = ViewBindings.findChildViewById(rootView, id);
            if (dreamRow == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            TwoStateHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.image;
            ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lp_text;
            TypefacedAutofitTextView lpText = ViewBindings.findChildViewById(rootView, id);
            if (lpText == null) {
                break missingId;
            }

            id = R.id.name;
            TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TypefacedAutofitTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The root cast runs only after all fourteen lookups succeed. A root that is not a
            // FrameLayout throws ClassCastException here rather than the missing-view exception.
            return new NearMeRowBinding((FrameLayout) rootView, actionVerb, addToList, addToListImage,
                    addToTrip, addToTripImage, checkOff, checkOffImage, distance, dreamRow,
                    horizontalScrollView, image, lpText, name, status);
        }
        // Reached only through a break. It resolves the numeric id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
