/*
 * Holds typed references to the check button, flag image and name views of one inflated location
 * filter cell. inflate builds the view tree from the layout resource and hands it to bind, which
 * finds each required child by ID and passes them to the private constructor. Callers that already
 * hold an inflated cell call bind directly. After that, the public fields give direct access to
 * the views without further searching.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class LocationFilterCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResourceImageView checkButton;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Private, so every instance comes from bind, which has already checked that all three views
   * exist.
   */
  private LocationFilterCellBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ResourceImageView checkButton,
                                    @NonNull AppCompatImageView flagImage,
                                    @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.flagImage = flagImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params, while
    // attaching is left to addView below. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.location_filter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFilterCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if only flag_image is absent, check_button passes and the error names flag_image.
    missingId: {
      id = R.id.check_button;
      ResourceImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.flag_image;
      AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LocationFilterCellBinding((ConstraintLayout) rootView, checkButton, flagImage,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
