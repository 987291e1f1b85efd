/*
 * Binds the trail_option_cell layout, a ConstraintLayout root with a check button, an image, the
 * CardView around that image and a name text view, and holds them as final fields. The inflate
 * overloads funnel into bind. bind looks the ids up in a fixed order, stops at the first one it
 * cannot find and throws with that resource name, or otherwise builds the binding with every field
 * non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TrailOptionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResourceImageView checkButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContener;

  @NonNull
  public final TypefacedTextView name;

  private TrailOptionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResourceImageView checkButton, @NonNull AppCompatImageView image,
      @NonNull CardView imageContener, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.image = image;
    this.imageContener = imageContener;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root returned is the ConstraintLayout; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.trail_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailOptionCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. If both image and name are absent, the
    // break happens at image, and only image appears in the message.
    missingId: {
      id = R.id.check_button;
      ResourceImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_contener;
      CardView imageContener = ViewBindings.findChildViewById(rootView, id);
      if (imageContener == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached when all four views exist; the cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new TrailOptionCellBinding((ConstraintLayout) rootView, checkButton, image,
          imageContener, name);
    }
    // getResourceName turns the id left by the break into its package:id/entry form, e.g. ending
    // in id/image_contener when that CardView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
