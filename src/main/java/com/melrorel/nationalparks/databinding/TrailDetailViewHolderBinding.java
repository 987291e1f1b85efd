/*
 * Wraps the trail_detail_view_holder layout: a LinearLayout root with one required RecyclerView
 * child. Inflating hands the root to bind, which either returns the holder or throws naming the
 * missing id.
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

import com.melrorel.nationalparks.R;

public final class TrailDetailViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stopAdapter;

  private TrailDetailViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stopAdapter) {
    this.rootView = rootView;
    this.stopAdapter = stopAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailDetailViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailDetailViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params without attaching; attaching happens only
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.trail_detail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailDetailViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.stop_adapter;
      RecyclerView stopAdapter = ViewBindings.findChildViewById(rootView, id);
      if (stopAdapter == null) {
        break missingId;
      }

      // Reached only when stop_adapter was found. The root must itself be a LinearLayout,
      // otherwise the cast throws ClassCastException.
      return new TrailDetailViewHolderBinding((LinearLayout) rootView, stopAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
