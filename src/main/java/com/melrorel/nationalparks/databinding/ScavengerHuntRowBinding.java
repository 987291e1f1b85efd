/*
 * Wraps the views of the scavenger_hunt_row layout, whose root is a CardView, in one object with a
 * final, typed field for each of its five child views. Both inflate overloads inflate the layout
 * and pass the new root to bind. Callers that already hold a root can call bind directly. bind
 * finds bg_image, bg_image_filter, date, state and title by id in that order. It then either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScavengerHuntRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ResourceImageView bgImage;

  @NonNull
  public final View bgImageFilter;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final TypefacedTextView state;

  @NonNull
  public final TypefacedTextView title;

  private ScavengerHuntRowBinding(@NonNull CardView rootView, @NonNull ResourceImageView bgImage,
      @NonNull View bgImageFilter, @NonNull TypefacedTextView date,
      @NonNull TypefacedTextView state, @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgImageFilter = bgImageFilter;
    this.date = date;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScavengerHuntRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScavengerHuntRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand means the returned view is
    // the row's own root, not the parent, while a non-null parent still supplies layout
    // parameters; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.scavenger_hunt_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScavengerHuntRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bg_image;
      ResourceImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_image_filter;
      View bgImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (bgImageFilter == null) {
        break missingId;
      }

      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.state;
      TypefacedTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; a root of any other type throws
      // ClassCastException here.
      return new ScavengerHuntRowBinding((CardView) rootView, bgImage, bgImageFilter, date, state,
          title);
    }
    // id still holds the id whose lookup failed, because each step sets it just before searching;
    // if only date is absent, the message ends with the full resource name of date, in the form
    // package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
