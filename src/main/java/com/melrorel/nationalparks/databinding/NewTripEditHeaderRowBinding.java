/*
 * Gives typed, non-null access to the nineteen child views of the new_trip_edit_header_row layout
 * and to its LinearLayout root. The two inflate methods inflate that layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks each view up by id.
 * It either builds the object through the private constructor or throws naming the first id it
 * could not find, so no instance ever has an unset field. The object only holds references and
 * does no work on the views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.component.CircleOneOptionView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NewTripEditHeaderRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view given to bind, cast to LinearLayout, so getRoot never
   * inflates or looks anything up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickEndDate;

  @NonNull
  public final View clickStartDate;

  @NonNull
  public final TypefacedTextView daysValue;

  @NonNull
  public final AppCompatImageButton decrementDays;

  @NonNull
  public final AppCompatImageButton incrementDays;

  @NonNull
  public final FrameLayout inputLayoutDates;

  @NonNull
  public final LinearLayout inputLayoutDays;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutEndDate;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutStartDate;

  @NonNull
  public final RecyclerView participants;

  @NonNull
  public final CircleOneOptionView privacy;

  @NonNull
  public final RadioButton setDates;

  @NonNull
  public final TextInputEditText tripDescription;

  @NonNull
  public final TextInputEditText tripEndDate;

  @NonNull
  public final TextInputEditText tripName;

  @NonNull
  public final TextInputEditText tripStartDate;

  @NonNull
  public final RadioButton useDays;

  /**
   * Private, so instances come only from bind, after all nineteen lookups succeed. Several
   * parameters share a type: four TextInputLayout, four TextInputEditText, and two each of
   * RadioButton, AppCompatImageButton and View. Arguments passed out of order would still compile,
   * so bind's call must keep this order.
   */
  private NewTripEditHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull View clickEndDate,
      @NonNull View clickStartDate, @NonNull TypefacedTextView daysValue,
      @NonNull AppCompatImageButton decrementDays, @NonNull AppCompatImageButton incrementDays,
      @NonNull FrameLayout inputLayoutDates, @NonNull LinearLayout inputLayoutDays,
      @NonNull TextInputLayout inputLayoutDescription, @NonNull TextInputLayout inputLayoutEndDate,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutStartDate,
      @NonNull RecyclerView participants, @NonNull CircleOneOptionView privacy,
      @NonNull RadioButton setDates, @NonNull TextInputEditText tripDescription,
      @NonNull TextInputEditText tripEndDate, @NonNull TextInputEditText tripName,
      @NonNull TextInputEditText tripStartDate, @NonNull RadioButton useDays) {
    this.rootView = rootView;
    this.clickEndDate = clickEndDate;
    this.clickStartDate = clickStartDate;
    this.daysValue = daysValue;
    this.decrementDays = decrementDays;
    this.incrementDays = incrementDays;
    this.inputLayoutDates = inputLayoutDates;
    this.inputLayoutDays = inputLayoutDays;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutEndDate = inputLayoutEndDate;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutStartDate = inputLayoutStartDate;
    this.participants = participants;
    this.privacy = privacy;
    this.setDates = setDates;
    this.tripDescription = tripDescription;
    this.tripEndDate = tripEndDate;
    this.tripName = tripName;
    this.tripStartDate = tripStartDate;
    this.useDays = useDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater has nothing to build LayoutParams from, so the root's
   * layout_ attributes are dropped. Prefer the three-argument form when the future parent is
   * known.
   */
  @NonNull
  public static NewTripEditHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false because with true LayoutInflater returns the parent, not the
   * inflated root that bind needs. The parent then only supplies LayoutParams, and attaching is
   * done by hand below. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static NewTripEditHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_trip_edit_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Lookups go through ViewBindings.findChildViewById, which
   * searches below rootView. The labeled block lets any failed lookup jump past the constructor to
   * the throw at the end.
   */
  @NonNull
  public static NewTripEditHeaderRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id and stop at the first miss. If both days_value and
      // use_days were absent, the message would name days_value only.
      id = R.id.click_end_date;
      View clickEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clickEndDate == null) {
        break missingId;
      }

      id = R.id.click_start_date;
      View clickStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clickStartDate == null) {
        break missingId;
      }

      id = R.id.days_value;
      // The generic lookup casts to the declared type on assignment. A view of another class under
      // this id fails here with ClassCastException rather than with the missing-view message.
      TypefacedTextView daysValue = ViewBindings.findChildViewById(rootView, id);
      if (daysValue == null) {
        break missingId;
      }

      id = R.id.decrement_days;
      AppCompatImageButton decrementDays = ViewBindings.findChildViewById(rootView, id);
      if (decrementDays == null) {
        break missingId;
      }

      id = R.id.increment_days;
      AppCompatImageButton incrementDays = ViewBindings.findChildViewById(rootView, id);
      if (incrementDays == null) {
        break missingId;
      }

      id = R.id.input_layout_dates;
      FrameLayout inputLayoutDates = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDates == null) {
        break missingId;
      }

      id = R.id.input_layout_days;
      LinearLayout inputLayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDays == null) {
        break missingId;
      }

      id = R.id.input_layout_description;
      TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.input_layout_end_date;
      TextInputLayout inputLayoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEndDate == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_start_date;
      TextInputLayout inputLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStartDate == null) {
        break missingId;
      }

      id = R.id.participants;
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.privacy;
      CircleOneOptionView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.set_dates;
      RadioButton setDates = ViewBindings.findChildViewById(rootView, id);
      if (setDates == null) {
        break missingId;
      }

      id = R.id.trip_description;
      TextInputEditText tripDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripDescription == null) {
        break missingId;
      }

      id = R.id.trip_end_date;
      TextInputEditText tripEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tripEndDate == null) {
        break missingId;
      }

      id = R.id.trip_name;
      TextInputEditText tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      id = R.id.trip_start_date;
      TextInputEditText tripStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tripStartDate == null) {
        break missingId;
      }

      id = R.id.use_days;
      RadioButton useDays = ViewBindings.findChildViewById(rootView, id);
      if (useDays == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout is the first check of
      // rootView's own type, so a root of another type that still holds all these ids fails here.
      return new NewTripEditHeaderRowBinding((LinearLayout) rootView, clickEndDate, clickStartDate,
          daysValue, decrementDays, incrementDays, inputLayoutDates, inputLayoutDays,
          inputLayoutDescription, inputLayoutEndDate, inputLayoutName, inputLayoutStartDate,
          participants, privacy, setDates, tripDescription, tripEndDate, tripName, tripStartDate,
          useDays);
    }
    // getResourceName gives the id in package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/use_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
