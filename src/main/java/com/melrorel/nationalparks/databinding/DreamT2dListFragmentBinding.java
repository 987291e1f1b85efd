/*
 * Binds the dream_t2d_list_fragment layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up the load-more list, the load-all
 * text view and the map container by id and wraps them with the root in one immutable object.
 * Callers use getRoot for the whole tree and the public fields for the children. If any of the
 * three ids is missing from the layout, bind throws instead of returning a partial binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.nationalparks.R;

public final class DreamT2dListFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final LoadMoreListView list;

  @NonNull
  public final TextView loadAllThingstodo;

  @NonNull
  public final FrameLayout mapFragment;

  private DreamT2dListFragmentBinding(@NonNull CustomFrameLayout rootView,
      @NonNull LoadMoreListView list, @NonNull TextView loadAllThingstodo,
      @NonNull FrameLayout mapFragment) {
    this.rootView = rootView;
    this.list = list;
    this.loadAllThingstodo = loadAllThingstodo;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamT2dListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamT2dListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // without adding it. Attaching is then done by hand only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dream_t2d_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamT2dListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      LoadMoreListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.load_all_thingstodo;
      TextView loadAllThingstodo = ViewBindings.findChildViewById(rootView, id);
      if (loadAllThingstodo == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CustomFrameLayout, and a different root type
      // fails here with ClassCastException. The private constructor is reached only through this
      // line.
      return new DreamT2dListFragmentBinding((CustomFrameLayout) rootView, list, loadAllThingstodo,
          mapFragment);
    }
    // The check order decides which id gets reported. If both load_all_thingstodo and map_fragment
    // are absent, id still holds R.id.load_all_thingstodo when the block is left, so the message
    // ends in a name of the form package:id/load_all_thingstodo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
