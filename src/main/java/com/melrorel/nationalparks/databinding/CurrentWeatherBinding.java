/*
 * Binds current_weather, a FrameLayout holding an included forecast section and a ListView named
 * weather_list. Inside bind, the included section is turned into its own
 * CurrentWeatherForecastBinding, so callers reach its views through currentWeatherView rather than
 * as fields here. Any missing required view, at either level, ends in a NullPointerException
 * naming its id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class CurrentWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested holder for the included section; its root is the view found under current_weather_view,
   * and its own fields are resolved by its own bind.
   */
  @NonNull
  public final CurrentWeatherForecastBinding currentWeatherView;

  @NonNull
  public final ListView weatherList;

  private CurrentWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull CurrentWeatherForecastBinding currentWeatherView, @NonNull ListView weatherList) {
    this.rootView = rootView;
    this.currentWeatherView = currentWeatherView;
    this.weatherList = weatherList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The FrameLayout is inflated unattached so that bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.current_weather_view;
      View currentWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherView == null) {
        break missingId;
      }
      // The nested bind runs before weather_list is checked. If a child of the included section is
      // missing, that bind throws its own exception naming the child's id, even when weather_list
      // is also missing.
      CurrentWeatherForecastBinding binding_currentWeatherView = CurrentWeatherForecastBinding.bind(currentWeatherView);

      id = R.id.weather_list;
      ListView weatherList = ViewBindings.findChildViewById(rootView, id);
      if (weatherList == null) {
        break missingId;
      }

      return new CurrentWeatherBinding((FrameLayout) rootView, binding_currentWeatherView,
          weatherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
