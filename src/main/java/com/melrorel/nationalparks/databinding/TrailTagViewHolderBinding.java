/*
 * Gives typed access to the name text and the x_button image of the trail_tag_view_holder layout.
 * inflate builds the tree without attaching it through the inflater and passes the root to bind.
 * bind requires both ids under a ConstraintLayout root and throws, naming the first missing one,
 * if either is absent.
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

public final class TrailTagViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView xButton;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is ever null.
   */
  private TrailTagViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView xButton) {
    this.rootView = rootView;
    this.name = name;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailTagViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailTagViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.trail_tag_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailTagViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // name is looked up before x_button, so when both are missing the error names R.id.name.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.x_button;
      AppCompatImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TrailTagViewHolderBinding((ConstraintLayout) rootView, name, xButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
