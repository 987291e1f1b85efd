/*
 * Binds the new_trip_detail_description_row layout, a LinearLayout root holding one required
 * TypefacedTextView with the id description. inflate builds the layout and passes it to bind. bind
 * either returns a binding that holds the root and that text view, or throws when the text view is
 * absent.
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

public final class NewTripDetailDescriptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView description;

  private NewTripDetailDescriptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripDetailDescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripDetailDescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get LayoutParams for that parent;
    // addView then attaches it only when asked, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.new_trip_detail_description_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripDetailDescriptionRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // With a single lookup, the only id this block can ever report is R.id.description.
    missingId: {
      id = R.id.description;
      TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new NewTripDetailDescriptionRowBinding((LinearLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
