/*
 * Binds the category_map layout: a map frame with larger and smaller map buttons, a
 * CustomListView, a list_content panel, a no-result panel and an ObservableScrollView, all under a
 * CustomFrameLayout root. Callers inflate, which delegates to bind, and bind resolves the seven
 * children in a fixed order. It constructs the holder only when all are present, and otherwise
 * throws a NullPointerException with the first missing resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.CustomListView;
import com.melrorel.component.ObservableScrollView;
import com.melrorel.nationalparks.R;

public final class CategoryMapBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final Button largerMap;

  @NonNull
  public final CustomListView list;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final ObservableScrollView observer;

  @NonNull
  public final Button smallerMap;

  private CategoryMapBinding(@NonNull CustomFrameLayout rootView, @NonNull Button largerMap,
      @NonNull CustomListView list, @NonNull LinearLayout listContent,
      @NonNull FrameLayout mapFragment, @NonNull LinearLayout noResult,
      @NonNull ObservableScrollView observer, @NonNull Button smallerMap) {
    this.rootView = rootView;
    this.largerMap = largerMap;
    this.list = list;
    this.listContent = listContent;
    this.mapFragment = mapFragment;
    this.noResult = noResult;
    this.observer = observer;
    this.smallerMap = smallerMap;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.larger_map;
      Button largerMap = ViewBindings.findChildViewById(rootView, id);
      if (largerMap == null) {
        break missingId;
      }

      id = R.id.list;
      // list here is a CustomListView, while the same list ID is bound to other list types in the
      // dreams and filter layouts, and a mismatched class throws ClassCastException at this
      // assignment.
      CustomListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_content;
      LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.no_result;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.observer;
      ObservableScrollView observer = ViewBindings.findChildViewById(rootView, id);
      if (observer == null) {
        break missingId;
      }

      id = R.id.smaller_map;
      Button smallerMap = ViewBindings.findChildViewById(rootView, id);
      if (smallerMap == null) {
        break missingId;
      }

      // The cast requires a CustomFrameLayout root and runs only after all seven lookups succeed.
      return new CategoryMapBinding((CustomFrameLayout) rootView, largerMap, list, listContent,
          mapFragment, noResult, observer, smallerMap);
    }
    // id holds whichever check broke out, so if only smaller_map is missing, six lookups pass and
    // the message names smaller_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
