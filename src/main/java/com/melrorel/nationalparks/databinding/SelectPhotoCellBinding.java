/*
 * Binds one select_photo_cell layout: a ConstraintLayout root holding an AppCompatImageView, a
 * RoamingProtectionImageView, a plain ImageView and a CardView. Callers inflate through either
 * inflate overload or pass an existing root to bind. Both paths reach bind, which resolves the
 * four children by id and constructs the object only when all are present. A missing child stops
 * the process with an exception that names it, and the finished object never changes which views
 * it refers to.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoamingProtectionImageView;
import com.melrorel.nationalparks.R;

public final class SelectPhotoCellBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers can use constraint-specific
   * methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final RoamingProtectionImageView gridImageview;

  @NonNull
  public final ImageView photo360;

  @NonNull
  public final CardView squareContent;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private SelectPhotoCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull RoamingProtectionImageView gridImageview,
      @NonNull ImageView photo360, @NonNull CardView squareContent) {
    this.rootView = rootView;
    this.check = check;
    this.gridImageview = gridImageview;
    this.photo360 = photo360;
    this.squareContent = squareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater derive the root's
    // LayoutParams from it.
    View root = inflater.inflate(R.layout.select_photo_cell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups run in the order check, gridImageview, photo360, square_content. A break
    // leaves id on the first one that failed, so if photo360 and square_content are both absent,
    // the message names photo360.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.gridImageview;
      RoamingProtectionImageView gridImageview = ViewBindings.findChildViewById(rootView, id);
      if (gridImageview == null) {
        break missingId;
      }

      id = R.id.photo360;
      ImageView photo360 = ViewBindings.findChildViewById(rootView, id);
      if (photo360 == null) {
        break missingId;
      }

      id = R.id.square_content;
      CardView squareContent = ViewBindings.findChildViewById(rootView, id);
      if (squareContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new SelectPhotoCellBinding((ConstraintLayout) rootView, check, gridImageview, photo360,
          squareContent);
    }
    // Only reached through a break, so id is the id of a missing child and getResourceName can
    // turn it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
