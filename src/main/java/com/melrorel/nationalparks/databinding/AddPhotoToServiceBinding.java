/*
 * Wraps the views of layout add_photo_to_service in typed, final fields under a LinearLayout root.
 * The inflate overloads inflate the layout detached, optionally attach it to a parent, then call
 * bind. bind fetches the five required children by id in a fixed order and throws a
 * NullPointerException naming the first id not found, so every field of a returned binding is
 * non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddPhotoToServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPhoto;

  @NonNull
  public final TypefacedTextView caption;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TypefacedTextView noPhotoLayout;

  @NonNull
  public final ImageView photo;

  /**
   * caption and noPhotoLayout share a type, as do close and photo, so bind must pass them in this
   * order; swapping either pair compiles but binds the wrong view.
   */
  private AddPhotoToServiceBinding(@NonNull LinearLayout rootView, @NonNull Button addPhoto,
      @NonNull TypefacedTextView caption, @NonNull ImageView close,
      @NonNull TypefacedTextView noPhotoLayout, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.caption = caption;
    this.close = close;
    this.noPhotoLayout = noPhotoLayout;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoToServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoToServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which bind needs; a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.add_photo_to_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoToServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id left at that view's id, skipping the return; the throw
    // below turns that id into a resource name.
    missingId: {
      id = R.id.add_photo;
      Button addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.caption;
      TypefacedTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // The LinearLayout cast is reached only after all five lookups succeed; a root of another
      // class fails with ClassCastException instead.
      return new AddPhotoToServiceBinding((LinearLayout) rootView, addPhoto, caption, close,
          noPhotoLayout, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
