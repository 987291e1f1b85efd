/*
 * Gives typed access to the single RecyclerView of the fragment_scavenger_hunts_list layout, whose
 * root is a LinearLayout. inflate creates that layout, attaches it to a parent if asked, and hands
 * the root to bind. bind either returns a binding holding the list or throws an exception naming
 * its id.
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

public final class FragmentScavengerHuntsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentScavengerHuntsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScavengerHuntsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScavengerHuntsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scavenger_hunts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScavengerHuntsListBinding bind(@NonNull View rootView) {
    // With one view to check, the success path returns straight from inside the block. id is
    // assigned only on the failure path, just before the block ends, so the lookup below is
    // reached only when R.id.list was not found.
    int id;
    missingId: {
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list != null) {
        // The cast requires the layout's root to be a LinearLayout, and the list must be a
        // RecyclerView or its assignment above fails with ClassCastException.
        return new FragmentScavengerHuntsListBinding((LinearLayout) rootView, list);
      }
      id = R.id.list;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
