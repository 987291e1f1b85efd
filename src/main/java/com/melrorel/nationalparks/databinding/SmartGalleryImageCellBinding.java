/*
 * Binds the smart_gallery_image_cell layout, whose root is a ConstraintLayout, to a delete image,
 * a RoamingProtectionImageView, a plain ImageView and a card. inflate creates the tree and passes
 * its root to bind. bind looks up the four ids in order and either returns the binding or throws
 * an exception naming the first missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoamingProtectionImageView;
import com.melrorel.nationalparks.R;

public final class SmartGalleryImageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final RoamingProtectionImageView gridImageview;

  @NonNull
  public final ImageView photo360;

  @NonNull
  public final CardView squareContent;

  /**
   * Only bind constructs this, so each field holds a view that was found.
   */
  private SmartGalleryImageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delete, @NonNull RoamingProtectionImageView gridImageview,
      @NonNull ImageView photo360, @NonNull CardView squareContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.gridImageview = gridImageview;
    this.photo360 = photo360;
    this.squareContent = squareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartGalleryImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartGalleryImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at this point, so the value returned is the layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.smart_gallery_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartGalleryImageCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below; the return is reached only when all four views
    // are present.
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The id gridImageview is mixed case, unlike the other ids here, and it is matched exactly
      // as written.
      id = R.id.gridImageview;
      RoamingProtectionImageView gridImageview = ViewBindings.findChildViewById(rootView, id);
      if (gridImageview == null) {
        break missingId;
      }

      // photo360 is typed as a plain ImageView, so any ImageView subclass with this id passes the
      // cast.
      id = R.id.photo360;
      ImageView photo360 = ViewBindings.findChildViewById(rootView, id);
      if (photo360 == null) {
        break missingId;
      }

      id = R.id.square_content;
      CardView squareContent = ViewBindings.findChildViewById(rootView, id);
      if (squareContent == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new SmartGalleryImageCellBinding((ConstraintLayout) rootView, delete, gridImageview,
          photo360, squareContent);
    }
    // If square_content is missing, id holds it here and the message ends in ":id/square_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
