/*
 * Binds one map list cell layout, a LinearLayout holding a ResourceImageView image and a
 * TypefacedTextView name. inflate creates the views from the layout resource and hands the root to
 * bind. bind looks up both children by ID and returns a binding whose public fields give typed
 * access to them.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class MapCellForListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  private MapCellForListBinding(@NonNull LinearLayout rootView, @NonNull ResourceImageView image,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCellForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false lets the inflater take layout params from parent without attaching. addView
   * attaches when asked, and that step needs a non-null parent.
   */
  @NonNull
  public static MapCellForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_cell_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCellForListBinding bind(@NonNull View rootView) {
    // The labeled block runs the lookups in order. A break skips the constructor and falls through
    // to the exception, with id holding the ID that failed: image if it is absent, otherwise name.
    int id;
    missingId: {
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

      // Requires a LinearLayout root; any other type throws ClassCastException instead of
      // returning a binding.
      return new MapCellForListBinding((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
