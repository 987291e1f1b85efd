/*
 * Binds the single_app_item_view_holder layout, whose root is a ConstraintLayout, to two text
 * views, a card and two image views. Both inflate overloads route through bind, which resolves the
 * ids in a fixed order. It returns a binding holding all five views, or throws an exception naming
 * the first id that is missing.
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

public final class SingleAppItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appStatus;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView radio;

  /**
   * Reachable only from bind, which passes a non-null value for every parameter.
   */
  private SingleAppItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatTextView appStatus,
      @NonNull CardView cardImage, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView radio) {
    this.rootView = rootView;
    this.appName = appName;
    this.appStatus = appStatus;
    this.cardImage = cardImage;
    this.image = image;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAppItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAppItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root while still taking layout params from
    // parent when one is given.
    View root = inflater.inflate(R.layout.single_app_item_view_holder, parent, false);
    // attachToParent set with a null parent makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAppItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the shared throw below; the return inside the block is
    // reached only when all five ids resolve.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_status;
      AppCompatTextView appStatus = ViewBindings.findChildViewById(rootView, id);
      if (appStatus == null) {
        break missingId;
      }

      // cardImage and image are looked up independently, so the layout must define both ids even
      // if one view sits inside the other.
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The search goes through all views below rootView, not just its direct children, so a
      // nested image is still found.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radio;
      AppCompatImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new SingleAppItemViewHolderBinding((ConstraintLayout) rootView, appName, appStatus,
          cardImage, image, radio);
    }
    // id holds the id of the lookup that failed; for example, if radio is missing, the message
    // ends with ":id/radio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
