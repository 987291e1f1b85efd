/*
 * Binds the tour_photo_row layout, a LinearLayout root holding headerText, a nested LinearLayout
 * photos, and photosAll. Both inflate overloads route into bind, which checks header_text, photos
 * and photos_all in that order. It throws for the first one missing, so a returned binding has all
 * three children.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TourPhotoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView headerText;

  @NonNull
  public final LinearLayout photos;

  @NonNull
  public final TypefacedTextView photosAll;

  private TourPhotoRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView headerText,
      @NonNull LinearLayout photos, @NonNull TypefacedTextView photosAll) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.photos = photos;
    this.photosAll = photosAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourPhotoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourPhotoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the row's own root. attachToParent true then
    // adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.tour_photo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourPhotoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. If photos and photos_all are both missing, the break
      // after photos leaves id at photos, which is what gets reported.
      id = R.id.header_text;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.photos;
      LinearLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photos_all;
      TypefacedTextView photosAll = ViewBindings.findChildViewById(rootView, id);
      if (photosAll == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new TourPhotoRowBinding((LinearLayout) rootView, headerText, photos, photosAll);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
