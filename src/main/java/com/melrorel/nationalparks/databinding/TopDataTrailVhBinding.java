/*
 * Binds the top_data_trail_vh layout, whose root is a ConstraintLayout holding five
 * AppCompatTextView children. inflate builds the tree, optionally adds it to a parent, and hands
 * it to bind, which resolves all five ids in a fixed order. Either every field is filled or
 * construction fails with a NullPointerException naming the first missing id. Code holding a
 * binding can therefore use any field without a null check.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TopDataTrailVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView continueTourBtn;

  @NonNull
  public final AppCompatTextView finishTourBtn;

  @NonNull
  public final AppCompatTextView startTourBtn;

  @NonNull
  public final AppCompatTextView trailName;

  @NonNull
  public final AppCompatTextView trailTypeName;

  private TopDataTrailVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView continueTourBtn, @NonNull AppCompatTextView finishTourBtn,
      @NonNull AppCompatTextView startTourBtn, @NonNull AppCompatTextView trailName,
      @NonNull AppCompatTextView trailTypeName) {
    this.rootView = rootView;
    this.continueTourBtn = continueTourBtn;
    this.finishTourBtn = finishTourBtn;
    this.startTourBtn = startTourBtn;
    this.trailName = trailName;
    this.trailTypeName = trailTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDataTrailVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDataTrailVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params here; attaching happens below so the result stays
    // the inflated ConstraintLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.top_data_trail_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDataTrailVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run continue_tour_btn, finish_tour_btn, start_tour_btn, trail_name,
      // trail_type_name. If only start_tour_btn and trail_name are missing, id still holds
      // start_tour_btn when the block is left, so that is the name reported.
      id = R.id.continue_tour_btn;
      AppCompatTextView continueTourBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueTourBtn == null) {
        break missingId;
      }

      id = R.id.finish_tour_btn;
      AppCompatTextView finishTourBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishTourBtn == null) {
        break missingId;
      }

      id = R.id.start_tour_btn;
      AppCompatTextView startTourBtn = ViewBindings.findChildViewById(rootView, id);
      if (startTourBtn == null) {
        break missingId;
      }

      id = R.id.trail_name;
      AppCompatTextView trailName = ViewBindings.findChildViewById(rootView, id);
      if (trailName == null) {
        break missingId;
      }

      id = R.id.trail_type_name;
      AppCompatTextView trailTypeName = ViewBindings.findChildViewById(rootView, id);
      if (trailTypeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TopDataTrailVhBinding((ConstraintLayout) rootView, continueTourBtn, finishTourBtn,
          startTourBtn, trailName, trailTypeName);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
