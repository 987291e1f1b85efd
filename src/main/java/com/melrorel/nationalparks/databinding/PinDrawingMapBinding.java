/*
 * Binds the pin_drawing_map layout, whose RoundedFrameLayout root holds two text views, two image
 * buttons, their LinearLayout container and an image. bind checks six ids in a fixed sequence and
 * builds the holder only when all of them resolve; otherwise it throws, naming the first id that
 * failed. The inflate overloads just inflate the layout and pass the result to bind, so all fields
 * are non-null on any returned instance.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * Fields are final and set once in the constructor, so a binding never switches to other views;
 * binding another view needs a new instance.
 */
public final class PinDrawingMapBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final TypefacedTextView actionVerb;

  @NonNull
  public final AppCompatImageButton buttonChecked;

  @NonNull
  public final AppCompatImageButton buttonInfo;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  private PinDrawingMapBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull TypefacedTextView actionVerb, @NonNull AppCompatImageButton buttonChecked,
      @NonNull AppCompatImageButton buttonInfo, @NonNull LinearLayout buttonsContainer,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.buttonChecked = buttonChecked;
    this.buttonInfo = buttonInfo;
    this.buttonsContainer = buttonsContainer;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDrawingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinDrawingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the new root rather than
    // parent, and that root is what bind receives; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.pin_drawing_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDrawingMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order decides which id appears in the exception: if both button_info and name are
    // missing, the break at button_info happens first and only button_info is reported.
    missingId: {
      id = R.id.action_verb;
      TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      id = R.id.button_checked;
      AppCompatImageButton buttonChecked = ViewBindings.findChildViewById(rootView, id);
      if (buttonChecked == null) {
        break missingId;
      }

      id = R.id.button_info;
      AppCompatImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RoundedFrameLayout throws
      // ClassCastException here even after all six children were found.
      return new PinDrawingMapBinding((RoundedFrameLayout) rootView, actionVerb, buttonChecked,
          buttonInfo, buttonsContainer, image, name);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
