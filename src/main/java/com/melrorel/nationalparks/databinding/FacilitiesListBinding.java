/*
 * Gives typed access to the facilities_list layout: a CustomFrameLayout root holding a ListView
 * with a swipe-refresh wrapper, a no-content text, a map container and two buttons named for a
 * larger and a smaller map. The inflate overloads build the tree and pass it to bind. bind finds
 * the eight child views by id in a fixed order and constructs the object only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FacilitiesListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CustomFrameLayout, which getRoot returns with that type.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final Button largerMap;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final FrameLayout listFrame;

  /**
   * Typed as FrameLayout and found by id like the other fields; the binding itself puts nothing
   * into it.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final TypefacedTextView noContent;

  @NonNull
  public final Button smallerMap;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FacilitiesListBinding(@NonNull CustomFrameLayout rootView, @NonNull Button largerMap,
      @NonNull ListView list, @NonNull LinearLayout listContent, @NonNull FrameLayout listFrame,
      @NonNull FrameLayout mapFragment, @NonNull TypefacedTextView noContent,
      @NonNull Button smallerMap, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.largerMap = largerMap;
    this.list = list;
    this.listContent = listContent;
    this.listFrame = listFrame;
    this.mapFragment = mapFragment;
    this.noContent = noContent;
    this.smallerMap = smallerMap;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached at this point.
    View root = inflater.inflate(R.layout.facilities_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitiesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below; a break leaves id set to the missing view's id and skips
    // every later lookup.
    missingId: {
      id = R.id.larger_map;
      Button largerMap = ViewBindings.findChildViewById(rootView, id);
      if (largerMap == null) {
        break missingId;
      }

      // The list id is searched only among the root's descendants, not on the root itself.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_content;
      LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_frame;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.smaller_map;
      Button smallerMap = ViewBindings.findChildViewById(rootView, id);
      if (smallerMap == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a CustomFrameLayout or a
      // subclass of it.
      return new FacilitiesListBinding((CustomFrameLayout) rootView, largerMap, list, listContent,
          listFrame, mapFragment, noContent, smallerMap, swipe);
    }
    // For example, a layout without the swipe id gives "Missing required view with ID:
    // com.melrorel.nationalparks:id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
