/*
 * Binds the next_event_row layout, a LinearLayout root holding a ResourceImageView, eventImage,
 * and three TypefacedTextViews: eventDate, eventName and viewAll. bind finds each by id and builds
 * the binding only when all four exist. Otherwise it throws with the first missing id's resource
 * name. The inflate methods inflate the layout and hand its root to bind.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NextEventRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView eventDate;

  @NonNull
  public final ResourceImageView eventImage;

  @NonNull
  public final TypefacedTextView eventName;

  @NonNull
  public final TypefacedTextView viewAll;

  /**
   * Three parameters share the TypefacedTextView type, so a swap among eventDate, eventName and
   * viewAll would compile. bind must pass them in this order.
   */
  private NextEventRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView eventDate,
      @NonNull ResourceImageView eventImage, @NonNull TypefacedTextView eventName,
      @NonNull TypefacedTextView viewAll) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventName = eventName;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the row's root, not the parent. A non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.next_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextEventRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is event_date, event_image, event_name, view_all. With event_image and
      // view_all both missing, the message names only event_image.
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

      id = R.id.view_all;
      TypefacedTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new NextEventRowBinding((LinearLayout) rootView, eventDate, eventImage, eventName,
          viewAll);
    }
    // The message ends with the id in package:type/entry form, such as <package>:id/view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
