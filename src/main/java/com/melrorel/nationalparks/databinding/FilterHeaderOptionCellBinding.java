/*
 * Binds a LinearLayout-rooted cell to its one TypefacedTextView child. inflate delegates to bind,
 * which either returns the pair or throws naming the missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FilterHeaderOptionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView name;

  private FilterHeaderOptionCellBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left unattached and no container is used to create its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHeaderOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single attaching path; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_header_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeaderOptionCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when name was found; the cast expects the root to be a LinearLayout.
      return new FilterHeaderOptionCellBinding((LinearLayout) rootView, name);
    }
    // id still holds R.id.name here, the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
