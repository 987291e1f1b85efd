/*
 * Binds the image_scroll_top layout: a FrameLayout root containing one SquareAppCompatImageView
 * under id image. inflate creates the tree and bind locates that child, throwing
 * NullPointerException naming the id if it is missing.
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

import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.nationalparks.R;

public final class ImageScrollTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareAppCompatImageView image;

  private ImageScrollTopBinding(@NonNull FrameLayout rootView,
      @NonNull SquareAppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageScrollTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when asked, which requires a non-null
   * parent.
   */
  @NonNull
  public static ImageScrollTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_scroll_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageScrollTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup returns whatever view carries id image below the root; assigning it to
      // SquareAppCompatImageView throws ClassCastException if that view has another type.
      id = R.id.image;
      SquareAppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException.
      return new ImageScrollTopBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
