/*
 * Wraps the cell_dream_list_item layout, a FrameLayout holding one DreamCellView, in a holder with
 * a typed field. inflate builds the tree and bind resolves that single child by id. bind either
 * returns the holder or throws with the child's resource name.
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

import com.melrorel.component.dreamCell.DreamCellView;
import com.melrorel.nationalparks.R;

public final class CellDreamListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DreamCellView dreamCell;

  private CellDreamListItemBinding(@NonNull FrameLayout rootView,
      @NonNull DreamCellView dreamCell) {
    this.rootView = rootView;
    this.dreamCell = dreamCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDreamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dream_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDreamListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only failure possible here is dream_cell being missing, so a
    // thrown message always names dream_cell.
    missingId: {
      id = R.id.dream_cell;
      DreamCellView dreamCell = ViewBindings.findChildViewById(rootView, id);
      if (dreamCell == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException.
      return new CellDreamListItemBinding((FrameLayout) rootView, dreamCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
