/*
 * Binds the new_list_big_cell layout, a ConstraintLayout root with eleven required children: a
 * guideline, a SquareImageView, a CardView, two text lines, five star images and a LinearLayout.
 * Either inflate overload creates the root from the resource and always finishes in bind, which
 * resolves every child by id before the private constructor stores them in final fields. A binding
 * therefore stays tied to the one view tree it was built from, and getRoot returns that tree's
 * root.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.SquareImageView;
import com.melrorel.nationalparks.R;

public final class NewListBigCellBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout as the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  @NonNull
  public final AppCompatTextView nameSecondLine;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final LinearLayout starsGroup;

  /**
   * Only bind calls this constructor, and only after all eleven lookups returned non-null views.
   */
  private NewListBigCellBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull SquareImageView image, @NonNull CardView imageCardView,
      @NonNull AppCompatTextView nameFirstLine, @NonNull AppCompatTextView nameSecondLine,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayout starsGroup) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.image = image;
    this.imageCardView = imageCardView;
    this.nameFirstLine = nameFirstLine;
    this.nameSecondLine = nameSecondLine;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsGroup = starsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewListBigCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params are not created from the layout, so whoever
    // later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListBigCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_list_big_cell, parent, false);
    // attachToParent true relies on parent being non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListBigCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name and the first null ends the block. With star3
      // and starsGroup both absent, id still holds R.id.star3 when the break happens, so only
      // star3 is reported.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.name_second_line;
      AppCompatTextView nameSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondLine == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stars_group;
      LinearLayout starsGroup = ViewBindings.findChildViewById(rootView, id);
      if (starsGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead.
      return new NewListBigCellBinding((ConstraintLayout) rootView, guideline4, image, imageCardView,
          nameFirstLine, nameSecondLine, star1, star2, star3, star4, star5, starsGroup);
    }
    // getResourceName returns the package:type/entry form, so a missing star3 yields a name ending
    // in id/star3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
