/*
 * Binds the views of the ar_bldg_map layout, whose root is a CustomFrameLayout, to typed final
 * fields. inflate produces the layout's root and passes it to bind. bind looks up a
 * DrawingMapView, two text views and a LinearLayout by id in a fixed order. It builds the binding
 * only when all four are found and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.DrawingMapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ArBldgMapBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final DrawingMapView map;

  @NonNull
  public final TypefacedTextView mapDesc;

  @NonNull
  public final TypefacedTextView mapName;

  @NonNull
  public final LinearLayout overlayMap;

  private ArBldgMapBinding(@NonNull CustomFrameLayout rootView, @NonNull DrawingMapView map,
      @NonNull TypefacedTextView mapDesc, @NonNull TypefacedTextView mapName,
      @NonNull LinearLayout overlayMap) {
    this.rootView = rootView;
    this.map = map;
    this.mapDesc = mapDesc;
    this.mapName = mapName;
    this.overlayMap = overlayMap;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArBldgMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArBldgMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching happens separately and
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ar_bldg_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArBldgMapBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block. Because map is looked up first, a layout
    // missing every child reports map.
    missingId: {
      id = R.id.map;
      DrawingMapView map = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the bound view to be a CustomFrameLayout and throws ClassCastException
      // otherwise.
      return new ArBldgMapBinding((CustomFrameLayout) rootView, map, mapDesc, mapName, overlayMap);
    }
    // getResourceName maps the int in id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
