/*
 * Binds the new_list_small_cell layout, a ConstraintLayout root with twelve required children: two
 * AppCompatImageViews in arrow and image, a LinearLayout, a ConstraintLayout Group, a CardView,
 * two text lines and five star images. The inflate overloads produce the root from the resource
 * and pass it to bind, which resolves all twelve ids, casts the root and builds an instance whose
 * final fields never change. A view absent from the tree stops binding with a NullPointerException
 * naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

/**
 * Each public field is non-null for the instance's life, since bind throws rather than construct
 * with a missing view.
 */
public final class NewListSmallCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout descLine;

  /**
   * A ConstraintLayout Group is a helper view, so bind finds it by id like any other child and
   * fails the same way if it is absent.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView image;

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

  private NewListSmallCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayout descLine, @NonNull Group group,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardView,
      @NonNull AppCompatTextView nameFirstLine, @NonNull AppCompatTextView nameSecondLine,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.descLine = descLine;
    this.group = group;
    this.image = image;
    this.imageCardView = imageCardView;
    this.nameFirstLine = nameFirstLine;
    this.nameSecondLine = nameSecondLine;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewListSmallCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root from the layout; whoever adds the
    // view later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListSmallCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached separately
    // below so that this call returns the root and not the parent.
    View root = inflater.inflate(R.layout.new_list_small_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListSmallCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order and the first null wins. If group and star5 are both
      // absent, the break leaves id at R.id.group and only group is named in the message.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.desc_line;
      LinearLayout descLine = ViewBindings.findChildViewById(rootView, id);
      if (descLine == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      // The cast to ConstraintLayout is unchecked, so binding a view whose root has another type
      // throws ClassCastException here after all lookups pass.
      return new NewListSmallCellBinding((ConstraintLayout) rootView, arrow, descLine, group, image,
          imageCardView, nameFirstLine, nameSecondLine, star1, star2, star3, star4, star5);
    }
    // Converts the numeric id into its package:type/entry name, for example ending in id/group, to
    // make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
