/*
 * Wraps a facility drawing-map row: a ConstraintLayout root with a card container, a FrameLayout
 * for drawings and a tap target. Inflate builds the tree and passes it to bind; bind can also be
 * called on an existing tree. Bind checks each of the three children in a fixed order, so a
 * binding is built only when all are present.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FacilityDetailsDrawingMapRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView drawingMapConteiner;

  @NonNull
  public final FrameLayout drawings;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View facilityDrawingBtn;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private FacilityDetailsDrawingMapRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView drawingMapConteiner, @NonNull FrameLayout drawings,
      @NonNull View facilityDrawingBtn) {
    this.rootView = rootView;
    this.drawingMapConteiner = drawingMapConteiner;
    this.drawings = drawings;
    this.facilityDrawingBtn = facilityDrawingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDetailsDrawingMapRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDetailsDrawingMapRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; when attachToParent is true, the root is added below instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.facility_details_drawing_map_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDetailsDrawingMapRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run as container, drawings, button; if several are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.drawing_map_conteiner;
      CardView drawingMapConteiner = ViewBindings.findChildViewById(rootView, id);
      if (drawingMapConteiner == null) {
        break missingId;
      }

      id = R.id.drawings;
      FrameLayout drawings = ViewBindings.findChildViewById(rootView, id);
      if (drawings == null) {
        break missingId;
      }

      id = R.id.facility_drawing_btn;
      View facilityDrawingBtn = ViewBindings.findChildViewById(rootView, id);
      if (facilityDrawingBtn == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new FacilityDetailsDrawingMapRowBinding((ConstraintLayout) rootView,
          drawingMapConteiner, drawings, facilityDrawingBtn);
    }
    // With the container and drawings found but the button missing, id equals
    // R.id.facility_drawing_btn, and getResourceName turns it into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
