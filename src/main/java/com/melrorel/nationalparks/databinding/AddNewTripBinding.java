/*
 * Binds the add_new_trip layout, a FrameLayout root with six required views: a TypefacedTextView
 * cell, a RecyclerView list, and a date picker group of the component package's DatePicker, a
 * clear image, a done TextView and their LinearLayout container. inflate creates the tree and
 * passes it to bind, which resolves every id before constructing, so each public field is non-null
 * once an instance exists.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.DatePicker;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddNewTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the same id, add_dream_to_trip_cell, that AddDreamToTripCellBinding uses for its
   * text view; here it is found anywhere below this FrameLayout root.
   */
  @NonNull
  public final TypefacedTextView addDreamToTripCell;

  @NonNull
  public final RecyclerView addTripList;

  /**
   * This is com.melrorel.component.DatePicker from the imports, not android.widget.DatePicker.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatImageView datePickerClear;

  @NonNull
  public final TextView datePickerDone;

  @NonNull
  public final LinearLayout datePickerLayout;

  private AddNewTripBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView addDreamToTripCell, @NonNull RecyclerView addTripList,
      @NonNull DatePicker datePicker, @NonNull AppCompatImageView datePickerClear,
      @NonNull TextView datePickerDone, @NonNull LinearLayout datePickerLayout) {
    this.rootView = rootView;
    this.addDreamToTripCell = addDreamToTripCell;
    this.addTripList = addTripList;
    this.datePicker = datePicker;
    this.datePickerClear = datePickerClear;
    this.datePickerDone = datePickerDone;
    this.datePickerLayout = datePickerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value this layout's root, which bind casts; addView
    // below performs any requested attaching.
    View root = inflater.inflate(R.layout.add_new_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    // Order is cell, list, picker, clear, done, layout; if both date_picker and date_picker_done
    // were missing, the exception would name date_picker because its check comes first.
    missingId: {
      id = R.id.add_dream_to_trip_cell;
      // Like findViewById, this returns the first view with the id met while walking the root's
      // children in order, should the tree hold more than one.
      TypefacedTextView addDreamToTripCell = ViewBindings.findChildViewById(rootView, id);
      if (addDreamToTripCell == null) {
        break missingId;
      }

      id = R.id.add_trip_list;
      RecyclerView addTripList = ViewBindings.findChildViewById(rootView, id);
      if (addTripList == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_clear;
      AppCompatImageView datePickerClear = ViewBindings.findChildViewById(rootView, id);
      if (datePickerClear == null) {
        break missingId;
      }

      id = R.id.date_picker_done;
      TextView datePickerDone = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDone == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root, after all six lookups
      // succeeded.
      return new AddNewTripBinding((FrameLayout) rootView, addDreamToTripCell, addTripList,
          datePicker, datePickerClear, datePickerDone, datePickerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
