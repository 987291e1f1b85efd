/*
 * Holds public_trips_list_fragment, a LinearLayout root around a RecyclerView with id rv_list.
 * bind looks up that RecyclerView and either builds the holder or throws, naming rv_list. The
 * inflate overloads inflate the layout, attach it if asked, and hand it to bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class PublicTripsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set exactly once by the constructor and never null on a returned binding.
   */
  @NonNull
  public final RecyclerView rvList;

  private PublicTripsListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTripsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTripsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_trips_list_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTripsListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout.
      return new PublicTripsListFragmentBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
