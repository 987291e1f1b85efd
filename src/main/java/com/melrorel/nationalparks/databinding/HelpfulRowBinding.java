/*
 * Binds the helpful_row layout to its label text and image under a ConstraintLayout root. inflate
 * makes the row and hands it to bind, which finds helpLabel then image and wraps them with the
 * root. If either is absent, bind throws with that view's resource name instead of returning.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class HelpfulRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView helpLabel;

  @NonNull
  public final AppCompatImageView image;

  private HelpfulRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView helpLabel, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.helpLabel = helpLabel;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpfulRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpfulRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the row is added
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.helpful_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpfulRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing helpLabel is reported before image is even looked up, because the first break
    // skips the remaining checks.
    missingId: {
      id = R.id.helpLabel;
      AppCompatTextView helpLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLabel == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new HelpfulRowBinding((ConstraintLayout) rootView, helpLabel, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
