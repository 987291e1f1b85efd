/*
 * Gives typed access to the panorama_list_line layout: a LinearLayout root with a
 * ResourceImageView, a TypefacedTextView and an AppCompatImageView. bind checks them in the order
 * image, name, panorama_type and throws for the first one absent, so one failure hides any later
 * ones; when all are present it casts the root and builds the binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class PanoramaListLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final AppCompatImageView panoramaType;

  private PanoramaListLineBinding(@NonNull LinearLayout rootView, @NonNull ResourceImageView image,
      @NonNull TypefacedTextView name, @NonNull AppCompatImageView panoramaType) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.panoramaType = panoramaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanoramaListLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoramaListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panorama_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanoramaListLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's children, not the root itself; if image and name were both
      // missing, id would be R.id.image and name would never be checked.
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
      AppCompatImageView panoramaType = ViewBindings.findChildViewById(rootView, R.id.panorama_type);
      if (panoramaType == null) {
        id = R.id.panorama_type;
        break missingId;
      }
      return new PanoramaListLineBinding((LinearLayout) rootView, image, name, panoramaType);
    }
    // Converts the stored id to its resource name for the message, ending in id/panorama_type when
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
