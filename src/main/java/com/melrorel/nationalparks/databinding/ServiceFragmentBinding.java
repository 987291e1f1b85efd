/*
 * Binds the service_fragment layout, whose root is a CoordinatorLayout, to ten final fields. They
 * cover a toolbar, a collapsing toolbar, an image, a name, a description, a translate button, a
 * call container with its number text, a mail text and a plain view. inflate builds the tree and
 * passes it to bind. bind checks each required id in declaration order and throws
 * NullPointerException naming the first one not found, so an instance exists only when every view
 * is present.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class ServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TranslateButton bTranslate;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final TypefacedTextView callNr;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TypefacedDescriptionTextView description;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView sendMail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View v1;

  private ServiceFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TranslateButton bTranslate, @NonNull LinearLayout call,
      @NonNull TypefacedTextView callNr, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TypefacedDescriptionTextView description, @NonNull ResourceImageView image,
      @NonNull TypefacedTextView name, @NonNull TypefacedTextView sendMail,
      @NonNull Toolbar toolbar, @NonNull View v1) {
    this.rootView = rootView;
    this.bTranslate = bTranslate;
    this.call = call;
    this.callNr = callNr;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.image = image;
    this.name = name;
    this.sendMail = sendMail;
    this.toolbar = toolbar;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new root rather than the parent;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.service_fragment, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the error path and skips construction.
    // Lookups run in the order below, so if both call and toolbar are absent, call is the one
    // reported.
    missingId: {
      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_nr;
      TypefacedTextView callNr = ViewBindings.findChildViewById(rootView, id);
      if (callNr == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TypefacedDescriptionTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.send_mail;
      TypefacedTextView sendMail = ViewBindings.findChildViewById(rootView, id);
      if (sendMail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; otherwise it throws ClassCastException.
      return new ServiceFragmentBinding((CoordinatorLayout) rootView, bTranslate, call, callNr,
          collapsingToolbarLayout, description, image, name, sendMail, toolbar, v1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
