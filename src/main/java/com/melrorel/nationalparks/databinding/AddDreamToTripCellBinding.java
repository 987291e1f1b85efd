/*
 * Wraps the add_dream_to_trip_cell layout, a LinearLayout root with one required
 * TypefacedTextView; inflate builds the tree and passes it to bind, which finds that view once and
 * throws if it is absent.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddDreamToTripCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView addDreamToTripCell;

  private AddDreamToTripCellBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView addDreamToTripCell) {
    this.rootView = rootView;
    this.addDreamToTripCell = addDreamToTripCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDreamToTripCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamToTripCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_dream_to_trip_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamToTripCellBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_dream_to_trip_cell;
      // findChildViewById searches the root's children and their subtrees, not rootView itself, so
      // an id on the root alone would not satisfy this lookup.
      TypefacedTextView addDreamToTripCell = ViewBindings.findChildViewById(rootView, id);
      if (addDreamToTripCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is any type other than LinearLayout.
      return new AddDreamToTripCellBinding((LinearLayout) rootView, addDreamToTripCell);
    }
    // getResourceName turns the int id into its package:id/entry form so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
