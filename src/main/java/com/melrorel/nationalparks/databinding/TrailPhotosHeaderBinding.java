/*
 * Binds the trail_photos_header layout, a LinearLayout root with a header text view and a view-all
 * text view, and stores both as final fields. Whether a caller inflates or passes an existing
 * root, bind is where the two lookups happen. It returns a binding only when both views are found
 * and otherwise throws, naming the missing id.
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

import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.nationalparks.R;

public final class TrailPhotosHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView headerName;

  @NonNull
  public final TypefacedDescriptionTextView viewAllButton;

  private TrailPhotosHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView headerName,
      @NonNull TypefacedDescriptionTextView viewAllButton) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailPhotosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailPhotosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout rather than the parent; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.trail_photos_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailPhotosHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // header_name is checked first, so if both views are absent the message names header_name. If
    // only view_all_button is absent, id holds that id when the block is left.
    missingId: {
      id = R.id.header_name;
      AppCompatTextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      TypefacedDescriptionTextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and both children are non-null here.
      return new TrailPhotosHeaderBinding((LinearLayout) rootView, headerName, viewAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
