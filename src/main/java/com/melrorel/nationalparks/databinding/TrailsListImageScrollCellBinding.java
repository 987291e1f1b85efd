/*
 * Gives typed access to the single image view of the trails_list_image_scroll_cell layout, built
 * by inflate or wrapped by bind around a FrameLayout root, and throws if R.id.image is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TrailsListImageScrollCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Private; bind calls it only once the image lookup succeeded, so image is never null.
   */
  private TrailsListImageScrollCellBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailsListImageScrollCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailsListImageScrollCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the cell's own root, so a parent can supply
    // LayoutParams without the view being added unless attachToParent asks for it.
    View root = inflater.inflate(R.layout.trails_list_image_scroll_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailsListImageScrollCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.image;
      // A view under R.id.image of a class other than AppCompatImageView throws ClassCastException
      // here rather than taking the missing-view path.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a FrameLayout.
      return new TrailsListImageScrollCellBinding((FrameLayout) rootView, image);
    }
    // Reached only when R.id.image was not found; the resource name makes the exception message
    // identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
