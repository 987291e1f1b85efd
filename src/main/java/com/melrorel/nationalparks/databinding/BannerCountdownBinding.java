/*
 * Holds typed references to the views of the banner_countdown layout: a CardView root with two
 * image views and seven text views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id, in field order, and hands them all to the private
 * constructor, so a binding exists only once every view has been found. All fields are final and
 * set once, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class BannerCountdownBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView clock;

  @NonNull
  public final AppCompatTextView daysNum;

  @NonNull
  public final AppCompatTextView daysTxt;

  @NonNull
  public final AppCompatTextView hoursNum;

  @NonNull
  public final AppCompatTextView hoursTxt;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView minNum;

  @NonNull
  public final AppCompatTextView minTxt;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BannerCountdownBinding(@NonNull CardView rootView, @NonNull AppCompatImageView clock,
      @NonNull AppCompatTextView daysNum, @NonNull AppCompatTextView daysTxt,
      @NonNull AppCompatTextView hoursNum, @NonNull AppCompatTextView hoursTxt,
      @NonNull AppCompatImageView imageBg, @NonNull AppCompatTextView minNum,
      @NonNull AppCompatTextView minTxt, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.clock = clock;
    this.daysNum = daysNum;
    this.daysTxt = daysTxt;
    this.hoursNum = hoursNum;
    this.hoursTxt = hoursTxt;
    this.imageBg = imageBg;
    this.minNum = minNum;
    this.minTxt = minTxt;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.banner_countdown, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in field order: if both days_num and name are missing, the error names
      // days_num, the first one reached.
      id = R.id.clock;
      AppCompatImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.days_num;
      AppCompatTextView daysNum = ViewBindings.findChildViewById(rootView, id);
      if (daysNum == null) {
        break missingId;
      }

      id = R.id.days_txt;
      AppCompatTextView daysTxt = ViewBindings.findChildViewById(rootView, id);
      if (daysTxt == null) {
        break missingId;
      }

      id = R.id.hours_num;
      AppCompatTextView hoursNum = ViewBindings.findChildViewById(rootView, id);
      if (hoursNum == null) {
        break missingId;
      }

      id = R.id.hours_txt;
      AppCompatTextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursTxt == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.min_num;
      AppCompatTextView minNum = ViewBindings.findChildViewById(rootView, id);
      if (minNum == null) {
        break missingId;
      }

      id = R.id.min_txt;
      AppCompatTextView minTxt = ViewBindings.findChildViewById(rootView, id);
      if (minTxt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when every
      // child was found.
      return new BannerCountdownBinding((CardView) rootView, clock, daysNum, daysTxt, hoursNum,
          hoursTxt, imageBg, minNum, minTxt, name);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in
    // something like id/clock rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
