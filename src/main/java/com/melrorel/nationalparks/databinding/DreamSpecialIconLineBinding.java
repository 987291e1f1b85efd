/*
 * Binds the dream_special_icon_line layout, a LinearLayout root, to its two child views, line and
 * uLine. inflate produces the tree and calls bind, which looks up both ids and throws a
 * NullPointerException naming the first one that is missing.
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

import com.melrorel.nationalparks.R;

public final class DreamSpecialIconLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View uLine;

  private DreamSpecialIconLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull View uLine) {
    this.rootView = rootView;
    this.line = line;
    this.uLine = uLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamSpecialIconLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamSpecialIconLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params while attachToRoot stays false; the view is
    // attached below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dream_special_icon_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamSpecialIconLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // line is checked first, so if both ids are missing the message names line.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.u_line;
      View uLine = ViewBindings.findChildViewById(rootView, id);
      if (uLine == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new DreamSpecialIconLineBinding((LinearLayout) rootView, line, uLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
