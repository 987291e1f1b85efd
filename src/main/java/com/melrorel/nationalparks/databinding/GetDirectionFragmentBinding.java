/*
 * Binds the get-direction screen: a LinearLayout root holding text views for address, description,
 * description text and phone, and two more text views used as buttons. It also holds a
 * TranslateButton, a LinearLayout and a FrameLayout container, and a TBMapView. bind looks up the
 * ten children one at a time in alphabetical order of their IDs and throws a NullPointerException
 * naming the first one missing. inflate builds the layout and passes it to bind, so both paths get
 * the same checks.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class GetDirectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView address;

  @NonNull
  public final TranslateButton bTranslate;

  @NonNull
  public final TypefacedTextView description;

  @NonNull
  public final TypefacedTextView descriptionText;

  @NonNull
  public final TypefacedTextView getDirectionButton;

  /**
   * locationInfo and locationMap are bound as layout types, so the elements under these IDs must
   * be a LinearLayout and a FrameLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final FrameLayout locationMap;

  /**
   * map is found by its own ID anywhere under the root, not through locationMap, so binding does
   * not depend on which container holds it.
   */
  @NonNull
  public final TBMapView map;

  @NonNull
  public final TypefacedTextView moreInfoButton;

  @NonNull
  public final TypefacedTextView phone;

  /**
   * Ten child views plus the root are passed by position. Several share the type
   * TypefacedTextView, so reordering parameters here or in the call in bind would silently swap
   * views.
   */
  private GetDirectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView address, @NonNull TranslateButton bTranslate,
      @NonNull TypefacedTextView description, @NonNull TypefacedTextView descriptionText,
      @NonNull TypefacedTextView getDirectionButton, @NonNull LinearLayout locationInfo,
      @NonNull FrameLayout locationMap, @NonNull TBMapView map,
      @NonNull TypefacedTextView moreInfoButton, @NonNull TypefacedTextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.bTranslate = bTranslate;
    this.description = description;
    this.descriptionText = descriptionText;
    this.getDirectionButton = getDirectionButton;
    this.locationInfo = locationInfo;
    this.locationMap = locationMap;
    this.map = map;
    this.moreInfoButton = moreInfoButton;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true, the root is then added
    // as the last child of parent.
    View root = inflater.inflate(R.layout.get_direction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetDirectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, a layout missing both phone and address reports address, because address
    // is checked first and the block stops at the first null.
    missingId: {
      id = R.id.address;
      TypefacedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.description;
      TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_text;
      TypefacedTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.get_direction_button;
      TypefacedTextView getDirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionButton == null) {
        break missingId;
      }

      id = R.id.location_info;
      LinearLayout locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_map;
      FrameLayout locationMap = ViewBindings.findChildViewById(rootView, id);
      if (locationMap == null) {
        break missingId;
      }

      id = R.id.map;
      TBMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      TypefacedTextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.phone;
      TypefacedTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new GetDirectionFragmentBinding((LinearLayout) rootView, address, bTranslate,
          description, descriptionText, getDirectionButton, locationInfo, locationMap, map,
          moreInfoButton, phone);
    }
    // getResourceName yields the full name, made of package, type and entry, so the message
    // identifies exactly which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
