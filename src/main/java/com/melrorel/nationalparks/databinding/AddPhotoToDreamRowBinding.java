/*
 * Wraps the three children of layout add_photo_to_dream_row, a close icon, an image and a progress
 * bar, in typed fields under a FrameLayout root. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, then call bind. bind looks up each child in a fixed
 * order and throws a NullPointerException naming the first id not found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AddPhotoToDreamRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  private AddPhotoToDreamRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ImageView image, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoToDreamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoToDreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root even when a parent is
    // given, since bind must search under it.
    View root = inflater.inflate(R.layout.add_photo_to_dream_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoToDreamRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if close is found but image is not, id stays at R.id.image, progress is never
    // looked up, and the message names image.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed; a root of another class
      // throws ClassCastException instead of the missing-id error.
      return new AddPhotoToDreamRowBinding((FrameLayout) rootView, close, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
