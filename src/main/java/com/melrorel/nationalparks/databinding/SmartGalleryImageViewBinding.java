/*
 * Binds the smart_gallery_image_view layout, whose root is a ConstraintLayout, to its single
 * required child, the square_content card. inflate creates the tree and passes its root to bind.
 * bind either returns a binding holding both views or throws an exception naming the missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class SmartGalleryImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView squareContent;

  private SmartGalleryImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView squareContent) {
    this.rootView = rootView;
    this.squareContent = squareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartGalleryImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartGalleryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, so bind gets the view it expects even when a
    // parent is given.
    View root = inflater.inflate(R.layout.smart_gallery_image_view, parent, false);
    // attachToParent requires a non-null parent; otherwise this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartGalleryImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With one lookup, the throw below can only ever name square_content.
    missingId: {
      id = R.id.square_content;
      CardView squareContent = ViewBindings.findChildViewById(rootView, id);
      if (squareContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SmartGalleryImageViewBinding((ConstraintLayout) rootView, squareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
