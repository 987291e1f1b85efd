/*
 * Binds one row of the yelp_row layout: four text views and a rating image found by id, plus the
 * row's root layout. inflate creates the row, optionally adds it to a parent, and calls bind; bind
 * can also be used alone on an existing row view. bind searches five ids in a fixed order, stops
 * at the first one missing and throws a NullPointerException with its resource name. The root
 * needs no search, so the only failures are those five lookups or a root that is not a
 * LinearLayout.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * This class contains static methods for getting YelpRowBinding
 */
public final class YelpRowBinding implements ViewBinding
{
    /**
     * address text
     */
    @NonNull
    public final TypefacedTextView adress;

    /**
     * category text
     */
    @NonNull
    public final TypefacedTextView category;

    /**
     * name text
     */
    @NonNull
    public final TypefacedTextView name;

    /**
     * phone number text
     */
    @NonNull
    public final TypefacedTextView phone;

    /**
     * rating image
     */
    @NonNull
    public final ResourceImageView ratingImage;

    /**
     * root main element
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every argument is supplied by bind after all five lookups have returned views, so none is
     * null.
     */
    private YelpRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView adress,
            @NonNull TypefacedTextView category, @NonNull TypefacedTextView name,
            @NonNull TypefacedTextView phone, @NonNull ResourceImageView ratingImage,
            @NonNull LinearLayout yelpRow) {
        this.rootView = rootView;
        this.adress = adress;
        this.category = category;
        this.name = name;
        this.phone = phone;
        this.ratingImage = ratingImage;
        this.yelpRow = yelpRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * the row's root layout, same view as rootView
     */
    @NonNull
    public final LinearLayout yelpRow;

    /**
     * Inflates a standalone row with no parent, so the root gets no container layout params and
     * stays unattached.
     */
    @NonNull
    public static YelpRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YelpRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater; a non-null parent only provides layout params for
        // the row root.
        View root = inflater.inflate(R.layout.yelp_row, parent, false);
        // A true attachToParent must come with a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YelpRowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // id is set before each lookup, so after a break it names the view that was not found; for
        // example, a row lacking phone exits with id equal to R.id.phone and ratingImage is never
        // searched.
        missingId: {
            id = R.id.adress;
            TypefacedTextView adress = ViewBindings.findChildViewById(rootView, id);
            if (adress == null) {
                break missingId;
            }

            id = R.id.category;
            TypefacedTextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.name;
            TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TypefacedTextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.ratingImage;
            ResourceImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
            if (ratingImage == null) {
                break missingId;
            }

            // No lookup is needed here because the root itself is the row layout; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout yelpRow = (LinearLayout) rootView;

            return new YelpRowBinding((LinearLayout) rootView, adress, category, name, phone,
                    ratingImage, yelpRow);
        }
        // Maps the numeric id to its package:type/entry name so the exception message identifies
        // the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
