/*
 * Holds references to the views of the dream_addreswithmap layout: text fields, a MapView, a
 * RideRequestButton and two plain views, under a LinearLayout root that is also exposed as
 * mapview. inflate inflates the layout detached and passes the root to bind, which resolves each
 * id in declaration order. The first id that cannot be found stops the lookups and surfaces as a
 * NullPointerException carrying its resource name. The MapView and RideRequestButton are only
 * located here; this class does not configure them.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;
import com.uber.sdk.android.rides.RideRequestButton;

public final class DreamAddreswithmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addresLine;

  @NonNull
  public final TypefacedTextView address;

  @NonNull
  public final View bgView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final TypefacedTextView distance;

  @NonNull
  public final TypefacedTextView locations;

  @NonNull
  public final FrameLayout mapLine;

  /**
   * Not a child lookup: bind stores the root LinearLayout here, so mapview and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout mapview;

  @NonNull
  public final TypefacedTextView neighborhood;

  @NonNull
  public final MapView smallMapView;

  @NonNull
  public final TypefacedTextView status;

  @NonNull
  public final RideRequestButton uberButton;

  /**
   * Reached only from bind, after all eleven lookups have succeeded.
   */
  private DreamAddreswithmapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addresLine, @NonNull TypefacedTextView address, @NonNull View bgView,
      @NonNull View clickableView, @NonNull TypefacedTextView distance,
      @NonNull TypefacedTextView locations, @NonNull FrameLayout mapLine,
      @NonNull LinearLayout mapview, @NonNull TypefacedTextView neighborhood,
      @NonNull MapView smallMapView, @NonNull TypefacedTextView status,
      @NonNull RideRequestButton uberButton) {
    this.rootView = rootView;
    this.addresLine = addresLine;
    this.address = address;
    this.bgView = bgView;
    this.clickableView = clickableView;
    this.distance = distance;
    this.locations = locations;
    this.mapLine = mapLine;
    this.mapview = mapview;
    this.neighborhood = neighborhood;
    this.smallMapView = smallMapView;
    this.status = status;
    this.uberButton = uberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamAddreswithmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamAddreswithmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the inflated LinearLayout, which bind casts;
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dream_addreswithmap, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; a true attachToParent with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamAddreswithmapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with addres_line, address and bgView present but clickableView absent, the
    // block exits with id equal to R.id.clickableView, and the later ids are never queried.
    missingId: {
      id = R.id.addres_line;
      LinearLayout addresLine = ViewBindings.findChildViewById(rootView, id);
      if (addresLine == null) {
        break missingId;
      }

      id = R.id.address;
      TypefacedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.distance;
      TypefacedTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.locations;
      TypefacedTextView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.map_line;
      FrameLayout mapLine = ViewBindings.findChildViewById(rootView, id);
      if (mapLine == null) {
        break missingId;
      }

      // The root is assigned as mapview without an id. This step can fail only with a
      // ClassCastException, when the root is not a LinearLayout.
      LinearLayout mapview = (LinearLayout) rootView;

      id = R.id.neighborhood;
      TypefacedTextView neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.small_map_view;
      MapView smallMapView = ViewBindings.findChildViewById(rootView, id);
      if (smallMapView == null) {
        break missingId;
      }

      id = R.id.status;
      TypefacedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.uber_button;
      RideRequestButton uberButton = ViewBindings.findChildViewById(rootView, id);
      if (uberButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first argument and mapview are the
      // same object.
      return new DreamAddreswithmapBinding((LinearLayout) rootView, addresLine, address, bgView,
          clickableView, distance, locations, mapLine, mapview, neighborhood, smallMapView, status,
          uberButton);
    }
    // Resolves the id from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
