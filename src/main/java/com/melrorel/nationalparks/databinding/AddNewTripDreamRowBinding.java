/*
 * Binds a view inflated from add_new_trip_dream_row, whose root is a ConstraintLayout, to typed
 * fields for its card, delete icon, frame, image and name text. The inflate overloads create the
 * tree and delegate to bind. bind resolves the five children in a fixed order and stops at the
 * first absent one, reporting it as a NullPointerException with its resource name. The root itself
 * is only cast, never searched for, so a root of another type fails with a ClassCastException
 * instead. Instances are immutable and can only be made through bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/** ViewBinding for {@code add_new_trip_dream_row.xml}. */
public final class AddNewTripDreamRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  private AddNewTripDreamRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull AppCompatImageView delete,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.delete = delete;
    this.frame = frame;
    this.image = image;
    this.name = name;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTripDreamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the caller is responsible for adding getRoot() to a container, as row
   * holders usually do. With true, parent must not be null or the addView call fails.
   */
  @NonNull
  public static AddNewTripDreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.add_new_trip_dream_row, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripDreamRowBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the labelled block can report
    // which child was absent.
    int id;
    missingId: {
      // The lookups run in order: cardView2, delete, frame, image, name. If both delete and image
      // are missing, only delete is reported.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing child is
      // reported before a wrong root type would be.
      return new AddNewTripDreamRowBinding((ConstraintLayout) rootView, cardView2, delete, frame,
          image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
