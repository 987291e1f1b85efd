/*
 * Binds a LinearLayout-rooted cell to a ResourceImageView and a TypefacedTextView. inflate
 * delegates to bind, which looks both up and either builds the binding or throws on the first one
 * missing.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FilterOptionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResourceImageView checkButton;

  @NonNull
  public final TypefacedTextView name;

  private FilterOptionCellBinding(@NonNull LinearLayout rootView,
      @NonNull ResourceImageView checkButton, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. When attachToParent is true, the view is added to
    // parent explicitly, so parent must be non-null.
    View root = inflater.inflate(R.layout.filter_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionCellBinding bind(@NonNull View rootView) {
    int id;
    // check_button is looked up before name, so if both are absent the exception names
    // check_button.
    missingId: {
      id = R.id.check_button;
      ResourceImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise it throws ClassCastException.
      return new FilterOptionCellBinding((LinearLayout) rootView, checkButton, name);
    }
    // getResourceName converts the failing integer id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
