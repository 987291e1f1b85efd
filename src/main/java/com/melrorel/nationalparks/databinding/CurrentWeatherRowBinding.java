/*
 * Holds fourteen public view fields for current_weather_row, whose root is a FrameLayout. Thirteen
 * are children found by id: two images, the name text, the humidity, precip, visibility and wind
 * views each paired with a matching Val view, and temperature_max and temperature_min. The
 * fourteenth, currentWeatherRow, is the root itself. bind resolves the children in a fixed order
 * and builds the holder only when every lookup succeeds. The first absent id ends the search with
 * a NullPointerException carrying its resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CurrentWeatherRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView cloundImg;

  /**
   * The same object as rootView: bind assigns it from the root rather than from a lookup, so it is
   * never null once the holder exists.
   */
  @NonNull
  public final FrameLayout currentWeatherRow;

  /**
   * Paired by name with humidityVal; both are AppCompatTextViews, while the precip, visibility and
   * wind pairs are TypefacedTextViews, so their setters differ only as those classes do.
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

  @NonNull
  public final TypefacedTextView wind;

  @NonNull
  public final TypefacedTextView windVal;

  /**
   * The constructor is private, so bind is its only caller, and the non-null guarantee on every
   * field rests on bind's checks.
   */
  private CurrentWeatherRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView cloundImg,
      @NonNull FrameLayout currentWeatherRow, @NonNull AppCompatTextView humidity,
      @NonNull AppCompatTextView humidityVal, @NonNull AppCompatTextView name,
      @NonNull TypefacedTextView precip, @NonNull TypefacedTextView precipVal,
      @NonNull TypefacedTextView temperatureMax, @NonNull TypefacedTextView temperatureMin,
      @NonNull TypefacedTextView visibility, @NonNull TypefacedTextView visibilityVal,
      @NonNull TypefacedTextView wind, @NonNull TypefacedTextView windVal) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.cloundImg = cloundImg;
    this.currentWeatherRow = currentWeatherRow;
    this.humidity = humidity;
    this.humidityVal = humidityVal;
    this.name = name;
    this.precip = precip;
    this.precipVal = precipVal;
    this.temperatureMax = temperatureMax;
    this.temperatureMin = temperatureMin;
    this.visibility = visibility;
    this.visibilityVal = visibilityVal;
    this.wind = wind;
    this.windVal = windVal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentWeatherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentWeatherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself, which bind casts to FrameLayout. A
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.current_weather_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentWeatherRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: with bgImage, cloundImg and humidity found but humidity_val absent, id is
    // R.id.humidity_val at the break, so the exception names humidity_val. Later views such as
    // name are never searched.
    missingId: {
      id = R.id.bgImage;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.clound_img;
      AppCompatImageView cloundImg = ViewBindings.findChildViewById(rootView, id);
      if (cloundImg == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so this step records no id and
      // cannot take the error path. If the root is not a FrameLayout, this cast throws
      // ClassCastException before any later lookup runs.
      FrameLayout currentWeatherRow = (FrameLayout) rootView;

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

      // Many arguments share a type, so the compiler would not catch two of them swapped, such as
      // precip and precipVal; positions must match the constructor's order.
      return new CurrentWeatherRowBinding((FrameLayout) rootView, bgImage, cloundImg,
          currentWeatherRow, humidity, humidityVal, name, precip, precipVal, temperatureMax,
          temperatureMin, visibility, visibilityVal, wind, windVal);
    }
    // id still holds the last value assigned before the break, which is always one of the thirteen
    // lookups, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
