/*
 * Binds the new_list_big_cell_2 layout, whose FrameLayout root must contain a DreamCoolView under
 * R.id.dream_cool_view. Both inflate overloads turn the layout resource into a root view and hand
 * it to bind, which looks the child up, casts the root and wraps both in an immutable instance. A
 * missing child aborts with a NullPointerException that names the absent id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.DreamCoolView;
import com.melrorel.nationalparks.R;

public final class NewListBigCell2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DreamCoolView dreamCoolView;

  private NewListBigCell2Binding(@NonNull FrameLayout rootView,
      @NonNull DreamCoolView dreamCoolView) {
    this.rootView = rootView;
    this.dreamCoolView = dreamCoolView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewListBigCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListBigCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params but
    // returns the root itself. Attaching then happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_list_big_cell_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListBigCell2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dream_cool_view;
      DreamCoolView dreamCoolView = ViewBindings.findChildViewById(rootView, id);
      if (dreamCoolView == null) {
        break missingId;
      }

      return new NewListBigCell2Binding((FrameLayout) rootView, dreamCoolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
