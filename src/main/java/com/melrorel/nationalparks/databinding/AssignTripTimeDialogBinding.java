/*
 * Gives typed access to the eleven views of the assign_trip_time_dialog layout, rooted in a
 * ConstraintLayout. These include a DatePicker, the LinearLayout around it, a done text and two
 * TypefacedTextView buttons. inflate creates the tree and hands it to bind. bind finds each view
 * below the root in a fixed order and builds the binding only when none is missing; otherwise it
 * throws naming the first absent id. The binding sets no listeners or state on these views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.DatePicker;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AssignTripTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callendarIcon;

  @NonNull
  public final AppCompatTextView callendarTv;

  /**
   * This is DatePicker from com.melrorel.component, not android.widget.DatePicker, so its API is
   * whatever that class defines.
   */
  @NonNull
  public final DatePicker datePicker;

  /**
   * Typed only as TextView, so the layout may use any TextView subclass under date_picker_done.
   */
  @NonNull
  public final TextView datePickerDone;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TypefacedTextView leftButton;

  /**
   * A bare View: the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TypefacedTextView rightButton;

  @NonNull
  public final AppCompatTextView text;

  private AssignTripTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callendarIcon, @NonNull AppCompatTextView callendarTv,
      @NonNull DatePicker datePicker, @NonNull TextView datePickerDone,
      @NonNull LinearLayout datePickerLayout, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatImageView icon, @NonNull TypefacedTextView leftButton, @NonNull View line,
      @NonNull TypefacedTextView rightButton, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.callendarIcon = callendarIcon;
    this.callendarTv = callendarTv;
    this.datePicker = datePicker;
    this.datePickerDone = datePickerDone;
    this.datePickerLayout = datePickerLayout;
    this.headerText = headerText;
    this.icon = icon;
    this.leftButton = leftButton;
    this.line = line;
    this.rightButton = rightButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignTripTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignTripTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached ConstraintLayout root so bind receives it; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.assign_trip_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignTripTimeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in the order of the fields. Example: if datePickerLayout is absent, the
    // four lookups before it succeeded, id holds R.id.date_picker_layout, and the six after it are
    // skipped.
    missingId: {
      id = R.id.callendar_icon;
      AppCompatImageView callendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (callendarIcon == null) {
        break missingId;
      }

      id = R.id.callendar_tv;
      AppCompatTextView callendarTv = ViewBindings.findChildViewById(rootView, id);
      if (callendarTv == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // The found view is cast to DatePicker on assignment, so a view of another type under this
      // id throws ClassCastException here rather than the missing-id error.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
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

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_button;
      TypefacedTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_button;
      TypefacedTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passed.
      return new AssignTripTimeDialogBinding((ConstraintLayout) rootView, callendarIcon,
          callendarTv, datePicker, datePickerDone, datePickerLayout, headerText, icon, leftButton,
          line, rightButton, text);
    }
    // Resource name of the first missing id, used as the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
