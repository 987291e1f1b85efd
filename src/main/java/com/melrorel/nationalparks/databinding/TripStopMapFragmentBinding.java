/*
 * Binds trip_stop_map_fragment: a ConstraintLayout root with a compass arrow image, a CardView
 * with a distance text, a FrameLayout map container, a MapWrapperLayout and a RecyclerView of
 * stops. It uses the same map_container, map_wrapper and stops_recycler ids as
 * TripDetailsMapFragmentBinding and adds the compass and distance views. bind checks all six ids
 * in order before it builds the object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.MapWrapperLayout;
import com.melrorel.nationalparks.R;

public final class TripStopMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView compassArrow;

  @NonNull
  public final CardView distanceConteiner;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final RecyclerView stopsRecycler;

  /**
   * Private, so only bind constructs it, and only after all six lookups have succeeded.
   */
  private TripStopMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView compassArrow, @NonNull CardView distanceConteiner,
      @NonNull AppCompatTextView distanceText, @NonNull FrameLayout mapContainer,
      @NonNull MapWrapperLayout mapWrapper, @NonNull RecyclerView stopsRecycler) {
    this.rootView = rootView;
    this.compassArrow = compassArrow;
    this.distanceConteiner = distanceConteiner;
    this.distanceText = distanceText;
    this.mapContainer = mapContainer;
    this.mapWrapper = mapWrapper;
    this.stopsRecycler = stopsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStopMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStopMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it without
    // being added yet. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.trip_stop_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStopMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups sets which id the message names: if distance_text and stops_recycler
    // are both missing, distance_text is reported, because it is checked earlier.
    missingId: {
      id = R.id.compass_arrow;
      AppCompatImageView compassArrow = ViewBindings.findChildViewById(rootView, id);
      if (compassArrow == null) {
        break missingId;
      }

      id = R.id.distance_conteiner;
      // The generic lookup returns whatever type this variable asks for, so a view with this id
      // that is not a CardView throws ClassCastException here rather than yielding null.
      CardView distanceConteiner = ViewBindings.findChildViewById(rootView, id);
      if (distanceConteiner == null) {
        break missingId;
      }

      id = R.id.distance_text;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_wrapper;
      MapWrapperLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.stops_recycler;
      RecyclerView stopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopsRecycler == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new TripStopMapFragmentBinding((ConstraintLayout) rootView, compassArrow,
          distanceConteiner, distanceText, mapContainer, mapWrapper, stopsRecycler);
    }
    // Turns the numeric id that failed into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
