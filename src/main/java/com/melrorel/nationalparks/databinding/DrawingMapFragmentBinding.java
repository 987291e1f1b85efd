/*
 * Gives typed access to the views of the drawing_map_fragment layout, whose FrameLayout root also
 * serves as the drawingMap field. inflate creates the view tree without letting the inflater
 * attach it. bind then looks up each required child in declaration order and builds the binding
 * only when all are found. The first missing id ends the lookups and is reported through a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DrawingMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView changeGroup;

  @NonNull
  public final AppCompatImageView changeGroupButton;

  /**
   * The same object as the root returned by getRoot(). bind assigns it without an id lookup.
   */
  @NonNull
  public final FrameLayout drawingMap;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TypefacedTextView mapDesc;

  @NonNull
  public final TypefacedTextView mapName;

  @NonNull
  public final LinearLayout overlayMap;

  @NonNull
  public final RecyclerView stopsRecycler;

  /**
   * Reached only from bind, so callers always get instances with every field filled.
   */
  private DrawingMapFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardView changeGroup,
      @NonNull AppCompatImageView changeGroupButton, @NonNull FrameLayout drawingMap,
      @NonNull FrameLayout map, @NonNull TypefacedTextView mapDesc,
      @NonNull TypefacedTextView mapName, @NonNull LinearLayout overlayMap,
      @NonNull RecyclerView stopsRecycler) {
    this.rootView = rootView;
    this.changeGroup = changeGroup;
    this.changeGroupButton = changeGroupButton;
    this.drawingMap = drawingMap;
    this.map = map;
    this.mapDesc = mapDesc;
    this.mapName = mapName;
    this.overlayMap = overlayMap;
    this.stopsRecycler = stopsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the inflated FrameLayout, not the parent,
    // because bind needs the inflated view as its root.
    View root = inflater.inflate(R.layout.drawing_map_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if change_group and change_group_button are found but map is absent, id equals
    // R.id.map at the break, and the exception names map.
    missingId: {
      id = R.id.change_group;
      CardView changeGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeGroup == null) {
        break missingId;
      }

      id = R.id.change_group_button;
      AppCompatImageView changeGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (changeGroupButton == null) {
        break missingId;
      }

      // The root doubles as drawingMap. This step sets no id and can fail only with a
      // ClassCastException, when the root is not a FrameLayout.
      FrameLayout drawingMap = (FrameLayout) rootView;

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_desc;
      TypefacedTextView mapDesc = ViewBindings.findChildViewById(rootView, id);
      if (mapDesc == null) {
        break missingId;
      }

      id = R.id.map_name;
      TypefacedTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.overlay_map;
      LinearLayout overlayMap = ViewBindings.findChildViewById(rootView, id);
      if (overlayMap == null) {
        break missingId;
      }

      id = R.id.stops_recycler;
      RecyclerView stopsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stopsRecycler == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as drawingMap.
      return new DrawingMapFragmentBinding((FrameLayout) rootView, changeGroup, changeGroupButton,
          drawingMap, map, mapDesc, mapName, overlayMap, stopsRecycler);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
