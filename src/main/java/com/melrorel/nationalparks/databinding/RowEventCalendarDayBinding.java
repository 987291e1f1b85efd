/*
 * Wraps the row_event_calendar_day layout, a FrameLayout root with two required children: an
 * ImageView and a TypefacedTextView. inflate builds the tree and passes it to bind, which finds
 * both children, checking event_calendar_day_bg first, and keeps them with the root.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class RowEventCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView eventCalendarDayBg;

  @NonNull
  public final TypefacedTextView eventCalendarDayText;

  private RowEventCalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView eventCalendarDayBg, @NonNull TypefacedTextView eventCalendarDayText) {
    this.rootView = rootView;
    this.eventCalendarDayBg = eventCalendarDayBg;
    this.eventCalendarDayText = eventCalendarDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout parameters. Attach is
    // always false in this call and is handled below.
    View root = inflater.inflate(R.layout.row_event_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventCalendarDayBinding bind(@NonNull View rootView) {
    
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.event_calendar_day_bg;
      // findChildViewById returns null when no view with that id lies below the root.
      ImageView eventCalendarDayBg = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarDayBg == null) {
        break missingId;
      }

      id = R.id.event_calendar_day_text;
      TypefacedTextView eventCalendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarDayText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a FrameLayout or the cast throws.
      return new RowEventCalendarDayBinding((FrameLayout) rootView, eventCalendarDayBg,
          eventCalendarDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
