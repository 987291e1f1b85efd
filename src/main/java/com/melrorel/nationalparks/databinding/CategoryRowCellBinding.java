/*
 * Wraps the category_row_cell layout, whose root is a SquareFrameLayout holding a count label, an
 * image and a name label, in a holder with typed fields. inflate builds the view tree and passes
 * its root to bind, which resolves each child by id and throws with the resource name of the first
 * child it cannot find. The root is stored twice: as rootView for getRoot and as the public
 * categoryRowCell field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.SquareFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CategoryRowCellBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout categoryRowCell;

  @NonNull
  public final TypefacedTextView count;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  private CategoryRowCellBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout categoryRowCell, @NonNull TypefacedTextView count,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.categoryRowCell = categoryRowCell;
    this.count = count;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    SquareFrameLayout categoryRowCell = (SquareFrameLayout) rootView;
    int id;
    // categoryRowCell is the root itself, taken by the cast above rather than searched for,
    // because findChildViewById looks only below the root. A root of another type fails with
    // ClassCastException before any lookup runs.
    missingId: {
      id = R.id.count;
      TypefacedTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CategoryRowCellBinding((SquareFrameLayout) rootView, categoryRowCell, count, image,
          name);
    }
    // This point is reached only by a break. id holds whichever of count, image or name was
    // missing first; for example, it holds image when count was found but image was not.
    // getResourceName expands that id to the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
