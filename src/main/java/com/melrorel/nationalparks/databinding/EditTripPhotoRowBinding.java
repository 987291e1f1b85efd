/*
 * Binds the edit_trip_photo_row layout. bind finds the check image and the photo view under a
 * RoundedFrameLayout root, and inflate produces that root from the layout before handing it over.
 * The result is one immutable object with public child fields and the root behind getRoot. If
 * either id is absent, bind throws instead of returning a binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.nationalparks.R;

public final class EditTripPhotoRowBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ResourceImageView photo;

  private EditTripPhotoRowBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull AppCompatImageView check, @NonNull ResourceImageView photo) {
    this.rootView = rootView;
    this.check = check;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTripPhotoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTripPhotoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout params. The root is attached solely by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_trip_photo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTripPhotoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // check is looked up before photo, so if both are absent the exception names check.
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.photo;
      ResourceImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a RoundedFrameLayout.
      return new EditTripPhotoRowBinding((RoundedFrameLayout) rootView, check, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
