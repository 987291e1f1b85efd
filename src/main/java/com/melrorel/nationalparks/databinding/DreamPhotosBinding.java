/*
 * Inflates dream_photos, or wraps a view inflated from it, and keeps its grid and head containers
 * plus two text views under a LinearLayout root. Both inflate overloads pass the root to bind.
 * bind resolves dream_photos_grid, dream_photos_head, photo_header_txt and view_all_photos in that
 * order and constructs the binding only when every one is present, so none of its fields is null.
 * The first absent child causes a NullPointerException that carries its resource name.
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

public final class DreamPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dreamPhotosGrid;

  @NonNull
  public final LinearLayout dreamPhotosHead;

  @NonNull
  public final TypefacedTextView photoHeaderTxt;

  @NonNull
  public final TypefacedTextView viewAllPhotos;

  private DreamPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dreamPhotosGrid, @NonNull LinearLayout dreamPhotosHead,
      @NonNull TypefacedTextView photoHeaderTxt, @NonNull TypefacedTextView viewAllPhotos) {
    this.rootView = rootView;
    this.dreamPhotosGrid = dreamPhotosGrid;
    this.dreamPhotosHead = dreamPhotosHead;
    this.photoHeaderTxt = photoHeaderTxt;
    this.viewAllPhotos = viewAllPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the dream_photos root, which bind needs. A
    // supplied parent only determines the root's layout params type.
    View root = inflater.inflate(R.layout.dream_photos, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent; a null one fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamPhotosBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first failed lookup leaves the block with id still set to it. If dream_photos_head,
    // photo_header_txt and view_all_photos were all missing, only dream_photos_head would be
    // named.
    missingId: {
      id = R.id.dream_photos_grid;
      // The container is typed as LinearLayout; a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      LinearLayout dreamPhotosGrid = ViewBindings.findChildViewById(rootView, id);
      if (dreamPhotosGrid == null) {
        break missingId;
      }

      id = R.id.dream_photos_head;
      LinearLayout dreamPhotosHead = ViewBindings.findChildViewById(rootView, id);
      if (dreamPhotosHead == null) {
        break missingId;
      }

      id = R.id.photo_header_txt;
      TypefacedTextView photoHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderTxt == null) {
        break missingId;
      }

      id = R.id.view_all_photos;
      TypefacedTextView viewAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPhotos == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast requires a LinearLayout root.
      return new DreamPhotosBinding((LinearLayout) rootView, dreamPhotosGrid, dreamPhotosHead,
          photoHeaderTxt, viewAllPhotos);
    }
    // getResourceName converts the int id into package:type/entry form so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
