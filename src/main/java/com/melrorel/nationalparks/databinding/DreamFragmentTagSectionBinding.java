/*
 * Binds the dream_fragment_tag_section layout, whose only required child is a FlowLayout under
 * grid_layout, to its ConstraintLayout root. inflate creates and optionally attaches the tree,
 * bind resolves that one child, and a missing grid_layout ends in a NullPointerException naming
 * the id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;
import com.wefika.flowlayout.FlowLayout;

public final class DreamFragmentTagSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the flow layout library's FlowLayout, so the view under grid_layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout gridLayout;

  private DreamFragmentTagSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFragmentTagSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFragmentTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_fragment_tag_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFragmentTagSectionBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold grid_layout when the throw below is reached.
    int id;
    missingId: {
      id = R.id.grid_layout;
      FlowLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      return new DreamFragmentTagSectionBinding((ConstraintLayout) rootView, gridLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
