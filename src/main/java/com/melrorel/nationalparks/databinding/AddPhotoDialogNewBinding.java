/*
 * Wraps the views of layout add_photo_dialog_new in typed, final fields under a LinearLayout root.
 * inflate inflates the layout detached, optionally adds it to a parent, and calls bind. bind
 * fetches each required child by id and throws a NullPointerException naming the first id not
 * found. dialogBg is not looked up: it is the root itself, so that field and getRoot return the
 * same LinearLayout.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddPhotoDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPhoto;

  @NonNull
  public final EditText caption;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView deletePhoto;

  @NonNull
  public final LinearLayout dialogBg;

  /**
   * line is typed as a plain View, so any view class under that id is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TypefacedTextView noPhotoLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout photoFromCameraButton;

  @NonNull
  public final LinearLayout photoFromGalleryButton;

  private AddPhotoDialogNewBinding(@NonNull LinearLayout rootView, @NonNull Button addPhoto,
      @NonNull EditText caption, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView deletePhoto, @NonNull LinearLayout dialogBg, @NonNull View line,
      @NonNull TypefacedTextView noPhotoLayout, @NonNull ImageView photo,
      @NonNull LinearLayout photoFromCameraButton, @NonNull LinearLayout photoFromGalleryButton) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.caption = caption;
    this.close = close;
    this.deletePhoto = deletePhoto;
    this.dialogBg = dialogBg;
    this.line = line;
    this.noPhotoLayout = noPhotoLayout;
    this.photo = photo;
    this.photoFromCameraButton = photoFromCameraButton;
    this.photoFromGalleryButton = photoFromGalleryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's LayoutParams to the root while
    // the call still returns the root that bind must search under.
    View root = inflater.inflate(R.layout.add_photo_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoDialogNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // break carries control past the return to the throw with id still set to the failed lookup;
    // for example, a missing close view leaves id at R.id.close after add_photo and caption were
    // found.
    missingId: {
      id = R.id.add_photo;
      Button addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_photo;
      AppCompatImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      // dialogBg is the root cast to LinearLayout, so it can never be missing, and id still holds
      // R.id.delete_photo here; a root of another class throws ClassCastException before the
      // remaining lookups run.
      LinearLayout dialogBg = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_photo_layout;
      TypefacedTextView noPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPhotoLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_from_camera_button;
      LinearLayout photoFromCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (photoFromCameraButton == null) {
        break missingId;
      }

      id = R.id.photo_from_gallery_button;
      LinearLayout photoFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (photoFromGalleryButton == null) {
        break missingId;
      }

      // The first argument and dialogBg are the same object, so getRoot and dialogBg alias one
      // another.
      return new AddPhotoDialogNewBinding((LinearLayout) rootView, addPhoto, caption, close,
          deletePhoto, dialogBg, line, noPhotoLayout, photo, photoFromCameraButton,
          photoFromGalleryButton);
    }
    // Only reached through a break; the failing id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
