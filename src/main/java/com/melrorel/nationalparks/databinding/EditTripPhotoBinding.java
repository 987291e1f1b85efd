/*
 * Binds the edit_trip_photo layout: inflate builds the tree and bind resolves the one required
 * ListView under a CustomFrameLayout root. Both are kept in one immutable object, and bind throws
 * if the list id is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.nationalparks.R;

public final class EditTripPhotoBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final ListView photoList;

  private EditTripPhotoBinding(@NonNull CustomFrameLayout rootView, @NonNull ListView photoList) {
    this.rootView = rootView;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTripPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTripPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the explicit addView, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_trip_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTripPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.photo_list;
      ListView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomFrameLayout.
      return new EditTripPhotoBinding((CustomFrameLayout) rootView, photoList);
    }
    // With a single lookup, a failure here can only report photo_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
