/*
 * Binds the dream_icon_line layout: a LinearLayout root that holds a nested LinearLayout under
 * line and a plain View under u_line. inflate creates and optionally attaches the tree, and bind
 * finds both children in order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class DreamIconLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  /**
   * Typed only as View, so any widget class under u_line is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View uLine;

  private DreamIconLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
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
  public static DreamIconLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamIconLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_icon_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamIconLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast requires rootView itself to be a LinearLayout; the line field is a separate
      // LinearLayout found below the root, not the root.
      return new DreamIconLineBinding((LinearLayout) rootView, line, uLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
