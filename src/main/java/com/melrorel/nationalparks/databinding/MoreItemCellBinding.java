/*
 * Binds the more_item_cell layout, a LinearLayout row with a TintableImageView and a text label.
 * inflate creates the row and optionally attaches it. bind then finds both children by id and
 * wraps them with the root, throwing if either is missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TintableImageView;
import com.melrorel.nationalparks.R;

public final class MoreItemCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type lets callers use that API without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView cellImage;

  @NonNull
  public final AppCompatTextView cellName;

  private MoreItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull TintableImageView cellImage, @NonNull AppCompatTextView cellName) {
    this.rootView = rootView;
    this.cellImage = cellImage;
    this.cellName = cellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the row; with attachToParent true, addView
    // attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.more_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // cell_image is checked before cell_name, so if both are missing only cell_image appears in
    // the error message.
    missingId: {
      id = R.id.cell_image;
      TintableImageView cellImage = ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      id = R.id.cell_name;
      AppCompatTextView cellName = ViewBindings.findChildViewById(rootView, id);
      if (cellName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new MoreItemCellBinding((LinearLayout) rootView, cellImage, cellName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
