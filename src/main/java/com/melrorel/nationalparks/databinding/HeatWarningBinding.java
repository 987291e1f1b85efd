/*
 * Binds the heat_warning layout to its four views: two TypefacedTextViews (temp and warning_name)
 * and two AppCompatImageViews (warning_close and weather_img), under a SquareFrameLayout root.
 * inflate produces the tree and delegates to bind, which collects the views in a fixed order and
 * builds the binding only when all four exist. A missing view stops bind with an exception naming
 * that view's resource.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.SquareFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class HeatWarningBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TypefacedTextView temp;

  @NonNull
  public final AppCompatImageView warningClose;

  @NonNull
  public final TypefacedTextView warningName;

  @NonNull
  public final AppCompatImageView weatherImg;

  private HeatWarningBinding(@NonNull SquareFrameLayout rootView, @NonNull TypefacedTextView temp,
      @NonNull AppCompatImageView warningClose, @NonNull TypefacedTextView warningName,
      @NonNull AppCompatImageView weatherImg) {
    this.rootView = rootView;
    this.temp = temp;
    this.warningClose = warningClose;
    this.warningName = warningName;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.heat_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run temp, warning_close, warning_name, weather_img; if temp and warning_close are
    // found but warning_name is not, id is left at warning_name, the message names it, and
    // weather_img is never checked.
    missingId: {
      id = R.id.temp;
      TypefacedTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.warning_close;
      AppCompatImageView warningClose = ViewBindings.findChildViewById(rootView, id);
      if (warningClose == null) {
        break missingId;
      }

      id = R.id.warning_name;
      TypefacedTextView warningName = ViewBindings.findChildViewById(rootView, id);
      if (warningName == null) {
        break missingId;
      }

      id = R.id.weather_img;
      AppCompatImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      // Casting assumes the layout root is a SquareFrameLayout; a different root throws
      // ClassCastException.
      return new HeatWarningBinding((SquareFrameLayout) rootView, temp, warningClose, warningName,
          weatherImg);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
