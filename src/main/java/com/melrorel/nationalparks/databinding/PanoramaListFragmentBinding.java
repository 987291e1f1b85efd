/*
 * Gives typed access to the panorama_list_fragment layout, a LinearLayout root containing a
 * ListView with id list, created through inflate or bind. bind finds the list, throws naming its
 * id if absent, and otherwise wraps both views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class PanoramaListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or listener on the list; it only holds the reference.
   */
  @NonNull
  public final ListView list;

  private PanoramaListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanoramaListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoramaListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the root is attached by hand, because passing true would return
    // parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.panorama_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanoramaListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      // A null here means no child of the root carries the list id, and the block is left for the
      // throw below.
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      return new PanoramaListFragmentBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
