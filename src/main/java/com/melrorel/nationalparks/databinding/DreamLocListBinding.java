/*
 * Inflates the dream_loc_list layout, or wraps an existing view from it, and exposes its header
 * text, ListView and TBMapView children with a LinearLayout as the root. Both inflate paths call
 * bind, which resolves the three children by id before building the instance, so no field is ever
 * null. A missing child stops construction with a NullPointerException that names its id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamLocListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView header;

  @NonNull
  public final ListView list;

  @NonNull
  public final TBMapView mapView;

  private DreamLocListBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView header,
      @NonNull ListView list, @NonNull TBMapView mapView) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamLocListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamLocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects.
    // Passing the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dream_loc_list, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamLocListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run header, list, map_view in that order. If list is missing, the block is left with
    // id equal to R.id.list, and map_view is never checked.
    missingId: {
      id = R.id.header;
      TypefacedTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The found view is assigned as TBMapView, so a view of another type under map_view fails
      // with ClassCastException rather than returning null.
      TBMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout.
      return new DreamLocListBinding((LinearLayout) rootView, header, list, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
