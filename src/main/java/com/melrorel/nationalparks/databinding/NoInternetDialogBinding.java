/*
 * Holds typed references to the root and six child views of the no_internet_dialog layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each child by id, in a fixed order, and builds an instance
 * only when all six are found. Otherwise it throws, naming the first id it could not find. Every
 * reference is final and set once by the private constructor, so bind is the only way to get an
 * instance.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class NoInternetDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final AppCompatTextView blueButton;

  @NonNull
  public final AppCompatTextView headerTxt;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView messageTxt;

  @NonNull
  public final AppCompatTextView whiteButton;

  private NoInternetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appList,
      @NonNull AppCompatTextView blueButton, @NonNull AppCompatTextView headerTxt,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView messageTxt,
      @NonNull AppCompatTextView whiteButton) {
    this.rootView = rootView;
    this.appList = appList;
    this.blueButton = blueButton;
    this.headerTxt = headerTxt;
    this.image = image;
    this.messageTxt = messageTxt;
    this.whiteButton = whiteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first missing
    // view; if app_list is found but blue_button is not, the message names blue_button.
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.blue_button;
      AppCompatTextView blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.header_txt;
      AppCompatTextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_txt;
      AppCompatTextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.white_button;
      AppCompatTextView whiteButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteButton == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NoInternetDialogBinding((ConstraintLayout) rootView, appList, blueButton,
          headerTxt, image, messageTxt, whiteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
