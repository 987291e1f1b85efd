/*
 * Binds the add_dreams_row layout, a RelativeLayout root with three TypefacedTextViews and a
 * removeItem image, into one object whose fields are set once and never null. inflate creates the
 * tree and calls bind, which checks each of the four ids and throws on the first one absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddDreamsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView days;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final AppCompatImageView removeItem;

  @NonNull
  public final TypefacedTextView setDaysAndHours;

  private AddDreamsRowBinding(@NonNull RelativeLayout rootView, @NonNull TypefacedTextView days,
      @NonNull TypefacedTextView name, @NonNull AppCompatImageView removeItem,
      @NonNull TypefacedTextView setDaysAndHours) {
    this.rootView = rootView;
    this.days = days;
    this.name = name;
    this.removeItem = removeItem;
    this.setDaysAndHours = setDaysAndHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDreamsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens afterwards via addView so
    // the method still returns this row's root.
    View root = inflater.inflate(R.layout.add_dreams_row, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamsRowBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    // Example: if days is found but name is missing, id holds R.id.name at the break, remove_item
    // and set_days_and_hours are never searched, and the message names name.
    missingId: {
      id = R.id.days;
      TypefacedTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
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

      id = R.id.set_days_and_hours;
      TypefacedTextView setDaysAndHours = ViewBindings.findChildViewById(rootView, id);
      if (setDaysAndHours == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout from add_dreams_row; another root type throws
      // ClassCastException here.
      return new AddDreamsRowBinding((RelativeLayout) rootView, days, name, removeItem,
          setDaysAndHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
