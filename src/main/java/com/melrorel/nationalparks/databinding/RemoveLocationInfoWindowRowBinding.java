/*
 * Wraps the remove_location_info_window_row layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate inflates the layout and passes it to bind, which
 * checks for null, casts and constructs.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrorel.nationalparks.R;

public final class RemoveLocationInfoWindowRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RemoveLocationInfoWindowRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveLocationInfoWindowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveLocationInfoWindowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.remove_location_info_window_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveLocationInfoWindowRowBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this check rejects a null view and throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other class throws ClassCastException.
    return new RemoveLocationInfoWindowRowBinding((LinearLayout) rootView);
  }
}
