/*
 * Binds the near_me_row_new layout with the same fourteen child fields, field types and lookup
 * order as NearMeRowBinding; only the inflated layout resource differs. Either inflate overload
 * builds the tree and passes it to bind. bind finds each child by id, casts the FrameLayout root
 * and passes all fifteen views to the private constructor. If a required id is absent, it throws
 * NullPointerException with that id's resource name instead of returning a partial binding.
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
 * A view binding class for the {@code near_me_row_new.xml} layout.
 */
public final class NearMeRowNewBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot. It is obtained by casting the view given to bind, not
     * by a lookup.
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
     * Looked up as a child by id, so it is a different object from the FrameLayout root.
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
     * Private, so a binding exists only once bind has found every view. Every field is final and
     * set exactly once here.
     */
    private NearMeRowNewBinding(@NonNull FrameLayout rootView,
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
     * Passes no parent and does not attach, so the root gets no container layout params.
     */
    @NonNull
    public static NearMeRowNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearMeRowNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent only supplying layout params, then attaches by addView
        // when asked. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.near_me_row_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearMeRowNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names the view that was absent.
        int id;
        // Lookups follow field-name order and stop at the first absent id. For example, with both
        // image and lp_text missing, only image is reported.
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

            // The FrameLayout cast comes after all lookups. A root of another type throws
            // ClassCastException only when every child was found.
            return new NearMeRowNewBinding((FrameLayout) rootView, actionVerb, addToList,
                    addToListImage, addToTrip, addToTripImage, checkOff, checkOffImage, distance,
                    dreamRow, horizontalScrollView, image, lpText, name, status);
        }
        // Reached only through a break; it turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
