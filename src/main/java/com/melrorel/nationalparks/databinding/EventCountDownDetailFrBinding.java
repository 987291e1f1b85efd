/*
 * Gives typed access to the views of the event_count_down_detail_fr layout, whose root is a
 * LinearLayout holding day, hour and minute text views, two images, a WebView and a
 * ParallaxScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up all thirteen child views by id and hands them to the private constructor, so each public
 * field is set once and is never null. If any id is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ParallaxScrollView;
import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class EventCountDownDetailFrBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alphaChangingAreaNewDetails;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that carries the
   * alphaDarkingLayer id.
   */
  @NonNull
  public final View alphaDarkingLayer;

  @NonNull
  public final LinearLayout counddownFirstLine;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final TypefacedTextView daysNr;

  @NonNull
  public final TypefacedTextView eventPagetBtn;

  @NonNull
  public final TypefacedTextView hoursNr;

  @NonNull
  public final ResourceExtImageView image;

  @NonNull
  public final ResourceExtImageView imageSmall;

  @NonNull
  public final TypefacedTextView minsNr;

  @NonNull
  public final WebView newsDetailsWebView;

  @NonNull
  public final ParallaxScrollView parallexNewsDetails;

  @NonNull
  public final FrameLayout resizing;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private EventCountDownDetailFrBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alphaChangingAreaNewDetails, @NonNull View alphaDarkingLayer,
      @NonNull LinearLayout counddownFirstLine, @NonNull TypefacedTextView date,
      @NonNull TypefacedTextView daysNr, @NonNull TypefacedTextView eventPagetBtn,
      @NonNull TypefacedTextView hoursNr, @NonNull ResourceExtImageView image,
      @NonNull ResourceExtImageView imageSmall, @NonNull TypefacedTextView minsNr,
      @NonNull WebView newsDetailsWebView, @NonNull ParallaxScrollView parallexNewsDetails,
      @NonNull FrameLayout resizing) {
    this.rootView = rootView;
    this.alphaChangingAreaNewDetails = alphaChangingAreaNewDetails;
    this.alphaDarkingLayer = alphaDarkingLayer;
    this.counddownFirstLine = counddownFirstLine;
    this.date = date;
    this.daysNr = daysNr;
    this.eventPagetBtn = eventPagetBtn;
    this.hoursNr = hoursNr;
    this.image = image;
    this.imageSmall = imageSmall;
    this.minsNr = minsNr;
    this.newsDetailsWebView = newsDetailsWebView;
    this.parallexNewsDetails = parallexNewsDetails;
    this.resizing = resizing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCountDownDetailFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCountDownDetailFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, and
    // false stops it from attaching the root there; attaching happens below if asked.
    View root = inflater.inflate(R.layout.event_count_down_detail_fr, parent, false);
    // With attachToParent true, parent must be non-null despite the Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object refers to the same views that now sit
    // inside parent.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated; the lookups search the root's descendants, not the
   * root itself.
   */
  @NonNull
  public static EventCountDownDetailFrBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup leaves id holding that view's id and jumps past the return to the error code
    // after this block, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.alphaChangingAreaNewDetails;
      // The result is cast to the variable's type, so a view that has this id but another class
      // throws ClassCastException here rather than reaching the null check.
      RelativeLayout alphaChangingAreaNewDetails = ViewBindings.findChildViewById(rootView, id);
      if (alphaChangingAreaNewDetails == null) {
        break missingId;
      }

      id = R.id.alphaDarkingLayer;
      View alphaDarkingLayer = ViewBindings.findChildViewById(rootView, id);
      if (alphaDarkingLayer == null) {
        break missingId;
      }

      id = R.id.counddown_first_line;
      LinearLayout counddownFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (counddownFirstLine == null) {
        break missingId;
      }

      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days_nr;
      TypefacedTextView daysNr = ViewBindings.findChildViewById(rootView, id);
      if (daysNr == null) {
        break missingId;
      }

      id = R.id.event_paget_btn;
      TypefacedTextView eventPagetBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventPagetBtn == null) {
        break missingId;
      }

      id = R.id.hours_nr;
      TypefacedTextView hoursNr = ViewBindings.findChildViewById(rootView, id);
      if (hoursNr == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceExtImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_small;
      ResourceExtImageView imageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageSmall == null) {
        break missingId;
      }

      id = R.id.mins_nr;
      TypefacedTextView minsNr = ViewBindings.findChildViewById(rootView, id);
      if (minsNr == null) {
        break missingId;
      }

      id = R.id.newsDetailsWebView;
      WebView newsDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsWebView == null) {
        break missingId;
      }

      id = R.id.parallexNewsDetails;
      ParallaxScrollView parallexNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (parallexNewsDetails == null) {
        break missingId;
      }

      id = R.id.resizing;
      FrameLayout resizing = ViewBindings.findChildViewById(rootView, id);
      if (resizing == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new EventCountDownDetailFrBinding((LinearLayout) rootView,
          alphaChangingAreaNewDetails, alphaDarkingLayer, counddownFirstLine, date, daysNr,
          eventPagetBtn, hoursNr, image, imageSmall, minsNr, newsDetailsWebView,
          parallexNewsDetails, resizing);
    }
    // getResourceName gives the full package:type/entry form, so a missing date view gives a
    // message ending in com.melrorel.nationalparks:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
