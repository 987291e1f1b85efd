/*
 * Binds the newest_dream_fragment layout, whose CustomFrameLayout root holds a RecyclerView list,
 * a FrameLayout mapLayout and a SwipeRefreshLayout swipe. bind looks these up by id in that order
 * and either builds the binding or throws naming the first missing id. inflate routes a freshly
 * inflated root through bind.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.nationalparks.R;

public final class NewestDreamFragmentBinding implements ViewBinding {
  /**
   * Typed as CustomFrameLayout, so getRoot() returns that type. bind fails with ClassCastException
   * on a root of any other class that still holds all three ids.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private NewestDreamFragmentBinding(@NonNull CustomFrameLayout rootView,
      @NonNull RecyclerView list, @NonNull FrameLayout mapLayout,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.list = list;
    this.mapLayout = mapLayout;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewestDreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewestDreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newest_dream_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewestDreamFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // R.id.list is also used by the new_trip_map layout. Lookups stay inside rootView, so the
      // two lists never get mixed up.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      // mapLayout is held only as a FrameLayout container; this binding keeps no map view of its
      // own.
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new NewestDreamFragmentBinding((CustomFrameLayout) rootView, list, mapLayout, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
