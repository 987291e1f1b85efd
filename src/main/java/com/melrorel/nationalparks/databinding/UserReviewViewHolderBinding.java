/*
 * Binds a review item layout, whose root is a ConstraintLayout, to its header text and to a nested
 * star rating binding. The inflate methods hand the new tree to bind. bind finds the header, then
 * finds the rating_bar view and wraps it in its own StarsBinding. A missing header or rating_bar
 * makes bind throw a NullPointerException naming that id. Failures inside the nested binding
 * propagate out of bind unchanged.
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

public final class UserReviewViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView header;

    /**
     * This holds a full nested binding instead of a single view, so the star widgets are reached
     * through its own fields.
     */
    @NonNull
    public final StarsBinding ratingBar;

    private UserReviewViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView header, @NonNull StarsBinding ratingBar) {
        this.rootView = rootView;
        this.header = header;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserReviewViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserReviewViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but left unattached. It is added
        // below only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.user_review_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserReviewViewHolderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // The id is updated before each lookup, so a break reports whichever of header or
        // rating_bar failed first.
        missingId: {
            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            // This is found as a plain View because it is only the root of the included rating
            // layout. Its typed children are resolved by StarsBinding.bind.
            View ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            // This runs only after rating_bar itself was found. Any exception from the nested bind
            // is not caught here, so it does not go through the missing-id message below.
            StarsBinding binding_ratingBar = StarsBinding.bind(ratingBar);

            return new UserReviewViewHolderBinding((ConstraintLayout) rootView, header,
                    binding_ratingBar);
        }
        // For example, a missing header leaves R.id.header in id, and the message ends with its
        // package:id/header resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
