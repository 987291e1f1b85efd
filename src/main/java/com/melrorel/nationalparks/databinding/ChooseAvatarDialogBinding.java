/*
 * Binds the choose_avatar_dialog layout: four buttons for taking a photo, picking a photo,
 * deleting and cancelling, plus a delete line, all under a LinearLayout root. The inflate
 * overloads build the tree and call bind, which looks up the five children in field order and
 * throws, naming the first one missing, before anything is returned.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ChooseAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button delete;

  /**
   * Typed as plain View, so its lookup accepts whatever widget the layout puts under delete_line.
   */
  @NonNull
  public final View deleteLine;

  @NonNull
  public final Button pickAPhoto;

  @NonNull
  public final Button takeAPhoto;

  private ChooseAvatarDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button delete, @NonNull View deleteLine, @NonNull Button pickAPhoto,
      @NonNull Button takeAPhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.deleteLine = deleteLine;
    this.pickAPhoto = pickAPhoto;
    this.takeAPhoto = takeAPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done separately, so bind gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.choose_avatar_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be given
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAvatarDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, delete, delete_line, pick, take; if both delete and take_a_photo are
    // missing, the exception names R.id.delete, the first one checked.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_line;
      View deleteLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteLine == null) {
        break missingId;
      }

      id = R.id.pick_a_photo;
      Button pickAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickAPhoto == null) {
        break missingId;
      }

      id = R.id.take_a_photo;
      Button takeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takeAPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even with all buttons
      // present.
      return new ChooseAvatarDialogBinding((LinearLayout) rootView, cancel, delete, deleteLine,
          pickAPhoto, takeAPhoto);
    }
    // Only a break reaches this line; id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
