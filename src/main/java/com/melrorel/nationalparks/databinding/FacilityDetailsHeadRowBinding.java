/*
 * Wraps the head row of facility details: a LinearLayout root with an icon container, a map button
 * and a name label. Inflate builds the tree and passes it to bind, which looks up the three
 * children and fails on the first one absent. Only a fully resolved set of views becomes a
 * binding.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FacilityDetailsHeadRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final LinearLayout iconListContainer;

  @NonNull
  public final TypefacedTextView mapBtn;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Private, so only bind creates instances, after its checks.
   */
  private FacilityDetailsHeadRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconListContainer, @NonNull TypefacedTextView mapBtn,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.iconListContainer = iconListContainer;
    this.mapBtn = mapBtn;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDetailsHeadRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDetailsHeadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.facility_details_head_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDetailsHeadRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order icon container, map button, name decides which id is reported when more than one
    // is missing.
    missingId: {
      id = R.id.icon_list_container;
      LinearLayout iconListContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconListContainer == null) {
        break missingId;
      }

      id = R.id.map_btn;
      TypefacedTextView mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FacilityDetailsHeadRowBinding((LinearLayout) rootView, iconListContainer, mapBtn,
          name);
    }
    // For example, if the container and map button are found but name is absent, id is R.id.name
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
