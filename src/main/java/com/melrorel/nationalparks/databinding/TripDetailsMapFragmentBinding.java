/*
 * Binds trip_details_map_fragment: a ConstraintLayout root with a FrameLayout map container, a
 * MapWrapperLayout and a RecyclerView of stops. Callers get these three views as non-null fields
 * after inflate or bind. bind checks all three ids before it builds the object and throws, naming
 * the first one that is missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.MapWrapperLayout;
import com.melrorel.nationalparks.R;

public final class TripDetailsMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final RecyclerView stopsRecycler;

  /**
   * Private, so it is reached only through bind, after all three lookups succeed.
   */
  private TripDetailsMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull MapWrapperLayout mapWrapper,
      @NonNull RecyclerView stopsRecycler) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapWrapper = mapWrapper;
    this.stopsRecycler = stopsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.trip_details_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is map_container, map_wrapper, then stops_recycler: with both the wrapper and the
    // recycler missing, map_wrapper is the one reported.
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_wrapper;
      MapWrapperLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.stops_recycler;
      RecyclerView stopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopsRecycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TripDetailsMapFragmentBinding((ConstraintLayout) rootView, mapContainer, mapWrapper,
          stopsRecycler);
    }
    // Resolves the id that failed to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
