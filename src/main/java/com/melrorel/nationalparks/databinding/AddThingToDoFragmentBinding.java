/*
 * Gives the add-thing-to-do fragment typed final references to every required view in its layout,
 * so the fragment can read inputs, wire buttons and drive the lists and map without doing its own
 * lookups. The two inflate methods inflate the layout and hand the root to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up each view by id, in alphabetical order of
 * id name, under the root. It stops at the first absent view and reports that id's resource name
 * in a NullPointerException; only when every view is found does it call the private constructor.
 * Unlike the review dialog binding, every field here is a plain view with no nested binding, and
 * the root is a CustomFrameLayout.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CircleOneOptionView;
import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.PlusView;
import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still get the root through
 * getRoot.
 */
public final class AddThingToDoFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final TypefacedTextView addAnotherDreamButton;

  @NonNull
  public final TypefacedTextView addDreamButton;

  /**
   * Typed as FrameLayout, as are checkedOffButton, locationButton and the two photo source
   * buttons, so only FrameLayout members can be used on them without a cast.
   */
  @NonNull
  public final FrameLayout addPhotoButton;

  @NonNull
  public final FrameLayout checkedOffButton;

  @NonNull
  public final TypefacedTextView clearLocation;

  @NonNull
  public final TypefacedTextView endTextFormat;

  @NonNull
  public final LinearLayout endsButtonContainer;

  @NonNull
  public final TypefacedTextView fragmentName;

  @NonNull
  public final TypefacedTextView goToDreamButton;

  /**
   * Each of the EmptyStateTextInputLayout fields from here to inputLocationStreet is checked
   * separately in bind, so a layout that lacks any one of them fails even if the others exist.
   */
  @NonNull
  public final EmptyStateTextInputLayout inputLayoutDesc;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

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

  /**
   * This is the framework ListView, while photoList below is a RecyclerView, so the two take
   * different adapter types.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout locationButton;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final CardView miniMapContainer;

  @NonNull
  public final FrameLayout photoFromCameraButton;

  @NonNull
  public final FrameLayout photoFromGalleryButton;

  /**
   * A RecyclerView shows items only once the caller has set a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final PlusView plusView;

  @NonNull
  public final TypefacedEditText plusViewCity;

  @NonNull
  public final TypefacedEditText plusViewCountry;

  @NonNull
  public final TypefacedEditText plusViewDescEditText;

  @NonNull
  public final TypefacedTextView plusViewLocationButtonText;

  @NonNull
  public final TBMapView plusViewLocationMap;

  @NonNull
  public final TypefacedEditText plusViewNameEditText;

  @NonNull
  public final TypefacedEditText plusViewStateEditText;

  @NonNull
  public final TypefacedEditText plusViewStreet;

  @NonNull
  public final TypefacedEditText plusViewZipCodeEditText;

  @NonNull
  public final CircleOneOptionView privacyGroup;

  @NonNull
  public final TypefacedTextView privacyText;

  @NonNull
  public final TypefacedEditText query;

  @NonNull
  public final TypefacedTextView saveLocation;

  @NonNull
  public final TypefacedTextView savedLocation;

  @NonNull
  public final LinearLayout savedValues;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TypefacedTextView useMyLocation;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type, so
   * swapping two arguments in the call in bind would still compile but bind the wrong view to a
   * field.
   */
  private AddThingToDoFragmentBinding(@NonNull CustomFrameLayout rootView,
      @NonNull TypefacedTextView addAnotherDreamButton, @NonNull TypefacedTextView addDreamButton,
      @NonNull FrameLayout addPhotoButton, @NonNull FrameLayout checkedOffButton,
      @NonNull TypefacedTextView clearLocation, @NonNull TypefacedTextView endTextFormat,
      @NonNull LinearLayout endsButtonContainer, @NonNull TypefacedTextView fragmentName,
      @NonNull TypefacedTextView goToDreamButton,
      @NonNull EmptyStateTextInputLayout inputLayoutDesc,
      @NonNull EmptyStateTextInputLayout inputLayoutName,
      @NonNull EmptyStateTextInputLayout inputLayoutState,
      @NonNull EmptyStateTextInputLayout inputLayoutZipCode,
      @NonNull EmptyStateTextInputLayout inputLocationCity,
      @NonNull EmptyStateTextInputLayout inputLocationCountry,
      @NonNull EmptyStateTextInputLayout inputLocationStreet, @NonNull ListView list,
      @NonNull FrameLayout locationButton, @NonNull LinearLayout locationLayout,
      @NonNull CardView miniMapContainer, @NonNull FrameLayout photoFromCameraButton,
      @NonNull FrameLayout photoFromGalleryButton, @NonNull RecyclerView photoList,
      @NonNull PlusView plusView, @NonNull TypefacedEditText plusViewCity,
      @NonNull TypefacedEditText plusViewCountry, @NonNull TypefacedEditText plusViewDescEditText,
      @NonNull TypefacedTextView plusViewLocationButtonText, @NonNull TBMapView plusViewLocationMap,
      @NonNull TypefacedEditText plusViewNameEditText, @NonNull TypefacedEditText plusViewStateEditText,
      @NonNull TypefacedEditText plusViewStreet, @NonNull TypefacedEditText plusViewZipCodeEditText,
      @NonNull CircleOneOptionView privacyGroup, @NonNull TypefacedTextView privacyText,
      @NonNull TypefacedEditText query, @NonNull TypefacedTextView saveLocation,
      @NonNull TypefacedTextView savedLocation, @NonNull LinearLayout savedValues,
      @NonNull Button search, @NonNull LinearLayout searchLayout,
      @NonNull TypefacedTextView useMyLocation) {
    // Only assigns fields and never touches a view, so listeners, adapters and text are all left
    // for the caller to set.
    this.rootView = rootView;
    this.addAnotherDreamButton = addAnotherDreamButton;
    this.addDreamButton = addDreamButton;
    this.addPhotoButton = addPhotoButton;
    this.checkedOffButton = checkedOffButton;
    this.clearLocation = clearLocation;
    this.endTextFormat = endTextFormat;
    this.endsButtonContainer = endsButtonContainer;
    this.fragmentName = fragmentName;
    this.goToDreamButton = goToDreamButton;
    this.inputLayoutDesc = inputLayoutDesc;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputLocationCity = inputLocationCity;
    this.inputLocationCountry = inputLocationCountry;
    this.inputLocationStreet = inputLocationStreet;
    this.list = list;
    this.locationButton = locationButton;
    this.locationLayout = locationLayout;
    this.miniMapContainer = miniMapContainer;
    this.photoFromCameraButton = photoFromCameraButton;
    this.photoFromGalleryButton = photoFromGalleryButton;
    this.photoList = photoList;
    this.plusView = plusView;
    this.plusViewCity = plusViewCity;
    this.plusViewCountry = plusViewCountry;
    this.plusViewDescEditText = plusViewDescEditText;
    this.plusViewLocationButtonText = plusViewLocationButtonText;
    this.plusViewLocationMap = plusViewLocationMap;
    this.plusViewNameEditText = plusViewNameEditText;
    this.plusViewStateEditText = plusViewStateEditText;
    this.plusViewStreet = plusViewStreet;
    this.plusViewZipCodeEditText = plusViewZipCodeEditText;
    this.privacyGroup = privacyGroup;
    this.privacyText = privacyText;
    this.query = query;
    this.saveLocation = saveLocation;
    this.savedLocation = savedLocation;
    this.savedValues = savedValues;
    this.search = search;
    this.searchLayout = searchLayout;
    this.useMyLocation = useMyLocation;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddThingToDoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddThingToDoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.add_thing_to_do_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddThingToDoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // This block ends either by returning the finished binding or by a break; a break falls
    // through to the exception below, with id still set to the lookup that failed.
    missingId: {
      // The first lookup. If add_another_dream_button is absent, no other view is searched and
      // this is the id reported.
      id = R.id.add_another_dream_button;
      TypefacedTextView addAnotherDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherDreamButton == null) {
        break missingId;
      }

      id = R.id.add_dream_button;
      TypefacedTextView addDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (addDreamButton == null) {
        break missingId;
      }

      id = R.id.add_photo_button;
      FrameLayout addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.checked_off_button;
      FrameLayout checkedOffButton = ViewBindings.findChildViewById(rootView, id);
      if (checkedOffButton == null) {
        break missingId;
      }

      id = R.id.clear_location;
      TypefacedTextView clearLocation = ViewBindings.findChildViewById(rootView, id);
      if (clearLocation == null) {
        break missingId;
      }

      id = R.id.end_text_format;
      TypefacedTextView endTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (endTextFormat == null) {
        break missingId;
      }

      id = R.id.ends_button_container;
      LinearLayout endsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (endsButtonContainer == null) {
        break missingId;
      }

      id = R.id.fragment_name;
      TypefacedTextView fragmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentName == null) {
        break missingId;
      }

      id = R.id.go_to_dream_button;
      TypefacedTextView goToDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDreamButton == null) {
        break missingId;
      }

      id = R.id.input_layout_desc;
      EmptyStateTextInputLayout inputLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDesc == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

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

      // ViewBindings.findChildViewById searches the root's children and their descendants, so an
      // id carried only by the root itself is not found.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.location_button;
      FrameLayout locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mini_map_container;
      CardView miniMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapContainer == null) {
        break missingId;
      }

      id = R.id.photo_from_camera_button;
      FrameLayout photoFromCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (photoFromCameraButton == null) {
        break missingId;
      }

      id = R.id.photo_from_gallery_button;
      FrameLayout photoFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (photoFromGalleryButton == null) {
        break missingId;
      }

      // Each found view is cast to the declared local type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of being reported as missing.
      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // plusView and each plus_view_ id after it are separate lookups; finding plusView does not
      // mean the others exist.
      id = R.id.plus_view;
      PlusView plusView = ViewBindings.findChildViewById(rootView, id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.plus_view_city;
      TypefacedEditText plusViewCity = ViewBindings.findChildViewById(rootView, id);
      if (plusViewCity == null) {
        break missingId;
      }

      id = R.id.plus_view_country;
      TypefacedEditText plusViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (plusViewCountry == null) {
        break missingId;
      }

      id = R.id.plus_view_desc_edit_text;
      TypefacedEditText plusViewDescEditText = ViewBindings.findChildViewById(rootView, id);
      if (plusViewDescEditText == null) {
        break missingId;
      }

      id = R.id.plus_view_location_button_text;
      TypefacedTextView plusViewLocationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (plusViewLocationButtonText == null) {
        break missingId;
      }

      id = R.id.plus_view_location_map;
      TBMapView plusViewLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (plusViewLocationMap == null) {
        break missingId;
      }

      id = R.id.plus_view_name_edit_text;
      TypefacedEditText plusViewNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (plusViewNameEditText == null) {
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

      // privacyGroup gets its custom type from this assignment, through the same unchecked cast
      // that every lookup here uses.
      id = R.id.privacy_group;
      CircleOneOptionView privacyGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyGroup == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TypefacedTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.query;
      TypefacedEditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.save_location;
      TypefacedTextView saveLocation = ViewBindings.findChildViewById(rootView, id);
      if (saveLocation == null) {
        break missingId;
      }

      id = R.id.saved_location;
      TypefacedTextView savedLocation = ViewBindings.findChildViewById(rootView, id);
      if (savedLocation == null) {
        break missingId;
      }

      id = R.id.saved_values;
      LinearLayout savedValues = ViewBindings.findChildViewById(rootView, id);
      if (savedValues == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id above was found.
      id = R.id.use_my_location;
      TypefacedTextView useMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (useMyLocation == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported before a
      // root of the wrong type would throw ClassCastException.
      return new AddThingToDoFragmentBinding((CustomFrameLayout) rootView, addAnotherDreamButton,
          addDreamButton, addPhotoButton, checkedOffButton, clearLocation, endTextFormat,
          endsButtonContainer, fragmentName, goToDreamButton, inputLayoutDesc, inputLayoutName,
          inputLayoutState, inputLayoutZipCode, inputLocationCity, inputLocationCountry,
          inputLocationStreet, list, locationButton, locationLayout, miniMapContainer,
          photoFromCameraButton, photoFromGalleryButton, photoList, plusView, plusViewCity,
          plusViewCountry, plusViewDescEditText, plusViewLocationButtonText, plusViewLocationMap,
          plusViewNameEditText, plusViewStateEditText, plusViewStreet, plusViewZipCodeEditText,
          privacyGroup, privacyText, query, saveLocation, savedLocation, savedValues, search,
          searchLayout, useMyLocation);
    }
    // id still holds the failed lookup. getResourceName turns it into package:type/entry form, so
    // a missing query view is reported under its query entry.
    String missingId = rootView.getResources().getResourceName(id);
    // When the layout lacks a required view, callers get this exception with the view's resource
    // name, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
