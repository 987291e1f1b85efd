/*
 * Binds the month page of the upcoming-events calendar, made of a month title and a day grid.
 * inflate expands the layout and passes its root to bind. bind looks up both children, then either
 * builds the holder or throws with the name of the first child it could not find. Callers reach
 * the views through the public fields and getRoot.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentUpcomingEventsCalendarMonthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView upcomingEventCalendarCurrentMonth;

  @NonNull
  public final GridView upcomingEventCalendarDays;

  private FragmentUpcomingEventsCalendarMonthNewBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView upcomingEventCalendarCurrentMonth,
      @NonNull GridView upcomingEventCalendarDays) {
    this.rootView = rootView;
    this.upcomingEventCalendarCurrentMonth = upcomingEventCalendarCurrentMonth;
    this.upcomingEventCalendarDays = upcomingEventCalendarDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingEventsCalendarMonthNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingEventsCalendarMonthNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upcoming_events_calendar_month_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingEventsCalendarMonthNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.upcoming_event_calendar_current_month;
      TypefacedTextView upcomingEventCalendarCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventCalendarCurrentMonth == null) {
        break missingId;
      }

      // This lookup runs only after the month title was found. If both views are absent, only
      // upcoming_event_calendar_current_month is reported.
      id = R.id.upcoming_event_calendar_days;
      GridView upcomingEventCalendarDays = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventCalendarDays == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentUpcomingEventsCalendarMonthNewBinding((LinearLayout) rootView,
          upcomingEventCalendarCurrentMonth, upcomingEventCalendarDays);
    }
    // This is reached only through a break, so id still holds the resource of the lookup that
    // returned null. getResourceName turns that number into a readable "package:id/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
