/*
 * Wraps the facility details map row: a ConstraintLayout root with an address line inside an
 * address box, a map container card, a small Google Maps MapView and a tap target. Inflate builds
 * the tree and passes it to bind, which checks all five children in a fixed order before
 * constructing the binding. The binding only hands out these views and does no work with them
 * itself.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melrorel.nationalparks.R;

public final class FacilityDetailsMapRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addresLine;

  @NonNull
  public final LinearLayout adressBox;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View facilityMapBtn;

  @NonNull
  public final CardView geoMapConteiner;

  /**
   * Only the view is held here; nothing in this class forwards lifecycle calls to the MapView,
   * which its owner has to do.
   */
  @NonNull
  public final MapView smallMap;

  /**
   * Private, reached only from bind after all five lookups pass.
   */
  private FacilityDetailsMapRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addresLine, @NonNull LinearLayout adressBox,
      @NonNull View facilityMapBtn, @NonNull CardView geoMapConteiner, @NonNull MapView smallMap) {
    this.rootView = rootView;
    this.addresLine = addresLine;
    this.adressBox = adressBox;
    this.facilityMapBtn = facilityMapBtn;
    this.geoMapConteiner = geoMapConteiner;
    this.smallMap = smallMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDetailsMapRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDetailsMapRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; when attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.facility_details_map_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDetailsMapRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checks run as address line, address box, map button, map container, small map; the first
    // absent one in that order is the one reported.
    missingId: {
      id = R.id.addres_line;
      AppCompatTextView addresLine = ViewBindings.findChildViewById(rootView, id);
      if (addresLine == null) {
        break missingId;
      }

      id = R.id.adress_box;
      LinearLayout adressBox = ViewBindings.findChildViewById(rootView, id);
      if (adressBox == null) {
        break missingId;
      }

      id = R.id.facility_map_btn;
      View facilityMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (facilityMapBtn == null) {
        break missingId;
      }

      id = R.id.geo_map_conteiner;
      CardView geoMapConteiner = ViewBindings.findChildViewById(rootView, id);
      if (geoMapConteiner == null) {
        break missingId;
      }

      id = R.id.small_map;
      MapView smallMap = ViewBindings.findChildViewById(rootView, id);
      if (smallMap == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FacilityDetailsMapRowBinding((ConstraintLayout) rootView, addresLine, adressBox,
          facilityMapBtn, geoMapConteiner, smallMap);
    }
    // With the first four found and small_map absent, id equals R.id.small_map, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
