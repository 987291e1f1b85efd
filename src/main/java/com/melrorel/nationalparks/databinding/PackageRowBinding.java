/*
 * Gives typed access to the package_row layout: a FrameLayout root with duration, name and price
 * text views and a ResourceImageView. bind looks up the four children in order, throws naming the
 * first one missing, and otherwise builds the binding. The root is exposed twice, through getRoot
 * and through packageRow.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class PackageRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView duration;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Refers to the same FrameLayout object as rootView; bind takes it from the root by cast instead
   * of a lookup.
   */
  @NonNull
  public final FrameLayout packageRow;

  @NonNull
  public final TypefacedTextView price;

  private PackageRowBinding(@NonNull FrameLayout rootView, @NonNull TypefacedTextView duration,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView name,
      @NonNull FrameLayout packageRow, @NonNull TypefacedTextView price) {
    this.rootView = rootView;
    this.duration = duration;
    this.image = image;
    this.name = name;
    this.packageRow = packageRow;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TypefacedTextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
      if (duration == null) {
        id = R.id.duration;
        break missingId;
      }
      ResourceImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // No null check is needed: rootView itself is non-null, and findChildViewById searches only
      // inside its children, so the root is taken by cast. A root that is not a FrameLayout throws
      // ClassCastException here, before price is looked up.
      FrameLayout packageRow = (FrameLayout) rootView;

      TypefacedTextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }
      // rootView and packageRow are passed as the same object, cast again for the first parameter.
      return new PackageRowBinding((FrameLayout) rootView, duration, image, name, packageRow,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
