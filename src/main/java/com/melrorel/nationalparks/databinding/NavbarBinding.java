/*
 * Binds the navbar layout: a FrameLayout root holding a MyCustomImageView, a text view and an
 * ImageView, each reached through a typed field. inflate builds the tree and passes it to bind.
 * bind requires all three children by id, then reuses the root as navbarContent. It throws
 * NullPointerException naming the first id that is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.MyCustomImageView;
import com.melrorel.nationalparks.R;

/**
 * A view binding class for the {@code navbar.xml} layout.
 */
public final class NavbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MyCustomImageView headLogo;

    @NonNull
    public final AppCompatTextView headText;

    @NonNull
    public final ImageView menuBackButton;

    /**
     * The same object as the root: bind assigns the root view here rather than looking up a child,
     * so navbarContent and getRoot() are interchangeable.
     */
    @NonNull
    public final FrameLayout navbarContent;

    private NavbarBinding(@NonNull FrameLayout rootView, @NonNull MyCustomImageView headLogo,
            @NonNull AppCompatTextView headText, @NonNull ImageView menuBackButton,
            @NonNull FrameLayout navbarContent) {
        this.rootView = rootView;
        this.headLogo = headLogo;
        this.headText = headText;
        this.menuBackButton = menuBackButton;
        this.navbarContent = navbarContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached.
     */
    @NonNull
    public static NavbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attaching happens below, so parent is needed only for layout params.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.navbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavbarBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so the exception names the view that broke out of the
        // block.
        int id;
        missingId: {
            id = R.id.headLogo;
            MyCustomImageView headLogo = ViewBindings.findChildViewById(rootView, id);
            if (headLogo == null) {
                break missingId;
            }

            id = R.id.headText;
            AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
            if (headText == null) {
                break missingId;
            }

            id = R.id.menu_back_button;
            ImageView menuBackButton = ViewBindings.findChildViewById(rootView, id);
            if (menuBackButton == null) {
                break missingId;
            }

            // The root doubles as navbarContent. A root that is not a FrameLayout throws
            // ClassCastException here, only after all three children were found.
            FrameLayout navbarContent = (FrameLayout) rootView;

            // The root is passed twice, once as the private rootView and once as the public
            // navbarContent.
            return new NavbarBinding((FrameLayout) rootView, headLogo, headText, menuBackButton, navbarContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
