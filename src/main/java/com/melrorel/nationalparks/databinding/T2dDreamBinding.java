/*
 * Binds the t2d_dream layout: a LinearLayout root holding a TranslateButton, a ResourceImageView
 * and two TypefacedTextView fields. inflate creates the view tree and passes it to bind. bind
 * looks up each child by ID in the order b_translate, description, image, name, and throws on the
 * first one not found, naming it by its resource name.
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
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class T2dDreamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TranslateButton bTranslate;

    @NonNull
    public final TypefacedTextView description;

    @NonNull
    public final ResourceImageView image;

    @NonNull
    public final TypefacedTextView name;

    private T2dDreamBinding(@NonNull LinearLayout rootView, @NonNull TranslateButton bTranslate,
            @NonNull TypefacedTextView description, @NonNull ResourceImageView image,
            @NonNull TypefacedTextView name) {
        this.rootView = rootView;
        this.bTranslate = bTranslate;
        this.description = description;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static T2dDreamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and its layout_ attributes are not applied
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static T2dDreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for that parent
        // without adding the view. The addView below attaches it only on request and needs a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.t2d_dream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static T2dDreamBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found; for example, it holds image when b_translate and description resolved.
        int id;
        missingId: {
            id = R.id.b_translate;
            TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
            if (bTranslate == null) {
                break missingId;
            }

            id = R.id.description;
            TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // All four lookups succeeded at this point. The cast requires the layout root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new T2dDreamBinding((LinearLayout) rootView, bTranslate, description, image, name);
        }
        // The numeric ID is turned into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
