/*
 * Inflates the world map fragment layout and binds six required children (two buttons, a list
 * view, a search edit text, the list_content layout and the map_fragment frame) under a plain
 * FrameLayout root. Both inflate overloads finish in bind, which resolves the ids in a fixed order
 * and either returns the binding or throws a NullPointerException naming the first id not found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class MapOfWorldFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button largerMap;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button smallerMap;

  private MapOfWorldFragBinding(@NonNull FrameLayout rootView, @NonNull Button largerMap,
      @NonNull ListView list, @NonNull LinearLayout listContent, @NonNull FrameLayout mapFragment,
      @NonNull EditText search, @NonNull Button smallerMap) {
    this.rootView = rootView;
    this.largerMap = largerMap;
    this.list = list;
    this.listContent = listContent;
    this.mapFragment = mapFragment;
    this.search = search;
    this.smallerMap = smallerMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOfWorldFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOfWorldFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then attach by hand: the parent still shapes the layout
    // parameters, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.map_of_world_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOfWorldFragBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first so that a break leaves the failing id behind; with search absent,
    // for example, smaller_map is skipped and the message names search.
    missingId: {
      id = R.id.larger_map;
      Button largerMap = ViewBindings.findChildViewById(rootView, id);
      if (largerMap == null) {
        break missingId;
      }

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

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smaller_map;
      Button smallerMap = ViewBindings.findChildViewById(rootView, id);
      if (smallerMap == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than looked up, so a root that is not a
      // FrameLayout throws ClassCastException.
      return new MapOfWorldFragBinding((FrameLayout) rootView, largerMap, list, listContent,
          mapFragment, search, smallerMap);
    }
    // Only the break paths reach here, because a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
