/*
 * Binds a fragment layout rooted in a FrameLayout to ten children: a FindMyCarArrow, two
 * LinearLayouts, four TypefacedTextViews, two AppCompatImageViews, a plain View and a nested
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * every id in order and throws a NullPointerException naming the first one it cannot find. The
 * binding holds only final references to these views and does nothing else with them.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.FindMyCarArrow;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FindMyCarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View alpha;

  @NonNull
  public final FindMyCarArrow bigCompass;

  @NonNull
  public final LinearLayout bigCompassLayout;

  @NonNull
  public final AppCompatImageView carIcon;

  @NonNull
  public final LinearLayout carLocationLayout;

  @NonNull
  public final TypefacedTextView dateTime;

  @NonNull
  public final TypefacedTextView distance;

  /**
   * Only this FrameLayout container is bound; anything placed inside it later is not referenced by
   * the binding.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final TypefacedTextView reset;

  @NonNull
  public final AppCompatImageView smallCompass;

  private FindMyCarFragmentBinding(@NonNull FrameLayout rootView, @NonNull View alpha,
      @NonNull FindMyCarArrow bigCompass, @NonNull LinearLayout bigCompassLayout,
      @NonNull AppCompatImageView carIcon, @NonNull LinearLayout carLocationLayout,
      @NonNull TypefacedTextView dateTime, @NonNull TypefacedTextView distance,
      @NonNull FrameLayout mapFragment, @NonNull TypefacedTextView reset,
      @NonNull AppCompatImageView smallCompass) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.bigCompass = bigCompass;
    this.bigCompassLayout = bigCompassLayout;
    this.carIcon = carIcon;
    this.carLocationLayout = carLocationLayout;
    this.dateTime = dateTime;
    this.distance = distance;
    this.mapFragment = mapFragment;
    this.reset = reset;
    this.smallCompass = smallCompass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMyCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMyCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it produce layout params without attaching. Attaching happens
    // next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.find_my_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMyCarFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // Lookup order follows the field order. With alpha present and big_compass missing, the
      // block exits with id set to R.id.big_compass and no later view is searched.
      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.big_compass;
      FindMyCarArrow bigCompass = ViewBindings.findChildViewById(rootView, id);
      if (bigCompass == null) {
        break missingId;
      }

      id = R.id.big_compass_layout;
      LinearLayout bigCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigCompassLayout == null) {
        break missingId;
      }

      id = R.id.car_icon;
      AppCompatImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.car_location_layout;
      LinearLayout carLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLocationLayout == null) {
        break missingId;
      }

      id = R.id.date_time;
      TypefacedTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.distance;
      TypefacedTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.reset;
      TypefacedTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.small_compass;
      AppCompatImageView smallCompass = ViewBindings.findChildViewById(rootView, id);
      if (smallCompass == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FindMyCarFragmentBinding((FrameLayout) rootView, alpha, bigCompass,
          bigCompassLayout, carIcon, carLocationLayout, dateTime, distance, mapFragment, reset,
          smallCompass);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
