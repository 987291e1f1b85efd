/*
 * Binds the helfpull_cat_row layout to an image, the CardView holding it and a first-line name
 * text, all under a ConstraintLayout root. inflate creates the row and passes it to bind, which
 * looks up each view by id and returns the binding only when all three are found. The fields are
 * final, so one binding keeps the same view references for its whole life.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class HelfpullCatRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  private HelfpullCatRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardView,
      @NonNull AppCompatTextView nameFirstLine) {
    this.rootView = rootView;
    this.image = image;
    this.imageCardView = imageCardView;
    this.nameFirstLine = nameFirstLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelfpullCatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelfpullCatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row its layout params without adding it; the
    // addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.helfpull_cat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelfpullCatRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is image, image_card_view, name_first_line; the first null breaks out with id
    // set to that view, so later views go unchecked.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.name_first_line;
      AppCompatTextView nameFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstLine == null) {
        break missingId;
      }

      // Only a ConstraintLayout root survives this cast.
      return new HelfpullCatRowBinding((ConstraintLayout) rootView, image, imageCardView,
          nameFirstLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
