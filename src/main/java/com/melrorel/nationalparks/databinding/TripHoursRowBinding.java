/*
 * Binds trip_hours_row: a LinearLayout root with an AppCompatImageView with id clear_time and the
 * TypefacedTextViews day and time. inflate builds the layout and passes it to bind, which resolves
 * the three ids in that order. If one is missing, bind throws a NullPointerException naming the
 * first missing id, so every field of a built binding is non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TripHoursRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearTime;

  @NonNull
  public final TypefacedTextView day;

  @NonNull
  public final TypefacedTextView time;

  private TripHoursRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearTime, @NonNull TypefacedTextView day,
      @NonNull TypefacedTextView time) {
    this.rootView = rootView;
    this.clearTime = clearTime;
    this.day = day;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripHoursRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripHoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout params while this
    // method decides on adding. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.trip_hours_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripHoursRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order fixes which id the error names: if both day and time are absent, the
      // message names day, because its check runs first.
      id = R.id.clear_time;
      AppCompatImageView clearTime = ViewBindings.findChildViewById(rootView, id);
      if (clearTime == null) {
        break missingId;
      }

      id = R.id.day;
      TypefacedTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.time;
      TypefacedTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new TripHoursRowBinding((LinearLayout) rootView, clearTime, day, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
