/*
 * Binds the category_big_row layout, exposing a count label, a name label and a ResourceImageView
 * along with the row container itself. The inflate methods delegate to bind, which checks count,
 * image and name in that order and stops at the first absent one with a NullPointerException
 * naming its resource. The root also fills categoryBigRow, so both references point to the same
 * LinearLayout.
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

public final class CategoryBigRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryBigRow;

  @NonNull
  public final TypefacedTextView count;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  private CategoryBigRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryBigRow, @NonNull TypefacedTextView count,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.categoryBigRow = categoryBigRow;
    this.count = count;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBigRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBigRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root's layout params for that parent, and a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_big_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBigRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The row container is the root itself, so it is cast rather than looked up, and a root that
      // is not a LinearLayout fails here with ClassCastException before any ID check.
      LinearLayout categoryBigRow = (LinearLayout) rootView;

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

      return new CategoryBigRowBinding((LinearLayout) rootView, categoryBigRow, count, image, name);
    }
    // Reached only through a break, with id left at the check that failed, for example image when
    // count was found but image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
