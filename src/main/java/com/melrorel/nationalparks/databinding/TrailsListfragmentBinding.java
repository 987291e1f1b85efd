/*
 * Wraps the views of the trails_listfragment layout in typed fields, so callers reach the
 * empty-state text view and the RecyclerView without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind checks that each required child exists
 * before it creates the instance. If a child is absent, the exception names its resource instead
 * of returning a partial binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TrailsListfragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView noContent;

  @NonNull
  public final RecyclerView trailsList;

  private TrailsListfragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView noContent, @NonNull RecyclerView trailsList) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.trailsList = trailsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailsListfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is attached nowhere;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailsListfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent type while
    // skipping the attach, so the root is added at most once, by the line below.
    View root = inflater.inflate(R.layout.trails_listfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailsListfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. If both
    // children are absent, no_content is the one reported.
    missingId: {
      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.trailsList;
      RecyclerView trailsList = ViewBindings.findChildViewById(rootView, id);
      if (trailsList == null) {
        break missingId;
      }

      return new TrailsListfragmentBinding((FrameLayout) rootView, noContent, trailsList);
    }
    // getResourceName turns the int into a readable name such as "package:id/trailsList" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
