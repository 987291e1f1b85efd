/*
 * Binds the show_photo_dialog layout: a RoundedFrameLayout root containing one ImageView, exposed
 * as photoImage. inflate builds the tree, and bind finds the image by id, throwing
 * NullPointerException with its resource name if it is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.nationalparks.R;

public final class ShowPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final ImageView photoImage;

  private ShowPhotoDialogBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent, because attach is passed as false. The parent,
    // when present, only supplies layout params.
    View root = inflater.inflate(R.layout.show_photo_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The root must be a RoundedFrameLayout, or this cast throws ClassCastException.
      return new ShowPhotoDialogBinding((RoundedFrameLayout) rootView, photoImage);
    }
    // Only reached when photo_image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
