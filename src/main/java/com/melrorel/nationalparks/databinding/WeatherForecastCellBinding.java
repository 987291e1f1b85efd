/*
 * Binds a weather forecast cell layout, a LinearLayout root with thirteen children, to a holder of
 * thirteen typed final fields. The children are a WeaterView and text views, most in pairs such as
 * humidity and humidityVal. inflate builds the tree either detached or with layout params from a
 * given parent. bind looks up the children in field order and returns the holder only when all
 * thirteen are present. The first absent child stops the lookups, and its id is named in the
 * thrown exception.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.WeaterView;
import com.melrorel.nationalparks.R;

public final class WeatherForecastCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView additionalInfo;

  /**
   * humidity, humidityVal and name are AppCompatTextView, while the other texts are
   * TypefacedTextView; if the layout changes one of these view types, this field must change too,
   * or bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final AppCompatTextView humidity;

  @NonNull
  public final AppCompatTextView humidityVal;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TypefacedTextView precip;

  @NonNull
  public final TypefacedTextView precipVal;

  @NonNull
  public final TypefacedTextView temperatureMax;

  @NonNull
  public final TypefacedTextView temperatureMin;

  @NonNull
  public final TypefacedTextView visibility;

  @NonNull
  public final TypefacedTextView visibilityVal;

  /**
   * The field and its id keep the spelling weaterView, so R.id.weaterView must match the layout id
   * exactly.
   */
  @NonNull
  public final WeaterView weaterView;

  @NonNull
  public final TypefacedTextView wind;

  @NonNull
  public final TypefacedTextView windVal;

  /**
   * Private, so holders are made only by bind after every lookup has succeeded.
   */
  private WeatherForecastCellBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView additionalInfo, @NonNull AppCompatTextView humidity,
      @NonNull AppCompatTextView humidityVal, @NonNull AppCompatTextView name,
      @NonNull TypefacedTextView precip, @NonNull TypefacedTextView precipVal,
      @NonNull TypefacedTextView temperatureMax, @NonNull TypefacedTextView temperatureMin,
      @NonNull TypefacedTextView visibility, @NonNull TypefacedTextView visibilityVal,
      @NonNull WeaterView weaterView, @NonNull TypefacedTextView wind,
      @NonNull TypefacedTextView windVal) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.humidity = humidity;
    this.humidityVal = humidityVal;
    this.name = name;
    this.precip = precip;
    this.precipVal = precipVal;
    this.temperatureMax = temperatureMax;
    this.temperatureMin = temperatureMin;
    this.visibility = visibility;
    this.visibilityVal = visibilityVal;
    this.weaterView = weaterView;
    this.wind = wind;
    this.windVal = windVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecastCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params for the root until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherForecastCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build layout params; attaching here would return the parent, not the
    // cell root.
    View root = inflater.inflate(R.layout.weather_forecast_cell, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherForecastCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups follow field order; if both precip_val and wind_val are missing, only precip_val
    // is reported, and the later ids are never checked.
    missingId: {
      id = R.id.additional_info;
      TypefacedTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.humidity;
      AppCompatTextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidity_val;
      AppCompatTextView humidityVal = ViewBindings.findChildViewById(rootView, id);
      if (humidityVal == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.precip;
      TypefacedTextView precip = ViewBindings.findChildViewById(rootView, id);
      if (precip == null) {
        break missingId;
      }

      id = R.id.precip_val;
      TypefacedTextView precipVal = ViewBindings.findChildViewById(rootView, id);
      if (precipVal == null) {
        break missingId;
      }

      id = R.id.temperature_max;
      TypefacedTextView temperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (temperatureMax == null) {
        break missingId;
      }

      id = R.id.temperature_min;
      TypefacedTextView temperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (temperatureMin == null) {
        break missingId;
      }

      id = R.id.visibility;
      TypefacedTextView visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      id = R.id.visibility_val;
      TypefacedTextView visibilityVal = ViewBindings.findChildViewById(rootView, id);
      if (visibilityVal == null) {
        break missingId;
      }

      id = R.id.weaterView;
      // A view with id weaterView of another type throws ClassCastException at this assignment
      // rather than the missing-view exception.
      WeaterView weaterView = ViewBindings.findChildViewById(rootView, id);
      if (weaterView == null) {
        break missingId;
      }

      id = R.id.wind;
      TypefacedTextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.wind_val;
      TypefacedTextView windVal = ViewBindings.findChildViewById(rootView, id);
      if (windVal == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a missing child is reported
      // before a root that is not a LinearLayout.
      return new WeatherForecastCellBinding((LinearLayout) rootView, additionalInfo, humidity,
          humidityVal, name, precip, precipVal, temperatureMax, temperatureMin, visibility,
          visibilityVal, weaterView, wind, windVal);
    }
    // getResourceName yields package:type/entry form, such as <package>:id/wind_val; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
