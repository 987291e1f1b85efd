/*
 * Binds the two text views of the add_trip_search_results_row layout to typed final fields.
 * inflate produces the layout's root and passes it to bind. bind finds both children by id and
 * either returns a binding or throws a NullPointerException naming the missing id.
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

public final class AddTripSearchResultsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is named after its view id. In bind, the local variable holding the view is called
   * id_ because id is already used for the int being looked up.
   */
  @NonNull
  public final TypefacedTextView id;

  @NonNull
  public final TypefacedTextView name;

  private AddTripSearchResultsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView id, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.id = id;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTripSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTripSearchResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_trip_search_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTripSearchResultsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id;
      // The found view is kept in id_, while id keeps the resource int so the error path below can
      // name it.
      TypefacedTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AddTripSearchResultsRowBinding((LinearLayout) rootView, id_, name);
    }
    // If name is missing, for example, id equals R.id.name here and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
