/*
 * Wraps the dream_fragment_map_section layout in a typed holder of its ConstraintLayout root and
 * twelve child views, so callers reach each child through a final field instead of repeated
 * findViewById calls. Control runs from inflate, which builds and optionally attaches the tree, to
 * bind, which looks up each child by id in a fixed order, and then to the private constructor,
 * which stores them. bind never builds a partial object: the first absent view stops it with a
 * NullPointerException naming that id. Nothing is reassigned after construction.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;
import com.uber.sdk.android.rides.RideRequestButton;

/**
 * Every public field is set once by the private constructor and is non-null, because that
 * constructor is reached only after all twelve lookups in bind succeed.
 */
public final class DreamFragmentMapSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addresFirstLine;

  @NonNull
  public final AppCompatTextView addresSecondLine;

  @NonNull
  public final AppCompatTextView addresThirdLine;

  @NonNull
  public final LinearLayout adressBox;

  @NonNull
  public final CardView drawingMapConteiner;

  @NonNull
  public final FrameLayout drawings;

  @NonNull
  public final View forClick;

  @NonNull
  public final View forClickDrawing;

  @NonNull
  public final CardView geoMapConteiner;

  @NonNull
  public final AppCompatTextView locationBtn;

  @NonNull
  public final FrameLayout smallMap;

  /**
   * Declared as the rides SDK's RideRequestButton, so the view under uber_button must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RideRequestButton uberButton;

  private DreamFragmentMapSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addresFirstLine, @NonNull AppCompatTextView addresSecondLine,
      @NonNull AppCompatTextView addresThirdLine, @NonNull LinearLayout adressBox,
      @NonNull CardView drawingMapConteiner, @NonNull FrameLayout drawings,
      @NonNull View forClick, @NonNull View forClickDrawing, @NonNull CardView geoMapConteiner,
      @NonNull AppCompatTextView locationBtn, @NonNull FrameLayout smallMap,
      @NonNull RideRequestButton uberButton) {
    this.rootView = rootView;
    this.addresFirstLine = addresFirstLine;
    this.addresSecondLine = addresSecondLine;
    this.addresThirdLine = addresThirdLine;
    this.adressBox = adressBox;
    this.drawingMapConteiner = drawingMapConteiner;
    this.drawings = drawings;
    this.forClick = forClick;
    this.forClickDrawing = forClickDrawing;
    this.geoMapConteiner = geoMapConteiner;
    this.locationBtn = locationBtn;
    this.smallMap = smallMap;
    this.uberButton = uberButton;
  }

  /**
   * Returns the outer ConstraintLayout, which is the view a fragment or parent adds to its
   * hierarchy; every child field sits below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DreamFragmentMapSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFragmentMapSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that LayoutParams are generated for its type, but with
    // attachToParent false so that the returned View is the layout root rather than parent;
    // attaching here would make bind search and cast the parent instead.
    View root = inflater.inflate(R.layout.dream_fragment_map_section, parent, false);
    // Attachment happens by hand afterward; passing true with a null parent reaches parent.addView
    // and throws NullPointerException, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView, not rootView itself, and casts rootView to ConstraintLayout, so it
   * must be this layout's root, as inflate supplies, or the cast throws.
   */
  @NonNull
  public static DreamFragmentMapSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return and falls to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.addres_first_line;
      AppCompatTextView addresFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (addresFirstLine == null) {
        break missingId;
      }

      id = R.id.addres_second_line;
      AppCompatTextView addresSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (addresSecondLine == null) {
        break missingId;
      }

      id = R.id.addres_third_line;
      AppCompatTextView addresThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (addresThirdLine == null) {
        break missingId;
      }

      id = R.id.adress_box;
      LinearLayout adressBox = ViewBindings.findChildViewById(rootView, id);
      if (adressBox == null) {
        break missingId;
      }

      id = R.id.drawing_map_conteiner;
      CardView drawingMapConteiner = ViewBindings.findChildViewById(rootView, id);
      if (drawingMapConteiner == null) {
        break missingId;
      }

      id = R.id.drawings;
      FrameLayout drawings = ViewBindings.findChildViewById(rootView, id);
      if (drawings == null) {
        break missingId;
      }

      id = R.id.for_click;
      View forClick = ViewBindings.findChildViewById(rootView, id);
      if (forClick == null) {
        break missingId;
      }

      id = R.id.for_click_drawing;
      View forClickDrawing = ViewBindings.findChildViewById(rootView, id);
      if (forClickDrawing == null) {
        break missingId;
      }

      id = R.id.geo_map_conteiner;
      CardView geoMapConteiner = ViewBindings.findChildViewById(rootView, id);
      if (geoMapConteiner == null) {
        break missingId;
      }

      id = R.id.location_btn;
      AppCompatTextView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.small_map;
      FrameLayout smallMap = ViewBindings.findChildViewById(rootView, id);
      if (smallMap == null) {
        break missingId;
      }

      id = R.id.uber_button;
      RideRequestButton uberButton = ViewBindings.findChildViewById(rootView, id);
      if (uberButton == null) {
        break missingId;
      }

      return new DreamFragmentMapSectionBinding((ConstraintLayout) rootView, addresFirstLine,
          addresSecondLine, addresThirdLine, adressBox, drawingMapConteiner, drawings, forClick,
          forClickDrawing, geoMapConteiner, locationBtn, smallMap, uberButton);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. Because
    // lookups run in a fixed order, when addres_first_line and small_map are both missing, only
    // addres_first_line is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
