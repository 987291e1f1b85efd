/*
 * Inflates dream_map_fragment, or wraps a view inflated from it, under a ConstraintLayout root. It
 * keeps references to five children: a compass image, a distance text inside a card, and two
 * FrameLayout containers. Both inflate overloads finish in bind, which resolves all five ids
 * before constructing the instance, so a returned binding never holds a null view. The first child
 * that cannot be found stops binding with a NullPointerException that names its id. The two
 * FrameLayouts are plain containers whose contents this class does not touch.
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

public final class DreamMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigCompass;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final CardView distanceConteiner;

  @NonNull
  public final FrameLayout drawingMap;

  @NonNull
  public final FrameLayout mapFragment;

  private DreamMapFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static DreamMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's root, which bind needs. The
    // parent is passed only so the root's layout params are created for that container's type.
    View root = inflater.inflate(R.layout.dream_map_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root correct; attachToParent true requires a non-null
      // parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamMapFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Five lookups run in the order big_compass, distance, distance_conteiner, drawing_map,
    // map_fragment. Leaving the block on the first miss keeps that id. If only drawing_map and
    // map_fragment were absent, the exception would name drawing_map alone.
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
      // The lookup result is assigned to the declared type, so a view of a different class under
      // this id throws ClassCastException instead of counting as missing.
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

      // The root must be a ConstraintLayout for this cast to succeed; all five children were found
      // to reach this line.
      return new DreamMapFragmentBinding((ConstraintLayout) rootView, bigCompass, distance,
          distanceConteiner, drawingMap, mapFragment);
    }
    // The numeric id is converted to its package:type/entry name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
