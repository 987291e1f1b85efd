/*
 * Wraps the home_cell_next_event layout and exposes its RoundedFrameLayout root, also held as the
 * event field, together with a date text, an image and a name text. The inflate methods inflate
 * the layout and hand its root to bind. bind looks up the three children by id in order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * event and rootView are the same object, so there is a single frame behind both accessors.
 */
public final class HomeCellNextEventBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final RoundedFrameLayout event;

  @NonNull
  public final TypefacedTextView eventDate;

  @NonNull
  public final ResourceImageView eventImage;

  @NonNull
  public final TypefacedTextView eventName;

  private HomeCellNextEventBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedFrameLayout event, @NonNull TypefacedTextView eventDate,
      @NonNull ResourceImageView eventImage, @NonNull TypefacedTextView eventName) {
    this.rootView = rootView;
    this.event = event;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCellNextEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCellNextEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; the optional addView
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_cell_next_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCellNextEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as event without a lookup, so only the three children can trigger the
      // missing-id error.
      RoundedFrameLayout event = (RoundedFrameLayout) rootView;

      // For example, if event_date exists but event_image does not, the second break leaves id as
      // R.id.event_image and the message names that view.
      id = R.id.event_date;
      TypefacedTextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_image;
      ResourceImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_name;
      TypefacedTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      return new HomeCellNextEventBinding((RoundedFrameLayout) rootView, event, eventDate,
          eventImage, eventName);
    }
    // Runs only after a break, when a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
