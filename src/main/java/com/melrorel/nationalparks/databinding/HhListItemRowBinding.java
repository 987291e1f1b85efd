/*
 * Binds the hh_list_item_row layout, one list row, to six views under a ConstraintLayout root:
 * distance, short name, text and time labels, an image, and the CardView image_contener. inflate
 * builds the row and hands it to bind, which looks up each view in a fixed order and builds the
 * binding only after all six are found. A missing view ends bind with an exception naming it, so a
 * caller never gets a binding with null fields.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class HhListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView hhRowDistance;

  @NonNull
  public final ResourceImageView hhRowImage;

  @NonNull
  public final TypefacedTextView hhRowShortName;

  @NonNull
  public final TypefacedTextView hhRowText;

  @NonNull
  public final TypefacedTextView hhRowTime;

  @NonNull
  public final CardView imageContener;

  private HhListItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView hhRowDistance, @NonNull ResourceImageView hhRowImage,
      @NonNull TypefacedTextView hhRowShortName, @NonNull TypefacedTextView hhRowText,
      @NonNull TypefacedTextView hhRowTime, @NonNull CardView imageContener) {
    this.rootView = rootView;
    this.hhRowDistance = hhRowDistance;
    this.hhRowImage = hhRowImage;
    this.hhRowShortName = hhRowShortName;
    this.hhRowText = hhRowText;
    this.hhRowTime = hhRowTime;
    this.imageContener = imageContener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the row's layout params
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; the explicit
    // addView handles attaching and would fail on a null parent.
    View root = inflater.inflate(R.layout.hh_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhListItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run hh_row_distance, hh_row_image, hh_row_short_name, hh_row_text, hh_row_time,
    // image_contener; for example, if the first three exist but hh_row_text does not, id stays at
    // hh_row_text, the exception names it and the last two are never searched.
    missingId: {
      id = R.id.hh_row_distance;
      TypefacedTextView hhRowDistance = ViewBindings.findChildViewById(rootView, id);
      if (hhRowDistance == null) {
        break missingId;
      }

      id = R.id.hh_row_image;
      ResourceImageView hhRowImage = ViewBindings.findChildViewById(rootView, id);
      if (hhRowImage == null) {
        break missingId;
      }

      id = R.id.hh_row_short_name;
      TypefacedTextView hhRowShortName = ViewBindings.findChildViewById(rootView, id);
      if (hhRowShortName == null) {
        break missingId;
      }

      id = R.id.hh_row_text;
      TypefacedTextView hhRowText = ViewBindings.findChildViewById(rootView, id);
      if (hhRowText == null) {
        break missingId;
      }

      id = R.id.hh_row_time;
      TypefacedTextView hhRowTime = ViewBindings.findChildViewById(rootView, id);
      if (hhRowTime == null) {
        break missingId;
      }

      id = R.id.image_contener;
      CardView imageContener = ViewBindings.findChildViewById(rootView, id);
      if (imageContener == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; constructor arguments follow the field order,
      // not the lookup order.
      return new HhListItemRowBinding((ConstraintLayout) rootView, hhRowDistance, hhRowImage,
          hhRowShortName, hhRowText, hhRowTime, imageContener);
    }
    // The name comes from the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
