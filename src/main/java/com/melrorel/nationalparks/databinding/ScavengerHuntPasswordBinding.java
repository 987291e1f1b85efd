/*
 * Wraps the scavenger_hunt_password layout, a LinearLayout root with three required children: an
 * image view cancel, a TypefacedEditText password and a TypefacedTextView save_button. inflate
 * builds the tree and hands it to bind. bind finds the three in that order and returns a binding
 * holding them with the root, or throws naming the first missing id.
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

import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScavengerHuntPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final TypefacedEditText password;

  @NonNull
  public final TypefacedTextView saveButton;

  private ScavengerHuntPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull TypefacedEditText password,
      @NonNull TypefacedTextView saveButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.password = password;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScavengerHuntPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScavengerHuntPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scavenger_hunt_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScavengerHuntPasswordBinding bind(@NonNull View rootView) {
    
    // Keeps the id of the current lookup so the thrown message can name it. If cancel is found but
    // password is not, the message names password.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.password;
      TypefacedEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.save_button;
      TypefacedTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and any other root type throws a
      // ClassCastException here.
      return new ScavengerHuntPasswordBinding((LinearLayout) rootView, cancel, password,
          saveButton);
    }
    // getResourceName gives the package:type/name string for the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
