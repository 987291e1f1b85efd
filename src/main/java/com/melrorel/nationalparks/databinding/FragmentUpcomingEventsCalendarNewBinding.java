/*
 * Binds the upcoming-events calendar screen: a day-of-week header row, an event list, previous and
 * next month arrows, and a CalendarViewPager. inflate expands the layout resource and hands its
 * root to bind. bind finds the five children in a fixed order and builds the holder, or throws
 * naming the first one it did not find. The constructor is private and called only after every
 * lookup succeeded, so every public field is non-null on any instance.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CalendarViewPager;
import com.melrorel.nationalparks.R;

public final class FragmentUpcomingEventsCalendarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventCalendarDayOfWeek;

  @NonNull
  public final ListView eventCalendarList;

  @NonNull
  public final AppCompatImageView eventCalendarNextMonth;

  @NonNull
  public final AppCompatImageView eventCalendarPrevMonth;

  /**
   * Only the lookup by id is done here. Paging behaviour comes from the CalendarViewPager class
   * itself.
   */
  @NonNull
  public final CalendarViewPager eventCalendarViewPager;

  private FragmentUpcomingEventsCalendarNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventCalendarDayOfWeek, @NonNull ListView eventCalendarList,
      @NonNull AppCompatImageView eventCalendarNextMonth,
      @NonNull AppCompatImageView eventCalendarPrevMonth,
      @NonNull CalendarViewPager eventCalendarViewPager) {
    this.rootView = rootView;
    this.eventCalendarDayOfWeek = eventCalendarDayOfWeek;
    this.eventCalendarList = eventCalendarList;
    this.eventCalendarNextMonth = eventCalendarNextMonth;
    this.eventCalendarPrevMonth = eventCalendarPrevMonth;
    this.eventCalendarViewPager = eventCalendarViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingEventsCalendarNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload suits callers that attach the root themselves. It passes no parent, so no
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingEventsCalendarNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only shapes layout params, and the addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upcoming_events_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingEventsCalendarNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run in the order written below, and the first null breaks out at once. For example,
    // if both month arrows are absent, only event_calendar_next_month is named, because the
    // previous-month lookup is never tried.
    missingId: {
      id = R.id.event_calendar_day_of_week;
      LinearLayout eventCalendarDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarDayOfWeek == null) {
        break missingId;
      }

      id = R.id.event_calendar_list;
      ListView eventCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarList == null) {
        break missingId;
      }

      id = R.id.event_calendar_next_month;
      AppCompatImageView eventCalendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.event_calendar_prev_month;
      AppCompatImageView eventCalendarPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarPrevMonth == null) {
        break missingId;
      }

      id = R.id.event_calendar_view_pager;
      CalendarViewPager eventCalendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A different top-level type fails
      // with ClassCastException even though every child was found.
      return new FragmentUpcomingEventsCalendarNewBinding((LinearLayout) rootView,
          eventCalendarDayOfWeek, eventCalendarList, eventCalendarNextMonth, eventCalendarPrevMonth,
          eventCalendarViewPager);
    }
    // id holds the resource of the failed lookup, because each one assigns id before searching.
    // The exception message then carries its "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
