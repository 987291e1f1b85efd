/*
 * Binds pin_info_view, a ConstraintLayout with two text views, two image buttons, an image and a
 * plain View. bind resolves six ids one after another and builds the holder only when all are
 * present; a missing id ends in a NullPointerException that names it. Both inflate overloads feed
 * their freshly inflated root into bind, so callers receive either a fully populated binding or an
 * exception.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.nationalparks.R;

public final class PinInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionVerb;

  @NonNull
  public final AppCompatImageButton buttonChecked;

  @NonNull
  public final AppCompatImageButton buttonInfo;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view;

  private PinInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionVerb,
      @NonNull AppCompatImageButton buttonChecked, @NonNull AppCompatImageButton buttonInfo,
      @NonNull ResourceImageView image, @NonNull TextView name, @NonNull View view) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.buttonChecked = buttonChecked;
    this.buttonInfo = buttonInfo;
    this.image = image;
    this.name = name;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so inflate returns the new root; with
    // true it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.pin_info_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when the flag is true but parent was null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.action_verb;
      TextView actionVerb = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked last: a layout missing both name and view reports name, because the name lookup
      // breaks out first.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id message.
      return new PinInfoViewBinding((ConstraintLayout) rootView, actionVerb, buttonChecked,
          buttonInfo, image, name, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
