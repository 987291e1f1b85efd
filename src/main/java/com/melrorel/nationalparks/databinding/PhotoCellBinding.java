/*
 * Inflates the photo_cell layout, or wraps a view that is already inflated, and exposes its
 * ConstraintLayout root and two image children as fields. Both inflate overloads end in bind,
 * which resolves the children and builds the immutable holder, so every instance handed out has
 * all three references set.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class PhotoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deletePhoto;

  @NonNull
  public final AppCompatImageView photo;

  private PhotoCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deletePhoto, @NonNull AppCompatImageView photo) {
    this.rootView = rootView;
    this.deletePhoto = deletePhoto;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater size the root from the parent's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.photo_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.delete_photo;
      AppCompatImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new PhotoCellBinding((ConstraintLayout) rootView, deletePhoto, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
