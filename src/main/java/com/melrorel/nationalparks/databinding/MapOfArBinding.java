/*
 * Inflates the AR map screen layout and binds five required children (two buttons, the recycler
 * list, the list_content layout and the map_fragment frame) under a CustomFrameLayout root.
 * inflate always routes through bind, which resolves the ids in a set order and throws a
 * NullPointerException naming the first one missing. Callers read the public final fields; the
 * root is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.nationalparks.R;

public final class MapOfArBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final Button largerMap;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final Button smallerMap;

  private MapOfArBinding(@NonNull CustomFrameLayout rootView, @NonNull Button largerMap,
      @NonNull RecyclerView list, @NonNull LinearLayout listContent,
      @NonNull FrameLayout mapFragment, @NonNull Button smallerMap) {
    this.rootView = rootView;
    this.largerMap = largerMap;
    this.list = list;
    this.listContent = listContent;
    this.mapFragment = mapFragment;
    this.smallerMap = smallerMap;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOfArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOfArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.map_of_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOfArBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that after a break it holds the failing id; for
    // example, if list_content is absent, map_fragment and smaller_map are never searched and the
    // message names list_content.
    int id;
    missingId: {
      id = R.id.larger_map;
      Button largerMap = ViewBindings.findChildViewById(rootView, id);
      if (largerMap == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.smaller_map;
      Button smallerMap = ViewBindings.findChildViewById(rootView, id);
      if (smallerMap == null) {
        break missingId;
      }

      // The cast assumes the root is a CustomFrameLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new MapOfArBinding((CustomFrameLayout) rootView, largerMap, list, listContent,
          mapFragment, smallerMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
