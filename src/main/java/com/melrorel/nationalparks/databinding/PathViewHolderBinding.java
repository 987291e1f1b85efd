/*
 * Gives typed access to the path_view_holder layout, a LinearLayout root with one
 * AppCompatTextView whose id is path. bind finds that view, throws naming its id if absent, and
 * otherwise wraps both.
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

import com.melrorel.nationalparks.R;

public final class PathViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, since the private constructor is reached only after bind's null
   * check.
   */
  @NonNull
  public final AppCompatTextView path;

  private PathViewHolderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView path) {
    this.rootView = rootView;
    this.path = path;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView path = ViewBindings.findChildViewById(rootView, R.id.path);
      if (path == null) {
        id = R.id.path;
        break missingId;
      }

      return new PathViewHolderBinding((LinearLayout) rootView, path);
    }
    // Reached only through the break, with id set to R.id.path, the only id this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
