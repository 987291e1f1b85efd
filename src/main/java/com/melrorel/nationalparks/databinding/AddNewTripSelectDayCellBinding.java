/*
 * Binds a layout inflated from add_new_trip_select_day_cell to typed fields for its date and day
 * texts and for the cell container. Inflation is routed through bind, which looks up the two text
 * children by id and fails with a NullPointerException naming the first one missing. The selectDay
 * field is the root itself, cast to LinearLayout rather than looked up. It therefore never
 * triggers the missing-id path and always refers to the same object that getRoot returns.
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

/** ViewBinding for {@code add_new_trip_select_day_cell.xml}. */
public final class AddNewTripSelectDayCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final TypefacedTextView day;

  @NonNull
  public final LinearLayout selectDay;

  /**
   * selectDay and rootView receive the same object from bind, so either field can be used to reach
   * the cell container.
   */
  private AddNewTripSelectDayCellBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView date, @NonNull TypefacedTextView day,
      @NonNull LinearLayout selectDay) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.selectDay = selectDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTripSelectDayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTripSelectDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so that the returned view is this layout's root. It is attached to parent
    // afterwards only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.add_new_trip_select_day_cell, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripSelectDayCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TypefacedTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused as selectDay. If the root is not a
      // LinearLayout, this cast throws ClassCastException rather than the missing-view exception.
      LinearLayout selectDay = (LinearLayout) rootView;

      return new AddNewTripSelectDayCellBinding((LinearLayout) rootView, date, day, selectDay);
    }
    // Only the date and day lookups set id, so the message can name only one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
