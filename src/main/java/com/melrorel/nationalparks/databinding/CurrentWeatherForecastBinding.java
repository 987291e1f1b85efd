/*
 * Binds current_weather_forecast, whose root is a MotionLayout holding a SquareAppCompatImageView
 * bgImage and a RecyclerView. It is used on its own through inflate and also nested inside
 * CurrentWeatherBinding, which calls bind on the included view. Either way, bind finds bgImage and
 * then recycler, and fails with a NullPointerException naming the first absent id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.nationalparks.R;

public final class CurrentWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final SquareAppCompatImageView bgImage;

  @NonNull
  public final RecyclerView recycler;

  private CurrentWeatherForecastBinding(@NonNull MotionLayout rootView,
      @NonNull SquareAppCompatImageView bgImage, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The MotionLayout root is returned unattached; attaching it on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.current_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentWeatherForecastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgImage;
      SquareAppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires a MotionLayout root. When this is bound from an include, the included
      // view must itself be a MotionLayout, or this throws ClassCastException.
      return new CurrentWeatherForecastBinding((MotionLayout) rootView, bgImage, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
