/*
 * Wraps the views of the category_recent_cell layout, a LinearLayout holding two text labels and
 * an image view, in one holder with typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds each child by id and either builds the holder or throws,
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so every instance holds all three views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.nationalparks.R;

public final class CategoryRecentCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dataLabel;

  @NonNull
  public final ResourceExtImageView image;

  @NonNull
  public final AppCompatTextView titleLabel;

  private CategoryRecentCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dataLabel, @NonNull ResourceExtImageView image,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.dataLabel = dataLabel;
    this.image = image;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRecentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // check below, which calls addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category_recent_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecentCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If dataLabel is found but image is
    // not, id still holds R.id.image at the break, so the message names image and titleLabel is
    // never searched.
    missingId: {
      id = R.id.dataLabel;
      AppCompatTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceExtImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new CategoryRecentCellBinding((LinearLayout) rootView, dataLabel, image, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
