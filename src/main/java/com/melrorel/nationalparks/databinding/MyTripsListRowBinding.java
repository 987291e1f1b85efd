/*
 * Wraps the views of the my_trips_list_row layout so callers reach each widget in the row through
 * a typed final field instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child by id, casts the root and passes everything
 * to the private constructor. bind can also be called on a tree that was inflated elsewhere. A
 * missing id stops binding with a NullPointerException naming that id, so a constructed binding
 * never holds a null field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TwoStateHorizontalScrollView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * A view binding class for the {@code my_trips_list_row.xml} layout.
 */
public final class MyTripsListRowBinding implements ViewBinding {
    /**
     * Root of the tree, exposed through getRoot. bind stores this same object in
     * horizontalScrollView as well.
     */
    @NonNull
    private final TwoStateHorizontalScrollView rootView;

    @NonNull
    public final TypefacedTextView dates;

    @NonNull
    public final RoundedFrameLayout deleteButton;

    @NonNull
    public final TwoStateHorizontalScrollView horizontalScrollView;

    @NonNull
    public final ResourceImageView image;

    @NonNull
    public final RoundedFrameLayout mainContent;

    @NonNull
    public final TypefacedTextView name;

    @NonNull
    public final TypefacedTextView share;

    private MyTripsListRowBinding(@NonNull TwoStateHorizontalScrollView rootView,
            @NonNull TypefacedTextView dates, @NonNull RoundedFrameLayout deleteButton,
            @NonNull TwoStateHorizontalScrollView horizontalScrollView,
            @NonNull ResourceImageView image, @NonNull RoundedFrameLayout mainContent,
            @NonNull TypefacedTextView name, @NonNull TypefacedTextView share) {
        this.rootView = rootView;
        this.dates = dates;
        this.deleteButton = deleteButton;
        this.horizontalScrollView = horizontalScrollView;
        this.image = image;
        this.mainContent = mainContent;
        this.name = name;
        this.share = share;
    }

    @Override
    @NonNull
    public TwoStateHorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. Use the
     * three-argument form when the row goes into a ViewGroup.
     */
    @NonNull
    public static MyTripsListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTripsListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and passes parent only so that its layout params apply; attaching is
        // done separately below. When attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.my_trips_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTripsListRowBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // absent.
        int id;
        // Lookups run in field-name order and stop at the first absent id. For example, with both
        // image and name missing, the message names image.
        missingId: {
            id = R.id.dates;
            TypefacedTextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }

            id = R.id.delete_button;
            RoundedFrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The root itself serves as horizontalScrollView, with no lookup. A root of any other
            // type throws ClassCastException here, but only after dates and deleteButton were
            // found.
            TwoStateHorizontalScrollView horizontalScrollView = (TwoStateHorizontalScrollView) rootView;

            id = R.id.image;
            ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.main_content;
            RoundedFrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.name;
            TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.share;
            TypefacedTextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            return new MyTripsListRowBinding((TwoStateHorizontalScrollView) rootView, dates,
                    deleteButton, horizontalScrollView, image, mainContent, name, share);
        }
        // Reached only through a break. It turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
