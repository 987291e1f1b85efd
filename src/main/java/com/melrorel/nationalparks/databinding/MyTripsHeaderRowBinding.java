/*
 * Binds the my_trips_header_row layout, whose root must be a LinearLayout with a header_text view
 * beneath it. inflate produces the root and bind checks for header_text before the private
 * constructor stores both.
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

public final class MyTripsHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView headerText;

  /**
   * Only bind calls this, after header_text passed its null check, so headerText is never null.
   */
  private MyTripsHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, keeping the row's own root, which bind
    // casts; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.my_trips_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.header_text;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      // header_text is searched among rootView's children, so the root's own id cannot satisfy it.
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any LinearLayout subclass as root also passes.
      return new MyTripsHeaderRowBinding((LinearLayout) rootView, headerText);
    }
    // Reached only through the break above, with id still set to header_text's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
