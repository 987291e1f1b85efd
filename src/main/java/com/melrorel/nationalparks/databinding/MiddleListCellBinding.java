/*
 * Binds the middle_list_cell layout, a ConstraintLayout root. It holds a name split over two
 * lines, an image inside a card, price and duration texts in their own containers, and a group of
 * five star images. inflate produces the tree and passes it to bind, which resolves fourteen child
 * views by id in a fixed order and stores each in a public final field. If any one is missing, no
 * binding is made and bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class MiddleListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final LinearLayout durationContener;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  @NonNull
  public final AppCompatTextView nameSecondLine;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayout priceContener;

  /**
   * The stars are five separate fields, not an array, so code that shows a rating must set star1
   * through star5 one by one.
   */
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
   * Private, so instances come only from bind, after every one of the fourteen views has been
   * checked non-null.
   */
  private MiddleListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView duration, @NonNull LinearLayout durationContener,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardView,
      @NonNull AppCompatTextView nameFirstLine, @NonNull AppCompatTextView nameSecondLine,
      @NonNull AppCompatTextView price, @NonNull LinearLayout priceContener,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayout starsGroup) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationContener = durationContener;
    this.image = image;
    this.imageCardView = imageCardView;
    this.nameFirstLine = nameFirstLine;
    this.nameSecondLine = nameSecondLine;
    this.price = price;
    this.priceContener = priceContener;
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
  public static MiddleListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at inflation; with attachToParent false, the
    // root is returned without a parent and the caller must add it.
    View root = inflater.inflate(R.layout.middle_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleListCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run from duration down to stars_group, and the first one that returns null breaks
    // out with id set to that view's id. For example, if only star3 and stars_group are missing,
    // the checks stop at star3, star4 onward are never looked up, and the message names star3's
    // resource.
    missingId: {
      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_contener;
      LinearLayout durationContener = ViewBindings.findChildViewById(rootView, id);
      if (durationContener == null) {
        break missingId;
      }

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

      id = R.id.name_second_line;
      AppCompatTextView nameSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondLine == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_contener;
      LinearLayout priceContener = ViewBindings.findChildViewById(rootView, id);
      if (priceContener == null) {
        break missingId;
      }

      // Each star is checked individually, so a layout with fewer than five star views fails here
      // rather than binding partially.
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

      // Reached only when all fourteen lookups succeeded; the root cast assumes a ConstraintLayout
      // root.
      return new MiddleListCellBinding((ConstraintLayout) rootView, duration, durationContener,
          image, imageCardView, nameFirstLine, nameSecondLine, price, priceContener, star1, star2,
          star3, star4, star5, starsGroup);
    }
    // getResourceName turns the failed int id into its full package:type/entry name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
