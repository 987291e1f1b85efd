/*
 * Gives typed access to the nine named children of the treasure_hunt_detail_stop_fragment layout,
 * whose root is a CustomLinearLayout. Callers inflate through one of the inflate overloads, or
 * call bind on a tree they already have. Either way, bind is the single place that finds the
 * children and creates the object. Children are found in declaration order, and the first one
 * missing ends the search with an exception naming it. A binding therefore never exists with an
 * unset view, and the lookup order decides which ID the error reports.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.MapWrapperLayout;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TreasureHuntDetailStopFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor; this one and its siblings come
   * straight from the lookups in bind.
   */
  @NonNull
  public final TypefacedTextView compassBound;

  @NonNull
  public final TypefacedTextView compassText1;

  @NonNull
  public final TypefacedTextView gotToDreamBtn;

  @NonNull
  public final ResourceImageView image;

  /**
   * map and mapWrapper are found separately by their own IDs; bind does not check how the two are
   * nested.
   */
  @NonNull
  public final TBMapView map;

  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final AppCompatImageView smallCompass;

  @NonNull
  public final LinearLayout stopContainer;

  @NonNull
  public final TypefacedTextView stopName;

  /**
   * The constructor is private, so the only path to an instance runs through bind after all nine
   * lookups have succeeded.
   */
  private TreasureHuntDetailStopFragmentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TypefacedTextView compassBound, @NonNull TypefacedTextView compassText1,
      @NonNull TypefacedTextView gotToDreamBtn, @NonNull ResourceImageView image,
      @NonNull TBMapView map, @NonNull MapWrapperLayout mapWrapper,
      @NonNull AppCompatImageView smallCompass, @NonNull LinearLayout stopContainer,
      @NonNull TypefacedTextView stopName) {
    this.rootView = rootView;
    this.compassBound = compassBound;
    this.compassText1 = compassText1;
    this.gotToDreamBtn = gotToDreamBtn;
    this.image = image;
    this.map = map;
    this.mapWrapper = mapWrapper;
    this.smallCompass = smallCompass;
    this.stopContainer = stopContainer;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureHuntDetailStopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureHuntDetailStopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it can build matching LayoutParams while the optional
    // addView below does the single attach.
    View root = inflater.inflate(R.layout.treasure_hunt_detail_stop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureHuntDetailStopFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      // The order is compass_bound, compass_text_1, got_to_dream_btn, image, map, map_wrapper,
      // small_compass, stop_container, stop_name. A layout lacking both image and stop_name
      // reports image, because it is checked first.
      id = R.id.compass_bound;
      TypefacedTextView compassBound = ViewBindings.findChildViewById(rootView, id);
      if (compassBound == null) {
        break missingId;
      }

      id = R.id.compass_text_1;
      TypefacedTextView compassText1 = ViewBindings.findChildViewById(rootView, id);
      if (compassText1 == null) {
        break missingId;
      }

      id = R.id.got_to_dream_btn;
      TypefacedTextView gotToDreamBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotToDreamBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.map;
      TBMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_wrapper;
      MapWrapperLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.small_compass;
      // findChildViewById returns a generic type, so a view with this ID but a different class
      // throws ClassCastException at this assignment, not the NullPointerException below.
      AppCompatImageView smallCompass = ViewBindings.findChildViewById(rootView, id);
      if (smallCompass == null) {
        break missingId;
      }

      id = R.id.stop_container;
      LinearLayout stopContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopContainer == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TypefacedTextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CustomLinearLayout.
      return new TreasureHuntDetailStopFragmentBinding((CustomLinearLayout) rootView, compassBound,
          compassText1, gotToDreamBtn, image, map, mapWrapper, smallCompass, stopContainer,
          stopName);
    }
    // Converts the failing int ID into its resource name so the message points to the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
