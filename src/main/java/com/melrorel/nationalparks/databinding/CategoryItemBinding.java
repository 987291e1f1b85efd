/*
 * Binds the category_item layout, a LinearLayout card with an image, title and data labels and two
 * count labels. Inflation goes through bind, which resolves the five children in the order
 * check_off_count, dataLabel, image, titleLabel, want_to_add_count and stops at the first one not
 * found. A returned instance therefore holds every view, and getRoot gives the card for adding to
 * a parent.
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

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView checkOffCount;

  @NonNull
  public final TypefacedTextView dataLabel;

  @NonNull
  public final ResourceExtImageView image;

  @NonNull
  public final TypefacedTextView titleLabel;

  @NonNull
  public final TypefacedTextView wantToAddCount;

  private CategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView checkOffCount, @NonNull TypefacedTextView dataLabel,
      @NonNull ResourceExtImageView image, @NonNull TypefacedTextView titleLabel,
      @NonNull TypefacedTextView wantToAddCount) {
    this.rootView = rootView;
    this.checkOffCount = checkOffCount;
    this.dataLabel = dataLabel;
    this.image = image;
    this.titleLabel = titleLabel;
    this.wantToAddCount = wantToAddCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout-param context without attaching, and a true attachToParent then
    // adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.check_off_count;
      TypefacedTextView checkOffCount = ViewBindings.findChildViewById(rootView, id);
      if (checkOffCount == null) {
        break missingId;
      }

      id = R.id.dataLabel;
      TypefacedTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.image;
      // The image slot expects a ResourceExtImageView, not a plain image view, and another class
      // under this ID throws ClassCastException at this assignment.
      ResourceExtImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TypefacedTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.want_to_add_count;
      TypefacedTextView wantToAddCount = ViewBindings.findChildViewById(rootView, id);
      if (wantToAddCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a differently typed root throws ClassCastException
      // here only after all five lookups succeed.
      return new CategoryItemBinding((LinearLayout) rootView, checkOffCount, dataLabel, image,
          titleLabel, wantToAddCount);
    }
    // If dataLabel and titleLabel are both missing, id stops at dataLabel because it is checked
    // first of the two, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
