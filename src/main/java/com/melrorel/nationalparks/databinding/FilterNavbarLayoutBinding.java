/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so bind only
 * checks and casts the root.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrorel.nationalparks.R;

public final class FilterNavbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FilterNavbarLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNavbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNavbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_navbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNavbarLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only check is an explicit null test
    // on rootView, which throws a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FilterNavbarLayoutBinding((ConstraintLayout) rootView);
  }
}
