/*
 * Inflates dream_packages_list, or wraps an existing view from it, and keeps its ListView child
 * with a CustomLinearLayout as the root. Both inflate overloads hand the root to bind. bind finds
 * the list id and constructs the binding only if that view exists, otherwise it throws a
 * NullPointerException naming the id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.nationalparks.R;

public final class DreamPackagesListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final ListView list;

  private DreamPackagesListBinding(@NonNull CustomLinearLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns this layout's root; the parent, if present, only sets the
    // layout params type.
    View root = inflater.inflate(R.layout.dream_packages_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamPackagesListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Only one child is required, so a failure here always names list. That id is resolved only
    // within this root.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout; getRoot returns that type, and any other root class
      // throws ClassCastException here.
      return new DreamPackagesListBinding((CustomLinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
