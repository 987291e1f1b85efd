/*
 * Gives typed, final references to the trail_container views so callers avoid repeated id lookups.
 * Both inflate variants inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the holder or throws an error naming the first
 * id it could not find. Every field is set once in the private constructor, so a holder stays tied
 * to the single view tree it was bound from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.NonSwipeableViewPager;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TrailContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with FrameLayout as its type; bind enforces
   * that type with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView finishTrail;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TypefacedTextView mapDesc;

  @NonNull
  public final TypefacedTextView mapName;

  @NonNull
  public final AppCompatImageView nextStop;

  @NonNull
  public final LinearLayout overlayMap;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final AppCompatTextView premiumBtn;

  @NonNull
  public final AppCompatImageView prevStop;

  @NonNull
  public final TypefacedTextView stopInfoText;

  private TrailContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView finishTrail, @NonNull FrameLayout mapContainer,
      @NonNull TypefacedTextView mapDesc, @NonNull TypefacedTextView mapName,
      @NonNull AppCompatImageView nextStop, @NonNull LinearLayout overlayMap,
      @NonNull NonSwipeableViewPager pager, @NonNull AppCompatTextView premiumBtn,
      @NonNull AppCompatImageView prevStop, @NonNull TypefacedTextView stopInfoText) {
    this.rootView = rootView;
    this.finishTrail = finishTrail;
    this.mapContainer = mapContainer;
    this.mapDesc = mapDesc;
    this.mapName = mapName;
    this.nextStop = nextStop;
    this.overlayMap = overlayMap;
    this.pager = pager;
    this.premiumBtn = premiumBtn;
    this.prevStop = prevStop;
    this.stopInfoText = stopInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is attached nowhere, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view; attaching, when requested, is a separate addView step below.
    View root = inflater.inflate(R.layout.trail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and only the first absent view is reported: if finish_trail and
      // map_container exist but map_desc does not, id is left at R.id.map_desc and the block exits
      // there.
      id = R.id.finish_trail;
      TypefacedTextView finishTrail = ViewBindings.findChildViewById(rootView, id);
      if (finishTrail == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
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

      id = R.id.next_stop;
      AppCompatImageView nextStop = ViewBindings.findChildViewById(rootView, id);
      if (nextStop == null) {
        break missingId;
      }

      id = R.id.overlay_map;
      LinearLayout overlayMap = ViewBindings.findChildViewById(rootView, id);
      if (overlayMap == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.premium_btn;
      AppCompatTextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.prev_stop;
      AppCompatImageView prevStop = ViewBindings.findChildViewById(rootView, id);
      if (prevStop == null) {
        break missingId;
      }

      id = R.id.stop_info_text;
      TypefacedTextView stopInfoText = ViewBindings.findChildViewById(rootView, id);
      if (stopInfoText == null) {
        break missingId;
      }

      // Runs only once all ten lookups have returned non-null. The cast requires the root itself
      // to be a FrameLayout, otherwise a ClassCastException escapes instead of the missing-view
      // error.
      return new TrailContainerBinding((FrameLayout) rootView, finishTrail, mapContainer, mapDesc,
          mapName, nextStop, overlayMap, pager, premiumBtn, prevStop, stopInfoText);
    }
    // id still holds the failing lookup, and getResourceName turns it into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
