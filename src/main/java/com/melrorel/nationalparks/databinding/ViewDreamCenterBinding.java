/*
 * Holds typed references to the fourteen children of the dream center layout under a
 * ConstraintLayout root: texts, images, a CardView, a SquareImageView and a LinearLayout that the
 * star images share. inflate produces the view tree and passes it to bind. bind looks up each
 * child by id in turn, then either builds the holder or throws naming the first id that is absent.
 * Fields are final and set once in the private constructor, so a holder never changes which views
 * it points to.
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

import com.melrorel.component.SquareImageView;
import com.melrorel.nationalparks.R;

public final class ViewDreamCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView distanceValueText;

  @NonNull
  public final AppCompatImageView flagLocationStart;

  /**
   * findChildViewById is generic, so the cast to SquareImageView happens at the assignment in
   * bind; a view with id image of another type throws ClassCastException there.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  @NonNull
  public final AppCompatTextView nameSecondLine;

  /**
   * The star images are separate fields, star1 to star5, each found by its own id in bind; there
   * is no array, so code that shows a count of stars must address each one by name.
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
   * Private, so holders come only from bind, which calls this only after every lookup has returned
   * a non-null view.
   */
  private ViewDreamCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView distanceValueText,
      @NonNull AppCompatImageView flagLocationStart, @NonNull SquareImageView image,
      @NonNull CardView imageCardView, @NonNull AppCompatImageView imageStatus,
      @NonNull AppCompatTextView nameFirstLine, @NonNull AppCompatTextView nameSecondLine,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayout starsGroup) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.distanceValueText = distanceValueText;
    this.flagLocationStart = flagLocationStart;
    this.image = image;
    this.imageCardView = imageCardView;
    this.imageStatus = imageStatus;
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
    // Returns the ConstraintLayout given to bind; the narrower return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ViewDreamCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDreamCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout params; attaching in the inflater would make it
    // return the parent, not this layout's root.
    View root = inflater.inflate(R.layout.view_dream_center, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDreamCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If star3 is missing, star1 and star2 have already been found, but the message names star3
    // and stars_group is never checked.
    missingId: {
      id = R.id.distance_text;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distance_value_text;
      AppCompatTextView distanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (distanceValueText == null) {
        break missingId;
      }

      id = R.id.flag_location_start;
      AppCompatImageView flagLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (flagLocationStart == null) {
        break missingId;
      }

      id = R.id.image;
      // A view with id image that is not a SquareImageView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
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

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed, so a wrong
      // root type that also lacks children reports the missing id first.
      return new ViewDreamCenterBinding((ConstraintLayout) rootView, distanceText,
          distanceValueText, flagLocationStart, image, imageCardView, imageStatus, nameFirstLine,
          nameSecondLine, star1, star2, star3, star4, star5, starsGroup);
    }
    // getResourceName turns the id into package:type/entry form, such as <package>:id/star3; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
