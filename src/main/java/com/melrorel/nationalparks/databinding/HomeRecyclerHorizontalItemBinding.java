/*
 * Holds typed references to the six required child views of the horizontal home list item, whose
 * root is a ConstraintLayout. inflate creates the layout and delegates to bind. bind finds each
 * child by id and either constructs the binding or throws, naming the first id it could not find.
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

public final class HomeRecyclerHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageType;

  @NonNull
  public final CardView imgConteiner;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView trail360;

  /**
   * Only bind calls this, after every child has been found, so none of the fields is ever null.
   */
  private HomeRecyclerHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageType,
      @NonNull CardView imgConteiner, @NonNull AppCompatImageView status,
      @NonNull AppCompatTextView text, @NonNull AppCompatImageView trail360) {
    this.rootView = rootView;
    this.image = image;
    this.imageType = imageType;
    this.imgConteiner = imgConteiner;
    this.status = status;
    this.text = text;
    this.trail360 = trail360;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout parameters, which matters inside
    // a list where the list itself supplies the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the item root; if requested, it is attached by the
    // next step instead.
    View root = inflater.inflate(R.layout.home_recycler_horizontal_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image, image_type, img_conteiner, status, text and trail_360 in that order, breaking
   * out at the first null.
   */
  @NonNull
  public static HomeRecyclerHorizontalItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Set before the lookup so id names the view that was not found if the block is left early.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_type;
      AppCompatImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.img_conteiner;
      CardView imgConteiner = ViewBindings.findChildViewById(rootView, id);
      if (imgConteiner == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trail_360;
      AppCompatImageView trail360 = ViewBindings.findChildViewById(rootView, id);
      if (trail360 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeRecyclerHorizontalItemBinding((ConstraintLayout) rootView, image, imageType,
          imgConteiner, status, text, trail360);
    }
    // The failing id is turned into its resource name for the message, for example an entry of
    // type id named status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
