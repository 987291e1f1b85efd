/*
 * Binds the dream_cool_view layout, a LinearLayout root with a center item and left and right item
 * views. bind finds each child by id. The center child is also wrapped by
 * ViewDreamCenterBinding.bind, so callers reach it through a nested binding rather than a raw
 * view. The left and right children stay plain View references.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class DreamCoolViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the center_item child, not the child view itself.
   */
  @NonNull
  public final ViewDreamCenterBinding centerItem;

  @NonNull
  public final View leftItems;

  @NonNull
  public final View rightItems;

  private DreamCoolViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDreamCenterBinding centerItem, @NonNull View leftItems,
      @NonNull View rightItems) {
    this.rootView = rootView;
    this.centerItem = centerItem;
    this.leftItems = leftItems;
    this.rightItems = rightItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamCoolViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamCoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the layout root is returned for bind; attaching is done below.
    View root = inflater.inflate(R.layout.dream_cool_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamCoolViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_item;
      View centerItem = ViewBindings.findChildViewById(rootView, id);
      if (centerItem == null) {
        break missingId;
      }
      // Runs before left_items and right_items are looked up, so anything thrown by
      // ViewDreamCenterBinding.bind passes straight out of this method ahead of those checks.
      ViewDreamCenterBinding binding_centerItem = ViewDreamCenterBinding.bind(centerItem);

      id = R.id.left_items;
      View leftItems = ViewBindings.findChildViewById(rootView, id);
      if (leftItems == null) {
        break missingId;
      }

      id = R.id.right_items;
      View rightItems = ViewBindings.findChildViewById(rootView, id);
      if (rightItems == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DreamCoolViewBinding((LinearLayout) rootView, binding_centerItem, leftItems,
          rightItems);
    }
    // Reached only after a break; id names whichever of the three children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
