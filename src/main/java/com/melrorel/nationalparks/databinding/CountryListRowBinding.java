/*
 * Gives typed access to the three TypefacedTextViews of country_list_row (country_name,
 * dreams_count and line_number) under a LinearLayout root. Callers either inflate the row,
 * optionally attaching it to a parent, or bind a view that already exists. Both paths run bind,
 * which checks the three ids in that order and throws a NullPointerException naming the first
 * missing one.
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

public final class CountryListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView countryName;

  @NonNull
  public final TypefacedTextView dreamsCount;

  @NonNull
  public final TypefacedTextView lineNumber;

  private CountryListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView countryName, @NonNull TypefacedTextView dreamsCount,
      @NonNull TypefacedTextView lineNumber) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.dreamsCount = dreamsCount;
    this.lineNumber = lineNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is built without container layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_list_row, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException. With
    // false, the caller must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: if country_name and dreams_count are found but line_number is absent, id is
    // R.id.line_number at the break, so the message names line_number.
    missingId: {
      id = R.id.country_name;
      TypefacedTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.dreams_count;
      TypefacedTextView dreamsCount = ViewBindings.findChildViewById(rootView, id);
      if (dreamsCount == null) {
        break missingId;
      }

      id = R.id.line_number;
      TypefacedTextView lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have already succeeded.
      return new CountryListRowBinding((LinearLayout) rootView, countryName, dreamsCount,
          lineNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
