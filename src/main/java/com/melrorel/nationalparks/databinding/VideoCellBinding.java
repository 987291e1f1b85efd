/*
 * Binds a video list cell, whose root is a LinearLayout, to its date label, thumbnail image and
 * title label. Both inflate methods build the cell and end in bind. bind looks up dataLabel, image
 * and titleLabel in that order. On the first miss it throws a NullPointerException that carries
 * the missing id's resource name.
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

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class VideoCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefacedTextView dataLabel;

    /**
     * This uses ResourceExtImageView, a different image class from the ResourceImageView used by
     * the trivia bindings. A view under this id must be of this type, or the lookup assignment
     * throws ClassCastException.
     */
    @NonNull
    public final ResourceExtImageView image;

    @NonNull
    public final TypefacedTextView titleLabel;

    private VideoCellBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView dataLabel,
            @NonNull ResourceExtImageView image, @NonNull TypefacedTextView titleLabel) {
        this.rootView = rootView;
        this.dataLabel = dataLabel;
        this.image = image;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The cell is inflated with parent for layout params but not attached there. The optional
        // addView below attaches it, and it fails on a null parent.
        View root = inflater.inflate(R.layout.video_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Each id is written before its lookup, so a break reports the view that was missing. Only
        // the first missing view is reported, even if several are absent.
        missingId: {
            id = R.id.dataLabel;
            TypefacedTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
            if (dataLabel == null) {
                break missingId;
            }

            id = R.id.image;
            ResourceExtImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TypefacedTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the cell root is not a LinearLayout.
            return new VideoCellBinding((LinearLayout) rootView, dataLabel, image, titleLabel);
        }
        // If image is missing, for example, id holds R.id.image, and the message ends with its
        // package:id/image name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
