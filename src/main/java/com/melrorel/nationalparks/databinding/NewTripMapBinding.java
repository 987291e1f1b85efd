/*
 * Binds the new_trip_map layout: a ConstraintLayout root holding a RecyclerView, list, and a
 * TBMapView, map. bind finds both by id, list first, and either returns a filled binding or throws
 * naming the first missing one. The inflate methods inflate the layout and route its root through
 * bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TBMapView;
import com.melrorel.nationalparks.R;

public final class NewTripMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TBMapView map;

  private NewTripMapBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TBMapView map) {
    this.rootView = rootView;
    this.list = list;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The manual addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_trip_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripMapBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.map;
      TBMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Both views were found, so the root is cast to ConstraintLayout. A root of another type
      // fails here with ClassCastException.
      return new NewTripMapBinding((ConstraintLayout) rootView, list, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
