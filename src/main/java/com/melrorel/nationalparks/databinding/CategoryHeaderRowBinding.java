/*
 * Wraps the category_header_row layout, whose only required child is the header_ar_txt
 * AppCompatTextView inside a LinearLayout root. The inflate overloads delegate to bind, which
 * looks that child up by ID and throws a NullPointerException naming it when it is absent.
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

public final class CategoryHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView headerArTxt;

  private CategoryHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView headerArTxt) {
    this.rootView = rootView;
    this.headerArTxt = headerArTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach gives layout params for that parent, and attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.category_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHeaderRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.header_ar_txt;
      AppCompatTextView headerArTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerArTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new CategoryHeaderRowBinding((LinearLayout) rootView, headerArTxt);
    }
    // With a single check, id here is always header_ar_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
