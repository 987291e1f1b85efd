/*
 * Binds the trip_calendar_row layout, a LinearLayout that holds five day cells, and wraps each
 * cell in its own TripDayItemBinding rather than exposing it as a raw view. bind looks up day_1
 * through day_5 in order and binds each cell's children right after finding it. As a result, the
 * whole nested tree is checked before the row object exists.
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

public final class TripCalendarRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id day_1; the cell's date, day number and selection views are reached
   * through this nested binding.
   */
  @NonNull
  public final TripDayItemBinding day1;

  @NonNull
  public final TripDayItemBinding day2;

  @NonNull
  public final TripDayItemBinding day3;

  @NonNull
  public final TripDayItemBinding day4;

  @NonNull
  public final TripDayItemBinding day5;

  private TripCalendarRowBinding(@NonNull LinearLayout rootView, @NonNull TripDayItemBinding day1,
      @NonNull TripDayItemBinding day2, @NonNull TripDayItemBinding day3,
      @NonNull TripDayItemBinding day4, @NonNull TripDayItemBinding day5) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripCalendarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCalendarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; adding it is left to the check
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.trip_calendar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripCalendarRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day_1;
      View day1;
      day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      // TripDayItemBinding.bind casts the cell to SquareFrameLayout and throws if any of its own
      // children are missing. A bad day_1 therefore fails here, before day_2 is even looked up.
      TripDayItemBinding binding_day1 = TripDayItemBinding.bind(day1);

      id = R.id.day_2;
      View day2;
      day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      TripDayItemBinding binding_day2 = TripDayItemBinding.bind(day2);

      id = R.id.day_3;
      View day3;
      day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      TripDayItemBinding binding_day3 = TripDayItemBinding.bind(day3);

      id = R.id.day_4;
      View day4;
      day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }
      TripDayItemBinding binding_day4 = TripDayItemBinding.bind(day4);

      id = R.id.day_5;
      View day5;
      day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }
      TripDayItemBinding binding_day5 = TripDayItemBinding.bind(day5);

      // The row's root must be a LinearLayout, and the five nested bindings are passed in day
      // order to match the constructor.
      return new TripCalendarRowBinding((LinearLayout) rootView, binding_day1, binding_day2,
          binding_day3, binding_day4, binding_day5);
    }
    // Only ids checked in this method reach this message; a child missing inside a day cell is
    // reported by TripDayItemBinding.bind with that child's id instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
