/*
 * Binds the new_trip_map_cell layout, whose FrameLayout root holds an AppCompatImageView, image,
 * and a TypefacedTextView, name. bind looks up those two by id and throws naming the first one
 * missing. The root is not looked up but taken from the argument.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NewTripMapCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Refers to the same FrameLayout as rootView, so getRoot() and this field return one object, and
   * changes made through either show in both.
   */
  @NonNull
  public final FrameLayout newTripMapCell;

  private NewTripMapCellBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull TypefacedTextView name, @NonNull FrameLayout newTripMapCell) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.newTripMapCell = newTripMapCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripMapCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripMapCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_trip_map_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripMapCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // If image is missing, the message names image even when name is missing too.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken from rootView, not looked up, since findChildViewById searches only below rootView
      // and would never return the root itself. This cast happens only after image and name were
      // found.
      FrameLayout newTripMapCell = (FrameLayout) rootView;

      return new NewTripMapCellBinding((FrameLayout) rootView, image, name, newTripMapCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
