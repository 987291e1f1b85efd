/*
 * Binds the trip_day_item layout: a SquareFrameLayout root with two TypefacedTextView labels, date
 * and day_number, and an ImageView with id selected. It can inflate its own tree or wrap cells
 * that already exist, as TripCalendarRowBinding does for each of its five days.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.SquareFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TripDayItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final TypefacedTextView dayNumber;

  @NonNull
  public final ImageView selected;

  private TripDayItemBinding(@NonNull SquareFrameLayout rootView, @NonNull TypefacedTextView date,
      @NonNull TypefacedTextView dayNumber, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.date = date;
    this.dayNumber = dayNumber;
    this.selected = selected;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the adding in this method. If attachToParent is
    // true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.trip_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order date, day_number, selected; the first one that is absent is the id
    // named in the exception.
    missingId: {
      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day_number;
      TypefacedTextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Requires the root to be a SquareFrameLayout; a cell of another type throws
      // ClassCastException. This also applies to day views handed in by TripCalendarRowBinding.
      return new TripDayItemBinding((SquareFrameLayout) rootView, date, dayNumber, selected);
    }
    // Converts the numeric id that failed into its resource name, package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
