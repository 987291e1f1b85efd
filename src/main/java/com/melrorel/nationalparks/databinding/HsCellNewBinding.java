/*
 * Binds the hs_cell_new layout, whose root is a RelativeLayout, to five child references: a plain
 * View under home_cell_alpha, an image view and three text views. inflate builds the tree and
 * hands it to bind. bind looks each id up in a fixed order and throws NullPointerException naming
 * the first one absent. An instance is returned only when all five are found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class HsCellNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so callers get only base View methods unless they cast it.
   */
  @NonNull
  public final View homeCellAlpha;

  @NonNull
  public final ResourceExtImageView image;

  @NonNull
  public final TypefacedTextView tagline;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final TypefacedTextView titleLabel;

  /**
   * Stores references as given; the null checks have already run in bind.
   */
  private HsCellNewBinding(@NonNull RelativeLayout rootView, @NonNull View homeCellAlpha,
      @NonNull ResourceExtImageView image, @NonNull TypefacedTextView tagline,
      @NonNull TypefacedTextView title, @NonNull TypefacedTextView titleLabel) {
    this.rootView = rootView;
    this.homeCellAlpha = homeCellAlpha;
    this.image = image;
    this.tagline = tagline;
    this.title = title;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.hs_cell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsCellNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.home_cell_alpha;
      View homeCellAlpha = ViewBindings.findChildViewById(rootView, id);
      if (homeCellAlpha == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceExtImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tagline;
      TypefacedTextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleLabel is looked up after title; if both are missing, only title appears in the
      // message because the first failure stops the search.
      id = R.id.titleLabel;
      TypefacedTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when a view with a different
      // root type is passed in.
      return new HsCellNewBinding((RelativeLayout) rootView, homeCellAlpha, image, tagline, title,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
