/*
 * Wraps the trail_drawings_map_stop layout: a FrameLayout root with one required RecyclerView.
 * Inflating passes the root to bind, which returns the holder or throws a NullPointerException
 * naming the missing id.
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

import com.melrorel.nationalparks.R;

public final class TrailDrawingsMapStopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView stopsRecycler;

  private TrailDrawingsMapStopBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView stopsRecycler) {
    this.rootView = rootView;
    this.stopsRecycler = stopsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailDrawingsMapStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailDrawingsMapStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trail_drawings_map_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailDrawingsMapStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The same R.id.stops_recycler value is used by another layout; scoping the lookup to
      // rootView picks up only this layout's recycler.
      id = R.id.stops_recycler;
      RecyclerView stopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopsRecycler == null) {
        break missingId;
      }

      // Reached only when stops_recycler exists under the root. The cast requires the root itself
      // to be a FrameLayout.
      return new TrailDrawingsMapStopBinding((FrameLayout) rootView, stopsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
