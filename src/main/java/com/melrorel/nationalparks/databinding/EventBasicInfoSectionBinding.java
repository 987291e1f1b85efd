/*
 * Binds the event_basic_info_section layout. inflate builds the tree, and bind finds the age
 * range, date, name and time text views beneath a ConstraintLayout root. It bundles them into one
 * immutable object. If any of the four ids is missing, bind throws a NullPointerException that
 * names the first missing id, so no binding is ever returned with a null field.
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

public final class EventBasicInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ageRange;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  private EventBasicInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ageRange, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.ageRange = ageRange;
    this.date = date;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventBasicInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is unattached and its layout attributes get no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBasicInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. addView below does the
    // attaching only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.event_basic_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBasicInfoSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is age_range, date, name, time. Whichever id is checked first among the missing
      // ones ends up in the exception.
      id = R.id.age_range;
      AppCompatTextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the section's root element to be a ConstraintLayout.
      return new EventBasicInfoSectionBinding((ConstraintLayout) rootView, ageRange, date, name,
          time);
    }
    // Example: if date and time are both missing, id equals R.id.date on leaving the block. The
    // message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
