/*
 * Binds the my_trips_list layout, with the same two ids, bottom_recycler and no_content_layout, as
 * the scrapbook list binding, but inflating a different layout. inflate passes the root to bind,
 * which finds both views before the private constructor stores them. The root must be a
 * CustomLinearLayout. The first missing id ends bind with a NullPointerException naming it.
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

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.nationalparks.R;

public final class MyTripsListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final LinearLayout noContentLayout;

  /**
   * Private, and called only from bind after both views were found, so both fields are non-null.
   */
  private MyTripsListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout noContentLayout) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, so the returned root is the list layout itself; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.my_trips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        // Lookups run in order, so bottom_recycler is reported when both ids are missing.
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // The cast follows both lookups, so a wrong root class is reported only when no id is
      // missing.
      return new MyTripsListBinding((CustomLinearLayout) rootView, bottomRecycler, noContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
