/*
 * Binds the pin_info layout: a LinearLayout root with an arrow image, a name text view and a pin
 * image. bind looks up arrow, name and pin in that order and returns a holder only if all three
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first absent
 * id. inflate either leaves the result detached or adds it to the given parent before binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * getRoot and the three public fields are the only way callers reach these views, and none of them
 * can be null once built.
 */
public final class PinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final ResourceImageView pin;

  private PinInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TypefacedTextView name, @NonNull ResourceImageView pin) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.name = name;
    this.pin = pin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params; the view is attached, if at all, by the
    // addView below.
    View root = inflater.inflate(R.layout.pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pin;
      ResourceImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PinInfoBinding((LinearLayout) rootView, arrow, name, pin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
