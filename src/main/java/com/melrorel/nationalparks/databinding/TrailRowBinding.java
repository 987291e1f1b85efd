/*
 * Binds the trail_row layout, a ConstraintLayout root with distance and name text views, an image
 * inside a CardView, and a panorama icon. It exposes the five children as final fields. Both
 * inflate overloads hand the inflated root to bind. bind looks up the ids in order, returning the
 * binding when all are present, or throwing NullPointerException with the name of the first one it
 * did not find.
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

public final class TrailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView panoramaIcon;

  private TrailRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView distance,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardView,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView panoramaIcon) {
    this.rootView = rootView;
    this.distance = distance;
    this.image = image;
    this.imageCardView = imageCardView;
    this.name = name;
    this.panoramaIcon = panoramaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller adds it to a hierarchy
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params during inflation; the view is attached by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so it always matches the most recent search. For
    // example, when panorama_icon is missing, the first four lookups pass and the block is left
    // with id equal to R.id.panorama_icon.
    missingId: {
      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panorama_icon;
      AppCompatImageView panoramaIcon = ViewBindings.findChildViewById(rootView, id);
      if (panoramaIcon == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a ConstraintLayout or this
      // cast throws.
      return new TrailRowBinding((ConstraintLayout) rootView, distance, image, imageCardView, name,
          panoramaIcon);
    }
    // Produces the full resource name of the missing id, such as one ending in id/panorama_icon,
    // so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
