/*
 * Gives typed access to the facilites_category_list_fragment layout: a FrameLayout root with a
 * ListView and a SwipeRefreshLayout among its descendants. Either inflate overload builds the tree
 * and passes it to bind. bind looks up both views and either constructs the object or throws a
 * NullPointerException naming the missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FacilitesCategoryListFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView facilitiesCategoryList;

  @NonNull
  public final SwipeRefreshLayout facilitiesCategorySwipeRefreshLayout;

  private FacilitesCategoryListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ListView facilitiesCategoryList,
      @NonNull SwipeRefreshLayout facilitiesCategorySwipeRefreshLayout) {
    this.rootView = rootView;
    this.facilitiesCategoryList = facilitiesCategoryList;
    this.facilitiesCategorySwipeRefreshLayout = facilitiesCategorySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitesCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitesCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching only happens below when asked.
    View root = inflater.inflate(R.layout.facilites_category_list_fragment, parent, false);
    // An attachToParent of true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitesCategoryListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The list is checked before the refresh layout, so if both are missing only
    // facilities_category_list is reported.
    missingId: {
      id = R.id.facilities_category_list;
      ListView facilitiesCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesCategoryList == null) {
        break missingId;
      }

      // Found by its own id from the root, whether or not it encloses the list.
      id = R.id.facilities_category_swipe_refresh_layout;
      SwipeRefreshLayout facilitiesCategorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesCategorySwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FacilitesCategoryListFragmentBinding((FrameLayout) rootView, facilitiesCategoryList,
          facilitiesCategorySwipeRefreshLayout);
    }
    // The resource name has the form package:type/entry, e.g.
    // com.melrorel.nationalparks:id/facilities_category_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
