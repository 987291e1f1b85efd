/*
 * Wraps the trail_drawing_maps_fragment layout: a FrameLayout root holding one required
 * RecyclerView named stops_recycler. inflate passes the root to bind, which returns the holder or
 * throws a NullPointerException naming the missing id.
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

public final class TrailDrawingMapsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView stopsRecycler;

  private TrailDrawingMapsFragmentBinding(@NonNull FrameLayout rootView,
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
  public static TrailDrawingMapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailDrawingMapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params for parent without adding the
    // view; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.trail_drawing_maps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailDrawingMapsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.stops_recycler;
      RecyclerView stopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopsRecycler == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root cast requires a FrameLayout, or a
      // ClassCastException escapes instead.
      return new TrailDrawingMapsFragmentBinding((FrameLayout) rootView, stopsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
