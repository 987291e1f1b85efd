/*
 * Inflates the dream_item layout, or wraps a view already inflated from it, and keeps direct
 * references to its actionLabel, image and titleLabel children under a FrameLayout root. Both
 * inflate overloads end in bind, which finds each child by id and throws a NullPointerException
 * naming the first absent one. As a result, a returned instance has every field non-null. Callers
 * use the public final fields for the children and getRoot for the whole hierarchy.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView actionLabel;

  @NonNull
  public final ResourceExtImageView image;

  @NonNull
  public final TypefacedTextView titleLabel;

  private DreamItemBinding(@NonNull FrameLayout rootView, @NonNull TypefacedTextView actionLabel,
      @NonNull ResourceExtImageView image, @NonNull TypefacedTextView titleLabel) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.image = image;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built for any container, so they are
    // settled by whatever the view is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent. The parent is still passed so the root's layout
    // params match the parent's type.
    View root = inflater.inflate(R.layout.dream_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null one
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Children are looked up in the order actionLabel, image, titleLabel, and the first one not
    // found leaves the block. With image and titleLabel both absent, id still holds R.id.image at
    // the throw, so only image is named.
    missingId: {
      id = R.id.actionLabel;
      TypefacedTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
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

      // The layout's root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DreamItemBinding((FrameLayout) rootView, actionLabel, image, titleLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
