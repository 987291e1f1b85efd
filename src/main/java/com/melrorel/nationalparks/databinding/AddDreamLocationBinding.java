/*
 * Wraps the add_dream_location layout so callers reach its fourteen child views as typed fields
 * instead of looking them up by id each time. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere. bind resolves every required child by id and hands
 * them to the private constructor. The fields are final and set once, so a binding always points
 * at the views found when it was built. If any child is absent, no binding is made and an
 * exception names the first missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.nationalparks.R;

public final class AddDreamLocationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutState;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutZipCode;

  @NonNull
  public final EmptyStateTextInputLayout inputLocationCity;

  @NonNull
  public final EmptyStateTextInputLayout inputLocationCountry;

  @NonNull
  public final EmptyStateTextInputLayout inputLocationStreet;

  @NonNull
  public final CardView miniMapContainer;

  @NonNull
  public final AppCompatTextView myLocation;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TypefacedEditText plusViewCity;

  /**
   * Unlike the street, city, state and zip fields, this one is an AppCompatEditText; the declared
   * type must match the view in the layout, because bind assigns the lookup result straight to it.
   */
  @NonNull
  public final AppCompatEditText plusViewCountry;

  @NonNull
  public final TBMapView plusViewLocationMap;

  @NonNull
  public final TypefacedEditText plusViewStateEditText;

  @NonNull
  public final TypefacedEditText plusViewStreet;

  @NonNull
  public final TypefacedEditText plusViewZipCodeEditText;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AddDreamLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateTextInputLayout inputLayoutState,
      @NonNull EmptyStateTextInputLayout inputLayoutZipCode,
      @NonNull EmptyStateTextInputLayout inputLocationCity,
      @NonNull EmptyStateTextInputLayout inputLocationCountry,
      @NonNull EmptyStateTextInputLayout inputLocationStreet,
      @NonNull CardView miniMapContainer, @NonNull AppCompatTextView myLocation,
      @NonNull AppCompatTextView nextButton, @NonNull TypefacedEditText plusViewCity,
      @NonNull AppCompatEditText plusViewCountry, @NonNull TBMapView plusViewLocationMap,
      @NonNull TypefacedEditText plusViewStateEditText, @NonNull TypefacedEditText plusViewStreet,
      @NonNull TypefacedEditText plusViewZipCodeEditText) {
    this.rootView = rootView;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputLocationCity = inputLocationCity;
    this.inputLocationCountry = inputLocationCountry;
    this.inputLocationStreet = inputLocationStreet;
    this.miniMapContainer = miniMapContainer;
    this.myLocation = myLocation;
    this.nextButton = nextButton;
    this.plusViewCity = plusViewCity;
    this.plusViewCountry = plusViewCountry;
    this.plusViewLocationMap = plusViewLocationMap;
    this.plusViewStateEditText = plusViewStateEditText;
    this.plusViewStreet = plusViewStreet;
    this.plusViewZipCodeEditText = plusViewZipCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static AddDreamLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build layout params; attaching is
    // done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.add_dream_location, parent, false);
    // Calls addView on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in field order and builds the binding only when all fourteen are found.
   */
  @NonNull
  public static AddDreamLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still holding that lookup's id,
    // skipping the return and landing on the error path below.
    missingId: {
      // Each id is stored before its lookup so the error path can name the exact view that was
      // missing; e.g. if the state layout is found but input_layout_zip_code is not, id is
      // R.id.input_layout_zip_code at the break.
      id = R.id.input_layout_state;
      EmptyStateTextInputLayout inputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutState == null) {
        break missingId;
      }

      id = R.id.input_layout_zip_code;
      EmptyStateTextInputLayout inputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.input_location_city;
      EmptyStateTextInputLayout inputLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationCity == null) {
        break missingId;
      }

      id = R.id.input_location_country;
      EmptyStateTextInputLayout inputLocationCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationCountry == null) {
        break missingId;
      }

      id = R.id.input_location_street;
      EmptyStateTextInputLayout inputLocationStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationStreet == null) {
        break missingId;
      }

      id = R.id.mini_map_container;
      CardView miniMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapContainer == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatTextView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.plus_view_city;
      TypefacedEditText plusViewCity = ViewBindings.findChildViewById(rootView, id);
      if (plusViewCity == null) {
        break missingId;
      }

      id = R.id.plus_view_country;
      AppCompatEditText plusViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (plusViewCountry == null) {
        break missingId;
      }

      id = R.id.plus_view_location_map;
      TBMapView plusViewLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (plusViewLocationMap == null) {
        break missingId;
      }

      id = R.id.plus_view_state_edit_text;
      TypefacedEditText plusViewStateEditText = ViewBindings.findChildViewById(rootView, id);
      if (plusViewStateEditText == null) {
        break missingId;
      }

      id = R.id.plus_view_street;
      TypefacedEditText plusViewStreet = ViewBindings.findChildViewById(rootView, id);
      if (plusViewStreet == null) {
        break missingId;
      }

      id = R.id.plus_view_zip_code_edit_text;
      TypefacedEditText plusViewZipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (plusViewZipCodeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new AddDreamLocationBinding((ConstraintLayout) rootView, inputLayoutState,
          inputLayoutZipCode, inputLocationCity, inputLocationCountry, inputLocationStreet,
          miniMapContainer, myLocation, nextButton, plusViewCity, plusViewCountry,
          plusViewLocationMap, plusViewStateEditText, plusViewStreet, plusViewZipCodeEditText);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form, ending for instance in id/input_layout_zip_code, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull contract holds and a binding is never
    // built with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
