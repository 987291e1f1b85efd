/*
 * Binds the views of the app_item_for_offline_dialog layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate produces the root and passes it to bind. bind looks up two CardViews
 * and two AppCompatImageViews by id in a fixed order and constructs the binding only if all four
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AppItemForOfflineDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final CardView selectApp;

  @NonNull
  public final AppCompatImageView selectPhoto;

  private AppItemForOfflineDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView photo, @NonNull CardView selectApp,
      @NonNull AppCompatImageView selectPhoto) {
    this.rootView = rootView;
    this.card = card;
    this.photo = photo;
    this.selectApp = selectApp;
    this.selectPhoto = selectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemForOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemForOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent. The root is
    // attached only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_for_offline_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemForOfflineDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, photo, select_app, select_photo. If, for example, photo and select_photo
    // are both absent, the block exits at photo and only that id is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.select_app;
      CardView selectApp = ViewBindings.findChildViewById(rootView, id);
      if (selectApp == null) {
        break missingId;
      }

      id = R.id.select_photo;
      AppCompatImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a ConstraintLayout, and it is
      // checked only after every lookup has succeeded.
      return new AppItemForOfflineDialogBinding((ConstraintLayout) rootView, card, photo, selectApp,
          selectPhoto);
    }
    // The message carries the package-qualified resource name of the id stored in id when the
    // block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
