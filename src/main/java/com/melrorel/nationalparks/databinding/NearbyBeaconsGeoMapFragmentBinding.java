/*
 * Gives typed access to the views of the nearby_beacons_geo_map_fragment layout: a FrameLayout
 * root containing a RecyclerView list, a FrameLayout map, a TypefacedTextView noContent, a
 * LinearLayout rangingLayout and a SwipeRefreshLayout swipe. Both inflate methods create the view
 * tree and hand it to bind, which can also wrap a tree inflated elsewhere. bind looks up the five
 * children by id in a fixed order and builds the holder only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NearbyBeaconsGeoMapFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of a different class
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TypefacedTextView noContent;

  @NonNull
  public final LinearLayout rangingLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private NearbyBeaconsGeoMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull FrameLayout map, @NonNull TypefacedTextView noContent,
      @NonNull LinearLayout rangingLayout, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.list = list;
    this.map = map;
    this.noContent = noContent;
    this.rangingLayout = rangingLayout;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyBeaconsGeoMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyBeaconsGeoMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens below by hand. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_beacons_geo_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyBeaconsGeoMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id. For example,
    // a missing map skips the remaining three lookups and is reported as R.id.map.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.ranging_layout;
      LinearLayout rangingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangingLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new NearbyBeaconsGeoMapFragmentBinding((FrameLayout) rootView, list, map, noContent,
          rangingLayout, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
