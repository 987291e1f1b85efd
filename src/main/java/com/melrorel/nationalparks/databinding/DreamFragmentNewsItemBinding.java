/*
 * Binds the dream_fragment_news_item layout into a holder of its ConstraintLayout root and ten
 * children: two AppCompatImageViews, two CardViews and six text views. inflate builds the view
 * tree and optionally attaches it, bind resolves every child in declaration order, and the private
 * constructor stores them. An absent child stops binding with a NullPointerException naming the
 * first missing id, so a caller gets either all ten fields filled or no object.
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

/**
 * Holds only references to views and never changes them after construction; each field is non-null
 * by the time an instance exists.
 */
public final class DreamFragmentNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardViewFirst;

  @NonNull
  public final CardView imageCardViewSecond;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  @NonNull
  public final AppCompatTextView nameFirstLineSecond;

  @NonNull
  public final AppCompatTextView nameSecondLine;

  @NonNull
  public final AppCompatTextView nameSecondLineSecond;

  @NonNull
  public final AppCompatTextView seeAll;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Swapping two
   * same-typed arguments, such as the two CardViews or any two text views, would still compile but
   * would wire fields to the wrong views.
   */
  private DreamFragmentNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardViewFirst,
      @NonNull CardView imageCardViewSecond, @NonNull AppCompatImageView imageSecond,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nameFirstLine,
      @NonNull AppCompatTextView nameFirstLineSecond, @NonNull AppCompatTextView nameSecondLine,
      @NonNull AppCompatTextView nameSecondLineSecond, @NonNull AppCompatTextView seeAll) {
    this.rootView = rootView;
    this.image = image;
    this.imageCardViewFirst = imageCardViewFirst;
    this.imageCardViewSecond = imageCardViewSecond;
    this.imageSecond = imageSecond;
    this.name = name;
    this.nameFirstLine = nameFirstLine;
    this.nameFirstLineSecond = nameFirstLineSecond;
    this.nameSecondLine = nameSecondLine;
    this.nameSecondLineSecond = nameSecondLineSecond;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match the parent's type, while
    // false keeps the returned View the layout root that bind expects; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dream_fragment_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, as inflate supplies, because it is
   * cast to that type when every lookup succeeds.
   */
  @NonNull
  public static DreamFragmentNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup exits here with id unchanged, so the message below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card_view_first;
      CardView imageCardViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewFirst == null) {
        break missingId;
      }

      id = R.id.image_card_view_second;
      CardView imageCardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewSecond == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_first_line;
      AppCompatTextView nameFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstLine == null) {
        break missingId;
      }

      id = R.id.name_first_line_second;
      AppCompatTextView nameFirstLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstLineSecond == null) {
        break missingId;
      }

      id = R.id.name_second_line;
      AppCompatTextView nameSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondLine == null) {
        break missingId;
      }

      id = R.id.name_second_line_second;
      AppCompatTextView nameSecondLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondLineSecond == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new DreamFragmentNewsItemBinding((ConstraintLayout) rootView, image,
          imageCardViewFirst, imageCardViewSecond, imageSecond, name, nameFirstLine,
          nameFirstLineSecond, nameSecondLine, nameSecondLineSecond, seeAll);
    }
    // For example, if image_second and see_all are both missing, lookups stop at image_second, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
