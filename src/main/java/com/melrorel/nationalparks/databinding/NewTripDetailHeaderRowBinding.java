/*
 * Binds the new_trip_detail_header_row layout, whose LinearLayout root holds two required
 * TypefacedTextViews, dates and trip_name. inflate creates the view tree and calls bind. bind
 * looks up dates first and then trip_name, and either returns the binding or throws naming the
 * first id that is absent.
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

public final class NewTripDetailHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dates;

  @NonNull
  public final TypefacedTextView tripName;

  private NewTripDetailHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView dates, @NonNull TypefacedTextView tripName) {
    this.rootView = rootView;
    this.dates = dates;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-specific LayoutParams, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.new_trip_detail_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripDetailHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // Lookup order decides which id is reported: if both views are absent, only dates is named,
    // since the block exits at the first miss.
    missingId: {
      id = R.id.dates;
      TypefacedTextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.trip_name;
      TypefacedTextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed.
      return new NewTripDetailHeaderRowBinding((LinearLayout) rootView, dates, tripName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
