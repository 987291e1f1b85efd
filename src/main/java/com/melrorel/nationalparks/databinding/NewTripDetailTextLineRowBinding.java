/*
 * Binds the new_trip_detail_text_line_row layout, a LinearLayout root with three required
 * TypefacedTextViews: assign, no_stops_assigned and text. inflate produces the view tree and hands
 * it to bind. bind looks up the three ids in that order and returns a binding only when all are
 * found; otherwise it throws for the first one missing.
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

public final class NewTripDetailTextLineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView assign;

  @NonNull
  public final TypefacedTextView noStopsAssigned;

  @NonNull
  public final TypefacedTextView text;

  private NewTripDetailTextLineRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView assign, @NonNull TypefacedTextView noStopsAssigned,
      @NonNull TypefacedTextView text) {
    this.rootView = rootView;
    this.assign = assign;
    this.noStopsAssigned = noStopsAssigned;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripDetailTextLineRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned unattached and without
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripDetailTextLineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step so the inflater can derive LayoutParams from parent first; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_trip_detail_text_line_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripDetailTextLineRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // For example, if assign is found but no_stops_assigned is not, id is R.id.no_stops_assigned
    // when the block exits, and text is never searched.
    missingId: {
      id = R.id.assign;
      TypefacedTextView assign = ViewBindings.findChildViewById(rootView, id);
      if (assign == null) {
        break missingId;
      }

      id = R.id.no_stops_assigned;
      TypefacedTextView noStopsAssigned = ViewBindings.findChildViewById(rootView, id);
      if (noStopsAssigned == null) {
        break missingId;
      }

      id = R.id.text;
      TypefacedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type yields
      // ClassCastException instead of the missing-view error.
      return new NewTripDetailTextLineRowBinding((LinearLayout) rootView, assign, noStopsAssigned,
          text);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
