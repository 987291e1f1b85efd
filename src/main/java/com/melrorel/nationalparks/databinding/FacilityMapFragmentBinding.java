/*
 * Wraps the facility map screen: a ConstraintLayout root with a compass image, a distance label in
 * a card and two FrameLayouts. Inflate builds the tree and hands it to bind, which looks up the
 * five children in a fixed order and builds the binding only when all exist. A missing child ends
 * the lookup early with a NullPointerException naming that child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FacilityMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigCompass;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final CardView distanceConteiner;

  /**
   * Both FrameLayout fields have the same type, so only their ids tell drawingMap and mapFragment
   * apart.
   */
  @NonNull
  public final FrameLayout drawingMap;

  @NonNull
  public final FrameLayout mapFragment;

  /**
   * Arguments are positional; drawingMap and mapFragment are both FrameLayout, so an exchanged
   * order would compile unnoticed.
   */
  private FacilityMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigCompass, @NonNull AppCompatTextView distance,
      @NonNull CardView distanceConteiner, @NonNull FrameLayout drawingMap,
      @NonNull FrameLayout mapFragment) {
    this.rootView = rootView;
    this.bigCompass = bigCompass;
    this.distance = distance;
    this.distanceConteiner = distanceConteiner;
    this.drawingMap = drawingMap;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does it on request, and needs a non-null
    // parent when it does.
    View root = inflater.inflate(R.layout.facility_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityMapFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order compass, distance, distance card, drawing map, map fragment decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.big_compass;
      AppCompatImageView bigCompass = ViewBindings.findChildViewById(rootView, id);
      if (bigCompass == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_conteiner;
      CardView distanceConteiner = ViewBindings.findChildViewById(rootView, id);
      if (distanceConteiner == null) {
        break missingId;
      }

      id = R.id.drawing_map;
      FrameLayout drawingMap = ViewBindings.findChildViewById(rootView, id);
      if (drawingMap == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FacilityMapFragmentBinding((ConstraintLayout) rootView, bigCompass, distance,
          distanceConteiner, drawingMap, mapFragment);
    }
    // If the first three are found but drawing_map is absent, id is R.id.drawing_map and the
    // lookup of map_fragment never runs, so only drawing_map is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
