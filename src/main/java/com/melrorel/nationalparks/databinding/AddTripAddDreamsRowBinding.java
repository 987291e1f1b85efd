/*
 * Binds the views of the add_trip_add_dreams_row layout to typed final fields. inflate produces
 * the layout's root and hands it to bind. bind finds the four required children by id, in
 * declaration order, and either returns a populated binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddTripAddDreamsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView days;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final AppCompatImageView removeItem;

  private AddTripAddDreamsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView days, @NonNull LinearLayout daysLayout,
      @NonNull TypefacedTextView name, @NonNull AppCompatImageView removeItem) {
    this.rootView = rootView;
    this.days = days;
    this.daysLayout = daysLayout;
    this.name = name;
    this.removeItem = removeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTripAddDreamsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTripAddDreamsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root. parent is touched
    // again only when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.add_trip_add_dreams_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTripAddDreamsRowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, with id left at the value that was
    // just tried.
    missingId: {
      id = R.id.days;
      TypefacedTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_layout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove_item;
      AppCompatImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // after all four lookups have succeeded.
      return new AddTripAddDreamsRowBinding((LinearLayout) rootView, days, daysLayout, name,
          removeItem);
    }
    // getResourceName turns the failed int id back into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
