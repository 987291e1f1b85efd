/*
 * Binds the blog_row layout, a LinearLayout root with one TypefacedTextView for the blog name.
 * inflate builds the row and passes it to bind, which requires blog_name to be present. Otherwise
 * it throws a NullPointerException naming that id.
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

public final class BlogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView blogName;

  /**
   * Private, so a row binding can only come from bind after blog_name has been found.
   */
  private BlogRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView blogName) {
    this.rootView = rootView;
    this.blogName = blogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the row's own root, which bind needs, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.blog_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.blog_name;
      // The only required child, so it is the only id the error can name.
      TypefacedTextView blogName = ViewBindings.findChildViewById(rootView, id);
      if (blogName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new BlogRowBinding((LinearLayout) rootView, blogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
