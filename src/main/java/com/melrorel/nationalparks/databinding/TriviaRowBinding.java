/*
 * Binds the trivia card layout, whose root is a CardView, to its background image and title views.
 * Both inflate methods finish in bind, which takes two lookups: bg_image first, then title. If one
 * of them fails, bind throws a NullPointerException that carries the resource name of that id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TriviaRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ResourceImageView bgImage;

    @NonNull
    public final TypefacedTextView title;

    private TriviaRowBinding(@NonNull CardView rootView, @NonNull ResourceImageView bgImage,
            @NonNull TypefacedTextView title) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TriviaRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TriviaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent for its layout params but not attached, so at most
        // one addView happens. That call comes below and only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.trivia_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TriviaRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // The id is set before each search, so a break leaves it naming the child that was not
        // found. If both children are missing, only bg_image is reported, because its lookup runs
        // first.
        missingId: {
            id = R.id.bg_image;
            ResourceImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.title;
            TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a CardView.
            return new TriviaRowBinding((CardView) rootView, bgImage, title);
        }
        // getResourceName turns the numeric id into its readable package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
